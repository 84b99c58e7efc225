/*
 * Handles the response of the recommendation request started by DiscoverPresenter.loadAiRecommend.
 * When the response code is 0, it wraps each returned game in a GameItemInfo with a
 * RecommendGameClickListener and appends it to the list it was given. If that list is then
 * non-empty, it fills the presenter's recommendModule with the games, a title and a
 * ChangeBatchClickListener. Every outcome ends in presenter.loadHeaderData with init false, which
 * continues the page load: success, a non-zero code, a missing result and onFailure all do this.
 */
package app.discover.presenter

import app.common.list.adapter.core.LoadCompleteCallback
import app.play.main.feature.discover.data.RecommendModuleTitleData
import app.play.main.feature.recommend.model.GameItemInfo
import app.play.main.feature.recommend.repository.GameDataRepository
import app.proto.model.XGameProto
import app.proto.net.NetCallback
import app.proto.net.NetResult

class AiRecommendCallback(
    val presenter: DiscoverPresenter,
    private val list: ArrayList<GameItemInfo>,
    private val callback: LoadCompleteCallback<*>
) : NetCallback {
    override fun onSuccess(result: NetResult?) {
        if (result?.data == null) {
            onFailure(result)
            return
        }
        val data = result.data as XGameProto
        if (data.getCode() == 0) {
            val aiRecommendData = data.getAiRecommendRes()
            for (item in aiRecommendData.getGamesList()) {
                val game = GameItemInfo()
                game.setSoft(item)
                game.setClickListener(RecommendGameClickListener(item))
                list.add(game)
            }
            if (list.isNotEmpty()) {
                val recommend = presenter.recommendModule
                if (recommend != null) {
                    recommend.setGames(list)
                    recommend.setType(1)
                    recommend.setCount(4)
                    val title = RecommendModuleTitleData()
                    title.setTitle("猜你喜欢")
                    title.setButtonText("换一批")
                    // The button listener keeps this callback so it can later reach the presenter
                    // and its view delegate.
                    title.setButtonListener(ChangeBatchClickListener(recommend, this))
                    recommend.setTitleData(title)
                }
                GameDataRepository.setPageType(4)
            }
        }
        presenter.loadHeaderData(callback, false)
    }

    override fun onFailure(result: NetResult?) {
        presenter.loadHeaderData(callback, false)
    }

    override fun onProgress(current: Int, total: Int) {
    }
}
