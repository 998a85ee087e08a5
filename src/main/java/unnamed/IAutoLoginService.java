/*
 * Starts an auto-login tagged by the caller and reports the result to the LoginCallback.
 */
package unnamed;

import android.content.Context;

import com.obraren.business.router.account.other.LoginCallback;

public interface IAutoLoginService {
    void authorizeAutoLogin(String tag, Context context, LoginCallback loginCallback);
}
