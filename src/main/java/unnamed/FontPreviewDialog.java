package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garrolix.libs.android.common.widgets.IconTextView;

/**
 * The material library's font preview (MultiTaskRunnable kind 0 builds it): a sample in the
 * default font and in the new one, the font's name as the title, and a close icon.
 */
public final class FontPreviewDialog extends Dialog {
    public View rootView;
    public TextView newFontView;
    public TextView titleView;
    public IconTextView closeView;

    public FontPreviewDialog(Context context) {
        super(context);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
