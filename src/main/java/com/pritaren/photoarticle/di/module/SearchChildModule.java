/*
 * Bindings for the goods search page. The contract interfaces map to their concrete model and
 * delegate, and GoodsAdapter comes from a static provider.
 */
package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.adapter.GoodsAdapter;
import com.pritaren.photoarticle.page.mvp.contract.SearchChildContract;
import com.pritaren.photoarticle.page.mvp.model.SearchChildModel;
import com.pritaren.photoarticle.page.mvp.view.SearchChildDelegate;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * The goods search page: its contract bindings and a new GoodsAdapter per page.
 */
@Module
public abstract class SearchChildModule {
    @Provides
    static GoodsAdapter provideGoodsAdapter() {
        return new GoodsAdapter();
    }

    @Binds
    abstract SearchChildContract.Model bindModel(SearchChildModel searchChildModel);

    @Binds
    abstract SearchChildContract.Delegate bindView(SearchChildDelegate searchChildDelegate);

}
