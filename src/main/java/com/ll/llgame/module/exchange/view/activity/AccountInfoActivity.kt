/*
 * Collects the details of one game account to be put up for sale and turns them into a ProductItem
 * that is handed to ViewJumpManager. onCreate reads the SoftData and GameUinInfo from the
 * launching intent, starts the presenter and then builds every input, and it finishes at once when
 * either one is missing. Watchers keep the fee line, the server-name suggestion popup and the
 * counter-offer and upload-mode toggles in step with the fields. The screenshot grid mirrors
 * uploadPicPathList plus a trailing add button. On commit the fields are validated, the pictures
 * are uploaded if the user chose to upload them, and the item is built from the current field
 * values.
 */
package com.ll.llgame.module.exchange.view.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.ll.llgame.databinding.AcitivityInputAccountInfoBinding
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.activity.PicChooseActivity
import com.ll.llgame.view.widget.InfoInputWidget
import com.xxlib.utils.NetworkUtil
import com.yifen.shouye0326yfgame.R

import app.proto.CounterOfferData
import app.proto.GameUinInfo
import app.proto.ImageInfo
import app.proto.ImageResult
import app.proto.ImageType
import com.ll.llgame.module.exchange.model.addAllImages
import app.proto.ProductItem
import app.proto.SoftData
import app.proto.net.NetCallback
import app.proto.net.NetResult
import app.proto.message.common.BaseMetrics as PostInfo
import app.jump.ViewJumpManager
import app.post.contract.InputView
import app.post.contract.PlayView
import app.client.core.module.exchange.presenter.AccountInfoPresenter
import app.banner.ImageUploadUtils
import app.banner.NumberFormatUtils
import com.ll.llgame.ui.dialog.DialogBuilder
import com.ll.llgame.ui.dialog.DialogHelper
import app.client.core.view.widget.upload.BaseMetrics
import app.stat.report.api.Analytics
import app.basic.utils.DecimalInputFilter
import app.basic.utils.DecimalUtils
import app.toolkit.util.DisplayUtils
import shared.basic.util.HtmlUtils
import app.basic.utils.IntegerInputFilter
import app.util.ToastUtils
import app.utils.ViewUtils
import app.base.util.log.Logger

import h.l.d.h_2

import java.math.BigDecimal

/**
 * 输入账号信息页面
 */
class AccountInfoActivity : BaseActivity(), View.OnClickListener, InputView {

    private lateinit var binding: AcitivityInputAccountInfoBinding
    private var softData: SoftData? = null
    private var gameUin: GameUinInfo? = null
    /**
     * Frame that holds the add-picture button; it is removed and re-added so that it always sits
     * after the picture items, and only while fewer than 5 pictures exist.
     */
    private var addPicLayout: FrameLayout? = null
    private var addPicView: View? = null
    /**
     * Side length in pixels of one picture cell, computed in bindSoftData so that three cells fit
     * across the screen.
     */
    private var picSize: Int = 0
    /**
     * Local paths of the chosen screenshots, kept in the same order as the picture views in
     * uploadPicLayout, so a child index doubles as a list index.
     */
    private var uploadPicPathList: ArrayList<String>? = null
    // 10001：用户自行上传截图，10002：客服代传截图
    private var uploadMode: Int = 10002
    /**
     * True sends counter-offer mode 1 (buyers may counter-offer) and false sends 0, as read in
     * buildSaleItem.
     */
    private var allowPriceMode = true
    private lateinit var presenter: PlayView
    private var serverName = ""
    /**
     * Created lazily on the first showServerNamePopup call and reused after that.
     */
    private var serverNamePopup: PopupWindow? = null
    /**
     * Set when the user picks the suggested server name from the popup, and cleared when the field
     * is emptied or cleared.
     */
    private var serverNameSelected = false
    /**
     * Remaining picture slots passed to the chooser; it is kept equal to 5 minus the number of
     * chosen pictures.
     */
    private var maxUploadCount: Int = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcitivityInputAccountInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Order matters: the presenter and the bound views both need softData and gameUin, so the
     * intent is read first.
     */
    private fun init() {
        readIntentData()
        initPresenter()
        initTitleBar()
        bindSoftData()
    }

