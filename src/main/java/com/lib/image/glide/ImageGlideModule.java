package com.lib.image.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The AppGlideModule from which Glide generates {@link GlideApp}.
 */
@GlideModule
public final class ImageGlideModule extends AppGlideModule {
}
