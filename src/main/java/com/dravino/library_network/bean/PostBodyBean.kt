/*
 * Mutable holder of request values, built with the no-arg constructor and filled by setting just
 * the properties a call needs. No field is nullable: strings start empty, numbers zero and lists
 * empty.
 */
package com.dravino.library_network.bean

class PostBodyBean {
    var language = ""

    var adress = ""

    var atid: MutableList<String> = mutableListOf()

    var taglist: MutableList<String> = mutableListOf()

    var atidlist: MutableList<String> = mutableListOf()

    var clientid = ""

    var birthday = ""

    var budget = ""

    var city = ""

    var cname = ""

    var comments = ""

    var country = ""

    var datetype = 0

    var def = 0

    var housetype = 0

    var mail = ""

    var maillist: MutableList<Mail> = mutableListOf()

    var mobilebrand = ""

    var page = 0

    var perPage = 0

    var phone = ""

    /**
     * Each Phone carries its own phone, regioncode and def, separate from the single phone and
     * regioncode fields of this class.
     */
    var phonelist: MutableList<Phone> = mutableListOf()

    /**
     * Typed as ArrayList, like userList and mhid, whereas the other lists here are MutableList.
     */
    var addressee: ArrayList<AddressBean> = arrayListOf()

    var userList: ArrayList<AddressBean> = arrayListOf()

    var regioncode = ""

    var secondtype = 0

    var shareby = 0

    var sorttype = 0

    var sourceid = ""

    var state = 0

    var status = 0

    var tgids: MutableList<String> = mutableListOf()

    var type = 0

    var mhid: ArrayList<String> = arrayListOf()

    var ohid = ""

    var ohdid = ""

    var search = ""

    var context = ""

    var province = ""

    var sendtime = ""

    var sendtype = ""

    var title = ""

    var sign = ""

    var mucid = ""

    var cmid = ""

    var mtid = ""

    var customizemsg = ""

    var mid = 0

    var id = ""

    var issend = 0
}
