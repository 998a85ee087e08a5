package unnamed;

/**
 * 推送常量配置类
 */

public interface PushStateKeys {
    /**
     * Interface fields are implicitly public static final constants.
     */
    String JIGUANG_PULL_UP_SDK = "jiguang_pullup_sdk";
    String LIVE_STATE = "live_state";
    String BROADCAST_STATE = "broadcast_state";
    String SDK_STATE = "sdk_state";
    String JG_IS_FIRST_OPEN = "jg_is_first_open";//极光是否是第一次唤醒
}
