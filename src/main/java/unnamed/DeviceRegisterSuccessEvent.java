/*
 * Holds one sticky main-thread subscriber for DeviceRegisteredEvent, whose body does nothing.
 */
package unnamed;

import com.obraren.business.router.account.DeviceRegisteredEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceRegisterSuccessEvent {

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void registerDeviceSuccess(DeviceRegisteredEvent event) {
    }
}
