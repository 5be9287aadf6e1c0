/*
 * Pairs a music group with an integer index for passing together.
 */
package com.pritaren.photoarticle.entity

data class MusicGroupEvent(val group:MusicGroupEntity,val index:Int){
}
