package com.obraren.vipgift;

/**
 * Holds permission name constants in a nested class. Most values are package-qualified custom
 * permission names.
 */
public final class PermissionConstants {
  public static final class Permissions {
    public static final String DAEMON_INTERNAL_BROADCAST_PERMISSIONS =
        "DAEMON_INTERNAL_BROADCAST_PERMISSIONS";

    public static final String JPUSH_MESSAGE = "com.example.radarkey.permission.JPUSH_MESSAGE";

    public static final String KW_SDK_BROADCAST =
        "com.example.radarkey.permission.KW_SDK_BROADCAST";

    public static final String MIPUSH_RECEIVE = "com.example.radarkey.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG =
        "com.example.radarkey.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.example.radarkey.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER =
        "com.example.radarkey.permission.PUSH_WRITE_PROVIDER";

    public static final String TT_PANGOLIN =
        "com.example.radarkey.openadsdk.permission.TT_PANGOLIN";

    /**
     * Unlike the others, this value puts the package name after the service prefix, and the first
     * constant holds a bare name with no package prefix.
     */
    public static final String radarkey = "getui.permission.GetuiService.com.example.radarkey";
  }
}
