/*
 * Weixin profile fields carried as plain data.
 */
package unnamed;

public class WeixinUserInfo {
    public String uid;
    public String openid;
    public String name;
    public String iconUrl;
    public int gender;
}
