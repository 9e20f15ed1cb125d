package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.garrolix.libs.android.plugins.activity.AdComplaintActivity;

/**
 * A spinner's choice, by kind. Kind 0, the complaint's reason: the last reason ("other") asks for
 * the reason in words.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final AdComplaintActivity activity;

    public ItemSelectedListener(int kind, AdComplaintActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.reasonEdit.setVisibility(position == parent.getCount() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
