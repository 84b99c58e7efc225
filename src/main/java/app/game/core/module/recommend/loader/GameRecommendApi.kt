package app.game.core.module.recommend.loader

import app.game.core.api.RecommendApi
import app.game.core.module.recommend.model.GameItem
import app.proto.model.GameProto
import app.proto.net.NetCallback
import app.proto.net.NetResult

/** Further batches of recommended games ("换一批"). */
object GameRecommendApi {

    interface ListCallback {
        fun onRecommendLoaded(dataList: ArrayList<GameItem>)
    }

    /**
     * Each call asks for the next pageSize games of the list after those already shown, counted
     * from the first batch (which the caller loaded itself, with this page size).
     */
    class Loader private constructor() {
        private val nextStart = HashMap<String, Int>()

        fun loadRecommend(categoryId: Int, subCategoryId: Int, gameId: Long, callback: ListCallback): Boolean {
            val key = "$categoryId/$subCategoryId/$gameId"
            val start = nextStart[key] ?: pageSize
            return RecommendApi.requestRecommend(categoryId, gameId, start, pageSize, object : NetCallback {
                override fun onSuccess(result: NetResult?) {
                    val proto = result?.data as? GameProto ?: return
                    if (proto.code != 0) {
                        return
                    }
                    val list = ArrayList<GameItem>()
                    for (game in proto.aiRecommendRes.gamesList) {
                        list.add(GameItem().apply { bind(game) })
                    }
                    // An empty batch means the list is at its end: the next one starts over.
                    nextStart[key] = if (list.isEmpty()) 0 else start + list.size
                    callback.onRecommendLoaded(list)
                }

                override fun onProgress(current: Int, total: Int) {}

                override fun onFailure(result: NetResult?) {}
            })
        }

        companion object {
            private val INSTANCE = Loader()

            private var pageSize = 8

            @JvmStatic
            fun setPageSize(size: Int) {
                pageSize = size
            }

            @JvmStatic
            fun getInstance(): Loader = INSTANCE
        }
    }
}
