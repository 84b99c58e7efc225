package com.ll.llgame.module.voucher.model

import app.proto.VoucherRecord

/** One voucher as a voucher grid shows it; [type] says how it is shown (1: a game's voucher). */
class VoucherData(val type: Int, val data: VoucherRecord)
