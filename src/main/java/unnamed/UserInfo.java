/*
 * Public fields and setWxInfo both set the same Weixin data.
 */
package unnamed;

/**
 * 用户信息，由 fastjson 读写
 */
public class UserInfo {
    public String userId;
    public String headImgUrl;
    public String nickName;
    public WeixinUserInfo wxInfo;

    public void setWxInfo(WeixinUserInfo wxInfo) {
        this.wxInfo = wxInfo;
    }
}
