package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Type 0 opens the profile file, type 1 shares it, and any other type closes the panel: type 4
 * the material library's font preview. Both file actions require login first; they stand aside
 * with the profile panel (README: "Out of the build").
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object owner;

    public ClickHandler(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            default:
                ((Dialog) owner).dismiss();
        }
    }
}
