/*
 * Holds a fixed count with mutable progress and a disposed flag.
 */
package com.pritaren.photoarticle.entity

data class ProgressResult(val count:Int,var progress:Int,var isDisposed:Boolean=false)
