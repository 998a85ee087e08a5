package unnamed;

public class GlobalThreadHelper {
    /** Runs the task on the one global worker thread. */
    public static void runInGlobalWorkThread(Runnable runnable) {
        ThreadUtils.runInGlobalWorkThreadDelay(runnable, 0);
    }
}
