/*
 * Handles the button on the recommendation module: it asks GameDataRepository for games using the
 * module's current type and count, shows the loaded list through the presenter's view delegate,
 * then sends two analytics events. The presenter is reached through the AiRecommendCallback that
 * created this listener.
 */
package app.discover.presenter

import android.view.View
import app.play.main.feature.recommend.model.GameItemInfo
import app.play.main.feature.recommend.model.RecommendGameModule
import app.play.main.feature.recommend.repository.GameDataRepository
import app.stat.report.api.Analytics

class ChangeBatchClickListener(
    val module: RecommendGameModule,
    private val callback: AiRecommendCallback
) :
    View.OnClickListener {
    override fun onClick(v: View) {

        GameDataRepository.instance()
            .loadGames(module.getType(), module.count, 0L,
                object :
                    GameDataRepository.LoadCallback {
                    override fun onLoaded(dataList: ArrayList<GameItemInfo>) {
                        // Nothing is shown if the view has been detached by the time the games
                        // arrive.
                        callback.presenter.viewDelegate?.showGames(dataList)
                    }
                })

        Analytics.instance().event().apply {
            put("page", "发现tab")
            track(1570)
        }

        Analytics.instance().event().apply {
            put("title", "猜你喜欢")
            track(1585)
        }
    }
}
