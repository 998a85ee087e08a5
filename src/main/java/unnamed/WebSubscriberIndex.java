package unnamed;

import com.obraren.business.router.account.AccountLoginEvent;
import com.obraren.web.CommonWebViewActivity;
import com.obraren.web.CommonWebViewFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class WebSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Built once in the static block and only read afterwards, so reads need no locking.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // handleLoginEvent on AccountLoginEvent is listed for both the fragment and the activity.
        // Lookup is by exact class, so each needs its own entry.
        putIndex(new SimpleSubscriberInfo(CommonWebViewFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onConnectingFreeWiFi", FreeWiFiConnectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("signModalShowEvent", SignModalShowEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLoginEvent", AccountLoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CommonWebViewActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("handleLoginEvent", AccountLoginEvent.class, ThreadMode.MAIN),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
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
