/*
 * Holds nullable contact-card strings and is transferred through Java Serializable, not
 * Parcelable.
 */
package com.pritaren.photoarticle.entity

import java.io.Serializable

data class CardArticleEntity(
    var name: String?,
    var phone: String?,
    var wx: String?,
    var company: String?,
    var email: String?,
    var self: String?,
) : Serializable
