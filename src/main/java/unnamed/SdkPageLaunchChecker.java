/*
 * Lets the app tell the ad SDK whether it may open its own page now.
 */
package unnamed;

/**
 * 广告SDK打开自己的页面前询问是否可以打开
 */
public interface SdkPageLaunchChecker {

    boolean canLaunchPage();
}
