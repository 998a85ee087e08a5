/*
 * Two constants: the lock-screen activity-alias name, and a flag copied from the build config.
 */
package unnamed;

import com.obraren.vipgift.BuildConfig;

public class AppConfig {

    /**
     * 锁屏页的activity-alias名
     */
    public static final String LS_ACTIVITY_ALIAS = "LockScreenAlias";

    public static final Boolean KEY_BEHAVIOR_XMOSS = BuildConfig.KEY_BEHAVIOR_XMOSS;
}
