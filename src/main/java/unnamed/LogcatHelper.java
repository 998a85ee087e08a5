/*
 * Only in the test environment, starts a logcat process that writes the log to logcat.txt in the
 * app's external files directory.
 */
package unnamed;

import com.obraren.business.utils.AppContextHolder;
import com.starbaba.base.test.TestEnvironment;

import java.io.File;
import java.io.IOException;

public class LogcatHelper {

    /**
     * 测试环境下把logcat写到应用的外部文件目录
     */
    public static void initLogcat() {
        // Outside the test environment nothing is started.
        if (!TestEnvironment.isDebug()) {
            return;
        }
        File file = new File(AppContextHolder.getContext().getExternalFilesDir(null), "logcat.txt");
        try {
            // The logcat process runs separately and is never waited for. A start failure only
            // prints its stack trace.
            Runtime.getRuntime().exec(new String[]{"logcat", "-f", file.getPath()});
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
