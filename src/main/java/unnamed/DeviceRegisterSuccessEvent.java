package unnamed;

import com.obraren.business.router.account.DeviceRegisteredEvent;

import org.greenrobot.eventbus.*;

public class DeviceRegisterSuccessEvent {

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void registerDeviceSuccess(DeviceRegisteredEvent event) {
    }
}
