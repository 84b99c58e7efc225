package app.game.core.module.recommend.model

import app.play.main.feature.discover.data.RecommendModuleTitleData
import h.f.a.a.a.f.c

/**
 * A grid of recommended games under a title row. Its category is the recommend list it shows
 * (RecommendApi type 4: a game's related games), which "换一批" loads again.
 */
class GameListModule : c() {
    var items: ArrayList<GameItem> = ArrayList()
    var columns = 4
        private set
    var maxItems = 8
        private set
    var titleData: RecommendModuleTitleData? = null
        private set

    fun setColumns(columns: Int) {
        this.columns = columns
    }

    fun setMaxItems(maxItems: Int) {
        this.maxItems = maxItems
    }

    fun setTitleData(titleData: RecommendModuleTitleData) {
        this.titleData = titleData
    }

    fun getCategoryId(): Int = 4

    fun getSubCategoryId(): Int = 0

    override fun d(): Int = 13
}
