/*
 * Thread helpers: post to the UI thread, run on a shared cached pool, or post to a single lazily
 * started global worker thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    /**
     * The cached pool reuses idle threads and creates new ones when none are free.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static Handler globalWorkHandler;

    public static void runInUIThread(Runnable runnable) {
        // Each call builds a new Handler on the main looper. The runnable runs later, even when
        // the caller is already on the UI thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    /**
     * 在全局工作线程（一个 HandlerThread）延时执行
     */
    public static synchronized void runInGlobalWorkThreadDelay(Runnable runnable, long delayMillis) {
        // Synchronized, so only one HandlerThread is ever started. It is never quit, so every
        // delayed task runs on it in order.
        if (globalWorkHandler == null) {
            HandlerThread thread = new HandlerThread("global-work");
            thread.start();
            globalWorkHandler = new Handler(thread.getLooper());
        }
        globalWorkHandler.postDelayed(runnable, delayMillis);
    }
}
