package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.obraren.business.net.BaseNetModel;
import com.obraren.business.net.JsonPostRequest;
import com.obraren.business.net.NetRequestUtils;
import com.starbaba.base.test.TestEnvironment;

import org.json.JSONException;
import org.json.JSONObject;

public class PushRequestManager extends BaseNetModel {

    private static PushRequestManager instance;

    /**
     * Read once per instance, so a change of the debug flag applies only after destory().
     */
    private final boolean debugMode = TestEnvironment.isDebug();
    private final String tag = getClass().getSimpleName();

    private PushRequestManager(Context context) {
        super(context);
    }

    /**
     * The first caller's context is kept. Contexts passed later are ignored until destory() clears
     * the instance.
     */
    public static synchronized PushRequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushRequestManager(context);
        }
        return instance;
    }


    public void updatePushID(int type, String gtId, String logoutToken, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) throws JSONException {

        String url = NetRequestUtils.getUrlVipGift(ApiConstants.FunctionIds.FUNID_UPDATE_CLIENTID, getServiceName(), debugMode);

        JSONObject phead = NetRequestUtils.getPostDataWithPhead(context);

        // org.json removes a key that is put with a null value, so a null gtId or logoutToken is
        // left out of the request.
        phead.put("type", type);
        phead.put("gtId", gtId);
        phead.put("logoutToken",logoutToken);

        JsonPostRequest jr = new JsonPostRequest(url, NetRequestUtils.getParamJsonObject(phead, debugMode), listener, errorListener);

        // 2500 ms first timeout with 3 retries. Multiplier 1 doubles the timeout on each retry,
        // giving 2500, 5000, 10000 and 20000 ms over up to 4 attempts.
        jr.setRetryPolicy(new DefaultRetryPolicy(2500, 3, 1f));

        requestQueue.add(jr);
    }

    @Override
    protected String getServiceName() {
        return "quPush";
    }


    @Override
    protected String getServicePath() {
        return "";
    }

    public void cleanup() {
        context = null;
        requestQueue = null;
    }

    /**
     * Clears context and queue before dropping the instance. The next getInstance builds a fresh
     * one.
     */
    public static synchronized void destory() {
        if (instance!=null) {
            instance.cleanup();
            instance=null;
        }
    }
}
