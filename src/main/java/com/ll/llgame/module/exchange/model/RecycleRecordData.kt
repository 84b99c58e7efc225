package com.ll.llgame.module.exchange.model

import app.proto.RecycleRecord
import h.f.a.a.a.f.c

/** Row 3001 of the recycle records: one recycled account. */
class RecycleRecordData(val record: RecycleRecord) : c() {
    override fun d() = 3001
}
