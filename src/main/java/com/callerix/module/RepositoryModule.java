/*
 * Dagger module that wires the repository layer. It binds interfaces to concrete classes as
 * singletons and provides the shared preferences, two HTTP API clients and the database proxy.
 * Both API clients come from OkHttpEngine with the same preferences. They differ only in the
 * interface type and the string resource that holds the base URL. Each URL passes through apiUrl,
 * so a system property can redirect both clients to another host.
 */
package com.callerix.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.pritaren.photoarticle.R;
import com.callerix.db.DBProxy;
import com.callerix.local.LocalServices;
import com.callerix.local.SharedPreferencesServices;
import com.callerix.network.ApiServices;
import com.callerix.network.ApiServices2;
import com.callerix.network.okhttp.OkHttpEngine;
import com.callerix.repository.IRepositoryManager;
import com.callerix.repository.RepositoryManager;
import com.callerix.repository.data.ArticleDataSource;
import com.callerix.repository.data.CommDataSource;
import com.callerix.repository.data.MediaDataSource;
import com.callerix.repository.data.source.ArticleRepository;
import com.callerix.repository.data.source.CommRepository;
import com.callerix.repository.data.source.MediaRepository;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract LocalServices bindSpServices(SharedPreferencesServices dataSource);

    @Binds
    @Singleton
    abstract IRepositoryManager bindRepositoryManager(RepositoryManager repositoryManager);

    @Binds
    @Singleton
    abstract ArticleDataSource bindArticleDataSource(ArticleRepository repository);

    @Binds
    @Singleton
    abstract CommDataSource bindCommDataSource(CommRepository repository);

    @Binds
    @Singleton
    abstract MediaDataSource bindMediaDataSource(MediaRepository repository);

    @Provides
    @Singleton
    static SharedPreferences provideSharePreferences(Context context) {
        // Every object that needs SharedPreferences, including both API clients below, receives
        // this one private preferences file.
        return context.getSharedPreferences("johomesdk", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    static ApiServices provideApiServices(Context context, SharedPreferences preferences) {
        return OkHttpEngine
                .get(preferences)
                .create(
                        ApiServices.class,
                        context,
                        apiUrl(getResString(context, R.string.article_remote_url))
                );
    }

    @Provides
    @Singleton
    static ApiServices2 provideApiServices2(Context context, SharedPreferences preferences) {
        return OkHttpEngine
                .get(preferences)
                .create(
                        ApiServices2.class,
                        context,
                        apiUrl(getResString(context, R.string.article_remote_url2))
                );
    }

    @Provides
    @Singleton
    static DBProxy provideAppDatabase() {
        // The database proxy is whatever DBProxy.getInstance returns. Singleton scope keeps that
        // first result for the component's lifetime.
        return DBProxy.getInstance();
    }
    /**
     * With the system property pritaren.api set (e.g. "http://127.0.0.1:34567/"), a base URL
     * "https://host/path/" becomes "http://127.0.0.1:34567/host/path/".
     */
    private static String apiUrl(String baseUrl) {
        String api = System.getProperty("pritaren.api");
        return api == null ? baseUrl : api + baseUrl.replaceFirst("^https?://", "");
    }

    /**
     * 获取资源
     * @param context context
     * @param resId res id
     * @return String
     */
    private static String getResString(Context context, int resId) {
        return context.getString(resId);
    }
}