    /**
     * The presenter is only told about the selection when both intent payloads parsed; otherwise
     * bindSoftData finishes the activity right after this.
     */
    private fun initPresenter() {
        presenter = AccountInfoPresenter(this)
        val soft = softData
        val uin = gameUin
        if (soft != null && uin != null) {
            presenter.onSelected(soft.gameId, uin.gameUin)
        }
    }

    /**
     * Shows the suggested server name only when one is known and the field is still empty;
     * returning false lets the EditText handle the touch as usual (focus, cursor).
     */
    private class ServerNameTouchListener(private val widget: InfoInputWidget, private val activity: AccountInfoActivity) : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            if (activity.serverName.isNotEmpty() && TextUtils.isEmpty(widget.getEditText().text)) {
                if (activity.serverNamePopup == null || activity.serverNamePopup!!.isShowing.not()) {
                    activity.showServerNamePopup()
                }
            }
            return false
        }
    }

    /**
     * Empties the server field and resets the selection state so the popup can be offered again on
     * the next touch.
     */
    private class ServerNameClearListener(private val widget: InfoInputWidget, private val activity: AccountInfoActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            widget.setEditText("")
            activity.binding.serverInput.hideCloseIcon()
            activity.serverNameSelected = false
        }
    }

    /**
     * InputView callback; it stores the name that the server-name popup later shows and inserts.
     */
    override fun showName(serverName: String) {
        this.serverName = serverName
    }

    private fun initTitleBar() {
        binding.titleBar.setTitle("填写小号信息")
        binding.titleBar.setLeftImgOnClickListener(this)
    }

    /**
     * Validates the intent data, then configures every input, the counter-offer and upload-mode
     * toggles, and the picture grid with its add button.
     */
    private fun bindSoftData() {
        if (this.softData == null || this.softData!!.base == null || this.gameUin == null) {
            // 数据异常
            Logger.error("AccountInfoActivity", "数据异常")
            finish()
            return
        }

        val gameUinInfo = gameUin!!
        val softDataInfo = softData!!

        binding.gameIcon.setImage(softDataInfo.base.thumbnail.url)
        binding.accountName.text = gameUinInfo.accountName

        // "累计消费" is 4 characters, so the span runs from index 4 to length-1 and colours only the
        // formatted amount, leaving out the trailing "元".
        val tips: String = "累计消费" + NumberFormatUtils.formatMoney(gameUinInfo.totalConsume, 2) + "元"
        val consume: SpannableString = SpannableString(tips)
        consume.setSpan(ForegroundColorSpan(resources.getColor(R.color.common_f1605e)), 4, consume.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.accountConsume.text = consume

        binding.titleInput.setRequiredTitle("出售标题", true)
        binding.titleInput.setHint("说明核心卖点，5~30字")
        // The length filter caps the title at 30 characters; the 5-character minimum is checked
        // only in commitAccountInfo.
        binding.titleInput.getEditText().filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))

        binding.serverInput.setRequiredTitle("所在区服", true)
        binding.serverInput.setHint("请准确填写区服，区服错误将审核失败")
        val serverNameTouchListener = ServerNameTouchListener(binding.serverInput, this)
        binding.serverInput.getEditText().setOnTouchListener(serverNameTouchListener)
        // Clears the selected state and close icon once the user deletes a name that was picked
        // from the popup.
        binding.serverInput.getEditText().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (serverNameSelected && sequence!!.isEmpty()) {
                    binding.serverInput.hideCloseIcon()
                    serverNameSelected = false
                }
            }
        })

        binding.serverInput.setCloseListener(ServerNameClearListener(binding.serverInput, this))

        binding.secondPasswordInput.setTitle("二级密码")
        binding.secondPasswordInput.setHint("请填写游戏内二级密码(无则不需填写)")

        binding.priceInput.setRequiredTitle("售价", true)
        binding.priceInput.setHint("设置售价，最低6.00元")

        // The two filters are set up with 2 and 6 digits for the decimal and integer input, and
        // the keyboard is numeric with a decimal point.
        val priceEditText = binding.priceInput.getEditText()
        val filter = DecimalInputFilter()
        filter.setDigits(2)
        val integerFilter = IntegerInputFilter()
        integerFilter.setDigits(6)
        priceEditText.filters = arrayOf<InputFilter>(filter, integerFilter)
        priceEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Recomputes the fee line on every edit; an emptied field is treated as "0".
        priceEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    updateFeeTips(s.toString())
                } else {
                    updateFeeTips("0")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Shows the fee line for a zero price before the user types anything.
        updateFeeTips("0")

        binding.allowPrice.setOnClickListener(this)
        binding.allowPrice.isSelected = true
        binding.refusePriceText.setOnClickListener(this)
        binding.refusePriceText.isSelected = false
        binding.counterOfferTips.text = "有新的买家还价会通过平台消息通知您"

        // When the detail box can scroll, the parent is asked not to take the touch so the text
        // scrolls instead of the page; the request is dropped again on ACTION_UP, and returning
        // false keeps normal EditText handling.
        binding.detailInput.setOnTouchListener { v, event ->
            if (v.id == R.id.input_account_info_detail) {
                if (isEditTextScrollable(binding.detailInput)) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }

        // Example: with a 1080px screen, 2×padding subtracted and 14dp removed, the remainder
        // divided by 3 gives one cell; the add button is 8dp smaller and offset 8dp from the top.
        val picListHorizontalPadding = resources.getDimensionPixelSize(R.dimen.common_padding) * 2
        picSize = (DisplayUtils.getScreenWidth() - picListHorizontalPadding - DisplayUtils.dpToPx(this, 14f)) / 3
        addPicView = LayoutInflater.from(this).inflate(R.layout.add_pic_btn, null);
        val picLayoutSize = picSize - DisplayUtils.dpToPx(this, 8f)
        val layoutParams = FrameLayout.LayoutParams(picLayoutSize, picLayoutSize)
        layoutParams.topMargin = DisplayUtils.dpToPx(this, 8f)
        addPicLayout = FrameLayout(this)
        addPicLayout!!.setOnClickListener(this)
        addPicLayout!!.addView(addPicView, layoutParams)

        binding.uploadPicLayout.addView(addPicLayout)

        binding.qqText.setOnClickListener(this)
        binding.commitButton.setOnClickListener(this)

        binding.uploadPicByCustomerServiceText.setOnClickListener(this)
        binding.uploadPicByCustomerServiceText.isSelected = true
        binding.uploadPicByUserText.setOnClickListener(this)

        binding.uploadTipsPicLayout.visibility = View.GONE
        // Index 4 is the "*" after "小号截图", so only the required-field marker is coloured.
        val picTitle = SpannableString("小号截图*")
        picTitle.setSpan(ForegroundColorSpan(resources.getColor(R.color.common_f1605e)), 4, picTitle.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.uploadPicTitle.text = picTitle
    }

    /**
     * Works in cents: the price becomes cents, the fee is 5% of that with a floor of 500 cents,
     * and the payout is price minus fee, clamped at 0. Example "100" → 10000, fee 500, payout
     * 9500; "50" → 5000, fee 250 raised to 500, payout 4500; "0" → payout -500 clamped to 0.
     */
    private fun updateFeeTips(tradeCountStr: String) {
        val feeRadioStr = "0.05"
        val feeRadioTips = DecimalUtils.multiply(feeRadioStr, "100")
        val tradeCountLong = DecimalUtils.multiply(tradeCountStr, "100")

        val feeValueStr = DecimalUtils.multiply(tradeCountLong, feeRadioStr)
        var feeValue = feeValueStr
        // 最低手续费，单位为分
        val minFee = 500L
        // Compares in cents, so any price below 100 yuan pays the 500-cent minimum instead of 5%.
        if (feeValueStr.toDouble() < minFee) {
            feeValue = minFee.toString()
        }
        var ret = DecimalUtils.subtract(DecimalUtils.multiply(tradeCountStr, "100"), feeValue)

        // A price at or below the minimum fee gives a zero or negative payout; 0 is shown instead.
        if (ret.toDouble() <= 0) {
            ret = "0"
        }

        // The rate shown is the rate multiplied by 100 (5 for "0.05"), followed by the minimum fee
        // and the payout, both in cents, passed through formatMoney.
        binding.feeText.text = HtmlUtils.fromHtml(getString(R.string.fee_tips, feeRadioTips,
                NumberFormatUtils.formatMoney(minFee.toDouble(), 2),
                NumberFormatUtils.formatMoney(ret.toDouble(), 2)))
    }

    /**
     * True when the text can move up or down, that is, when the content is taller than the box.
     */
    private fun isEditTextScrollable(editText: EditText): Boolean {
        return editText.canScrollVertically(-1) || editText.canScrollVertically(1)
    }

    /**
     * Parses the two byte-array extras into SoftData and GameUinInfo; if the caught exception is
     * thrown, the remaining field stays null and bindSoftData then finishes the activity.
     */
    private fun readIntentData() {
        try {
            val intent = intent ?: return
            if (intent.hasExtra("INTENT_KEY_OF_GAME_SOFT_DATA")) {
                val bytes = intent.getByteArrayExtra("INTENT_KEY_OF_GAME_SOFT_DATA")
                if (bytes != null) {
                    softData = SoftData.parseFrom(bytes)
                }
            }
            if (intent.hasExtra("INTENT_KEY_OF_ACCOUNT_GAME_UIN")) {
                val bytes = intent.getByteArrayExtra("INTENT_KEY_OF_ACCOUNT_GAME_UIN")
                if (bytes != null) {
                    gameUin = GameUinInfo.parseFrom(bytes)
                }
            }
        } catch (e: h_2) {
            e.printStackTrace()
        }
    }

    /**
     * Request code 1 matches openPicChooser; the chosen paths are appended to the pictures already
     * selected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 1) {
            if (data != null && data.hasExtra("photoPathListExtraKey")) {
                val pathList = data.getStringArrayListExtra("photoPathListExtraKey")
                if (pathList != null && pathList.isNotEmpty()) {
                    Logger.error("AccountInfoActivity", "image choose succ, paths $pathList")
                    addUploadPics(pathList)
                }
            }
        }
    }

    /**
     * Appends the new paths, then rebuilds the whole grid from uploadPicPathList so view order and
     * list order stay aligned.
     */
    private fun addUploadPics(pathList: List<String>?) {
        if (pathList == null || pathList.isEmpty()) {
            return
        }

        if (uploadPicPathList == null) {
            uploadPicPathList = ArrayList()
        }
        uploadPicPathList!!.addAll(pathList)
        // Example: 2 pictures already chosen plus 2 new ones → 4, so the next chooser may return
        // at most 1.
        maxUploadCount = 5 - uploadPicPathList!!.size

        // Removing all views also detaches addPicLayout, which is why it is appended again below
        // when there is still room.
        binding.uploadPicLayout.removeAllViews()
        val layoutParams = ViewGroup.LayoutParams(picSize, picSize)
        for (path in uploadPicPathList!!) {
            val item = BaseMetrics(this)
            // Close clicks come back to onClick, where a BaseMetrics view leads to removePicItem.
            item.setCloseListener(this)
            item.setUploadImgUrl(path)
            binding.uploadPicLayout.addView(item, layoutParams)
        }

        // At 5 pictures the add button is left out, so no more can be picked.
        if (uploadPicPathList!!.size < 5) {
            binding.uploadPicLayout.addView(addPicLayout)
        }
    }

    /**
     * Branches are tested in order; the addPicLayout and BaseMetrics checks compare the view
     * itself rather than its id.
     */
    override fun onClick(v: View) {
        when {
            v.id == R.id.left_img -> {
                confirmExit()
            }
            v.id == R.id.input_account_info_commit -> {
                commitAccountInfo()
                Analytics.get().tracker().track(2924)
            }
            v.id == R.id.input_account_info_qq -> {
                ViewJumpManager.openServiceCenterPage(this, "小号信息填写页")
                Analytics.get().tracker().track(2923)
            }
            v == addPicLayout -> {
                openPicChooser()
            }
            v is BaseMetrics -> {
                removePicItem(v)
            }
            v.id == R.id.input_account_info_allow_price -> {
                selectAllowPrice()
            }
            v.id == R.id.input_account_info_refuse_price -> {
                selectRefusePrice()
            }
            v.id == R.id.input_account_info_upload_pic_by_user -> {
                selectUploadByUser()
            }
            v.id == R.id.input_account_info_upload_pic_by_customer_service -> {
                selectUploadByCustomerService()
            }
        }
    }

    /**
     * Limits the chooser to the remaining slots; the result arrives in onActivityResult with
     * request code 1.
     */
    private fun openPicChooser() {
        val intent = Intent(this, PicChooseActivity::class.java)
        intent.putExtra("maxSelectCountExtraKey", maxUploadCount)
        startActivityForResult(intent, 1)
    }

    /**
     * Removes a picture view and its path, then makes sure the add button is the last child again.
     */
    private fun removePicItem(item: BaseMetrics?) {
        if (item == null) {
            return
        }
        // Valid as a list index because every picture view comes before the add button in
        // uploadPicLayout.
        val index = binding.uploadPicLayout.indexOfChild(item)
        binding.uploadPicLayout.removeView(item)
        uploadPicPathList!!.removeAt(index)

        if (uploadPicPathList!!.size < 5) {
            val addPicLayout = this.addPicLayout
            // Removing a picture may leave the add button already at the end (count was below 5),
            // or absent (count was 5); it is only appended in the second case.
            val last = binding.uploadPicLayout.getChildAt(binding.uploadPicLayout.childCount - 1)
            if (last != addPicLayout) {
                binding.uploadPicLayout.addView(addPicLayout)
            }
        }

        maxUploadCount = 5 - uploadPicPathList!!.size
    }

    /**
     * Checks run in this order and the first failure shows a toast and stops: title of at least 5
     * characters, server name, price of at least 6, screenshots when the user uploads them, then
     * the network.
     */
    private fun commitAccountInfo() {
        if (TextUtils.isEmpty(binding.titleInput.getEditText().text)
                || binding.titleInput.getEditText().text.length < 5) {
            ToastUtils.show("请填写正确的标题")
            return
        }

        if (TextUtils.isEmpty(binding.serverInput.getEditText().text)) {
            ToastUtils.show("请填写正确的所在区服")
            return
        }

        // The decimal filter keeps the text parseable, so a value such as "5.99" is rejected and
        // "6" passes.
        if (TextUtils.isEmpty(binding.priceInput.getEditText().text)
                || binding.priceInput.getEditText().text.toString().toFloat() < 6) {
            ToastUtils.show("请填写正确的售价")
            return
        }

        if (uploadMode == 10001 && (uploadPicPathList == null || uploadPicPathList!!.isEmpty())) {
            ToastUtils.show("请上传截图")
            return
        }

        if (NetworkUtil.isNetworkAvailable(this).not()) {
            ToastUtils.show(R.string.gp_game_no_net)
            return
        }

        // The loading state is dismissed in every path below: on upload success, on failure, or
        // right away when nothing is uploaded.
        showLoading()

        // Only user-upload mode with pictures uploads first; the upload result's URLs become the
        // item's images.
        if (uploadMode == 10001 && uploadPicPathList != null && uploadPicPathList!!.size > 0) {
            val uploadCallback = object : NetCallback {
                override fun onSuccess(result: NetResult) {
                    val data = result.data
                    if (data == null) {
                        onFailure(result)
                        return
                    }
                    // A non-zero result code is treated like a network failure and routed to
                    // onFailure.
                    val imageUploadResult = data as ImageResult
                    if (imageUploadResult.code != 0) {
                        onFailure(result)
                        return
                    }

                    val imageUploadData = imageUploadResult
                    val saleItem = buildSaleItem(imageUploadData.urlsList)
                    if (saleItem != null) {
                        ViewJumpManager.instance.openSaleItemVerifyCode(saleItem, 1)
                    }
                    dismissLoading()
                }

                override fun onFailure(result: NetResult) {
                    dismissLoading()
                    ToastUtils.show(R.string.gp_game_no_net)
                }

                override fun onProgress(current: Int, total: Int) {
                }
            }
            ImageUploadUtils.uploadImages(uploadPicPathList, uploadCallback)
        } else {
            dismissLoading()
            val saleItem = buildSaleItem(null)
            if (saleItem != null) {
                ViewJumpManager.instance.openSaleItemVerifyCode(saleItem, 1)
            }
        }
    }

    /**
     * Returns null when either intent payload is missing; otherwise it copies the current field
     * values, and images, second password and detail are set only when present.
     */
    private fun buildSaleItem(picUrls: List<String>?): ProductItem? {
        val softData = this.softData ?: return null
        val gameUinInfo = this.gameUin ?: return null
        var imageList: ArrayList<ImageInfo>? = null
        if (picUrls != null && picUrls.isNotEmpty()) {
            imageList = ArrayList()
            for (picUrl in picUrls) {
                val image = ImageInfo.newBuilder()
                // Every uploaded URL gets the same image type number.
                image.type = ImageType.fromNumber(0)
                image.url = picUrl
                imageList.add(image.build())
            }
        }
        val productItem = ProductItem.newBuilder()
        productItem.id = 0L
        productItem.softData = softData
        productItem.gameUinInfo = gameUinInfo
        productItem.title = binding.titleInput.getEditText().text.toString()
        productItem.serverName = binding.serverInput.getEditText().text.toString()
        // Converts yuan text to cents, e.g. "12.34" → "1234" → 1234; with at most 2 decimals
        // allowed the product is whole.
        productItem.price = BigDecimal(DecimalUtils.multiply(binding.priceInput.getEditText().text.toString(), "100")).toLong()
        val counterOfferData = CounterOfferData.newBuilder()
        counterOfferData.mode = if (allowPriceMode) 1 else 0
        productItem.counterOffer = counterOfferData.build()

        if (imageList != null && imageList.size > 0) {
            productItem.addAllImages(imageList)
        }
        if (!TextUtils.isEmpty(binding.secondPasswordInput.getEditText().text)) {
            productItem.secondPassword = binding.secondPasswordInput.getEditText().text.toString()
        }
        if (!TextUtils.isEmpty(binding.detailInput.text)) {
            productItem.detail = binding.detailInput.text.toString()
        }

        return productItem.build()
    }

    override fun onBackPressed() {
        confirmExit()
    }

    /**
     * Leaves at once only when all five text fields are empty; chosen pictures alone do not bring
     * up the confirmation dialog.
     */
    private fun confirmExit() {
        if (TextUtils.isEmpty(this.binding.titleInput.getEditText().text)
                && TextUtils.isEmpty(this.binding.serverInput.getEditText().text)
                && TextUtils.isEmpty(this.binding.secondPasswordInput.getEditText().text)
                && TextUtils.isEmpty(this.binding.priceInput.getEditText().text)
                && TextUtils.isEmpty(this.binding.detailInput.text)) {
            finish()
            return
        }
        showLeaveConfirmDialog()
    }

    /**
     * The confirm button dismisses the dialog and finishes the activity, dropping the entered
     * data; cancel only dismisses it.
     */
    private fun showLeaveConfirmDialog() {
        val builder = DialogBuilder()
        builder.setCancelable(true)
        builder.setTitle(getString(R.string.tips))
        builder.setMessage("已填写的信息将不会被保留。\n是否确认返回？")
        builder.setPositiveText(getString(R.string.ok))
        builder.setNegativeText(getString(R.string.cancel))
        builder.setButtonListener(object : DialogBuilder.DialogButtonListener {
            override fun onConfirm(dialog: Dialog, context: Context) {
                dialog.dismiss()
                finish()
            }

            override fun onCancel(dialog: Dialog, context: Context) {
                dialog.dismiss()
            }
        })
        DialogHelper.showDialog(this, builder)
    }

    /**
     * Selects the refuse option in the UI, updates the tip and makes buildSaleItem send mode 0.
     */
    private fun selectRefusePrice() {
        binding.allowPrice.isSelected = false
        binding.refusePriceText.isSelected = true
        binding.counterOfferTips.text = "买家将无法对您的小号进行还价"
        allowPriceMode = false
    }

    /**
     * Matches the initial state set in bindSoftData and makes buildSaleItem send mode 1.
     */
    private fun selectAllowPrice() {
        binding.allowPrice.isSelected = true
        binding.refusePriceText.isSelected = false
        binding.counterOfferTips.text = "有新的买家还价会通过平台消息通知您"
        allowPriceMode = true
    }

    /**
     * Mode 10001 makes screenshots required on commit and triggers their upload.
     */
    private fun selectUploadByUser() {
        uploadMode = 10001
        binding.uploadPicByUserText.isSelected = true
        binding.uploadPicByCustomerServiceText.isSelected = false
        binding.uploadTipsPicLayout.visibility = View.VISIBLE
        binding.tipsText.visibility = View.GONE
    }

    /**
     * Mode 10002, the default, skips the screenshot check and sends the item without images.
     */
    private fun selectUploadByCustomerService() {
        uploadMode = 10002
        binding.uploadPicByUserText.isSelected = false
        binding.uploadPicByCustomerServiceText.isSelected = true
        binding.uploadTipsPicLayout.visibility = View.GONE
        binding.tipsText.visibility = View.VISIBLE
    }

    /**
     * The text is set once when the popup is first built, so a name stored later by showName is
     * shown but not the one inserted on click, which reads serverName again.
     */
    private fun showServerNamePopup() {
        if (serverNamePopup == null) {
            serverNamePopup = PopupWindow()
            val textView = TextView(this)
            textView.width = ViewGroup.LayoutParams.WRAP_CONTENT
            textView.height = DisplayUtils.dpToPx(this, 36f)
            textView.maxWidth = DisplayUtils.dpToPx(this, 250f)
            textView.setPadding(DisplayUtils.dpToPx(this, 8f), 0, DisplayUtils.dpToPx(this, 8f), 0)
            textView.gravity = Gravity.CENTER
            textView.background = textView.resources.getDrawable(R.drawable.bg_account_server_name)
            textView.setSingleLine(true)
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.text = serverName
            textView.setTextColor(textView.resources.getColor(R.color.font_gray_333))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

            // Inserts the suggestion, puts the cursor at its end, shows the clear icon and marks
            // the name as selected.
            textView.setOnClickListener {
                binding.serverInput.setEditText(serverName)
                binding.serverInput.getEditText().setSelection(serverName.length)
                binding.serverInput.showCloseIcon()
                serverNamePopup!!.dismiss()
                serverNameSelected = true
            }

            serverNamePopup!!.contentView = textView
            // The popup width is measured from the styled TextView, so the popup fits the text up
            // to the 250dp max width.
            serverNamePopup!!.width = ViewUtils.getViewWidth(serverNamePopup!!.contentView)
            serverNamePopup!!.height = DisplayUtils.dpToPx(this, 36f)
            serverNamePopup!!.isOutsideTouchable = true
            serverNamePopup!!.isTouchable = true
        }

        // Guards against showing an already visible popup a second time.
        if (serverNamePopup!!.isShowing.not()) {
            serverNamePopup!!.showAsDropDown(binding.serverInput.getEditText())
        }
    }

    /**
     * Returns the activity itself.
     */
    override fun getPostInfo(): PostInfo {
        return this
    }
}
