/*
 * Holds a welcome activity reference and a shared tagged logger; arguments pass to ColorStops.
 */
package unnamed;

import com.obvonor.tools.activity.ISWelcomeActivity;

public final class WelcomePresenter extends ColorStops {

    public static final Logger4 logger = Logger4.forTag("WelcomePresenter");

    /**
     * Never set by the constructor; null until assigned.
     */
    public ISWelcomeActivity activity;

    public WelcomePresenter(int type, Object first, Object second) {
        super(type, first, second);
    }
}
