// Stand-in for the content SDK's logger.
package com.obraren.content;

import android.util.Log;

public class ContentLog {
    public static void e(Throwable t) {
        Log.e("ContentSdk", "error", t);
    }
}
