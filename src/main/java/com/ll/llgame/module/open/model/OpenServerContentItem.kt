package com.ll.llgame.module.open.model

import h.f.a.a.a.f.c

/** One line of a game's open-server schedule (GameOpenServerAdapter's type 2), e.g. "每日 10 点开新服". */
class OpenServerContentItem(val content: String) : c() {
    override fun d(): Int = 2
}
