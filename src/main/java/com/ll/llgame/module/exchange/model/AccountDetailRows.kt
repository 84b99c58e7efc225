package com.ll.llgame.module.exchange.model

import app.proto.ProductItem
import app.proto.SoftData
import h.f.a.a.a.f.c

/* The rows of the account detail page (AccountDetailAdapter), built from the ProductItem on sale. */

/** Row 101: the game, the listing's title, price, server and the account's spending. */
class HolderAccountInformationData(val product: ProductItem) : c() {
    val softData: SoftData? get() = if (product.hasSoftData()) product.softData else null
    override fun d() = 101
    override fun g() = false
}

/** Row 102: the seller's description. */
class HolderAccountIntroductionData(val detail: String) : c() {
    override fun d() = 102
    override fun g() = false
}

/** Row 103: the screenshots. */
class HolderAccountDetailPreViewData(val imageUrls: List<String>) : c() {
    override fun d() = 103
    override fun g() = false
}

/** Row 104: when the account was put on sale (seconds). */
class HolderAccountDetailDateData(val publishTime: Long) : c() {
    override fun d() = 104
    override fun g() = false
}

/** Row 109: the title over other accounts of the game. */
class HolderAccountDetailRecommendTitleData(val title: String) : c() {
    override fun d() = 109
    override fun g() = false
}

/** The rows that describe the account: information, description, screenshots and date. */
fun ProductItem.detailRows(): MutableList<c> {
    val rows = ArrayList<c>()
    rows.add(HolderAccountInformationData(this))
    if (detail.isNotEmpty()) rows.add(HolderAccountIntroductionData(detail))
    val images = imageUrls()
    if (images.isNotEmpty()) rows.add(HolderAccountDetailPreViewData(images))
    rows.add(HolderAccountDetailDateData(publishTime))
    return rows
}
