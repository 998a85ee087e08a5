/*
 * Base for service clients that POST JSON to a per-service endpoint through one Volley queue
 * shared by every instance. Subclasses name the service. post() adds the common device header to
 * the parameters, builds the URL from the function id and service name, then wraps the body and
 * queues it.
 */
package com.obraren.business.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.starbaba.base.test.TestEnvironment;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseNetModel {

    private static RequestQueue sRequestQueue;

    protected Context context;
    protected RequestQueue requestQueue;

    public BaseNetModel(Context context) {
        this.context = context;
        this.requestQueue = getRequestQueue(context);
    }

    /**
     * Synchronized so concurrent first constructions still create just one queue; it is built on
     * the application context, so it never holds an Activity.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    protected abstract String getServiceName();

    protected abstract String getServicePath();

    /**
     * 带公共头提交请求参数到本服务的功能号
     */
    public void post(int funId, JSONObject params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        boolean debug = TestEnvironment.isDebug();
        // A non-null params object is changed in place, so the caller's own object gains the phead
        // key.
        JSONObject data = params == null ? new JSONObject() : params;
        try {
            data.put("phead", NetRequestUtils.getPostDataWithPhead(context).get("phead"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String url = NetRequestUtils.getUrlVipGift(funId, getServiceName(), debug);
        requestQueue.add(new JsonPostRequest(url, NetRequestUtils.getParamJsonObject(data, debug), listener, errorListener));
    }
}
