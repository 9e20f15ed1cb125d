/*
 * RecyclerView adapter for a settings list in which each row shows a label, an optional subtitle
 * and an optional icon. Rows that the host's player cannot act on are collapsed to zero size
 * rather than removed, so positions and ids stay fixed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.R$layout;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingsListAdapter extends RecyclerView.Adapter {

  public final ControlPanelView host;
  public final String[] labels;
  public final String[] subtitles;
  public final Drawable[] icons;

  public SettingsListAdapter(ControlPanelView host, String[] labels, Drawable[] icons) {
    this.host = host;
    this.labels = labels;
    // Starts with one null subtitle per label, so every subtitle stays hidden until one is filled
    // in.
    subtitles = new String[labels.length];
    this.icons = icons;
  }

  @Override
  public final long getItemId(int i) {
    return i;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    final SettingViewHolder settingsViewHolder = (SettingViewHolder) holder;
    // A disabled row keeps its place in the list but gets 0 by 0 layout params. For example, row 1
    // is shown only while commands 30 and 29 are both available.
    if (isItemEnabled(i)) {
      settingsViewHolder.itemView.setLayoutParams(new ItemLayoutParams(-1, -2));
    } else {
      settingsViewHolder.itemView.setLayoutParams(new ItemLayoutParams(0, 0));
    }
    settingsViewHolder.mainText.setText(labels[i]);
    if (subtitles[i] == null) {
      settingsViewHolder.subText.setVisibility(View.GONE);
    } else {
      settingsViewHolder.subText.setText(subtitles[i]);
    }
    if (icons[i] == null) {
      settingsViewHolder.icon.setVisibility(View.GONE);
    } else {
      settingsViewHolder.icon.setImageDrawable(icons[i]);
    }
  }

  @Override
  public final int getItemCount() {
    return labels.length;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return new SettingViewHolder(
        host, LayoutInflater.from(host.getContext()).inflate(R$layout.exo_styled_settings_list_item, viewGroup, false));
  }

  /**
   * Without a player every row is disabled. Row 0 needs command 13, row 1 needs both command 30
   * and command 29, and any later row is always enabled.
   */
  public final boolean isItemEnabled(int position) {
    PlayerApi player = host.player;
    if (player == null) {
      return false;
    }
    if (position == 0) {
      return ((BasePlayerImpl) player).isCommandAvailable(13);
    } else if (position == 1) {
      return ((BasePlayerImpl) player).isCommandAvailable(30)
          && ((BasePlayerImpl) host.player).isCommandAvailable(29);
    } else {
      return true;
    }
  }
}
