package com.ll.llgame.module.community.model.data

import h.f.a.a.a.f.c

/** An empty row of the community list (view type 9); the welfare list's [app.welfare.item.LoadingItem] is one. */
open class PlaceholderItem : c() {
    override fun d(): Int = 9
}
