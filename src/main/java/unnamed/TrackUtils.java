/*
 * Sends named events to StatisticsManager's default instance.
 */
package unnamed;

import com.obraren.business.statistics.StatisticsManager;

import org.json.JSONException;

public class TrackUtils {

    public static void appStartPageTrack() {
        StatisticsManager.getDefault().track("app_start_page");
    }

    public static void permissionTrack(String permissionName, boolean isGranted) {
        try {
            // If a put throws JSONException, the stack trace is printed and the permission event
            // is not sent.
            StatisticsManager.getDefault()
                    .put("permission_name", permissionName)
                    .put("is_granted", isGranted)
                    .track("permission");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
