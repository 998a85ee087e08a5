/*
 * Stores the audit response in the audit_result SharedPreferences and reads it back. Defaults
 * match on save and read: not under review, a natural user, and an empty activity channel.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.obraren.business.utils.AppContextHolder;

import org.json.JSONObject;

/**
 * 审核接口的结果：是否审核中、是否自然量用户、活动渠道
 */
public class ReviewUtils {

    private static SharedPreferences getPreferences() {
        return AppContextHolder.getContext().getSharedPreferences("audit_result", Context.MODE_PRIVATE);
    }

    public static void saveAuditResult(JSONObject data) {
        // optBoolean and optString fill missing keys with false, true and an empty string. commit
        // writes synchronously, so the readers see the new values right away.
        getPreferences().edit()
                .putBoolean("isReview", data.optBoolean("isReview"))
                .putBoolean("isNatureUser", data.optBoolean("isNatureUser", true))
                .putString("activityChannel", data.optString("activityChannel"))
                .commit();
    }

    public static boolean isReview() {
        return getPreferences().getBoolean("isReview", false);
    }

    public static boolean isNatureUser() {
        // Before any save this defaults to true, the same default saveAuditResult uses.
        return getPreferences().getBoolean("isNatureUser", true);
    }

    public static String getActivityChannel() {
        return getPreferences().getString("activityChannel", "");
    }
}
