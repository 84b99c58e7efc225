package shared.game.app.module.exchange.data

import android.view.View
import h.f.a.a.a.f.c

/** Row 20002 of the recycle list: a tip (no accounts, not logged in, ...) with an optional button. */
class RecycleLoginTipData(
    val title: CharSequence,
    val buttonText: CharSequence? = null,
    val buttonListener: View.OnClickListener? = null
) : c() {
    override fun d() = 20002
}
