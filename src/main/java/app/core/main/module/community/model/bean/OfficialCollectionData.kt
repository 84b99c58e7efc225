package app.core.main.module.community.model.bean

import app.message.base.PostItem
import h.f.a.a.a.f.c

/**
 * The official posts of a game as one card of the community list (view type 8): a try-play reward
 * ([rewardAmount], [expireTime] in seconds) above rows of posts, each with its title, and a link. The welfare
 * list's [app.welfare.item.Section] is this card as WelfareListPresenter fills it.
 */
open class OfficialCollectionData : c() {
    var linkUrl: String? = null
    var rewardAmount: Int = 0
    var expireTime: Long = 0
    var commonOfficialPostList: List<PostItem?> = emptyList()
    var commonPostTitle: List<String> = emptyList()
    var appName: String? = null
    var pkgName: String? = null

    override fun d(): Int = 8
}
