package unnamed;

import com.obraren.business.router.account.MainAdBannerEvent;
import com.obraren.business.view.BottomNativeAdView;
import com.obraren.business.web.WebLoginObserver;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class AdBannerSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Built once in the static block and never changed afterwards, so reads need no locking.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        putIndex(new SimpleSubscriberInfo(BottomNativeAdView.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("handleMainAdBannerEvent", MainAdBannerEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(WebLoginObserver.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("handleLoginEvent", LoginEvent.class),
        }));
    }

    private static void putIndex(SubscriberInfo info) {
        // HashMap put replaces any earlier entry for the same class, so each class must be listed
        // once with all its methods.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for any class not listed, including subclasses of listed ones.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
