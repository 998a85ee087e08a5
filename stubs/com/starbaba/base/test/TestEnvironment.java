// Stand-in for the SDK base library's test-environment switch.
package com.starbaba.base.test;

public class TestEnvironment {
    public static boolean isDebug() {
        return Boolean.getBoolean("starbaba.test.environment");
    }
}
