/*
 * Gets the result of an account login: the user's info on success, or a message on failure.
 */
package unnamed;

public interface AccountLoginCallback {
    void success(UserInfo userInfo);

    void error(String message);
}
