/*
 * Shows short toasts one at a time by cancelling the previous one first.
 */
package com.obraren.base.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Toast toast;

    /**
     * 只显示一个 Toast：先取消上一个
     */
    public static void showSingleToast(Context context, String text) {
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the static field from holding an Activity.
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
