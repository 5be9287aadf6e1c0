/*
 * Groups three lists, templatetype, sort and type, into one immutable value.
 */
package com.dravino.library_network.bean

data class TemplateConditionBean(
    val templatetype: List<TemplateType>,
    val sort: List<TemplateSort>,
    val type: List<NewType>
)
