/*
 * Handles launch links whose JSON type is content. It parses the param field into a LaunchContent
 * and opens ContentSdkContentActivity with its title, content id and back flag. It returns false
 * for other types and when the link or param fails to parse. It returns true once param has
 * parsed, even when the result is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.obraren.content.ContentLog;
import com.obraren.content.ContentSdkContentActivity;
import com.obraren.content.model.LaunchContent;

import org.json.JSONObject;

public final class ContentLaunchHandler extends BaseLaunchHandler {

    @Override
    public boolean doLaunchSelf(Context context, String link) {
        boolean handled = false;
        try {
            JSONObject response = new JSONObject(link);
            //只处理内容的launchSelf
            String type = response.optString("type");
            if (!"content".equals(type)) {
                return false;
            }

            //解析数据
            String data = response.optString("param");

            LaunchContent launchContent = JSON.parseObject(data, LaunchContent.class);
            // This is set after parsing, so a startActivity failure caught below still reports the
            // link as handled.
            handled = true;
            if (launchContent == null) {
                return true;
            }

            Intent intent = new Intent(context, ContentSdkContentActivity.class);
            intent.putExtra("intent_extra_title", launchContent.title);
            intent.putExtra("intent_extra_content_id", launchContent.contentId);
            intent.putExtra("intent_extra_back", launchContent.backToApp);

            // A non-Activity context has no task to start into, so NEW_TASK is added.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);

        } catch (Exception e) {
            ContentLog.e(e);
        }

        return handled;
    }
}
