package unnamed;

/**
 * The signed-in account (only the fields the ad plug-ins read: the account id for reward
 * verification and the VIP flag).
 */
public class UserInfo {
    public Long id;
    public boolean vip;
}
