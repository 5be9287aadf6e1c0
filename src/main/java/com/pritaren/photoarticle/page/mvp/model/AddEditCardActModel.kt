/*
 * An empty, injectable model that fills the Model slot of the edit-link contract.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.pritaren.photoarticle.page.mvp.contract.EditLinkActContract
import com.kymjs.themvp.model.EmptyModel

import javax.inject.Inject

class AddEditCardActModel @Inject constructor() : EmptyModel(), EditLinkActContract.Model
