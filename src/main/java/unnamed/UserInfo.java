package unnamed;

import java.util.Date;

/**
 * The signed-in account as AccountLoginManager.updateAccountInfo reads it from the server's
 * account object (id, VIP state, points, sign-in) and its nested user (name, avatar, token).
 */
public final class UserInfo {
    public Long id;
    public Date vipExpireDate;
    public boolean vip;
    public String avatar;
    public String name;
    public String token;
    public boolean signedIn;
    public int score;
    public int signScore;
    public int rewardAdScore;
    public int vipDays;
    public String fcmDeviceToken;
}
