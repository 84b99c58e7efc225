package app.game.detail.contract

import app.game.detail.data.GameDetailInfo
import app.game.detail.data.GameIntro
import app.game.detail.data.RecommendSection

/** Shows a game's intro section (SoftwareDetailModel): its description, its parameters and "猜你喜欢". */
interface GameDetailView {
    fun showDetail(intro: GameIntro?, info: GameDetailInfo?, recommend: RecommendSection?)
}
