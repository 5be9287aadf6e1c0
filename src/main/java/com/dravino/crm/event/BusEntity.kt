/*
 * Carries one event's data: the type code, which every constructor sets, plus whichever fields the
 * chosen constructor fills. The remaining fields keep their defaults of empty strings, 0 and empty
 * lists. Each secondary constructor chains to the primary one, so type is never left unset.
 */
package com.dravino.crm.event

import com.dravino.crm.bean.TagsBean

/**
 * EventBus payload of the CRM screens; type is one of the EventBusState codes (1 for a drop-menu choice).
 */
class BusEntity(var type: Int) {
    var content: String = ""
    var dropType: Int = 0
    var code: String = ""
    var name: String = ""
    var holidays: ArrayList<String> = arrayListOf()
    var tagsBeanList: List<TagsBean> = arrayListOf()

    constructor(type: Int, content: String) : this(type) {
        this.content = content
    }

    constructor(type: Int, content: String, dropType: Int) : this(type, content) {
        this.dropType = dropType
    }

    /**
     * This form leaves content empty and fills name, code and dropType instead.
     */
    constructor(type: Int, name: String, code: String, dropType: Int) : this(type) {
        this.name = name
        this.code = code
        this.dropType = dropType
    }

    constructor(type: Int, holidays: ArrayList<String>) : this(type) {
        this.holidays = holidays
    }

    constructor(type: Int, holidays: ArrayList<String>, tagsBeanList: List<TagsBean>) : this(type, holidays) {
        this.tagsBeanList = tagsBeanList
    }
}
