/*
 * Finds the app's distribution channel from a META-INF/channel_ entry in the installed APK,
 * falling back to the build's default channel, and caches the result for the process.
 */
package unnamed;

import android.content.Context;

import com.obraren.vipgift.BuildConfig;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {

    private static final String CHANNEL_PREFIX = "META-INF/channel_";

    /**
     * Null until the first lookup. readChannel never returns null, so the APK is scanned once at
     * most.
     */
    private static String sChannel;

    /**
     * 渠道号：apk中META-INF/channel_xxx文件给出的xxx，没有时为默认渠道；apk只读一次
     */
    public static synchronized String getChannelFromApk(Context context) {
        if (sChannel == null) {
            sChannel = readChannel(context);
        }
        return sChannel;
    }

    private static String readChannel(Context context) {
        // try-with-resources closes the APK whether or not an entry is found.
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                // The first matching entry wins. For example, META-INF/channel_abc yields abc.
                if (name.startsWith(CHANNEL_PREFIX)) {
                    return name.substring(CHANNEL_PREFIX.length());
                }
            }
        } catch (IOException | RuntimeException e) {
            // 读不到apk时使用默认渠道
        }
        // Reached when no entry matches or the APK can't be read.
        return String.valueOf(BuildConfig.DEFAULT_CHANNEL);
    }
}
