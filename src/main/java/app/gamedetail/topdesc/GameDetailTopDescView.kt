/*
 * Builds the shared header of a game detail page: icon, title, a row of tags, a one-line category
 * summary and an optional right-hand label supplied by subclasses. setSoftData is the entry point.
 * It inflates the label once through a ViewStub, binds icon and title and lets the subclass fill
 * the label through applyDiscount. Width-dependent layout waits for a one-shot pre-draw listener,
 * which caps the title width, fills the tag row until space runs out and writes the category line.
 * Taps on the header root post an introduction event carrying the current softDataEx.
 */
package app.gamedetail.topdesc

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.base.image.option.ImageOptions
import app.base.util.ApplicationUtils
import app.module.event.GameDetailIntroductionEvent
import app.client.core.module.game.detail.DetailEntry
import app.proto.SoftData as Option
import app.proto.SoftDataEx
import app.proto.TagInfo
import app.toolkit.util.DisplayUtils
import app.utils.ViewUtils
import com.ll.llgame.databinding.ViewBaseGameDetailTopDescBinding
import com.yifen.shouye0326yfgame.R
import org.greenrobot.eventbus.EventBus

abstract class GameDetailTopDescView(context: Context) :
        FrameLayout(context), DetailEntry, View.OnClickListener {

    /**
     * Inflated right-hand label; stays null until the first setSoftData call with a positive
     * layout id.
     */
    var viewDiscount: View? = null
    private val paint = Paint()
    /**
     * Set by setSoftData before applyDiscount runs, and read by the click handlers, so both rely
     * on at least one setSoftData call having happened.
     */
    lateinit var softData: Option
        private set
    lateinit var binding: ViewBaseGameDetailTopDescBinding
    lateinit var mContext: Context

    /**
     * Called from setSoftData after viewDiscount is inflated and softData is set; implementations
     * show or hide entries inside viewDiscount.
     */
    abstract fun applyDiscount(model: Option)

    abstract fun getRightLabelLayoutId(): Int

    init {
        // Inflated with attachToRoot true, so the layout becomes this FrameLayout's child and the
        // binding views are usable immediately.
        binding = ViewBaseGameDetailTopDescBinding.inflate(LayoutInflater.from(context),
                this, true)
        mContext = context
        paint.textSize = DisplayUtils.spToPx(ApplicationUtils.getContext().resources, 10f).toFloat()
        binding.gameDetailTopDescRoot.setOnClickListener(this)
    }

    /**
     * The right label is inflated on the first call only, because a ViewStub can only be inflated once. A layout id of 0
     * or less leaves viewDiscount null.
     */
    override fun setSoftData(model: Option) {
        if (getRightLabelLayoutId() > 0 && viewDiscount == null) {
            val viewStub = binding.stubDiscount
            viewStub.layoutResource = getRightLabelLayoutId()
            viewDiscount = viewStub.inflate()
        }
        this.softData = model
        val imageUrl = model.base.thumbnail.url
        val gameTitle = model.base.appName
        val apkTypeStringBuilder = StringBuilder()
        if (model.categoryCount > 0) {
            apkTypeStringBuilder.append(model.getCategory(0).name)
        }

        val tags = model.tagsList
        val categorys = model.categoryList
        binding.gameDetailTopDescIcon
                .setImage(imageUrl, ImageOptions.defaultOptions())

        binding.gameDetailTopDescTitle.text = gameTitle

        // Runs before the pre-draw listener so the label's final content is what gets measured
        // when the widths are computed below.
        applyDiscount(model)

        // A new listener is added on every setSoftData call; each one removes itself after its
        // first run, and returning true lets that frame draw.
        binding.gameDetailTopDescTitle
                .viewTreeObserver
                .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        val screenWidth = DisplayUtils.getScreenWidth()
                        val statusWidth = binding.gameDetailTopDescIcon.width

                        val isLayoutVis = viewDiscount?.let {
                            it.width
                        } ?: 0
                        val minMragin = DisplayUtils.dpToPx(mContext, 56f)
                        // Example: screen 1080px, icon 200px, label 150px and 56dp = 168px at
                        // density 3 give a title max width of 562px; the category line reuses the
                        // same cap.
                        val maxWidth = screenWidth - statusWidth - isLayoutVis - minMragin
                        binding.gameDetailTopDescTitle.maxWidth = maxWidth

                        binding.gameDetailTopDescTitle.setDelayTime(13L)

                        // Cleared first so a repeated bind does not append to the old tags.
                        binding.layoutGameDetailTopDescTag.removeAllViews()
                        // Tags are added left to right while they fit. With 400px available and
                        // tags of 120, 150 and 160px (margins included), the first two fit and
                        // leave 130px. The loop stops at the third tag without trying any later,
                        // smaller one.
                        var maxTagWidth =
                                binding.layoutGameDetailTopDescTag.measuredWidth - isLayoutVis
                        if (tags.size > 0) {
                            for (category in tags) {
                                if (TextUtils.isEmpty(category.name)) {
                                    continue
                                }
                                val tagView = buildTagView(category)
                                val layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT)
                                layoutParams.rightMargin = DisplayUtils.dpToPx(mContext, 5f)
                                val tagWidth = ViewUtils.getViewWidth(tagView) + layoutParams.rightMargin
                                if (tagWidth <= maxTagWidth) {
                                    binding.layoutGameDetailTopDescTag
                                            .addView(tagView, layoutParams)
                                    maxTagWidth -= tagWidth
                                } else {
                                    break
                                }
                            }
                        }

                        // Joins non-empty category names with " · " and always ends with the
                        // details prompt. Names RPG, empty and Card give "RPG · Card · 查看详情", and
                        // no names give the prompt alone.
                        val bufferCategory = StringBuffer()
                        if (categorys.size > 0) {
                            for (aCategory in categorys) {
                                if (TextUtils.isEmpty(aCategory.name)) {
                                    continue
                                }
                                if (bufferCategory.isNotEmpty()) {
                                    bufferCategory.append(" · " + aCategory.name)
                                } else {
                                    bufferCategory.append(aCategory.name)
                                }

                            }
                        }
                        if (bufferCategory.isNotEmpty()) {
                            bufferCategory.append(" · 查看详情")
                        } else {
                            bufferCategory.append("查看详情")
                        }

                        binding.gameDetailTopDescApkCategory.text = bufferCategory.toString()
                        //限制一行显示，如果过长就省略加...
                        binding.gameDetailTopDescApkCategory.maxLines = 1
                        binding.gameDetailTopDescApkCategory
                                .ellipsize = TextUtils.TruncateAt.END
                        binding.gameDetailTopDescApkCategory.maxWidth =
                                maxWidth

                        // Removing itself keeps this layout work to one pass per bind instead of
                        // every frame.
                        binding.gameDetailTopDescTitle
                                .viewTreeObserver
                                .removeOnPreDrawListener(this)

                        return true
                    }
                })
    }

    /**
     * Extended data is ignored by this view; click events take softDataEx from softData instead.
     */
    override fun setSoftDataEx(data: SoftDataEx?) {}

    override fun getViewLayoutParams(): LinearLayout.LayoutParams {
        val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.bottomMargin = DisplayUtils.dpToPx(context, 15f)
        return layoutParams
    }

    override fun getView(): View {
        return this
    }

    /**
     * Builds one single-line tag chip: 10sp text set in pixels, 2dp horizontal padding, end
     * ellipsis, on a rounded solid-color background.
     */
    private fun buildTagView(tagModel: TagInfo): TextView {
        val tagView = TextView(mContext)
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                DisplayUtils.spToPx(mContext, 10f).toFloat())
        tagView.setSingleLine()
        tagView.gravity = Gravity.CENTER
        tagView.setPadding(DisplayUtils.dpToPx(mContext, 2f), 0,
                DisplayUtils.dpToPx(mContext, 2f), 0)
        tagView.ellipsize = TextUtils.TruncateAt.END
        tagView.text = tagModel.name
        val gd = GradientDrawable()
        gd.setColor(Color.parseColor("#f2f5f8"))
        tagView.setTextColor(ApplicationUtils.getContext().resources.getColor(R.color.common_979ca5))
        gd.cornerRadius = DisplayUtils.spToPx(mContext, 1f).toFloat()
        tagView.background = gd
        return tagView
    }

    /**
     * Only the root id is handled here; subclasses call this first and then handle their own ids.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.game_detail_top_desc_root) {
            EventBus.getDefault()
                    .post(GameDetailIntroductionEvent().also {
                        it.setSoftDataEx(softData.softDataEx)
                    })
        }
    }
}
