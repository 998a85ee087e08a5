/*
 * Counts the user as logged in exactly when UserLoginManager holds user info.
 */
package unnamed;

public class LoginStateTracker {
    private static final LoginStateTracker INSTANCE = new LoginStateTracker();

    public static LoginStateTracker getInstance() {
        return INSTANCE;
    }

    public boolean hasLogin() {
        return UserLoginManager.getInstance().getUserInfo() != null;
    }
}
