// Stand-in for the content SDK's entry point.
package com.obraren.content;

import android.content.Context;

public class ContentSdk {
    private static ContentParams params;

    public static void init(Context context, ContentParams contentParams) {
        params = contentParams;
    }

    public static ContentParams getParams() {
        return params;
    }
}
