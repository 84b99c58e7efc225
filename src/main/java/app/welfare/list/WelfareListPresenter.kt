/*
 * Builds the item list for a per-game welfare screen by chaining network requests and collecting
 * their results into the shared items list. loadData fetches up to two posts of types 1 and 3 and
 * turns each into a RebatePostItem or WelfarePostItem with a SectionHeader. Every path then
 * continues into the voucher request, which appends a VoucherItem and an AppInfoItem footer before
 * handing items to callback.m. loadPage fetches a task into a Section on page 0, then requestPage
 * merges posts of types 1 to 5 into that one Section. Both chains clear items at their start, and
 * headers, sections and the footer read appInfo, so setAppInfo must come before loading.
 */
package app.welfare.list

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import app.api.TaskApi
import app.api.VoucherApi
import app.api.WelfareApi
import app.module.event.CloseBottomDialogEvent
import app.game.item.AppInfoItem
import app.game.item.VoucherItem
import app.jump.ViewJumpManager
import app.proto.CommunityProto
import app.proto.GameResponse
import app.proto.SoftData
import app.proto.TaskProto
import app.proto.VoucherEntry
import app.proto.VoucherProto
import app.proto.net.NetCallback
import app.proto.net.NetResult
import app.reward.SoftRewardCounter
import app.welfare.contract.BaseMetrics
import app.welfare.contract.WelfareListView
import app.welfare.item.LoadingItem
import app.welfare.item.RebatePostItem
import app.welfare.item.Section
import app.welfare.item.WelfarePostItem
import app.widget.SectionHeader
import com.ll.llgame.module.voucher.model.VoucherData
import com.yifen.shouye0326yfgame.R
import app.common.list.adapter.core.LoadCompleteCallback as a_2
import h.f.a.a.a.f.c
import h.h.h.a.d_2
import h.l.d.g_2
import app.base.util.ApplicationUtils
import org.greenrobot.eventbus.EventBus

class WelfareListPresenter : BaseMetrics {

    /**
     * Set only through setAppInfo and may stay null; then the names sent on clicks, the Section
     * names and the footer data are null.
     */
    var appInfo: SoftData? = null
        private set

    /**
     * Single Section shared by loadPage, requestPage and addItem. It is reset to null on page 0,
     * created from the first task or by addItem for the first post, and reused by later addItem
     * calls.
     */
    var section: Section? = null
    /**
     * Accumulator that every callback appends to and then passes to callback.m. It is cleared at
     * the start of loadData and loadPage, so overlapping loads write into the same list.
     */
    var items = ArrayList<c>()

    /**
     * Every use goes through ?., so responses that arrive after onDestroy update no view.
     */
    var view: WelfareListView? = null


    /**
     * Returns this so the call can be chained after construction.
     */
    fun setAppInfo(appInfo: SoftData?): WelfareListPresenter {
        this.appInfo = appInfo
        return this
    }


    fun attachView(view: WelfareListView) {
        this.view = view
    }

    /**
     * Only the view reference is dropped; items, section and appInfo are kept.
     */
    override fun onDestroy() {
        if (this.view != null) {
            view = null
        }

    }


