/*
 * Wraps the Weibo SDK behind one shared instance. initSina creates and registers the API object,
 * after which startAuth runs OAuth authorization and sinaShare posts a web-page message with a
 * picture. Both later methods read mWBAPI, so initSina must run first or they throw a
 * NullPointerException. sinaShare loads the picture from a path, shrinks copies of it to a
 * thumbnail and a full image within fixed byte limits, and falls back to the app logo when no
 * picture can be loaded.
 */
package com.dravino.johomeweitao.sina;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ToastUtils;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.utils.ImageUtil;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import java.util.UUID;

public class SinaUtils {
    /**
     * Set only by initSina and null until then.
     */
    private IWBAPI mWBAPI;

    private SinaUtils() {
    }

    /**
     * JVM class initialisation of the holder guarantees that exactly one instance is built, even
     * when several threads call this at once.
     */
    public static SinaUtils getInstance() {
        return PritaRenSinaShareHolder.instance;
    }

    /**
     * Calling this again replaces mWBAPI with a freshly registered object. The scope argument is
     * one comma-separated string built by concatenation. SDK logging is switched on each time.
     */
    public void initSina(Context context) {
        //获取实例
        AuthInfo authInfo = new AuthInfo(context, "YOUR_WEIBO_APP_KEY"
                , "https://api.weibo.com/oauth2/default.html"
                , "email,direct_messages_read,direct_messages_write,"
                + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                + "follow_app_official_microblog," + "invitation_write");
        mWBAPI = WBAPIFactory.createWBAPI(context);
        mWBAPI.registerApp(context, authInfo);
        //调试开关
        mWBAPI.setLoggerEnable(true);
    }

    public IWBAPI getmWBAPI() {
        return mWBAPI;
    }

    /**
     * 开始认证
     */
    public void startAuth() {
        // Results are only reported as toasts; the access token passed to onComplete is not stored
        // or returned.
        mWBAPI.authorize(new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken oauth2AccessToken) {
                ToastUtils.showShort("微博授权成功");
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtils.showShort("微博授权出错");
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("微博授权取消");
            }
        });
    }

    /**
     * Returns early with a toast when the Weibo app is absent, so nothing is loaded or shared.
     */
    public void sinaShare(Context context, String title, String content, String path, String shareUrl) {
        if (!mWBAPI.isWBAppInstalled()) {
            ToastUtils.showShort(R.string.string_install_sina);
            return;
        }

        Bitmap thumbs = null, images = null, logo = null;
        // A null path and a path from which no bitmap loads both end the same way: the app logo is
        // used, unscaled, for both the thumbnail and the image.
        if (path != null) {
            logo = ImageUtil.returnBitMap(path);
            if (logo != null) {
                // scale the thumbnail down to at most 32 KB of pixel data
                if (logo.getByteCount() > 32768) {
                    // Dividing both sides by sqrt(ratio) divides the byte count by about ratio.
                    // For example, 1000x1000 at 4 bytes per pixel is 4,000,000 bytes. scale is about
                    // 11.05, giving 90x90 = 32,400 bytes.
                    double scale = Math.sqrt(logo.getByteCount() * 1d / 32768);
                    // The int casts round each side down, so the scaled pixel data stays at or
                    // under the limit.
                    thumbs = Bitmap.createScaledBitmap(logo, (int) (logo.getWidth() / scale), (int) (logo.getHeight() / scale), true);
                } else thumbs = logo;

                // scale the shared image down to at most 2 MB of pixel data
                if (logo.getByteCount() > 2097152) {
                    // With the same 4,000,000 bytes, scale is about 1.381, giving 724x724 = 2,096,704
                    // bytes, just under 2,097,152.
                    double scale = Math.sqrt(logo.getByteCount() * 1d / 2097152);
                    images = Bitmap.createScaledBitmap(logo, (int) (logo.getWidth() / scale), (int) (logo.getHeight() / scale), true);
                } else images = logo;
            } else
                thumbs = images = logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);

            if (logo == null)
                thumbs = images = logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
        } else
            thumbs = images = logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);

        // The message carries the scaled image, an empty text object and a web page whose identify
        // is a new random UUID on each call.
        WeiboMultiMessage msg = new WeiboMultiMessage();
        ImageObject image = new ImageObject();
        image.setImageData(images);
        msg.imageObject = image;
        TextObject textObject = new TextObject();
        textObject.text = "";
        msg.textObject = textObject;
        WebpageObject web = new WebpageObject();
        web.identify = UUID.randomUUID().toString();
        // Title and content are joined by one newline, so title "A" and content "B" give "A\nB".
        web.title = title + "\n" + content;
        web.description = "";
        web.thumbData = ImageUtil.bmpToByteArray(thumbs, true);
        web.actionUrl = shareUrl;
        web.defaultText = "";
        msg.mediaObject = web;
        mWBAPI.shareMessage(msg, true);
        // This frees the loaded bitmap after shareMessage has been called. When no scaling was
        // needed, thumbs and images refer to this same bitmap.
        logo.recycle();
    }

    /**
     * The instance is built when getInstance first touches this class, not when SinaUtils itself
     * loads.
     */
    private static class PritaRenSinaShareHolder {
        private static final SinaUtils instance = new SinaUtils();
    }
}
