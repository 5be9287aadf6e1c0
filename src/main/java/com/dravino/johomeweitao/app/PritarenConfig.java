/*
 * Holds static configuration values; IMSDKAPPID is the app id that TUIKit.init receives in
 * PritaRenApplication.
 */
package com.dravino.johomeweitao.app;

public class PritarenConfig {
    public static String APPID = "YOUR_WECHAT_APP_ID"; //微信APPID
    public static String SECRET = "YOUR_WECHAT_APP_SECRET"; //微信SECRET
    public static int IMSDKAPPID = 0;  //腾讯云sdk
    public static String SECRETKEY = "YOUR_TENCENT_CLOUD_SECRET_KEY";  //腾讯云secretkey
}
