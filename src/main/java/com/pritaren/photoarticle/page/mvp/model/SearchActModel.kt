/*
 * Injectable model for the search screen; it declares no members of its own.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.pritaren.photoarticle.page.mvp.contract.SearchActContract
import com.kymjs.themvp.model.EmptyModel
import javax.inject.Inject

class SearchActModel @Inject constructor(
) : EmptyModel(), SearchActContract.Model
