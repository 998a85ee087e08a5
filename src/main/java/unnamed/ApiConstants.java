package unnamed;

/**
 * Api相关的常量类
 */

public interface ApiConstants {

    interface ResponseTypes {
        /**
         * Interface fields are implicitly public static final.
         */
        int RESPONSETYPE_BACKGROUND = 0;
        int RESPONSETYPE_JUMP_APP = 2;
    }

    /**相关消息通知的常量类*/
    interface MessageInfoKeys {
        String KEY_NEW_MESSAGE_INFO = "key_new_message_info";

        String KEY_UPDATE_MESSAGE_INFO = "key_update_message_info";

        String KEY_ALL_MESSAGE_INFO = "key_all_message_info";

        String KEY_DELETE_MESSAGE_INFO = "key_delete_message_info";
    }

    /**功能号常量*/
    interface FunctionIds {
        /**
         * PushRequestManager.updatePushID passes this to NetRequestUtils.getUrlVipGift to build
         * its URL.
         */
        int FUNID_UPDATE_CLIENTID = 666;//修改个推id
    }

}
