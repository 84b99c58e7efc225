package app.client.core.module.gamedetail.adapter.data

import h.f.a.a.a.f.c

/** A "no data" row of the game detail lists (GameDetailSubNoDataHolder); topMargin in dp. */
class SubNoDataItem(val text: String, val topMargin: Float) : c() {
    override fun d(): Int = 9
}
