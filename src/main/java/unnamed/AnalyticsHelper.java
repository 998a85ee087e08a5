/*
 * Records the user id only by writing it to the info log.
 */
package unnamed;

import com.obraren.business.utils.LogUtils;

public class AnalyticsHelper {
    public static void setUserUniqueId(String userId) {
        LogUtils.i("analytics userUniqueId=" + userId);
    }
}
