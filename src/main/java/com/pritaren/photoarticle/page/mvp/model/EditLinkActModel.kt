/*
 * Empty model bound to EditLinkActContract.Model, created by injection and holding no state or
 * members of its own.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.pritaren.photoarticle.page.mvp.contract.EditLinkActContract
import com.kymjs.themvp.model.EmptyModel
import javax.inject.Inject

class EditLinkActModel @Inject constructor() : EmptyModel(), EditLinkActContract.Model
