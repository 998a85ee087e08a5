/*
 * Client for the quMain service. It fetches app info and announces the response as an event. It
 * sends profile updates built from a WeixinUserInfo through the account controller, not through
 * this model's own post.
 */
package com.obraren.business.router;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.obraren.business.net.BaseNetModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import unnamed.AccountNetController;
import unnamed.AppInfoRetainEvent;
import unnamed.WeixinUserInfo;

public class MainService extends BaseNetModel {

    public MainService(Context context) {
        super(context);
    }

    /**
     * 获取应用信息，应答后通知启动页
     */
    public void appInfo() {
        // The response content is ignored; only an AppInfoRetainEvent is posted, and a failure
        // posts nothing.
        post(1, null, response -> EventBus.getDefault().post(new AppInfoRetainEvent()), null);
    }

    /**
     * 修改用户信息（微信昵称、头像等）
     */
    @SuppressWarnings("unchecked")
    public void withdrawUpdateAccount(WeixinUserInfo info) {
        // fastjson turns the bean into a map-backed JSON object, which is copied into an org.json
        // object for the request.
        AccountNetController.getInstance().post(2, new JSONObject((Map<String, Object>) JSON.toJSON(info)), null, null);
    }

    @Override
    protected String getServiceName() {
        return "quMain";
    }

    @Override
    protected String getServicePath() {
        return "";
    }
}
