// Stand-in for the launch base page of the maker's base library: privacy, then the audit request, then the subclass's hooks.
package com.starbaba.launch;

import android.app.Activity;

import com.obraren.business.router.RouteServiceManager;

import org.json.JSONObject;

import unnamed.ReviewUtils;

public abstract class BaseLaunchActivity extends Activity {

    /**
     * 隐私协议：此处视为已同意
     */
    protected void checkPrivacy() {
        applyPermission();
    }

    protected void applyPermission() {
        RouteServiceManager.getInstance().getMainService().post(2, null,
                response -> onAuditResult(response.optJSONObject("data")), error -> onAuditResult(null));
    }

    private void onAuditResult(JSONObject data) {
        if (isFinishing()) {
            return;
        }
        if (data != null) {
            ReviewUtils.saveAuditResult(data);
        }
        loadAd();
        doSomethingAfterAuditRequest(ReviewUtils.isReview());
    }

    protected abstract void loadAd();

    protected abstract void doSomethingAfterAuditRequest(boolean isReview);
}
