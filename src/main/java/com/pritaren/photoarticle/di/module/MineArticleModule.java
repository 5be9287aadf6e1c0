package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.page.mvp.contract.MineArticleContract;
import com.pritaren.photoarticle.page.mvp.model.MineArticleModel;

import dagger.Binds;
import dagger.Module;

/**
 * This module binds the Model only, with no Delegate or provided values.
 */
@Module
public abstract class MineArticleModule {
    /**
     * 这个方法主要用来表示 MineArticleModel(这个是真正的实现类) 实现了 MineArticleContract.Model这个抽象类
     *
     * @param mineArticleModel 实现类
     * @return MineArticleModel 这个实现类实现了 MineArticleContract.Model 这个抽象类（那么这个Model需要哪个类实现的呢）
     * 所以这个方法就是告诉Model你需要实现的类是什么
     */
    @Binds
    abstract MineArticleContract.Model bindModel(MineArticleModel mineArticleModel);

}
