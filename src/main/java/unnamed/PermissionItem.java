package unnamed;

/**
 * One runtime permission that a screen needs.
 */
public final class PermissionItem {

    public final String permission;

    public PermissionItem(String permission) {
        this.permission = permission;
    }
}
