package com.lib.image.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The module that makes Glide generate GlideApp for lib.image.
 */
@GlideModule
class ImageGlideModule : AppGlideModule()
