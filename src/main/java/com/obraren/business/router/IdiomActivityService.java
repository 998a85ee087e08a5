/*
 * Client for the quIdiom service. Each method posts with no parameters to a fixed function id, so
 * requests go to .../quIdiom/common?funid=1 or 2.
 */
package com.obraren.business.router;

import android.content.Context;

import com.android.volley.Response;
import com.obraren.business.net.BaseNetModel;

import org.json.JSONObject;

public class IdiomActivityService extends BaseNetModel {

    public IdiomActivityService(Context context) {
        super(context);
    }

    /**
     * 新用户金币信息
     */
    public void newUserCoinInfo(Response.Listener<JSONObject> listener) {
        // No error listener is passed, so a failed request reaches no callback here.
        post(1, null, listener, null);
    }

    /**
     * 七牛上传配置（token）
     */
    public void getQiNiuConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(2, null, listener, errorListener);
    }

    @Override
    protected String getServiceName() {
        return "quIdiom";
    }

    @Override
    protected String getServicePath() {
        return "";
    }
}
