package unnamed;

/**
 * One entry of the account center's menu list: its id (the case of onMenuItemClick), its icon (an
 * icon-font string, R.string.ion_*, or a picture, R.drawable) and its title.
 */
public final class AccountMenuItem {
    public final int id;
    public final int icon;
    public final String title;

    public AccountMenuItem(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }
}
