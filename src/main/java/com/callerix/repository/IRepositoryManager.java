/*
 * Declares one access point that hands out the communication, article and media data sources, each
 * as its interface type.
 */
package com.callerix.repository;

import com.callerix.repository.data.ArticleDataSource;
import com.callerix.repository.data.CommDataSource;
import com.callerix.repository.data.MediaDataSource;

public interface IRepositoryManager {
    CommDataSource getCommRepository();

    ArticleDataSource getArticleRepository();

    MediaDataSource getMediaRepository();

}
