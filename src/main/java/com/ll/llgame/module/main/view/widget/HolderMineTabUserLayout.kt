/*
 * Builds the mine tab's header and keeps it in step with the login state. setData does the full
 * refresh. When the user is logged in, it shows the avatar and nickname, and when data.hasData is
 * set, the month-card labels and the voucher, gift and wallet counters too. In every other case it
 * falls back to resetUserInfo's zeros. onUserStateChanged, called through BindHelper, refreshes
 * only the avatar and nickname, and also resets the counters for state 2. Clicks on the counters,
 * avatar, nickname and entrance items all go to the one onClick, which opens a page by view id and
 * reports an analytics event. FeatureSwitch flags read in initView decide which counters and
 * entrances are hidden.
 */
package com.ll.llgame.module.main.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.stat.report.api.Analytics
import app.game.core.common.manager.FeatureSwitch
import core.app.game.manager.user.UserInfoManager
import app.jump.ViewJumpManager
import core.app.main.base.account.BindHelper
import app.game.core.common.user.UserStateListener
import app.config.AppConfig
import app.config.ServerUrls
import app.game.core.module.main.view.card.MonthCardView
import app.game.core.util.PriceUtils
import shared.game.app.stat.event.EventIds
import app.base.util.ApplicationUtils
import app.toolkit.util.DisplayUtils
import com.ll.llgame.databinding.MineTabUserInfoLayoutBinding
import com.ll.llgame.module.main.model.HolderMineTabUserLayoutData
import com.yifen.shouye0326yfgame.R

/**
 * Header of the mine tab: avatar and nickname, month-card labels, voucher, gift and wallet
 * counters, and four entrance items. It listens for user state changes through BindHelper until it is detached.
 */
class HolderMineTabUserLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), View.OnClickListener, UserStateListener {

    /**
     * Inflating with attachToRoot true adds the layout as this FrameLayout's child; it is declared
     * above init so it is set before initView uses it.
     */
    private val mBinding = MineTabUserInfoLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Maps entrance ids 1 to 4 to their item views. initView fills it, and refreshEntranceItems
     * looks items up by the ids listed in AppConfig.
     */
    private val mEntranceItems = hashMapOf<Int, MineTabEntranceItem>()

    /**
     * Property initializers and this block run in source order, so moving this block above
     * mBinding or mEntranceItems would leave them uninitialized when initView reads them.
     */
    init {
        initView()
    }

    /**
     * An empty nickname falls back to the default user name resource.
     */
    private fun getNickName(): String {
        var nickName = UserInfoManager.userInfo.nickName
        if (nickName.isEmpty()) {
            nickName = resources.getString(R.string.default_user_name)
        }
        return nickName
    }

    private fun setUserLabel(data: HolderMineTabUserLayoutData) {
        mBinding.mineLabelContainer.visibility = View.VISIBLE
        // Cleared before adding, so repeated setData calls keep two cards rather than stacking
        // more.
        mBinding.mineLabelContainer.removeAllViews()
        var monthCardView = MonthCardView(context)
        // The first card is a button that opens the month-card web page and reports its event; the
        // second only shows labelTitle and labelValue.
        monthCardView.setCardButton(data.monthCardTitle, OnClickListener {
            ViewJumpManager.openWebView(
                context, "月卡", ServerUrls.mcardIndexUrl
            )
            Analytics.getInstance().createEvent().report(2157)
        })
        mBinding.mineLabelContainer.addView(monthCardView.view)
        monthCardView = MonthCardView(context)
        monthCardView.setCardInfo(data.labelTitle, data.labelValue)
        mBinding.mineLabelContainer.addView(monthCardView.view)
    }

    fun refreshEntranceItems() {
        // Only ids listed in AppConfig are considered. Ids 2 and 3 are skipped while
        // FeatureSwitch.isEntranceEnabled() is false, and an id with no mapped item is ignored.
        // This method only calls showEntrance and never hides an item.
        for (entranceId in AppConfig.MINE_TAB_ENTRANCE_IDS) {
            if ((entranceId == 2 || entranceId == 3) && !FeatureSwitch.isEntranceEnabled()) {
                continue
            }
            if (mEntranceItems.containsKey(entranceId)) {
                mEntranceItems[entranceId]!!.showEntrance()
            }
        }
    }

