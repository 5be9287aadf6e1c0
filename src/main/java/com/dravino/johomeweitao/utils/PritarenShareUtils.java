/*
 * Sends logins and shares to WeChat through one process-wide instance, plus thin helpers for
 * WhatsApp and Facebook. registerAppToWx must run before any WeChat method, because it sets both
 * the stored application context and the IWXAPI handle they read. Every WeChat method except
 * shareImage first checks that WeChat is installed and shows a toast instead of sending if it is
 * not. Apart from shareApplication, the share methods then load a thumbnail on a new worker
 * thread, fall back to a bundled image when loading fails, scale it to 150x150 and send the
 * request from that thread. Each request's transaction id is a type tag plus the current time.
 */
package com.dravino.johomeweitao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.StrictMode;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.app.PritarenConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PritarenShareUtils {

    /**
     * Set only by registerAppToWx and null until then. Holding the application context rather than
     * the caller's keeps this long-lived singleton from retaining an Activity. Worker threads also
     * read it to decode the fallback images.
     */
    Context context;

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and the
     * JVM's class initialisation makes that creation happen once, even across threads.
     */
    private static class PritaRenShareHolder{
        private static final PritarenShareUtils instance = new PritarenShareUtils();
    }

    private PritarenShareUtils(){}

    public static PritarenShareUtils getInstance(){
        return PritaRenShareHolder.instance;
    }

    /**
     * Side length in pixels of every thumbnail sent to WeChat.
     */
    private final int THUMB_SIZE = 150;

    /**
     * Null until registerAppToWx runs. Every WeChat method calls it directly, so calling any of
     * them before registration throws a NullPointerException.
     */
    private IWXAPI api;

    /**
     * Call once, early, with any context. Repeated calls replace both the context and the api
     * handle.
     */
    public void registerAppToWx(Context context){
        this.context = context.getApplicationContext();
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), PritarenConfig.APPID, false);
        api.registerApp(PritarenConfig.APPID);
    }

    public boolean isInstallWechat(){
        if (api.isWXAppInstalled()) {
            return true;
        }

        return false;
    }

    /**
     * Starts the WeChat authorisation flow. The outcome comes back asynchronously through the
     * WeChat SDK's response path, not as a return value here.
     */
    public void weChatLogin(){
        if (!isInstallWechat()){
            ToastUtils.customToast(context,context.getResources().getString(R.string.string_install_wechat));
            return;
        }

        final SendAuth.Req req = new SendAuth.Req();
        // Asks for the user-info scope rather than only the base login scope.
        req.scope = "snsapi_userinfo";
        req.state = context.getResources().getString(R.string.string_pritaren_wx_login);
        api.sendReq(req);
    }

    /**
     * Unlike the other WeChat shares, this one skips the install check. It always targets the
     * timeline scene, and it sends the whole bitmap as the image object, not just the thumbnail.
     */
    public void shareImage(String url) {
        new Thread(() -> {
            // The bitmap is loaded from the URL and sent on a worker thread, so a slow network does
            // not hold up the calling (UI) thread; the relaxed thread policy is that worker's own
            // and ends with it.
            if (android.os.Build.VERSION.SDK_INT > 9) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }
            Bitmap bitmap = ImageUtil.returnBitMap(url);
            if (bitmap == null){
                bitmap =  BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
            }

            final WXImageObject imageObject = new WXImageObject(bitmap);

            final WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;

            // A null bitmap from the loader falls back to the app logo before scaling. The thumbnail
            // is stretched to 150x150 without keeping the aspect ratio.
            Bitmap thumbBitmap =  Bitmap.createScaledBitmap(bitmap,THUMB_SIZE,THUMB_SIZE,true);
            // createScaledBitmap can hand back its own source when no scaling is needed. The
            // source is recycled only when a separate thumbnail was made, so the bitmap still in
            // use is never freed.
            if (thumbBitmap != bitmap) {
                bitmap.recycle();
            }
            msg.thumbData = ImageUtil.bmpToByteArray(thumbBitmap,true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Yields a tag followed by the current millisecond count. Two shares started in the
            // same millisecond would get the same id.
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        }).start();
    }

    /**
     * Runs entirely on the calling thread, because its thumbnail comes from a bundled resource and
     * needs no network. The scene is passed through unchanged, so the caller chooses between chat
     * and timeline.
     */
    public void shareApplication(String url,String title,String description,int scene) {
        if (!isInstallWechat()){
            ToastUtils.customToast(context,context.getResources().getString(R.string.string_install_wechat));
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        Bitmap thumbImg =  BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
        Bitmap thumbBit = Bitmap.createScaledBitmap(thumbImg,THUMB_SIZE,THUMB_SIZE,true);
        // The decoded logo is freed as soon as the scaled copy exists, since only the copy is
        // encoded.
        thumbImg.recycle();
        msg.thumbData = ImageUtil.bmpToByteArray(thumbBit,true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // A null type gives just the digits of the current time. The type "webpage" gives
        // "webpage" followed by those digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * The title and link are fixed on the calling thread, and the method returns before the
     * thumbnail is fetched and the request sent. A null imageUrl skips the download and uses the
     * app logo. An empty string is still passed to the loader.
     */
    public void shareProject(String projectUrl,String title,String imageUrl,int scene) {
        if (!isInstallWechat()){
            ToastUtils.customToast(context,context.getResources().getString(R.string.string_install_wechat));
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = projectUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = "";
        // The lambda captures msg and scene and finishes the message on the worker thread. Callers
        // must not expect the share to have started when this method returns.
        new Thread(() -> {
            Bitmap bitmap = null;

            // StrictMode exists from API level 9. Relaxing it lets this thread do the network
            // fetch without a policy violation, and the change affects only the worker.
            if (android.os.Build.VERSION.SDK_INT > 9) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }

            if (imageUrl != null){
                Bitmap bitmapTemp = ImageUtil.returnBitMap(imageUrl);
                if (bitmapTemp != null){
                    if (bitmapTemp.getWidth() < bitmapTemp.getHeight()){
                        // Portrait image, cropped to a centred square. For example, 300x500 gives
                        // moveHeight (500-300)/2 = 100, so rows 100 to 399 are kept as a 300x300
                        // square before it is scaled to 150x150.
                        int moveHeight = (bitmapTemp.getHeight() - bitmapTemp.getWidth()) / 2;
                        bitmapTemp = Bitmap.createBitmap(bitmapTemp,0,moveHeight,bitmapTemp.getWidth(),bitmapTemp.getWidth());
                        bitmap = Bitmap.createScaledBitmap(bitmapTemp,THUMB_SIZE,THUMB_SIZE,true);
                    }else if (bitmapTemp.getWidth() >= bitmapTemp.getHeight()){
                        // Landscape or square image. For example, 800x600 gives moveWidth 100, so
                        // a 600x600 square starts at x = 100. For 500x500 the offset is 0 and the
                        // whole image is kept.
                        int moveWidth = (bitmapTemp.getWidth() - bitmapTemp.getHeight()) / 2;
                        bitmapTemp = Bitmap.createBitmap(bitmapTemp,moveWidth,0,bitmapTemp.getHeight(),bitmapTemp.getHeight());
                        bitmap = Bitmap.createScaledBitmap(bitmapTemp,THUMB_SIZE,THUMB_SIZE,true);
                    }
                }else{
                    bitmap =  BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
                }

                // A last guard, so the scaling step below is never handed a null source.
                if (bitmap == null){
                    bitmap =  BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
                }

            }else{
                bitmap =  BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
            }

            Bitmap thumbBit = Bitmap.createScaledBitmap(bitmap,THUMB_SIZE,THUMB_SIZE,true);
            // scaling to the same size may return the source itself, which must stay usable
            if (thumbBit != bitmap) {
                bitmap.recycle();
            }
            msg.thumbData = ImageUtil.bmpToByteArray(thumbBit,true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("project");
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
        }).start();
    }

    /**
     * Same flow as the four-argument overload, but it takes a caller-supplied description and
     * treats an empty imageUrl the same as null.
     */
    public void shareProject(String projectUrl, String title, String description, String imageUrl, int scene) {
        if (!isInstallWechat()){
            ToastUtils.customToast(context,context.getResources().getString(R.string.string_install_wechat));
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = projectUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        new Thread(() -> {
            Bitmap bitmap = null;

            if (android.os.Build.VERSION.SDK_INT > 9) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }

            // An empty string skips the download entirely instead of being handed to the loader.
            if (imageUrl != null && !imageUrl.equalsIgnoreCase("")){
                Bitmap bitmapTemp = ImageUtil.returnBitMap(imageUrl);
                if (bitmapTemp != null){
                    if (bitmapTemp.getWidth() < bitmapTemp.getHeight()){
                        int moveHeight = (bitmapTemp.getHeight() - bitmapTemp.getWidth()) / 2;
                        bitmapTemp = Bitmap.createBitmap(bitmapTemp,0,moveHeight,bitmapTemp.getWidth(),bitmapTemp.getWidth());
                        bitmap = Bitmap.createScaledBitmap(bitmapTemp,THUMB_SIZE,THUMB_SIZE,true);
                    }else if (bitmapTemp.getWidth() >= bitmapTemp.getHeight()){
                        int moveWidth = (bitmapTemp.getWidth() - bitmapTemp.getHeight()) / 2;
                        bitmapTemp = Bitmap.createBitmap(bitmapTemp,moveWidth,0,bitmapTemp.getHeight(),bitmapTemp.getHeight());
                        bitmap = Bitmap.createScaledBitmap(bitmapTemp,THUMB_SIZE,THUMB_SIZE,true);
                    }
                }else{
                    bitmap =  BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
                }

                if (bitmap == null){
                    bitmap =  BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
                }

            }else{
                bitmap =  BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
            }

            Bitmap thumbBit = Bitmap.createScaledBitmap(bitmap,THUMB_SIZE,THUMB_SIZE,true);
            // scaling to the same size may return the source itself, which must stay usable
            if (thumbBit != bitmap) {
                bitmap.recycle();
            }
            msg.thumbData = ImageUtil.bmpToByteArray(thumbBit,true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("project");
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
        }).start();
    }

    /**
     * Same flow as the five-argument shareProject, with a different fallback cover image. Here an
     * empty imageUrl still goes to the loader. The transaction tag is also "project".
     */
    public void shareOnlineSales(String projectUrl, String title, String description, String imageUrl, int scene) {
        if (!isInstallWechat()){
            ToastUtils.customToast(context,context.getResources().getString(R.string.string_install_wechat));
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = projectUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        new Thread(() -> {
            Bitmap bitmap = null;

            if (android.os.Build.VERSION.SDK_INT > 9) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }

            if (imageUrl != null){
                Bitmap bitmapTemp = ImageUtil.returnBitMap(imageUrl);
                if (bitmapTemp != null){
                    if (bitmapTemp.getWidth() < bitmapTemp.getHeight()){
                        int moveHeight = (bitmapTemp.getHeight() - bitmapTemp.getWidth()) / 2;
                        bitmapTemp = Bitmap.createBitmap(bitmapTemp,0,moveHeight,bitmapTemp.getWidth(),bitmapTemp.getWidth());
                        bitmap = Bitmap.createScaledBitmap(bitmapTemp,THUMB_SIZE,THUMB_SIZE,true);
                    }else if (bitmapTemp.getWidth() >= bitmapTemp.getHeight()){
                        int moveWidth = (bitmapTemp.getWidth() - bitmapTemp.getHeight()) / 2;
                        bitmapTemp = Bitmap.createBitmap(bitmapTemp,moveWidth,0,bitmapTemp.getHeight(),bitmapTemp.getHeight());
                        bitmap = Bitmap.createScaledBitmap(bitmapTemp,THUMB_SIZE,THUMB_SIZE,true);
                    }
                }else{
                    // When the download fails, the fallback is the online-sale cover rather than
                    // the app logo.
                    bitmap =  BitmapFactory.decodeResource(context.getResources(), R.mipmap.iv_online_sale_list_share_cover);
                }

                if (bitmap == null){
                    bitmap =  BitmapFactory.decodeResource(context.getResources(), R.mipmap.iv_online_sale_list_share_cover);
                }

            }else{
                bitmap =  BitmapFactory.decodeResource(context.getResources(), R.mipmap.iv_online_sale_list_share_cover);
            }

            Bitmap thumbBit = Bitmap.createScaledBitmap(bitmap,THUMB_SIZE,THUMB_SIZE,true);
            // scaling to the same size may return the source itself, which must stay usable
            if (thumbBit != bitmap) {
                bitmap.recycle();
            }
            msg.thumbData = ImageUtil.bmpToByteArray(thumbBit,true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("project");
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
        }).start();
    }

    /**
     * Shares a video link, not a webpage. Its thumbnail is stretched to 150x150 without the centre
     * crop the project shares apply.
     */
    public void shareShakeVideo(String webpageUrl, String title, String imageUrl, int scene) {
        if (!isInstallWechat()){
            ToastUtils.customToast(context,context.getResources().getString(R.string.string_install_wechat));
            return;
        }
        WXVideoObject videoObject = new WXVideoObject();
        // The first parameter is stored as the video URL, whatever its name suggests.
        videoObject.videoUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(videoObject);
        msg.title = title;
        msg.description = "";
        new Thread(() -> {
            Bitmap bitmap = null;

            if (android.os.Build.VERSION.SDK_INT > 9) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }

            // imageUrl is handed to the loader without any null or empty check. Any null result
            // switches to the app logo.
            Bitmap bitmapTemp = ImageUtil.returnBitMap(imageUrl);

            if (bitmapTemp == null){
                bitmapTemp =  BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
            }

            bitmap = bitmapTemp;
            Bitmap thumbBit = Bitmap.createScaledBitmap(bitmap,THUMB_SIZE,THUMB_SIZE,true);
            if (thumbBit != bitmap) {
                bitmap.recycle();
            }
            msg.thumbData = ImageUtil.bmpToByteArray(thumbBit,true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("video");
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
        }).start();
    }

    /**
     * Uses the context passed in, not the stored one, so it works without registerAppToWx. If no
     * activity in that package handles the send, startActivity throws ActivityNotFoundException,
     * and nothing here catches it.
     */
    public void shareToWhatsApp(Context context,String text){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        // Required to start an activity from a non-Activity context, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.whatsapp");
        context.startActivity(intent);
    }

    /**
     * Opens Facebook's share dialog over the given activity for a link. A url that fails to parse
     * into a usable Uri is passed through unchecked.
     */
    public void faceBookShare(Activity activity,String url){

        ShareDialog.show(activity, new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build());
    }

    /**
     * Fragment variant of the Facebook share, for callers hosted in an androidx fragment.
     */
    public void faceBookShare(androidx.fragment.app.Fragment fragment,String url){
        ShareDialog.show(fragment, new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build());
    }

    /**
     * Passes the message to LogUtils, which logs it at warning level.
     */
    public void log(String str){
        LogUtils.customLog(str);
    }
}
