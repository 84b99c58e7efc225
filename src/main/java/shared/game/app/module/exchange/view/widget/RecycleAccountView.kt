/*
 * A recycle-list row for one game account. The constructor inflates the layout once, and setData
 * fills the name and spending text from the account's game-uin info and sets a tap that hands that
 * info and the account's two voucher totals to ViewJumpManager.
 */
package shared.game.app.module.exchange.view.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.jump.ViewJumpManager
import app.proto.RecycleAccount
import com.yifen.shouye0326yfgame.R

/** One account of a game in the recycle list: its name and spending; a tap opens its recycle detail. */
class RecycleAccountView(context: Context) : FrameLayout(context) {

    init {
        // Attaching to this FrameLayout puts the layout's views directly under it, so the
        // findViewById calls in setData find them.
        LayoutInflater.from(context).inflate(R.layout.view_recycle_account, this, true)
    }

    fun setData(account: RecycleAccount, appName: String, pkgName: String) {
        val uin = account.gameUinInfo
        findViewById<TextView>(R.id.recycle_account_name).text = uin.accountName
        // The stored consumption is divided by 100 and printed with two decimals inside the
        // recycle_account_consume text.
        findViewById<TextView>(R.id.recycle_account_consume).text =
            context.getString(R.string.recycle_account_consume, String.format("%.2f", uin.totalConsume / 100))
        // Each call replaces the listener, so a reused view opens the account it was last bound
        // to.
        setOnClickListener {
            ViewJumpManager.instance.openAccountRecycleDetail(context, uin,
                account.commonVoucherAllValue, account.transformVoucherAllValue)
        }
    }
}
