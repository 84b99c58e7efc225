/*
 * Builds the intro and info panels of a game detail screen from SoftData and SoftDataEx. It then
 * requests a recommended-games list and passes all three to the attached GameDetailView in one
 * showDetail call. bindData must run before loadRecommend, because loadRecommend reads softData
 * with !!. The view is held between attachView and detachView, and every callback goes through
 * view?., so a response that arrives after detachView is dropped. Success, failure and a request
 * that was not sent all end in showDetail, with a null section whenever no recommended game was
 * built.
 */
package app.game.detail.presenter

import app.stat.report.api.Analytics
import android.text.TextUtils
import android.view.View
import app.game.core.api.RecommendApi
import app.banner.AppTimeFormat
import app.common.SectionTitle
import app.game.detail.contract.GameDetailView
import app.game.detail.data.GameDetailInfo
import app.game.detail.data.GameIntro
import app.game.detail.data.RecommendSection
import app.jump.ViewJumpManager
import app.proto.model.GameProto
import app.proto.SoftData
import app.proto.SoftDataEx
import app.proto.net.NetCallback
import app.proto.net.NetResult
import app.recommend.data.AiRecommendItem
import app.recommend.tracker.AiRecommendTracker
import app.util.common.AppContext
import app.base.util.FileUtils
import shared.basic.util.HtmlUtils

class SoftwareDetailModel {
    private var view: GameDetailView? = null

    private var softData: SoftData? = null

    private var intro: GameIntro? = null
    private var info: GameDetailInfo? = null

    fun attachView(view: GameDetailView) {
        this.view = view
    }

    fun bindData(softData: SoftData, softDataEX: SoftDataEx) {
        this.softData = softData

        // intro is assigned only when the description is non-empty; otherwise it keeps the value
        // it already had, which is null on a first bind.
        if (!TextUtils.isEmpty(softData.base.description)) {
            // 内容介绍
            this.intro = GameIntro().apply {
                setDescription(softData.base.description)
            }
        }

        val gameInfo = GameDetailInfo()

        // A speed-up build takes its size from speedUpPackageFile. Otherwise packageFile is used
        // if present, and with neither the size is left unset.
        if (softData.base.isSpeedUp) {
            gameInfo.setPackageSize(FileUtils.formatSize(softData.base.speedUpPackageFile.size))
        } else if (softData.base.packageFile != null) {
            gameInfo.setPackageSize(FileUtils.formatSize(softData.base.packageFile.size))
        }

        gameInfo.setVersion(HtmlUtils.format("V%s", softData.base.versionName))

        // The multiplication by 1000L is done in Long, so 1,700,000,000 becomes 1,700,000,000,000
        // without Int overflow.
        gameInfo.setUpdateTime(AppTimeFormat.format(softData.base.updateTime * 1000L))

        gameInfo.setSupplier(softDataEX.gameSupplier)

        gameInfo.setPermissionsUrl(softDataEX.gamePermissionsUrl)

        gameInfo.setPrivacyUrl(softDataEX.gamePrivacyUrl)

        gameInfo.setAge(softDataEX.gameAge.age)
        gameInfo.setAgeUrl(softDataEX.gameAge.ageUrl)

        gameInfo.setAppName(softData.base.appName)
        gameInfo.setPkgName(softData.base.pkgName)

        gameInfo.setRecordNum(softDataEX.gameRecordNum)

        this.info = gameInfo

        // 拉取推荐游戏列表
        loadRecommend()
    }

    fun loadRecommend() {
        val requested = RecommendApi.requestRecommend(4, softData!!.gameId, 0, 8,
                object : NetCallback {
                    override fun onSuccess(result: NetResult?) {
                        // A null result or null data goes to onFailure, which shows the detail
                        // without a recommend section and skips the tracker report.
                        val proto = result?.data as GameProto? ?: return onFailure(result)

                        val recommendItems = mutableListOf<AiRecommendItem>()

                        if (proto.code == 0) {
                            for (game in proto.aiRecommendRes.gamesList) {
                                val recommendItem = AiRecommendItem()
                                recommendItem.setGame(game)
                                // Each listener captures its own game. It opens that game's detail
                                // with the application context, then sends an analytics event
                                // naming the game and this page.
                                recommendItem.setClickListener(View.OnClickListener {
                                    ViewJumpManager.openGameDetail(AppContext.getContext(), game.base.appName, game.base.pkgName, game.gameId)

                                    // 统计
                                    val event = Analytics.getInstance().newEvent()
                                    event.put("appName", game.base.appName)
                                    event.put("pkgName", game.base.pkgName)
                                    event.put("gameID", game.gameId.toString())
                                    event.put("page", "游戏详情页")
                                    event.send(1569)
                                })

                                recommendItems.add(recommendItem)
                            }
                        }

                        // A non-zero code leaves recommendItems empty, so that case also reaches
                        // showDetail with a null section.
                        if (!recommendItems.isEmpty()) {
                            val recommendSection = RecommendSection()
                            recommendSection.setGames(recommendItems)
                            recommendSection.setType(8)
                            recommendSection.setStyle(4)

                            val sectionTitle = SectionTitle()
                            sectionTitle.setTitle("猜你喜欢")
                            recommendSection.setTitle(sectionTitle)

                            view?.showDetail(intro, info, recommendSection)
                        } else {
                            view?.showDetail(intro, info, null)
                        }

                        // ai推荐数据上报
                        AiRecommendTracker.report(8)
                    }

                    override fun onProgress(current: Int, total: Int) {
                    }

                    override fun onFailure(result: NetResult?) {
                        // 推荐区块无数据
                        view?.showDetail(intro, info, null)
                    }
                })

        if (!requested) {
            view?.showDetail(intro, info, null)
        }
    }

    fun detachView() {
        view = null
    }
}
