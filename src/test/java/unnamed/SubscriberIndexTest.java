/*
 * Inspects the default EventBus through reflection. It checks the app's subscriber indexes and
 * their order, and for each class an index lists, that the index agrees with that class's
 * @Subscribe annotations in method count, thread mode, priority and sticky flag. Two further tests
 * post real events to a LaunchActivity, a SplashScreen and three fragments to see them delivered.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.FragmentActivity;

import com.obraren.main.home.MainTabFragment;
import com.obraren.main.tools.ToolboxFragment;
import com.obraren.main.view.SplashScreen;
import com.obraren.vipgift.LaunchActivity;
import com.obraren.vipgift.TestSupport;
import com.obraren.web.CommonWebViewFragment;

import java.lang.reflect.*;
import java.util.*;

import org.greenrobot.eventbus.*;
import org.greenrobot.eventbus.meta.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The default EventBus with the app's five subscriber indexes. */
@RunWith(RobolectricTestRunner.class)
public class SubscriberIndexTest {

    /**
     * Reads a private field. A Class argument reads a static field of that class, and anything
     * else reads an instance field of its runtime class. Only declared fields are found, so an
     * inherited field throws NoSuchFieldException.
     */
    static Object get(Object o, String name) throws Exception {
        Field f = (o instanceof Class ? (Class<?>) o : o.getClass()).getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void indexesMatchAnnotations() throws Exception {
        List<Object> types = new ArrayList<>();
        // Reaches the index list through private EventBus fields: the bus's
        // SubscriberMethodFinder, and that finder's index list.
        for (var index : (List<SubscriberInfoIndex>) get(get(EventBus.getDefault(), "subscriberMethodFinder"), "subscriberInfoIndexes")) {
            types.add(index.getClass());
            // An index must answer null for a class it does not list.
            assertNull(index.getSubscriberInfo(Object.class));
            for (var cls : ((Map<Class<?>, ?>) get(index.getClass(), "SUBSCRIBER_INDEX")).keySet()) {
                var methods = index.getSubscriberInfo(cls).getSubscriberMethods();
                // Only declared methods are counted, so the index must list exactly the @Subscribe
                // methods the class itself declares.
                assertEquals(cls.toString(), Arrays.stream(cls.getDeclaredMethods())
                        .filter(m -> m.isAnnotationPresent(Subscribe.class)).count(), methods.length);
                for (var m : methods) {
                    var s = ((Method) get(m, "method")).getAnnotation(Subscribe.class);
                    assertEquals(List.of(s.threadMode(), s.priority(), s.sticky()),
                            List.of(get(m, "threadMode"), get(m, "priority"), get(m, "sticky")));
                }
            }
        }
        // The index classes must appear in exactly this order.
        assertEquals(List.of(MainSubscriberIndex.class, WebSubscriberIndex.class, AdBannerSubscriberIndex.class,
                LaunchActivitySubscriberIndex.class, MessageCenterSubscriberIndex.class), types);
    }

    @Test
    public void defaultBusDelivers() throws Exception {
        // The activity is constructed directly, without Robolectric, because only registration and
        // one field are used.
        var launch = new LaunchActivity();
        EventBus.getDefault().register(launch);
        EventBus.getDefault().post(new AppInfoRetainEvent());
        assertEquals(true, get(launch, "isRetainAppInfo"));
        // The event is posted sticky before SplashScreen registers, so it is delivered at
        // registration, and the screen's text must then contain 广告.
        EventBus.getDefault().postSticky(new OverlayAdEvent());
        var splash = new SplashScreen(RuntimeEnvironment.getApplication(), null);
        EventBus.getDefault().register(splash);
        assertTrue(TestSupport.texts(splash).contains("广告"));
    }

    @Test
    public void fragmentsInActivityReceiveEvents() {
        var activity = Robolectric.setupActivity(FragmentActivity.class);
        var toolbox = new ToolboxFragment();
        var web = new CommonWebViewFragment();
        var args = new android.os.Bundle();
        args.putString("url", "about:blank");
        web.setArguments(args);
        // One fragment goes into the content view and two are headless, added by tag. After
        // commitNow all three must already be registered on the bus.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, toolbox)
                .add(new MainTabFragment(), "tab").add(web, "web").commitNow();
        var fragments = activity.getSupportFragmentManager().getFragments();
        assertEquals(3, fragments.size());
        for (var f : fragments) assertTrue(EventBus.getDefault().isRegistered(f));
        var event = new BackgroundRefreshEvent();
        // An opaque green ARGB value, which must become the ColorDrawable background of the
        // toolbox view.
        event.color = 0xff00ff00;
        EventBus.getDefault().post(event);
        assertEquals(0xff00ff00, ((ColorDrawable) toolbox.getView().getBackground()).getColor());
    }
}
