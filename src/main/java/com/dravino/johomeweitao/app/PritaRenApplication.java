/*
 * Sets up process-wide state when the app starts and keeps IM notifications working while it runs.
 * onCreate first installs a Cockroach crash handler. It then configures screen scaling,
 * FileDownloader, loading views, the ExoPlayer decoder plan, the greenDAO database, OpenInstall,
 * floating windows, a language code, IM activity tracking, EventBus and the WebView data
 * directory, and calls PritaRenSDK last. attachBaseContext runs before onCreate and wraps the base
 * context in the saved or detected language. A lifecycle callback counts started activities; once
 * none is started, it registers an IM listener that turns incoming messages into system
 * notifications.
 */
package com.dravino.johomeweitao.app;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.app.NotificationCompat;

import com.danikula.videocache.HttpProxyCacheServer;
import com.fm.openinstall.OpenInstall;
import com.google.gson.Gson;
import com.pritaren.photoarticle.PritaRenSDK;
import com.kk.taurus.exoplayer.ExoMediaPlayer;
import com.kk.taurus.playerbase.config.PlayerConfig;
import com.kk.taurus.playerbase.config.PlayerLibrary;
import com.kk.taurus.playerbase.entity.DecoderPlan;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import com.lzf.easyfloat.EasyFloat;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.GlobalAdapter;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.greendao.DaoMaster;
import com.dravino.johomeweitao.greendao.DaoSession;
import com.dravino.johomeweitao.im.ChatDetailActivity;
import com.dravino.johomeweitao.im.CustomChatMessage;
import com.dravino.johomeweitao.login.LoginMethodActivity;
import com.dravino.johomeweitao.utils.FileUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.MultiLanguageUtil;
import com.dravino.johomeweitao.utils.ScreenAdapter;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.library_component_base.adapter.CRMGlobalAdapter;
import com.dravino.library_component_base.view.CRMGloading;
import com.dravino.library_network.NetWorkApplicarion;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.wanjian.cockroach.Cockroach;
import com.wanjian.cockroach.ExceptionHandler;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PritaRenApplication  extends NetWorkApplicarion {

    private final String TAG = "PritaRenApplication";
    //android全局上下文
    public static Context CONTEXT;
    //application单例对象
    private static PritaRenApplication mInstance;
    //蜂窝网络下默认是否忽略开关
    public static boolean ignoreMobile = false;
    /**
     * Created in onCreate before the crash handler is installed, because that handler writes
     * device and crash info through it.
     */
    FileUtils fileUtils;
    //播放SDK
    public final int PLAN_ID_IJK = 1;
    /**
     * Registered in onCreate as the decoder plan for ExoMediaPlayer and made the default plan.
     */
    public final int PLAN_ID_EXO = 2;
    /**
     * Two-letter code chosen in attachBaseContext and again in onCreate; onActivityCreated falls
     * back to it when no language is saved.
     */
    public String localLanguage;
    Locale locale;
    /**
     * Null until onCreate has run, like getInstance; both are set at the start of onCreate so that
     * the later setup steps and callbacks can use them.
     */
    public static Context getCONTEXT() {
        return CONTEXT;
    }

    public static PritaRenApplication getInstance() {

        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, since Cockroach.install below receives getInstance() and the
        // crash callbacks read CONTEXT and fileUtils.
        mInstance = this;
        CONTEXT = getApplicationContext();
        fileUtils = new FileUtils(this);

        // Captured before Cockroach.install so that onMayBeBlackScreen can still hand a fatal
        // error to the handler that was in place before.
        Thread.UncaughtExceptionHandler sysExcepHandler = Thread.getDefaultUncaughtExceptionHandler();
        Cockroach.install(getInstance(), new ExceptionHandler() {
            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                fileUtils.collectDeviceInfo(CONTEXT);
                fileUtils.saveCrashInfo2File(throwable);

                LogUtils.customLog("onUncaughtExceptionHappened"+thread + "<---" + throwable);
            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                LogUtils.customLog("onBandageExceptionHappened");
                throwable.printStackTrace();

            }

            @Override
            protected void onEnterSafeMode() {
                LogUtils.customLog("onEnterSafeMode");
            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {
                // The error is attributed to the main thread, the one whose screen may be blank,
                // rather than to the thread that threw.
                Thread thread = Looper.getMainLooper().getThread();
                LogUtils.customLog("onMayBeBlackScreen");
                //黑屏时建议直接杀死app
                sysExcepHandler.uncaughtException(thread, new RuntimeException("black screen"));
            }

        });


        //适配
        ScreenAdapter.init(this, 1080, 1920);
        //初始化下载
        FileDownloadLog.NEED_LOG = false;
        FileDownloader.setupOnApplicationOnCreate(this)
                .connectionCreator(new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection
                        .Configuration()
                        .connectTimeout(15_000) // set connection timeout.
                        .readTimeout(15_000) // set read timeout.
                ))
                .commit();

        //全局加载动画
        Gloading.initDefault(new GlobalAdapter());

        //ExoPlayer解码方案配置
        PlayerConfig.addDecoderPlan(new DecoderPlan(PLAN_ID_EXO, ExoMediaPlayer.class.getName(), "ExoPlayer"));
        // The plan id, class name and label tie PLAN_ID_EXO to ExoMediaPlayer, and this call makes
        // that plan the default.
        PlayerConfig.setDefaultPlanId(PLAN_ID_EXO);

        PlayerConfig.setUseDefaultNetworkEventProducer(true);

        //初始化播放器
        PlayerLibrary.init(this);
        //ExoPlayer
        ExoMediaPlayer.init(this);
        //数据库配置
        setDataBase();
        // OpenInstall is initialised only in the main process, so the app's other processes skip
        // it.
        if (OpenInstall.isMainProcess(getApplicationContext())) {
            OpenInstall.init(getApplicationContext());
        }
        //CRM加载动画
        CRMGloading.initDefault(new CRMGlobalAdapter());

        //易浮窗
        EasyFloat.init(this, true);


        // Same mapping as in attachBaseContext: codes containing en, zh or cn, or ko or kr become
        // en, cn and kr, so zh gives cn; any other code, such as fr, is kept as it is. Here the
        // result is only stored in the field, not saved.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = CONTEXT.getResources().getConfiguration().getLocales().get(0);
        }else {
            locale = CONTEXT.getResources().getConfiguration().locale;
        }
        localLanguage = locale.getLanguage();
        if (localLanguage.contains("en")){
            localLanguage = "en";
        }else if(localLanguage.contains("cn") || localLanguage.contains("zh")) {
            localLanguage = "cn";
        }else if (localLanguage.contains("ko") || (localLanguage.contains("kr"))){
            localLanguage = "kr";
        }

        //腾讯IM注册activity监听
        this.registerActivityLifecycleCallbacks(callbacks);
        // The IM listener is attached only from onActivityStopped, so no message becomes a
        // notification until the first time every started activity has stopped.
        tencentIMInit();
        //注册eventBus
        EventBus.getDefault().register(this);

        // Must run before any WebView is created in this process, because
        // WebView.setDataDirectorySuffix is rejected once WebView has been initialised.
        handleWebviewDir(this);

        // The PritaRenSDK is initialised last, after IM, EventBus and WebView directory setup.
        PritaRenSDK.INSTANCE.init(getApplicationContext()
        );
    }
    /**
     * Runs before onCreate, so it reads preferences through base rather than CONTEXT. With a saved
     * language, the base context is wrapped in it. Otherwise the device locale is mapped as in
     * onCreate, saved under the key language and then used, so later launches take the saved
     * branch.
     */
    @Override
    protected void attachBaseContext(Context base) {
        String language = SharePreferenceUtils.getLanguage(base,"language");
        if (TextUtils.isEmpty(language)){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = base.getResources().getConfiguration().getLocales().get(0);
            }else {
                locale = base.getResources().getConfiguration().locale;
            }
            localLanguage = locale.getLanguage();
            if (localLanguage.contains("en")){
                localLanguage = "en";
            }else if(localLanguage.contains("cn") || localLanguage.contains("zh")) {
                localLanguage = "cn";
            }else if (localLanguage.contains("ko") || (localLanguage.contains("kr"))){
                localLanguage = "kr";
            }
            SharePreferenceUtils.saveLanguage(base,"language",localLanguage);
            super.attachBaseContext(MultiLanguageUtil.attachBaseContext(base,localLanguage));
        }else {
            super.attachBaseContext(MultiLanguageUtil.attachBaseContext(base,language));
        }
    }

    private HttpProxyCacheServer proxy;

    /**
     * Builds the HttpProxyCacheServer on the first call, caching into FileUtils.getVideoCacheDir,
     * and returns that same server on later calls. The cast requires the given context's
     * application context to be this class.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        PritaRenApplication app = (PritaRenApplication) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(this)
                .cacheDirectory(FileUtils.getVideoCacheDir(this))
                .build();
    }


    /**
     * Static so that getDaoSession can return it without the instance; it stays null until
     * setDataBase runs in onCreate.
     */
    private static DaoSession mDaoSession;
    private DaoMaster.DevOpenHelper mHelper;
    private DaoMaster mDaoMaster;
    private final String DATA_BASE_NAME = "project_db";

    /**
     * 建库
     * 注意：默认的 DaoMaster.DevOpenHelper 会在数据库升级时，删除所有的表，意味着这将导致数据的丢失。
     */
    private void setDataBase() {
        // 通过 DaoMaster 的内部类 DevOpenHelper，你可以得到一个便利的 SQLiteOpenHelper 对象。
        // 可能你已经注意到了，你并不需要去编写「CREATE TABLE」这样的 SQL 语句，因为 greenDAO 已经帮你做了。
        mHelper = new DaoMaster.DevOpenHelper(this, DATA_BASE_NAME, null);
        // Opens or creates project_db synchronously on the calling thread, which is the main
        // thread during onCreate.
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // 注意：该数据库连接属于 DaoMaster，所以多个 Session 指的是相同的数据库连接。
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    public static DaoSession getDaoSession() {
        return mDaoSession;
    }


    /**
     * 腾讯IM
     */
    public void tencentIMInit() {
        // The SDK, face and general configs are set on the shared TUIKitConfigs object before
        // TUIKit.init receives it together with the app id.
        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(new V2TIMSDKConfig());
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());
        // The IM app id comes from PritarenConfig.IMSDKAPPID.
        TUIKit.init(this, PritarenConfig.IMSDKAPPID, configs);

    }


    /**
     * Activity生命周期监听：前台时移除IM监听，后台时添加IM监听
     */
    Application.ActivityLifecycleCallbacks callbacks = new ActivityLifecycleCallbacks() {
        // Counts activities between onStart and onStop and decides whether the app counts as in
        // the foreground. For example: A starts (1), B starts (2), A stops (1), B stops (0), and
        // only at that point is the listener added.
        private int mStartedCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Re-applies the saved language, or localLanguage when none is saved, each time an
            // activity is created.
            String language = SharePreferenceUtils.getLanguage(getApplicationContext(),"language");
            if (TextUtils.isEmpty(language)){
                MultiLanguageUtil.attachBaseContext(activity,localLanguage);
            }else {
                MultiLanguageUtil.attachBaseContext(activity,language);
            }

        }

        @Override
        public void onActivityStarted(Activity activity) {
            mStartedCount++;
            TUIKit.removeIMEventListener(mIMEventListener);// 保证只有一个IMEventListener
        }

        @Override
        public void onActivityResumed(Activity activity) {
            //获得当前用户所在的activity
            XActivityUtils.getInstance().setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Once the last started activity stops, new messages go to the notification bar
            // through mIMEventListener.
            mStartedCount--;
            // The count is clamped at zero so an unmatched stop cannot leave it negative and throw
            // off later counts.
            if (mStartedCount <= 0) {
                mStartedCount = 0;
                TUIKit.addIMEventListener(mIMEventListener);        // 后台时进入消息通知栏模式
            }

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }


    };

    /**
     * 后台收到新消息时弹出通知
     */
    private IMEventListener mIMEventListener = new IMEventListener() {
        @Override
        public void onNewMessage(V2TIMMessage msg) {
            LogUtils.customLog("消息ID:" + msg.getMsgID());
            LogUtils.customLog("消息内容：" +  new Gson().toJson(msg));

            // Posted on every new message; the BusMain subscriber in this class does nothing with
            // it.
            EventBus.getDefault().post(new BusEntity(EventBusState.IM_CHAT_NOTIFI));


            Intent notificationIntent;
            ChatInfo info = new ChatInfo();
            info.setId(msg.getUserID());// 对方的ID
            info.setType(1);// 聊天类型：单聊
            info.setChatName(msg.getNickName());// 被叫对象的名字
            // Logged-in users are taken straight to the chat with the sender, with the ChatInfo
            // attached; everyone else goes to the login screen without it.
            if (SharePreferenceUtils.getKeyBoolean(PritaRenApplication.this,"isLogin")){
                notificationIntent = new Intent(PritaRenApplication.this,ChatDetailActivity.class);
                // chatInfo 为 ChatInfo 的实例
                notificationIntent.putExtra("chatInfo", info);
            }else {
                notificationIntent = new Intent(PritaRenApplication.this, LoginMethodActivity.class);
            }



            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Every notification shares request code 0. FLAG_UPDATE_CURRENT therefore makes the
            // newest message's extras replace those of the existing PendingIntent, and
            // FLAG_ONE_SHOT lets it fire once.
            PendingIntent pendingIntent = PendingIntent.getActivity(PritaRenApplication.this,0, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            String defaultChannelId = getString(R.string.pritaren_app_name);// 这是 Channel 的标识，不应该改变
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            V2TIMOfflinePushInfo v2TIMOfflinePushInfo = msg.getOfflinePushInfo();
            LogUtils.customLog("离线推送内容：" +  new Gson().toJson(v2TIMOfflinePushInfo));
            LogUtils.customLog("消息类型：" +  msg.getElemType());
            String title = "";
            String content = "";
            // Custom messages take their title and content from the JSON in their data, parsed as
            // CustomChatMessage; if parsing throws or yields null, both stay empty strings.
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM){
                V2TIMCustomElem customElem = msg.getCustomElem();
                LogUtils.customLog("自定义消息：" +  new String(customElem.getData()));

                CustomChatMessage chatMessage = null;
                try {
                    chatMessage = new Gson().fromJson(new String(customElem.getData()), CustomChatMessage.class);
                } catch (Exception e) {
                    LogUtils.customLog("invalid json: " + msg.getLocalCustomData() + " " + e.getMessage());
                }

                if (chatMessage == null) {
                    LogUtils.customLog("No Custom Data: " + msg.getLocalCustomData());
                } else {
                    title = chatMessage.nickname;
                    content = chatMessage.text;
                }
            }else {
                String desc = "";
                if (null != v2TIMOfflinePushInfo){
                    title = v2TIMOfflinePushInfo.getTitle();
                    desc = v2TIMOfflinePushInfo.getDesc();
                }
                // 没有推送标题时依次使用备注、昵称、用户ID
                if (TextUtils.isEmpty(title)) {
                    if (!TextUtils.isEmpty(msg.getFriendRemark())) {
                        title = msg.getFriendRemark();
                    } else if (!TextUtils.isEmpty(msg.getNickName())) {
                        title = msg.getNickName();
                    } else {
                        title = msg.getUserID();
                    }
                }
                // Without a push description, the content falls back to the extra text that
                // MessageInfoUtil builds for the message.
                content = TextUtils.isEmpty(desc) ? MessageInfoUtil.createMessageInfo(msg).getExtra().toString() : desc;
            }

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(PritaRenApplication.this, defaultChannelId)
                    .setTicker("PRITAREN")
                    .setSmallIcon(R.mipmap.app_logo)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) PritaRenApplication.this.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android O on. Creating a channel whose id already exists
            // does not reset the user's changes to it, so this runs on every message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(defaultChannelId, "notification", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            // The fixed id 0 makes each new notification replace the previous one instead of
            // adding another.
            notificationManager.notify(0, notificationBuilder.build());
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

    }


    /**
     * On Android P and later, gives each non-main process its own WebView data directory keyed by
     * process name, while the main process keeps the default. It matches the first half of
     * handleWebviewDir but without the lock check.
     */
    public void initWebViewDataDirectory(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //多进程中，只有主进程是可以直接访问WebView的
            String processName = getProcessName();
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * In any process other than the main one, sets the WebView directory suffix to the process
     * name and checks the lock file in that directory; the main process checks app_webview with an
     * empty suffix. Exceptions are printed and do not stop onCreate.
     */
    private void handleWebviewDir(Context context) {
        // Android P及以上版本WebView多进程使用不同的数据目录
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }

        try {
            String suffix = "";
            String processName = getProcessName();

            if (!TextUtils.equals(context.getPackageName(), processName)) {
                //进程名为空时使用包名
                if (TextUtils.isEmpty(processName)) {
                    // An empty name still differs from the package name, so this branch uses the
                    // package name as the suffix.
                    processName = context.getPackageName();
                }

                //判断不等于默认进程名称，则认为是其他进程，WebView设置目录后缀区分
                WebView.setDataDirectorySuffix(processName);

                // Example: process pkg:remote gives suffix _pkg:remote, so the lock file checked
                // is app_webview_pkg:remote/webview_data.lock under the data directory.
                suffix = "_" + processName;
            }

            tryLockOrRecreateFile(context, suffix);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the lock file does not exist. If another process holds a lock on it, the
     * file is deleted and recreated; a lock obtained here is released at once. On any exception,
     * the file is deleted if present and recreated the same way.
     */
    private void tryLockOrRecreateFile(Context context, String suffix) {
        //检查WebView数据目录的锁文件，已被锁定则删除后重建
        String dataPath = context.getDataDir().getAbsolutePath() + "/app_webview" + suffix + "/webview_data.lock";
        final File file = new File(dataPath);
        if (!file.exists()) {
            return;
        }

        try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw")) {
            final FileChannel channel = randomAccessFile.getChannel();
            // tryLock does not wait. It returns null when another program holds an overlapping
            // lock, while a lock already held in this JVM makes it throw, which the catch below
            // handles.
            final FileLock lock = channel.tryLock();
            if (lock != null) {
                lock.close();
            } else {
                //文件锁定，这里删除文件
                final boolean deleteResult = file.delete();

                createFile(file, deleteResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            final boolean deleteResult = file.exists() ? file.delete() : false;

            createFile(file, deleteResult);
        }
    }

    /**
     * Recreates the file as empty only if the delete succeeded and the file is still absent; a
     * failed delete leaves things as they were.
     */
    private void createFile(File file, boolean deleteResult) {
        try {
            if (deleteResult) {
                if (!file.exists()) {
                    file.createNewFile();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Passes every memory trim level on to PritaRenSDK after the platform's own handling.
        PritaRenSDK.INSTANCE.onTrimMemory(this,level);
    }

}
