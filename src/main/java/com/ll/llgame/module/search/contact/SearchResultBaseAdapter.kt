package com.ll.llgame.module.search.contact

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import h.f.a.a.a.f.c

/** Base of the search result lists: the subclass builds the rows in u0. */
abstract class SearchResultBaseAdapter : BaseQuickAdapter<c, BaseViewHolder<*>>()