    /**
     *pageType 1-> 充值返利的贴吧 3- >专属福利的贴吧
     */
    override fun loadData(appId: Long, callback: a_2<*>) {
        // Starts from an empty list because every later step only appends.
        items.clear()
        // Requests page 0 with size 2 for post types 1 and 3. Whatever the outcome, control ends
        // in loadVouchers, so the voucher block and footer are still built.
        var result: Boolean = WelfareApi.requestPostList(appId, 0, 2, listOf(1, 3), object : NetCallback {
            override fun onSuccess(netResult: NetResult) {
                // A missing payload is handled like a network failure, which also continues to
                // vouchers.
                if (netResult.data == null) {
                    onFailure(netResult)
                    return
                }
                var res = netResult.data as CommunityProto
                when (res.result) {
                    0 -> {
                        var postListRes = res.postListRes
                        // Post types other than 1 and 3 are ignored here; each matching post gets
                        // its own header and item, in response order.
                        postListRes.infosList.forEach {
                            when (it.postType) {
                                1 -> {
                                    var sectionHeader = SectionHeader()
                                    sectionHeader.setTitle("充值返利")

                                    var url = it.rebatePost.base.url
                                    // The detail link is added only when the post has a URL;
                                    // otherwise the header shows just the title.
                                    if (!TextUtils.isEmpty(url)) {
                                        //显示更多也就是详情
                                        sectionHeader.setMoreText("查看详情")
                                        sectionHeader.setMoreTextColor(
                                            ApplicationUtils.getContext().resources.getColor(R.color.primary_color)
                                        )
                                        sectionHeader.setOnMoreClickListener(object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                var postUrl = it.rebatePost.base.url
                                                // Appends postId as a query parameter, using & when
                                                // the URL already has a query. For example, a URL
                                                // ending in ?a=1 with postId 7 becomes
                                                // ?a=1&postId=7.
                                                postUrl += (if (postUrl.contains("?")) "&" else "?") + "postId=" + it.rebatePost.base.postId
                                                ViewJumpManager.openWebView(ApplicationUtils.getContext(), "", postUrl)
                                                // After opening the page, posts
                                                // CloseBottomDialogEvent, then sends appName and
                                                // pkgName through d_2 with code 1860.
                                                EventBus.getDefault().post(CloseBottomDialogEvent())
                                                var event = d_2.f().i();
                                                event.e("appName", appInfo?.base?.appName);
                                                event.e("pkgName", appInfo?.base?.pkgName);
                                                event.b(1860);
                                            }
                                        })
                                    }

                                    var postItem = RebatePostItem()
                                    postItem.setPost(it.rebatePost)
                                    postItem.setTypeTitle(it.postTypeTitle)
                                    postItem.setSectionHeader(sectionHeader)
                                    items.add(postItem)
                                }
                                3 -> {
                                    var postItem = WelfarePostItem()
                                    var sectionHeader = SectionHeader()
                                    sectionHeader.setTitle("专属福利")

                                    var url = it.welfarePost.base.url
                                    if (!TextUtils.isEmpty(url)) {
                                        sectionHeader.setMoreText("更多")
                                        sectionHeader.setMoreTextColor(Color.parseColor("#5F6672"))
                                        sectionHeader.setOnMoreClickListener(object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                // Opens the URL as is, without the postId parameter
                                                // that rebate posts get, and sends code 1861 instead
                                                // of 1860.
                                                ViewJumpManager.openWebView(ApplicationUtils.getContext(), "", it.welfarePost.base.url)
                                                EventBus.getDefault().post(CloseBottomDialogEvent())
                                                var event = d_2.f().i();
                                                event.e("appName", appInfo?.base?.appName);
                                                event.e("pkgName", appInfo?.base?.pkgName);
                                                event.b(1861);
                                            }
                                        })
                                    }
                                    postItem.setPost(it.welfarePost)
                                    postItem.setTypeTitle(it.postTypeTitle)
                                    postItem.setSectionHeader(sectionHeader)
                                    items.add(postItem)
                                }

                            }
                        }

                        // Reached only for result 0; other results go through onFailure, which
                        // also leads to loadVouchers.
                        loadVouchers(appId, callback)

                    }
                    else -> onFailure(netResult)
                }
            }

            override fun onFailure(netResult: NetResult) {
                loadVouchers(appId, callback)
            }

            override fun onProgress(current: Int, total: Int) {}
        })
        // A false return from requestPostList goes straight to loadVouchers.
        if (!result) {
            loadVouchers(appId, callback)
        }
    }


    /**
     *pageType 1-> 充值返利的贴吧 2-> 会员价的贴吧 3- >专属福利的贴吧 4-> 研究的贴吧 5-> 活动的贴吧
     */
    fun loadPage(appId: Long, page: Int, pageSize: Int, pageType: List<Int>?, callback: a_2<*>) {
        // Each page starts from an empty list, so callback.m receives only the items built for
        // this page.
        items.clear()
        // Only the first page resets section and fetches the task. On later pages the page-0
        // Section stays in the field, so addItem adds posts to it and puts a LoadingItem into
        // items.
        if (page == 0) {
            section = null
            var result: Boolean = TaskApi.requestTaskList(
                appId,
                object : NetCallback {
                    override fun onSuccess(netResult: NetResult?) {
                        if (netResult?.data == null) {
                            onFailure(netResult)
                            return
                        }
                        var data = netResult?.data as TaskProto
                        if (data.result == 0) {
                            var taskRes = data.taskRes
                            // Only the first task entry is used. With no tasks, section stays null
                            // and addItem creates it from the first post.
                            if (taskRes.infosCount > 0) {
                                section = Section()
                                section!!.appName = appInfo?.base?.appName
                                section!!.pkgName = appInfo?.base?.pkgName
                                section!!.setTaskTitle((taskRes.infosList[0] as GameResponse).title)
                                section!!.setTaskContent((taskRes.infosList[0] as GameResponse).content)
                                section!!.rewardAmount = (taskRes.infosList[0] as GameResponse).rewardAmount
                                section!!.expireTime = (taskRes.infosList[0] as GameResponse).expireTime
                                // The task Section becomes the first item, and posts from
                                // requestPage are then added to it.
                                items.add(section!!)
                            }
                        }
                        // Every outcome, including a non-zero result, moves on to requestPage.
                        requestPage(appId, page, pageSize, pageType, callback)

                    }

                    override fun onFailure(netResult: NetResult?) {
                        requestPage(appId, page, pageSize, pageType, callback)
                    }

                    override fun onProgress(current: Int, total: Int) {
                    }

                }
            )
            if (!result) {
                requestPage(appId, page, pageSize, pageType, callback)
            }

        } else {
            requestPage(appId, page, pageSize, pageType, callback)
        }
    }

    fun requestPage(appId: Long, page: Int, pageSize: Int, pageType: List<Int>?, callback: a_2<*>) {
        // Each of post types 1 to 5 is routed to addItem with its own field; unknown types are
        // skipped.
        var result = WelfareApi.requestPostList(appId, page, pageSize, pageType, object : NetCallback {
            override fun onSuccess(netResult: NetResult) {
                if (netResult.data == null) {
                    onFailure(netResult)
                    return
                }
                var res = netResult.data as CommunityProto
                when (res.result) {
                    0 -> {
                        var postListRes = res.postListRes
                        postListRes.infosList.forEach {
                            when (it.postType) {
                                1 -> addItem(it.rebatePost, it.postTypeTitle, it.moreUrl)
                                2 -> addItem(it.vipPricePost, it.postTypeTitle, it.moreUrl)
                                3 -> addItem(it.welfarePost, it.postTypeTitle, it.moreUrl)
                                4 -> addItem(it.researchPost, it.postTypeTitle, it.moreUrl)
                                5 -> addItem(it.activityPost, it.postTypeTitle, it.moreUrl)
                            }
                        }

                        // Delivers the list before updating the view. On page 0 an empty list
                        // shows the empty state, while later pages always show content.
                        callback.m(items)

                        if (page == 0) {
                            if (items.isEmpty()) view?.showEmpty() else view?.showContent()
                            return
                        }
                        view?.showContent()
                    }
                    else -> onFailure(netResult)
                }
            }

            // Non-zero results and missing data end here: callback.j is called, and the empty
            // state is shown only on page 0.
            override fun onFailure(netResult: NetResult) {
                callback.j()

                if (page == 0) view?.showEmpty() else view?.showContent()

            }

            override fun onProgress(current: Int, total: Int) {
            }

        })

        // Repeats the onFailure handling when requestPostList returns false.
        if (!result) {
            callback.j()

            if (page == 0) view?.showEmpty() else view?.showContent()
        }
    }

    //第一个帖子创建分区并放在最前面，之后的帖子只追加一个 LoadingItem
    fun addItem(postInfo: g_2, typeNane: String, subTitle: String) {
        if (section == null) {
            section = Section()
            section!!.appName = appInfo?.base?.appName
            section!!.pkgName = appInfo?.base?.pkgName
            section!!.postList.add(postInfo)
            section!!.titleList.add(typeNane)
            items.add(0, section!!)
        } else {
            section!!.postList.add(postInfo)
            section!!.titleList.add(typeNane)
            items.add(LoadingItem())
        }

        // Keeps the first non-empty subTitle as the section's more URL; later posts do not
        // overwrite it.
        if (TextUtils.isEmpty(section?.moreUrl))
            section?.setMoreUrl(subTitle)
    }


    fun loadVouchers(appId: Long, callback: a_2<*>) {
        // Always asks for page 0 and gift type 2.
        requestVouchers(appId, 0, 2, callback)
    }

    //看无限代金券
    fun requestVouchers(appId: Long, pageNo: Int, giftType: Int, callback: a_2<*>) {

        // The API takes a list of types, but only one is sent, and only that one is matched below.
        var type = ArrayList<Int>()
        type.add(giftType)
        var result = VoucherApi.requestVoucherList(pageNo, type, appId, object : NetCallback {
            override fun onSuccess(netResult: NetResult) {
                // Missing data hands over the list as it is, without adding the footer.
                if (netResult.data == null) {
                    callback.m(items)
                    return
                }
                var proto = netResult.data as VoucherProto
                when (proto.result) {
                    0 -> {
                        var voucherListRes = proto.voucherListRes
                        if (voucherListRes != null && voucherListRes.entriesCount > 0) {
                            var entry: VoucherEntry? = null
                            // Takes the first entry whose type equals giftType and ignores the
                            // rest.
                            for (aEntry in voucherListRes.entriesList) {
                                if (aEntry.type == giftType) {
                                    entry = aEntry
                                    break
                                }
                            }

                            // A missing entry, or an entry with no values, still adds the footer
                            // before delivering.
                            if (entry == null || entry.valueCount == 0) {
                                addFooter()
                                callback.m(items)
                                return
                            }


                            if (entry.valueCount > 0) {
                                var item = VoucherItem()
                                var datas = ArrayList<VoucherData>()
                                //最多取前4张代金券
                                var index = 0
                                // Keeps at most four values; for example, an entry with 6 values
                                // yields 4 VoucherData items, at indices 0 to 3.
                                for (value in entry.valueList) {
                                    if (index > 3) {
                                        break
                                    }
                                    datas.add(VoucherData(1, value))
                                    index++
                                }

                                item.setVoucherList(datas)


                                // The subtitle comes only from the first voucher's
                                // receiveCondition, wrapped in parentheses, with fixed text when
                                // it is empty.
                                var voucher = datas[0]
                                var sectionHeader = SectionHeader()


                                sectionHeader.setTitle("无限代金券")
                                if (TextUtils.isEmpty(voucher.data.receiveCondition)) {
                                    sectionHeader.setSubTitle("(登录游戏领取)")
                                } else {
                                    sectionHeader.setSubTitle("(${voucher.data.receiveCondition})")
                                }

                                sectionHeader.setMoreText("更多")
                                sectionHeader.setOnMoreClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        // Passes gameId and the SoftRewardCounter count for
                                        // appInfo, then closes the dialog and sends code 1862.
                                        ViewJumpManager.openGameStatusWeb(appInfo?.gameId, SoftRewardCounter(appInfo).count())
                                        EventBus.getDefault().post(CloseBottomDialogEvent())
                                        var event = d_2.f().i();
                                        event.e("appName", appInfo?.base?.appName);
                                        event.e("pkgName", appInfo?.base?.pkgName);
                                        event.b(1862);
                                    }
                                })
                                item.setSectionHeader(sectionHeader)
                                items.add(item)
                            }
                        }
                        // Also reached when voucherListRes is null or has no entries, so the
                        // footer is added in those cases too.
                        addFooter()
                        callback.m(items)
                    }
                    else -> onFailure(netResult)
                }
            }

            // Adds the footer, then chooses between callback.m and callback.j depending on whether
            // items is empty.
            override fun onFailure(netResult: NetResult) {
                addFooter()
                if (!items.isEmpty()) {
                    callback.m(items)
                } else {
                    callback.j()
                }
            }

            override fun onProgress(current: Int, total: Int) {
            }

        })

        // When requestVoucherList returns false, no footer is added; callback.m gets the posts
        // collected so far, or callback.j runs if there are none.
        if (!result) {
            if (!items.isEmpty()) {
                callback.m(items)
            } else {
                callback.j()
            }
        }

    }

    /**
     * Appends an AppInfoItem built from appInfo as the last item of the voucher step.
     */
    fun addFooter() {
        var item = AppInfoItem()
        item.setSoftData(appInfo)
        items.add(item)
    }



}
