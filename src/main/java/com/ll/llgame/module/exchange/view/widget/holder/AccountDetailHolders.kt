/*
 * View holders for the rows of an account's detail page, each taking its own data type and copying
 * its fields into views in l. HolderAccountInformation also wires a click on the spending line
 * that posts an AccountConsumeQAEvent on the default EventBus; the other holders only set text or
 * images. Prices and spending go through NumberFormatUtils.formatMoney with two decimals. The
 * publish time is turned from seconds to milliseconds before DateUtils.formatDate.
 */
package com.ll.llgame.module.exchange.view.widget.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.banner.NumberFormatUtils
import app.base.util.DateUtils
import app.module.event.AccountConsumeQAEvent
import com.chad.library.adapter.base.BaseViewHolder
import com.flamingo.basic_lib.widget.CommonImageView
import com.ll.llgame.module.exchange.model.HolderAccountDetailDateData
import com.ll.llgame.module.exchange.model.HolderAccountDetailPreViewData
import com.ll.llgame.module.exchange.model.HolderAccountDetailRecommendTitleData
import com.ll.llgame.module.exchange.model.HolderAccountInformationData
import com.ll.llgame.module.exchange.model.HolderAccountIntroductionData
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus

/* The rows of the account detail page (AccountDetailAdapter, OrderFormDetailAdapter, PayAccountAdapter). */

/** The game (a tap on it opens the game), the title, price, server and what was spent on the account (a tap explains it). */
class HolderAccountInformation(itemView: View) : BaseViewHolder<HolderAccountInformationData>(itemView) {
    private val gameName: TextView = itemView.findViewById(R.id.account_detail_game_name)
    private val title: TextView = itemView.findViewById(R.id.account_detail_information_title)
    private val price: TextView = itemView.findViewById(R.id.account_detail_information_price)
    private val server: TextView = itemView.findViewById(R.id.account_detail_information_server)
    private val consume: TextView = itemView.findViewById(R.id.account_detail_information_consume)

    init {
        a(R.id.account_detail_information_top_desc)
        a(R.id.account_detail_game_view)
        // Set once in init rather than in l: the event carries no row data, so one listener fits
        // every binding.
        consume.setOnClickListener { EventBus.getDefault().post(AccountConsumeQAEvent()) }
    }

    override fun l(data: HolderAccountInformationData) {
        super.l(data)
        val product = data.product
        // Falls back to an empty name when softData, its base or the name is null, so a reused row
        // does not keep the previous game's name.
        gameName.text = data.softData?.base?.appName ?: ""
        title.text = product.title
        // The price is converted to Double and formatted to two decimals before it goes into the
        // price_with_rmb_symbol string.
        price.text = mContext.getString(R.string.price_with_rmb_symbol,
            NumberFormatUtils.formatMoney(product.price.toDouble(), 2))
        server.text = "区服：" + product.serverName
        consume.text = "累计消费" + NumberFormatUtils.formatMoney(product.gameUinInfo.totalConsume, 2) + "元"
    }
}

/** The seller's description. */
class HolderAccountIntroduction(itemView: View) : BaseViewHolder<HolderAccountIntroductionData>(itemView) {
    private val text: TextView = itemView.findViewById(R.id.account_detail_introduction_text)

    override fun l(data: HolderAccountIntroductionData) {
        super.l(data)
        text.text = data.detail
    }
}

/** The screenshots, one under the other. */
class HolderAccountDetailPreView(itemView: View) : BaseViewHolder<HolderAccountDetailPreViewData>(itemView) {
    private val images: LinearLayout = itemView.findViewById(R.id.account_detail_img_list)

    override fun l(data: HolderAccountDetailPreViewData) {
        super.l(data)
        // Clears the images of the previous binding first; otherwise a reused holder would stack
        // the new screenshots under the old ones.
        images.removeAllViews()
        for (url in data.imageUrls) {
            val image = CommonImageView(mContext)
            // With full width and wrap-content height, adjustViewBounds lets each image keep its
            // aspect ratio. An empty url list leaves the layout empty.
            image.adjustViewBounds = true
            image.setImage(url)
            images.addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }
}

/** When the account was put on sale. */
class HolderAccountDetailDate(itemView: View) : BaseViewHolder<HolderAccountDetailDateData>(itemView) {
    private val date: TextView = itemView.findViewById(R.id.account_detail_release_date)

    override fun l(data: HolderAccountDetailDateData) {
        super.l(data)
        // publishTime is in seconds; multiplying it by 1000 gives the milliseconds passed to
        // formatDate.
        date.text = "发布时间：" + DateUtils.formatDate(data.publishTime * 1000)
    }
}

/** The title over the other accounts of the game. */
class HolderAccountDetailRecommendTitle(itemView: View) : BaseViewHolder<HolderAccountDetailRecommendTitleData>(itemView) {
    private val title: TextView = itemView.findViewById(R.id.account_detail_recommend_title)

    override fun l(data: HolderAccountDetailRecommendTitleData) {
        super.l(data)
        title.text = data.title
    }
}
