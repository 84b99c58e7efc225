package app.base.util.permission;

/** Result of {@link PermissionUtils#requestPermissions}. */
public interface PermissionCallback {

    /** The requested permissions split into granted and denied ones (either may be empty, neither null). */
    void onResult(String[] grantedPermissions, String[] deniedPermissions);
}
