/*
 * Saves a string as UTF-8 to a private app file; MODE_PRIVATE overwrites any earlier content.
 */
package com.obraren.base.data;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class LocalFileStorage {
    /**
     * 把 value 写入应用 files 目录下名为 name 的文件
     */
    public static void save(Context context, String name, String value) {
        try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Failures are only printed, so callers cannot tell that a save failed.
            e.printStackTrace();
        }
    }
}
