/*
 * Carries one template's full details as mutable fields that can be written whole through Java
 * serialization.
 */
package com.dravino.library_network.bean

import java.io.Serializable

/**
 * Every property is var and non-null, so each field needs a value at construction.
 */
data class TemplateDetailsBean(
    var mtid: String,
    var mteid: Int,
    var type: Int,
    var name: String,
    var comments: String,
    var signleft: Double,
    var signtop: Double,
    var titleright: Double,
    var titletop: Double,
    var bodyright: Int,
    var bodytop: Int,
    var signcolor: String,
    var signback: String,
    var titlecolor: String,
    var titleback: String,
    var picurl: String,
    var attr: Int,
    var title: String,
    var context: String
) : Serializable
