package com.ll.llgame.module.search.model

import h.f.a.a.a.f.c

/** A word row of the fuzzy tips (HolderFuzzyName, view type 5005). */
abstract class FuzzyNameData : c() {
    abstract fun name(): String

    override fun d(): Int = 5005
}
