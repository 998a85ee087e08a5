/*
 * Measures how long the app has been in the foreground, adding up each span between a start and a
 * stop.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 统计app在前台的时长
 */
public class TimerManager {

    private static final TimerManager INSTANCE = new TimerManager();

    /**
     * -1 means no span is running.
     */
    private long startMillis = -1;
    private long foregroundMillis;

    public static TimerManager getInstance() {
        return INSTANCE;
    }

    public synchronized void startTimer() {
        startMillis = SystemClock.elapsedRealtime();
    }

    public synchronized void stopTimer() {
        // Adds the running span to the total before clearing the start.
        foregroundMillis = getForegroundMillis();
        startMillis = -1;
    }

    public synchronized long getForegroundMillis() {
        // For example, with 5000 ms stored and a start at 10000, reading at 12000 gives 7000.
        return startMillis < 0 ? foregroundMillis : foregroundMillis + SystemClock.elapsedRealtime() - startMillis;
    }
}
