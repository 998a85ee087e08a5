// Stand-in for the Xmoss SDK's log file.
package com.abcde.something.utils;

import com.obraren.business.utils.AppContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class XmossLogUtils {
    /** Appends a line to xmoss_log.txt in the app's files dir. */
    public static void writeLogFile(String msg) {
        File file = new File(AppContextHolder.getContext().getFilesDir(), "xmoss_log.txt");
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write((msg + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
