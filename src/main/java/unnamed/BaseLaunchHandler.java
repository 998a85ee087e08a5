package unnamed;

import android.content.Context;

/**
 * Handles one kind of launch link.
 */
public abstract class BaseLaunchHandler {
    /** @return true when this handler took the link */
    public abstract boolean doLaunchSelf(Context context, String link);
}
