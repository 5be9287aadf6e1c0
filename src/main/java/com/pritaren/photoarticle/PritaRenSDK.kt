/*
 * Holds the SDK's process-wide state. init stores the application context, builds the Dagger
 * component, sets up the database under DB_NAME, loads the resource config, then plants a debug
 * log tree. Every member that touches mContext or config needs init to have run first: both are
 * lateinit and throw if read before being assigned. Headers and author fields go into one private
 * preferences file, the page openers build intents from the page classes, and the host's callbacks
 * are plain nullable fields that it sets and clears.
 */
package com.pritaren.photoarticle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.callerix.db.DBProxy
import com.callerix.dto.article.ArticleDto
import com.lib.image.ImageLoader
import com.pritaren.photoarticle.di.components.DaggerSDKComponent
import com.pritaren.photoarticle.di.components.SDKComponent
import com.pritaren.photoarticle.page.ArticleMainActivity
import org.json.JSONObject
import timber.log.Timber

/**
 * The photo-article SDK's entry point for the host app: set up once from the Application, then open
 * its pages and hand it the host's callbacks, request headers and author.
 */
object PritaRenSDK {
    private const val DB_NAME = "photo_article.db"
    private const val SP_NAME = "johomesdk"

    private lateinit var mContext: Context

    /**
     * A single instance is kept so that init and closeLog plant and uproot the same tree, and the
     * contains checks can find it.
     */
    private val mLogTree = Timber.DebugTree()

    /**
     * The JvmName gives Java callers appComponent() as the getter, which avoids a JVM signature
     * clash with the explicit getAppComponent() below. The private setter leaves init as the only
     * writer.
     */
    @get:JvmName("appComponent")
    lateinit var appComponent: SDKComponent
        private set

    lateinit var config: PritaRenConfig
        private set

    /**
     * (context, fragmentManager, url, title, description, imageUrl)
     */
    var shareCallback: ((Context, FragmentManager, String?, String, String, String?) -> Unit)? = null

    /**
     * (context, houseType, houseId)
     */
    var appDetailCallback: ((Context, String, String) -> Unit)? = null

    /**
     * (chatId, chatName)
     */
    var appChatCallback: ((String, String) -> Unit)? = null

    /**
     * (fragmentManager, areaCode, phone)
     */
    var appCallPhoneCallback: ((FragmentManager, String, String) -> Unit)? = null

    fun init(ctx: Context) {
        // Storing applicationContext means the object never holds on to a passed Activity.
        mContext = ctx.applicationContext
        appComponent = DaggerSDKComponent.builder().context(mContext).build()
        DBProxy.getInstance().init(mContext, DB_NAME)
        // Each init builds a fresh config from resources, so values set through addConfig are lost
        // after a later init.
        config = PritaRenConfig(mContext)
        // The guard means repeated init calls plant the tree only once.
        if (!Timber.forest().contains(mLogTree)) Timber.plant(mLogTree)
    }

    fun getAppComponent(): SDKComponent = appComponent

    fun onTrimMemory(app: Application, level: Int) {
        ImageLoader.trimMemory(app, level)
    }

    fun clearMemoryCache(ctx: Context) {
        ImageLoader.clearMemory(ctx)
    }

    /**
     * Sent with every request of the SDK's API services (kept under "headers" in its preferences).
     */
    fun addHttpHeader(key: String, value: String) {
        // Read-modify-write of one JSON string. A missing entry starts from "{}". For example,
        // stored {"a":"1"} plus addHttpHeader("b","2") saves {"a":"1","b":"2"}. Reusing a key
        // replaces its value, and apply writes asynchronously.
        val sp = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        val headers = JSONObject(sp.getString("headers", null) ?: "{}")
        headers.put(key, value)
        sp.edit().putString("headers", headers.toString()).apply()
    }

    fun setAuthor(id: String, name: String, avatar: String) {
        // Each call overwrites all three keys, so a blank argument replaces any earlier value.
        mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
            .putString("author_id", id)
            .putString("author", name)
            .putString("user_avatar", avatar)
            .apply()
    }

    /**
     * city is the goods source of the searches and language their language.
     */
    fun addConfig(city: String, language: String) {
        // Overwrites the values read from resources, and affects only reads made after this call.
        config.request_goods_source = city
        config.request_goods_language = language
    }

    fun closeLog() {
        if (Timber.forest().contains(mLogTree)) Timber.uproot(mLogTree)
    }

    fun openEditorPage(activity: Activity, requestCode: Int) {
        // The result comes back in the activity's onActivityResult with requestCode, and
        // getArticle reads the article from that intent.
        activity.startActivityForResult(EditPhotoArticlePage.newIntent(activity), requestCode)
    }

    /**
     * type 0 lists the member's articles, 1 the articles to review.
     */
    fun openMineArticlePage(activity: Activity, memberId: String, type: Int, title: String) {
        activity.startActivity(ArticleMainActivity.newIntent(activity, memberId, type, title))
    }

    fun openMineArticleDetailPage(
        fragment: Fragment,
        authorId: String,
        type: Int,
        id: String,
        title: String,
        subtitle: String,
        cover: String
    ) {
        fragment.startActivity(
            ArticleMainActivity.newIntent4Detail(
                fragment.requireActivity(), authorId, type, id, title, subtitle, cover
            )
        )
    }

    /**
     * A null intent, or one without the extra, yields null.
     */
    fun getArticle(intent: Intent?): ArticleDto? =
        intent?.getParcelableExtra(EditPhotoArticlePage.ARTICLE_OBJ)

    fun releaseShareCallback() {
        // Clearing drops the SDK's reference to the host lambda and whatever it captured.
        shareCallback = null
    }

    fun releaseAppDetailCallback() {
        appDetailCallback = null
    }
}
