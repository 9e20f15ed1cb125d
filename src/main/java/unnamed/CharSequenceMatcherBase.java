package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

/**
 * Listener merged by kind. Kind 3: the button tapped in GDT's open/install reminder
 * (ActionTask 23); the SDK itself installs or opens the app.
 */
public class CharSequenceMatcherBase implements GDTAppDialogClickListener {
    public final int kind;

    public CharSequenceMatcherBase(int kind) {
        this.kind = kind;
    }

    @Override
    public void onButtonClick(int button) {
        GdtAdProvider.LOG.getClass();
    }
}
