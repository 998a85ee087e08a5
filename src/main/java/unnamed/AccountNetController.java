/*
 * Singleton network model for the quAccount service. It sends account requests as numbered
 * functions through BaseNetModel's post.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.obraren.business.net.BaseNetModel;
import com.obraren.business.utils.AppUtils;

import org.json.JSONObject;

/**
 * 账号接口（quAccount）
 */
public class AccountNetController extends BaseNetModel {
    private static AccountNetController instance;

    private AccountNetController(Context context) {
        super(context);
    }

    /**
     * Synchronized lazy creation gives one instance per process. It is built from the application
     * context, so it holds no activity.
     */
    public static synchronized AccountNetController getInstance() {
        if (instance == null) {
            instance = new AccountNetController(AppUtils.getApplicationContext());
        }
        return instance;
    }

    @Override
    protected String getServiceName() {
        return "quAccount";
    }

    @Override
    protected String getServicePath() {
        // The empty path leaves the service name alone to address requests.
        return "";
    }

    /**
     * 帐号登录，funid 1
     */
    public void accountLogin(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Function id 1 with no request body. The outcome goes only to the two listeners passed
        // in.
        post(1, null, listener, errorListener);
    }
}
