/*
 * Supplies demo data from the common repository: one entity and a paged list, each built from a
 * response's data field. A non-null data field is required. The page counter kept in this model
 * makes each list call depend on the calls before it.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.pritaren.photoarticle.entity.DemoEntity
import com.pritaren.photoarticle.page.mvp.contract.DemoActContract
import com.kymjs.themvp.model.EmptyModel
import com.callerix.dto.demo.ParamsDto
import com.callerix.repository.IRepositoryManager
import com.zy.baselib.tools.Convert
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class DemoActModel @Inject constructor() : EmptyModel(), DemoActContract.Model {
    @Inject
    lateinit var mIRepositoryManager: IRepositoryManager

    /**
     * Last page requested. It starts at 1 and getDemoList moves it before each request, so a first
     * call with refresh false asks for page 2.
     */
    private var mStart = 1

    private val mPageSize = 20

    /**
     * Each access builds a new request. A null data field throws inside map and reaches
     * subscribers as an error.
     */
    override val demoEntity: Observable<DemoEntity>
        get() = mIRepositoryManager.getCommRepository().getParam().map { handle ->
            DemoEntity(handle.data!!)
        }

    override fun getDemoList(refresh: Boolean): Observable<List<DemoEntity>> {
        // Page index: back to the first page on refresh, otherwise the next one
        mStart = if (refresh) 1 else mStart + 1
        // Asks for page mStart with 20 items and converts each ParamsDto in the data list to a
        // DemoEntity.
        return mIRepositoryManager.getCommRepository().getParamList(
            mStart,
            mPageSize
        ).map { handle ->
            Convert.convertToResultList(
                handle.data!!,
                ParamsDto::class.java,
                DemoEntity::class.java
            )
        }
    }
}
