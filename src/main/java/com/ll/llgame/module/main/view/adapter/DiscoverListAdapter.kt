package com.ll.llgame.module.main.view.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.image.option.ImageOptions
import app.jump.ViewJumpManager
import app.play.main.feature.discover.data.AiRecommendHeaderData
import app.play.main.feature.discover.data.CommonGameData
import app.play.main.feature.discover.data.ExchangeData
import app.play.main.feature.discover.data.FindMoreGameData
import app.play.main.feature.discover.data.GameListData
import app.play.main.feature.discover.data.RewardListData
import app.play.main.feature.discover.data.SingleBannerData
import app.play.main.feature.recommend.model.GameItemInfo
import app.play.main.feature.recommend.model.RecommendGameModule
import app.proto.SoftData
import com.flamingo.basic_lib.widget.CommonImageView
import com.ll.llgame.module.main.view.widget.HolderTopBanner
import com.ll.llgame.module.main.view.widget.holder.HolderFindMoreGame
import com.yifen.shouye0326yfgame.R

/**
 * The discover list: each entry that DiscoverPresenter delivers becomes a title row and the rows of
 * its games or tips; the banner and the find-more categories are shown by HolderTopBanner and
 * HolderFindMoreGame. A game row opens the game's detail, a title's button does what its module says.
 */
class DiscoverListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    sealed class Row {
        class Title(val text: String, val button: String?, val listener: View.OnClickListener?) : Row()
        class Game(val soft: SoftData, val listener: View.OnClickListener?) : Row()
        class Banner(val data: SingleBannerData) : Row()
        class FindMore(val data: FindMoreGameData) : Row()
        class Text(val text: String) : Row()
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    private val rows = ArrayList<Row>()
    private var recommendModule: RecommendGameModule? = null

    /** Positions of the title rows, one for each section of the list. */
    val sectionPositions = ArrayList<Int>()

    fun setData(list: List<*>) {
        rows.clear()
        sectionPositions.clear()
        for (item in list) {
            when (item) {
                is GameListData -> item.getItems()?.forEach { rows.add(Row.Game(it.getSoft(), null)) }
                is AiRecommendHeaderData -> item.getList()?.forEach { rows.add(Row.Text(it.title + "：" + it.content)) }
                is SingleBannerData -> rows.add(Row.Banner(item))
                is RewardListData -> {
                    addTitle(Row.Title(item.getRemark() ?: "", null, null))
                    item.getTasks()?.forEach { rows.add(Row.Text(it.title + "：" + it.content)) }
                }
                is ExchangeData -> {
                    addTitle(Row.Title(item.getRemark() ?: "", null, null))
                    item.getItems()?.forEach { rows.add(Row.Text(it.game.appName)) }
                }
                is RecommendGameModule -> {
                    val title = item.getTitleData()
                    addTitle(Row.Title(title?.getTitle() ?: "", title?.getButtonText(), title?.getButtonListener()))
                    if (item.getType() != RecommendGameModule.TYPE_NEW_GAMES) {
                        recommendModule = item
                    }
                    item.getGames()?.forEach { rows.add(Row.Game(it.getSoft(), it.getClickListener())) }
                }
                is CommonGameData -> addTitle(Row.Title(item.getTitle() ?: "", null, null))
                is FindMoreGameData -> {
                    addTitle(Row.Title("发现更多游戏", null, null))
                    rows.add(Row.FindMore(item))
                }
            }
        }
        notifyDataSetChanged()
    }

    /** Puts a new batch of games into the recommendation module, in place of its games. */
    fun replaceRecommendGames(games: ArrayList<GameItemInfo>, all: List<*>) {
        recommendModule?.setGames(games)
        setData(all)
    }

    private fun addTitle(title: Row.Title) {
        sectionPositions.add(rows.size)
        rows.add(title)
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = when (rows[position]) {
        is Row.Banner -> TYPE_BANNER
        is Row.FindMore -> TYPE_FIND_MORE
        else -> TYPE_ROW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            TYPE_BANNER -> return HolderTopBanner(inflater.inflate(R.layout.holder_top_banner, parent, false))
            TYPE_FIND_MORE -> return HolderFindMoreGame(inflater.inflate(R.layout.holder_find_more_game, parent, false))
        }
        val context = parent.context
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        val pad = dp(parent, 12f)
        row.setPadding(pad, pad / 2, pad, pad / 2)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val image = CommonImageView(context)
        image.id = ID_IMAGE
        row.addView(image, LinearLayout.LayoutParams(dp(parent, 48f), dp(parent, 48f)))
        val text = TextView(context)
        text.id = ID_TEXT
        text.setTextColor(Color.parseColor("#333333"))
        val textParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        textParams.marginStart = pad
        row.addView(text, textParams)
        val button = TextView(context)
        button.id = ID_BUTTON
        button.setTextColor(Color.parseColor("#FF6600"))
        row.addView(button)
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is Row.Banner -> (holder as HolderTopBanner).l(row.data)
            is Row.FindMore -> (holder as HolderFindMoreGame).l(row.data)
            else -> bindRow(holder, row)
        }
    }

    private fun bindRow(holder: RecyclerView.ViewHolder, row: Row) {
        val view = holder.itemView
        val image = view.findViewById<CommonImageView>(ID_IMAGE)
        val text = view.findViewById<TextView>(ID_TEXT)
        val button = view.findViewById<TextView>(ID_BUTTON)
        image.visibility = View.GONE
        button.visibility = View.GONE
        text.visibility = View.VISIBLE
        text.setTypeface(null, Typeface.NORMAL)
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        view.setOnClickListener(null)
        when (row) {
            is Row.Title -> {
                text.text = row.text
                text.setTypeface(null, Typeface.BOLD)
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                if (row.button != null) {
                    button.visibility = View.VISIBLE
                    button.text = row.button
                    button.setOnClickListener(row.listener)
                }
            }
            is Row.Game -> {
                image.visibility = View.VISIBLE
                image.setImage(row.soft.base.thumbnail.url, ImageOptions.defaultOptions())
                text.text = row.soft.base.appName
                val soft = row.soft
                view.setOnClickListener(row.listener ?: View.OnClickListener {
                    ViewJumpManager.openGameDetail(it.context, soft.base.appName, soft.base.pkgName, soft.gameId)
                })
            }
            is Row.Text -> text.text = row.text
            else -> {}
        }
    }

    private fun dp(view: View, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.resources.displayMetrics).toInt()

    private companion object {
        const val ID_IMAGE = 1
        const val ID_TEXT = 2
        const val ID_BUTTON = 3
        const val TYPE_ROW = 0
        const val TYPE_BANNER = 1
        const val TYPE_FIND_MORE = 2
    }
}
