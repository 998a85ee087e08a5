/*
 * Fixes the method to POST, so callers pass only the URL, body and listeners; Volley hands the
 * parsed JSONObject to the listener.
 */
package com.obraren.business.net;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * 以JSON提交、以JSON应答的POST请求
 */
public class JsonPostRequest extends JsonObjectRequest {

    public JsonPostRequest(String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, body, listener, errorListener);
    }
}
