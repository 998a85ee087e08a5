/*
 * Uploads files through Qiniu's UploadManager. When the qiniu.upload.host system property is set,
 * uploads go over plain HTTP to that single host instead of Qiniu's servers.
 */
package unnamed;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

/**
 * Wraps Qiniu's final UploadManager. System property qiniu.upload.host (host:port) replaces Qiniu's servers.
 */
public class QiniuUploadManager {
    private final UploadManager uploadManager;

    public QiniuUploadManager() {
        // Read once, in the constructor. The property must be set before this object is built, as
        // TestSupport.startServer does.
        String host = System.getProperty("qiniu.upload.host");
        // A FixedZone with one host and useHttps(false) sends every upload to that host:port over
        // HTTP.
        uploadManager = host == null ? new UploadManager() : new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{host})).useHttps(false).build());
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        uploadManager.put(file, key, token, handler, options);
    }
}
