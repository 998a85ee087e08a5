package unnamed;

import com.obraren.business.router.account.DeviceRegisteredEvent;
import com.obraren.main.MainActivity;
import com.obraren.main.MainPermissionHelper;
import com.obraren.main.home.MainTabFragment;
import com.obraren.main.newuser.NewUserInterstitialHelper;
import com.obraren.main.tools.ToolboxFragment;
import com.obraren.main.view.MainAuthoAdAgainDialog;
import com.obraren.main.view.MainAuthoAdDialog;
import com.obraren.main.view.MainTabLayout;
import com.obraren.main.view.SplashScreen;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MainSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Written only during class initialization, which the JVM finishes before other threads can
     * use the class, so later reads need no locking.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        putIndex(new SimpleSubscriberInfo(ToolboxFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("refreshBackground", BackgroundRefreshEvent.class, ThreadMode.MAIN),
        }));

        // All methods of one subscriber class go into a single entry. A second putIndex for
        // MainTabLayout would replace this one.
        putIndex(new SimpleSubscriberInfo(MainTabLayout.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("handleWheelEvent", WheelEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleApplicationDestroyEvent", ApplicationDestroyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("selectMainTab", SelectMainTabEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MainTabFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("handleTabLayoutEvent", TabLayoutEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MainPermissionHelper.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("mustCheckPermissionOver", CheckOverlayPermissionEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(NewUserInterstitialHelper.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("showInterstitialAd", InterstitialAdEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SplashScreen.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("overlayAd", OverlayAdEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(DeviceRegisterSuccessEvent.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("registerDeviceSuccess", DeviceRegisteredEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // MainAuthoAdDialog and MainAuthoAdAgainDialog each need their own entry for
        // registerDeviceSuccess. Lookup is by exact class, so sharing a method name does not merge
        // them.
        putIndex(new SimpleSubscriberInfo(MainAuthoAdDialog.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("registerDeviceSuccess", DeviceRegisteredEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("requestPermissionEvent", RequestPermissionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("mainPageRequestPage", MainPageRequestEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("showLocalDialog", LocalDialogEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("getLaunchStatus", LaunchStatusEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MainAuthoAdAgainDialog.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("registerDeviceSuccess", DeviceRegisteredEvent.class, ThreadMode.MAIN, 0, true),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        // Keyed by getSubscriberClass(). For a duplicate key the last info put wins.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for any class not listed here.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
