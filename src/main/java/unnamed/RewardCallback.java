package unnamed;

/**
 * The screen's side of one rewarded video (the account center's points reward): the plug-ins
 * report here that none could be loaded, that it failed while showing, that it was closed, or that
 * the reward was earned.
 */
public abstract class RewardCallback {
    public static final Logger4 LOG = Logger4.getLogger(RewardCallback.class);

    /** No video: none configured, none loaded, or the screen is going away. */
    public abstract void onFailed();

    public abstract void onShowFailed();

    public abstract void onClosed();

    /** The user watched enough to earn the reward. */
    public abstract void onRewarded();
}
