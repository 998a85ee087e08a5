/*
 * Reads the review, natural-user and activity-channel values from ReviewUtils at call time, wraps
 * them in one JSON object and passes it to the main service's post, logging once a response
 * arrives.
 */
package unnamed;

import com.obraren.business.router.RouteServiceManager;
import com.obraren.business.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 上报归因结果（审核、自然量、活动渠道）
 */
public class AttributionManager {

    private static final AttributionManager INSTANCE = new AttributionManager();

    public static AttributionManager getInstance() {
        return INSTANCE;
    }

    public void updateAttributionResultToServer() {
        Map<String, Object> params = new HashMap<>();
        params.put("isReview", ReviewUtils.isReview());
        params.put("isNatureUser", ReviewUtils.isNatureUser());
        params.put("activityChannel", ReviewUtils.getActivityChannel());
        // No error callback is passed, so only a response reaches the log line.
        RouteServiceManager.getInstance().getMainService().post(3, new JSONObject(params), response -> LogUtils.i("attribution uploaded"), null);
    }
}
