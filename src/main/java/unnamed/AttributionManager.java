package unnamed;

import android.content.Context;

import com.obraren.business.net.BaseNetModel;
import com.obraren.business.utils.AppContextHolder;
import com.obraren.business.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 上报归因结果（审核、自然量、活动渠道）
 */
public class AttributionManager extends BaseNetModel {

    private static AttributionManager instance;

    private AttributionManager(Context context) {
        super(context);
    }

    public static synchronized AttributionManager getInstance() {
        if (instance == null) {
            instance = new AttributionManager(AppContextHolder.getContext());
        }
        return instance;
    }

    public void updateAttributionResultToServer() {
        Map<String, Object> params = new HashMap<>();
        params.put("isReview", ReviewUtils.isReview());
        params.put("isNatureUser", ReviewUtils.isNatureUser());
        params.put("activityChannel", ReviewUtils.getActivityChannel());
        post(3, new JSONObject(params), response -> LogUtils.i("attribution uploaded"), null);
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
