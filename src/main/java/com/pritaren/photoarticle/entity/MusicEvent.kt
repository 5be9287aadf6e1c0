/*
 * Pairs a music entry with an integer index for passing together.
 */
package com.pritaren.photoarticle.entity

data class MusicEvent(val music: MusicEntity,val index:Int)
