package base.app.module.main.home.data

import app.proto.PageEntrance
import com.chad.library.adapter.base.model.BaseData

/** An entrance of the account-exchange tab (HolderRecyclerExchangePageEntrance), from the server's PageEntrance. */
class PageEntranceData(entrance: PageEntrance) : BaseData() {
    val iconUrl: String? = entrance.iconUrl
    val title: String = entrance.title
    val subTitle: String = entrance.subTitle
    val type: Int = entrance.type
    val url: String = entrance.url
    val tips: String = entrance.tips

    override fun d(): Int = 1
}
