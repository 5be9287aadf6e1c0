/*
 * Shared constants: two integer codes that tell group and child travel entries apart, and fully
 * qualified activity class names kept as plain strings. Those strings carry complete package
 * paths, so they match a class only if they are spelled exactly.
 */
package com.dravino.crm.cons

object CRMContant {


    /**
     * Group is 0 and child is 1, so a default int value reads as the group kind.
     */
    const val TRAVEL_GROUP = 0
    const val TRAVEL_CHILD = 1


    const val NEW_HOUSE = "com.dravino.johomeweitao.home.NewHouseDetailActivity"
    const val SECOND_HOUSE = "com.dravino.johomeweitao.home.SecondHouseDetailActivity"
    const val TOR_SECOND_HOUSE =
        "com.dravino.johomeweitao.home.TorSecondHouseDetailActivity"
    const val RENT = "com.dravino.johomeweitao.home.TorRentDetailActivity"
    const val EXCLU =
        "com.dravino.johomeweitao.bcexclu.ExclusiveHouseDetailActivity"
    const val VAN_RENT =
        "com.dravino.johomeweitao.rent.VanRentDetailsActivity"
    const val ARTICLE =
        "com.dravino.johomeweitao.article.NewArticleDetailActivity"
    const val CHATDETAIL = "com.dravino.johomeweitao.im.ChatDetailActivity"
    const val FORSALE =
        "com.dravino.johomeweitao.forsale.ForsaleDetailsActivity"
    const val RENTSEEK = "com.dravino.johomeweitao.rent.RentSeekDetailActivity"


}
