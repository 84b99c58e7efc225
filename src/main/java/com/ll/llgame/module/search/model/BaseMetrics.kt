package com.ll.llgame.module.search.model

import app.proto.SoftData
import h.f.a.a.a.f.c

/** A game row of the fuzzy tips (HolderFuzzyGame, view type 5004). */
open class BaseMetrics(var fuzzyData: SoftData? = null) : c() {
    override fun d(): Int = 5004
}