    /**
     * The entrance items receive this listener through setEntrance in initView, so every clickable
     * part of the header shares onClick.
     */
    fun bindClickListeners() {
        mBinding.mineVoucher.setOnClickListener(this)
        mBinding.mineGift.setOnClickListener(this)
        mBinding.mineWallet.setOnClickListener(this)
        mBinding.fragmentMineUserHead.setOnClickListener(this)
        mBinding.fragmentMineUserNickname.setOnClickListener(this)
    }

    fun initView() {
        // Added once at construction and removed in onDetachedFromWindow.
        BindHelper.getInstance().addListener(this)

        mBinding.fragmentMineUserHead.setOval(true)

        mBinding.mineWallet.setTitle(ApplicationUtils.getContext().getString(R.string.wallet))
        mBinding.mineWallet.setBottomRightImage(R.drawable.ic_person_wallet)
        mBinding.mineVoucher.setTitle(mBinding.mineVoucher.context.resources.getString(R.string.mine_tab_voucher))
        mBinding.mineVoucher.setBottomRightImage(R.drawable.ic_person_voucher)
        mBinding.mineGift.setTitle(
            ApplicationUtils.getContext().getString(R.string.gift)
        )
        mBinding.mineGift.setBottomRightImage(R.drawable.ic_person_gift)
        mBinding.mineTabEntrance.mineTabEntranceRebate.let {
            it.setEntrance(R.drawable.icon_mine_tab_rebates, "游戏返利", this)
            mEntranceItems[1] = it
        }
        mBinding.mineTabEntrance.mineTabEntranceAccountExchange.let {
            it.setEntrance(R.drawable.icon_mine_tab_account_exchange, "小号回收", this)
            mEntranceItems[2] = it
        }
        mBinding.mineTabEntrance.mineTabEntranceAccountManager.let {
            it.setEntrance(R.drawable.icon_mint_tab_account_manager, "小号管理", this)
            mEntranceItems[3] = it
        }
        mBinding.mineTabEntrance.mineTabEntranceReward.let {
            it.setEntrance(R.drawable.icon_mine_tab_reward, "我的奖品", this)
            mEntranceItems[4] = it
        }
        bindClickListeners()
        refreshEntranceItems()

        // These run after refreshEntranceItems, so they are the last visibility changes made here.
        // hideWallet hides the wallet alone, even when hideMineEntrances is off.
        if (FeatureSwitch.hideMineEntrances) {
            mBinding.mineVoucher.visibility = View.GONE
            mBinding.mineGift.visibility = View.GONE
            mBinding.mineWallet.visibility = View.GONE
            mBinding.mineTabEntrance.mineTabEntranceRebate.visibility = View.GONE
        }
        if (FeatureSwitch.hideWallet) {
            mBinding.mineWallet.visibility = View.GONE
        }

        // A logged-out user starts with zeroed counters and no labels; a logged-in user keeps the
        // layout's defaults until setData runs.
        if (!UserInfoManager.userInfo.isLoggedIn) {
            resetUserInfo()
        }
    }

    /**
     * Used by initView, setData and onUserStateChanged: it removes the month-card labels and shows
     * placeholder zeros, with two decimals for the wallet.
     */
    fun resetUserInfo() {
        mBinding.mineLabelContainer.removeAllViews()
        mBinding.mineLabelContainer.visibility = View.GONE
        mBinding.mineVoucher.setMoney("0")
        mBinding.mineGift.setNumber("0")
        mBinding.mineWallet.setMoney("0.00")
    }

    override fun onClick(v: View) {
        // Dispatches on view id; the avatar and nickname share one branch, and an id with no
        // branch does nothing.
        when (v.id) {
            R.id.fragment_mine_user_head, R.id.fragment_mine_user_nickname -> {
                ViewJumpManager.openUserInfo()
                Analytics.getInstance().createEvent().report(2100)
            }
            R.id.mine_voucher -> {
                ViewJumpManager.openWebViewAfterLogin(context, "我的代金券", ServerUrls.couponMyUrl)
                Analytics.getInstance().createEvent().report(2103)
            }
            R.id.mine_gift -> {
                ViewJumpManager.openGiftPage(ApplicationUtils.getContext())
                Analytics.getInstance().createEvent().report(2104)
            }
            R.id.mine_wallet -> {
                ViewJumpManager.rechargeWithLoginCheck(ApplicationUtils.getContext(), null)
                Analytics.getInstance().createEvent().report(2106)
            }
            R.id.mine_tab_entrance_rebate -> {
                ViewJumpManager.openWebViewAfterLogin(
                    this.context, "游戏返利", ServerUrls.rebateMineUrl
                )
                Analytics.getInstance().createEvent().report(EventIds.MINE_REBATE)
            }
            R.id.mine_tab_entrance_account_exchange -> {
                ViewJumpManager.openAccountRecycle(false)
                val event = Analytics.getInstance().createEvent()
                event.put("page", "我的Tab")
                event.report(2958)
            }
            R.id.mine_tab_entrance_account_manager -> {
                ViewJumpManager.openWebViewAfterLogin(
                    this.context, "", ServerUrls.accountIndexUrl
                )
                Analytics.getInstance().createEvent().report(EventIds.MINE_ACCOUNT_MANAGER)
            }
            R.id.mine_tab_entrance_reward -> {
                ViewJumpManager.instance.openPrizeIndex()
                Analytics.getInstance().createEvent().report(2224)
            }
            else -> {}
        }
    }

