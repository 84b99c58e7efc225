/*
 * Binds one account-for-sale row and, in the favourites style, lets the user edit the account's
 * remark. l fills the texts and tap targets from the bound HolderAccountGoodsData. A tap on the
 * remark builds a new dialog each time, and a confirmed edit goes to FavoriteAccountModel. The
 * row's own text is not changed on success; a ModifyAccountRemarkSuccessEvent is posted instead,
 * so the new remark appears only when the list is bound again.
 */
package com.ll.llgame.module.main.view.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.banner.NumberFormatUtils
import app.favorite.account.model.FavoriteAccountModel
import app.jump.ViewJumpManager
import app.module.event.ModifyAccountRemarkSuccessEvent
import app.proto.ProductItem
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import app.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.AccountModifyRemarkBinding
import com.ll.llgame.module.main.model.HolderAccountGoodsData
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus

/**
 * An account on sale in a list: game, title, server and price; a tap opens the account's detail. Among the
 * favourites (show style 2) the row also shows the user's remark, which a tap on it edits.
 */
class HolderAccountGoods(itemView: View) : BaseViewHolder<HolderAccountGoodsData>(itemView) {
    private val gameName: TextView = itemView.findViewById(R.id.account_goods_game_name)
    private val title: TextView = itemView.findViewById(R.id.account_goods_title)
    private val price: TextView = itemView.findViewById(R.id.account_goods_price)
    /**
     * Present in every row; l decides whether it is visible.
     */
    private val remark: TextView = itemView.findViewById(R.id.account_goods_remark)

    override fun l(data: HolderAccountGoodsData) {
        super.l(data)
        val goods = data.goods
        gameName.text = goods.softData.base.appName
        title.text = goods.title
        // The price is converted to Double, passed to formatMoney with 2, and the result is placed
        // into the price_with_rmb_symbol string.
        price.text = mContext.getString(R.string.price_with_rmb_symbol,
            NumberFormatUtils.formatMoney(goods.price.toDouble(), 2))
        // Listeners are set again on every bind, so a recycled row acts on the goods it now shows.
        itemView.setOnClickListener { ViewJumpManager.openAccountDetailPage(goods.id) }
        // Only show style 2 shows the remark. Any other style hides it, though its text and
        // listener are still set.
        remark.visibility = if (data.showStyle == 2) View.VISIBLE else View.GONE
        // An empty remark shows the add-remark prompt; otherwise the remark is placed into the
        // account_goods_remark string.
        remark.text = if (goods.remark.isEmpty()) mContext.getString(R.string.account_goods_add_remark)
            else mContext.getString(R.string.account_goods_remark, goods.remark)
        remark.setOnClickListener { showModifyRemarkDialog(goods) }
    }

    /** Cancel closes the dialog; confirm sends the remark and, once the backend keeps it, has the favourites reload. */
    private fun showModifyRemarkDialog(goods: ProductItem) {
        val dialog = AppCompatDialog(mContext)
        val binding = AccountModifyRemarkBinding.inflate(LayoutInflater.from(mContext), null, false)
        // The field starts with the current remark, so confirming without edits sends it
        // unchanged.
        binding.modifyEdit.setText(goods.remark)
        binding.cancelButton.setOnClickListener { dialog.dismiss() }
        // The edit text is read when confirm is tapped, not when the dialog opened.
        binding.confirmButton.setOnClickListener {
            FavoriteAccountModel.modifyRemark(goods.id, binding.modifyEdit.text.toString(), NetRequest(object : NetCallback {
                override fun onSuccess(result: NetResult) {
                    // The dialog closes only after the backend accepts the remark, and then the
                    // event is posted.
                    dialog.dismiss()
                    EventBus.getDefault().post(ModifyAccountRemarkSuccessEvent())
                }

                override fun onFailure(result: NetResult) {
                    // On failure the dialog stays open with the typed text, so the user can
                    // confirm again.
                    ToastUtils.show(R.string.send_failed)
                }

                override fun onProgress(current: Int, total: Int) {
                }
            }, mContext))
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }
}
