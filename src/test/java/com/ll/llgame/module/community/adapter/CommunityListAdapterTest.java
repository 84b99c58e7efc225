/*
 * Checks that CommunityListAdapter picks a distinct view holder for each of seven post models and
 * binds their titles and counter buttons. The test places a RecyclerView with a
 * LinearLayoutManager in a bare activity, builds one item of each kind from protobuf builders and
 * passes the list to adapter.N0. It then measures and lays out the list tall enough for every row
 * to be bound at once. It checks each position's holder class, reads texts and visibilities from
 * the rows, and clicks the first row's reply button to check which web page it opens.
 */
package com.ll.llgame.module.community.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.game.core.module.community.model.bean.PostSearchItem;
import app.game.main.data.community.post.item.PostItemData;
import app.game.main.feature.community.data.item.PostItem;
import app.proto.ActivityPostBase;
import app.proto.ActivityPostData;
import app.proto.ActivityPostFavorite;
import app.proto.NormalPost;
import app.proto.NormalPostBase;
import app.proto.NormalPostCounter;
import app.proto.PostBase;
import app.proto.PostUserInfo;
import app.proto.PostVote;
import app.proto.QaPost;
import app.proto.QaPostBase;
import app.proto.SearchPostBase;
import app.proto.SearchPostCounter;
import app.proto.SearchPostData;
import app.proto.model.RebatePost;
import app.proto.model.VipPricePost;
import app.proto.model.WelfarePost;
import app.util.common.AppContext;
import com.ll.llgame.module.community.view.holder.game.HolderPostActivity;
import com.ll.llgame.module.community.view.holder.game.HolderPostNormal;
import com.ll.llgame.module.community.view.holder.game.HolderPostQA;
import com.ll.llgame.module.community.view.holder.game.HolderPostRebate;
import com.ll.llgame.module.community.view.holder.game.HolderPostSearch;
import com.ll.llgame.module.community.view.holder.game.HolderPostVIPPrice;
import com.ll.llgame.module.community.view.holder.game.HolderPostWelfare;
import com.ll.llgame.view.activity.SimpleWebViewActivity;
import com.yifen.shouye0326yfgame.R;
import h.f.a.a.a.f.c;
import lib.app.common.module.community.model.item.PostQAItem;
import lib.app.common.module.community.model.item.PostRebateItem;
import lib.app.common.module.community.model.item.PostVipPriceItem;
import lib.app.common.module.community.model.item.PostWelfareItem;

/** The community list shows each post kind in its own row; the counter buttons follow the post's switches. */
@RunWith(RobolectricTestRunner.class)
public class CommunityListAdapterTest {

    @Test
    public void showsEachPostKindAndItsCounterButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.init(activity.getApplication());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        CommunityListAdapter adapter = new CommunityListAdapter(null);
        list.setAdapter(adapter);
        // Attaches the list to the activity's window, so its rows can be laid out and the clicks
        // below run inside this activity.
        activity.setContentView(list);