    fun setData(data: HolderMineTabUserLayoutData) {
        if (UserInfoManager.userInfo.isLoggedIn) {
            mBinding.fragmentMineUserHead.setImage(
                UserInfoManager.userInfo.headImgUrl,
                R.drawable.icon_default_user_header
            )

            mBinding.fragmentMineUserNickname.text = getNickName()

            // When hasData is false there are no counts to show, so a logged-in user still sees
            // the zeros from resetUserInfo.
            if (data.hasData) {
                // Labels are skipped while hideMineEntrances is set, which leaves the label
                // container as it was.
                if (!FeatureSwitch.hideMineEntrances) {
                    setUserLabel(data)
                }
                mBinding.mineVoucher.setMoney(data.voucherCount.toString())
                // Counts above 99 are capped for display, so 100 shows "99+" and 99 shows "99".
                mBinding.mineGift.setNumber(if (data.giftCount > 99) "99+" else data.giftCount.toString())
                val balance = PriceUtils.parsePrice(data.balance)
                mBinding.mineWallet.setMoney(balance)
            } else {
                resetUserInfo()
            }
        } else {
            mBinding.fragmentMineUserHead.setImage("", R.drawable.icon_default_user_header)
            mBinding.fragmentMineUserNickname.setText(R.string.main_mine_login_now_tips)
            resetUserInfo()
        }

        // The nickname's max width depends on the shadow view's measured width, which is only
        // known after layout. So the listener waits for the next global layout, sets the width
        // once and removes itself. For example, a 1080 px screen, 30 px common_padding and a 120
        // px shadow give 1080 − 90 − 120 = 870 px.
        mBinding.fragmentMineUserNickname.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val mUserNameMaxWidth = mScreenWidth - context.resources.getDimensionPixelSize(
                        R.dimen.common_padding
                    ) * 3 - mBinding.userIconShadow.width
                    mBinding.fragmentMineUserNickname.maxWidth = mUserNameMaxWidth
                    mBinding.fragmentMineUserNickname.viewTreeObserver
                        .removeGlobalOnLayoutListener(this)
                }
            })
    }

    /** The header's view is gone (its page destroyed or recreated): it hears the user state no more. */
    override fun onDetachedFromWindow() {
        BindHelper.getInstance().removeListener(this)
        super.onDetachedFromWindow()
    }

    /**
     * For states other than 2, only the avatar and nickname change; the counters and labels stay
     * as they are until the next setData.
     */
    override fun onUserStateChanged(newState: Int) {
        // 状态 2 时显示未登录界面
        if (newState == 2) {
            mBinding.fragmentMineUserHead.setImage("", R.drawable.icon_default_user_header)

            mBinding.fragmentMineUserNickname.setText(R.string.main_mine_login_now_tips)

            // Applies the same one-shot width rule as setData, so the login prompt is bounded the
            // same way as a nickname.
            mBinding.fragmentMineUserNickname.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val mUserNameMaxWidth = mScreenWidth - context.resources
                            .getDimensionPixelSize(R.dimen.common_padding) * 3 -
                                mBinding.userIconShadow.width
                        mBinding.fragmentMineUserNickname.maxWidth = mUserNameMaxWidth
                        mBinding.fragmentMineUserNickname.viewTreeObserver
                            .removeGlobalOnLayoutListener(this)
                    }
                })

            resetUserInfo()
        } else {
            mBinding.fragmentMineUserHead.setImage(
                UserInfoManager.userInfo.headImgUrl,
                R.drawable.icon_default_user_header
            )

            mBinding.fragmentMineUserNickname.text = getNickName()
        }
    }

    companion object {
        /**
         * 屏幕宽度
         */
        private val mScreenWidth: Int = DisplayUtils.getScreenWidth()
    }
}
