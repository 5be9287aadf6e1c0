/*
 * Parcelable request carrying one file as a filename plus Base64 content, with compression on and
 * a rate of 0.5 unless overridden.
 */
package com.callerix.network.request

import android.os.Parcelable

import com.callerix.annotations.NoArgOpenDataClass

import kotlinx.parcelize.Parcelize

@Parcelize
@NoArgOpenDataClass
data class UploadFileRequest(
    /**
     * 文件名(带文件后缀)
     */
    var filename: String,
    /**
     * base64String
     */
    var base64String: String,
    /**
     * 是否压缩
     */
    var Zip: Boolean = true,
    /**
     * 压缩比率
     */
    var shrinkRate: Double = 0.5
) : Parcelable