        List<c> items = new ArrayList<>();
        PostItemData normal = new PostItemData();
        // The favourite counter is disabled with count 9, while like and reply are enabled with 5
        // and 3. The assertions expect the favourite button to be gone and the like and reply
        // buttons to show their counts.
        normal.setData(NormalPost.newBuilder().setUserInfo(PostUserInfo.newBuilder().setNickname("玩家一"))
                .setBase(NormalPostBase.newBuilder().setPostId(1).setTitle("普通帖").setWebUrl("http://127.0.0.1/p/1")
                        .setHasFavorite(true).setFavorite(NormalPostCounter.newBuilder().setIsEnabled(false).setCount(9))
                        .setHasLike(true).setLike(NormalPostCounter.newBuilder().setIsEnabled(true).setCount(5))
                        .setHasReply(true).setReply(NormalPostCounter.newBuilder().setIsEnabled(true).setCount(3)))
                .build());
        // A default PostVote gives the item an empty vote; the search and activity items get the
        // same below.
        normal.setVoteData(PostVote.getDefaultInstance());
        items.add(normal);
        PostRebateItem rebate = new PostRebateItem();
        rebate.setPostInfo(RebatePost.newBuilder().setBase(PostBase.newBuilder().setPostId(2).setTitle("返利帖")
                .setContent("充值100元 返10元").build()).build());
        items.add(rebate);
        PostVipPriceItem vip = new PostVipPriceItem();
        vip.setPost(VipPricePost.newBuilder().setBase(PostBase.newBuilder().setTitle("VIP价格表").build()).build());
        items.add(vip);
        PostWelfareItem welfare = new PostWelfareItem();
        welfare.setPost(WelfarePost.newBuilder().addLineContents("每日礼包").setBase(PostBase.newBuilder()
                .setTitle("福利帖").build()).build());
        items.add(welfare);
        PostSearchItem search = new PostSearchItem();
        // Search counters use isShow instead of isEnabled: the favourite is shown with 2 and the
        // reply is hidden although its count is 8. The like counter is never set, and the
        // assertion expects it to be gone.
        search.setData(SearchPostData.newBuilder().setBase(SearchPostBase.newBuilder().setPostId(4).setTitle("调研帖")
                .setFavoriteInfo(SearchPostCounter.newBuilder().setIsShow(true).setCount(2))
                .setReplyInfo(SearchPostCounter.newBuilder().setIsShow(false).setCount(8))).build());
        search.setVoteInfo(PostVote.getDefaultInstance());
        items.add(search);
        PostItem act = new PostItem();
        // Only the comment counter is set, enabled with 7; the assertion reads that 7 from this
        // row's reply button.
        act.setData(ActivityPostData.newBuilder().setBase(ActivityPostBase.newBuilder().setPostId(5).setTitle("活动帖")
                .setComment(ActivityPostFavorite.newBuilder().setEnable(true).setCount(7))).build());
        act.setVoteInfo(PostVote.getDefaultInstance());
        items.add(act);
        PostQAItem qa = new PostQAItem();
        // The QA post has no answer set, and its row is checked for the placeholder text at
        // position 6.
        qa.setData(QaPost.newBuilder().setBase(QaPostBase.newBuilder().setPostId(6).setTitle("怎么升级？")).build());
        items.add(qa);
        adapter.N0(items);
        // An exact width of 1080 and a height of up to 20000 px leave room for all seven rows, so
        // findViewHolderForAdapterPosition finds a holder for each; a row left unlaid-out would
        // give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);

        // The order matches the order in which the items were added, so index i pairs each model
        // with its expected holder.
        Class<?>[] kinds = {HolderPostNormal.class, HolderPostRebate.class, HolderPostVIPPrice.class,
                HolderPostWelfare.class, HolderPostSearch.class, HolderPostActivity.class, HolderPostQA.class};
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i], list.findViewHolderForAdapterPosition(i).getClass());
        }
        View row0 = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("普通帖", text(row0, R.id.community_post_comment_content_title));
        // The nickname is read as child 1 of post_user_info, so this check depends on that
        // layout's child order.
        assertEquals("玩家一", ((TextView) ((android.view.ViewGroup) row0.findViewById(R.id.post_user_info)).getChildAt(1)).getText().toString());
        // favourite switched off, like and reply on with their counts; the like count is not a button here
        assertEquals(View.GONE, row0.findViewById(R.id.community_comment_favorite_btn).getVisibility());
        assertEquals("5", text(row0, R.id.community_comment_like_btn));
        // The like count is shown but not clickable in this row, unlike the reply button clicked
        // below.
        assertFalse(row0.findViewById(R.id.community_comment_like_btn).isClickable());
        assertEquals("3", text(row0, R.id.community_comment_reply_btn));
        assertTrue(text(list.findViewHolderForAdapterPosition(1).itemView, R.id.community_post_rebate_content_title).equals("返利帖"));
        assertEquals("VIP价格表", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.community_post_vip_price_content_title));
        View row4 = list.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("2", text(row4, R.id.community_comment_favorite_btn));
        assertEquals(View.GONE, row4.findViewById(R.id.community_comment_like_btn).getVisibility());
        assertEquals(View.GONE, row4.findViewById(R.id.community_comment_reply_btn).getVisibility());
        assertEquals("7", text(list.findViewHolderForAdapterPosition(5).itemView, R.id.community_comment_reply_btn));
        assertEquals("暂无最新回答", text(list.findViewHolderForAdapterPosition(6).itemView, R.id.tv_answer_user_name));

        // the reply button opens the post's page at its comments
        row0.findViewById(R.id.community_comment_reply_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimpleWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The reply click adds ?to=comment to the post's webUrl and opens it in
        // SimpleWebViewActivity.
        assertEquals("http://127.0.0.1/p/1?to=comment", next.getStringExtra("webview_url"));
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the row
     * has no view with that id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
