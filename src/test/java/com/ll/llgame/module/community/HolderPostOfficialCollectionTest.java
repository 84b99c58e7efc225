package com.ll.llgame.module.community;

import stub.server.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.api.WelfareApi;
import app.config.ServerUrls;
import app.core.main.module.community.model.bean.OfficialCollectionData;
import app.message.base.PostItem;
import app.proto.CommunityProto;
import app.proto.PostInfo;
import app.proto.net.NetCallback;
import app.proto.net.NetResult;
import app.util.common.AppContext;
import com.ll.llgame.module.community.view.holder.game.HolderPostOfficialCollection;
import com.ll.llgame.module.game_detail.widget.GameDetailRebateView;
import com.yifen.shouye0326yfgame.R;
import stub.server.BackendServer;

/** The official posts card shows the posts the stand-in sends for a game. */
@RunWith(RobolectricTestRunner.class)
public class HolderPostOfficialCollectionTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;
    /**
     * Set only by onSuccess; it stays null if the request fails, since onFailure does nothing.
     */
    private CommunityProto reply;

    @After
    public void tearDown() {
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void showsTheTryPlayRewardAndOneRowPerPost() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.init(activity.getApplication());
        // The jumpUrl values contain the {base} placeholder; the last assertion expects the
        // server's base URL in its place.
        startServer("{\"replies\": {\"community.postList\": {\"body\": {\"postListRes\": {\"infos\": ["
                + "{\"postType\": 1, \"rebatePost\": {\"base\": {\"postId\": 11, \"title\": \"首充返利\","
                + " \"jumpUrl\": \"{base}/rebate\", \"content\": \"充值100元 返10元\\n充值500元 返60元\\n充值1000元 返150元\"}}},"
                + "{\"postType\": 3, \"welfarePost\": {\"base\": {\"postId\": 12, \"jumpUrl\": \"{base}/welfare\"},"
                + " \"lineContents\": [\"每日礼包\"]}}]}}}}}");
        WelfareApi.requestPostList(5L, 0, 10, null, new NetCallback() {
            @Override
            public void onSuccess(NetResult result) {
                reply = (CommunityProto) result.data;
            }

            @Override
            public void onFailure(NetResult result) {
            }

            @Override
            public void onProgress(int current, int total) {
            }
        });
        // Waits up to 60 seconds, sleeping 10 ms and draining the main looper on each turn so the
        // callback can run; on timeout reply stays null and assertNotNull fails.
        long end = System.currentTimeMillis() + 60_000;
        while (reply == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(reply);
        PostInfo rebate = reply.getPostListRes().getInfosList().get(0);
        PostInfo welfare = reply.getPostListRes().getInfosList().get(1);
        OfficialCollectionData data = new OfficialCollectionData();
        data.setRewardAmount(5);
        data.setExpireTime(1_900_000_000L);
        data.setCommonOfficialPostList(Arrays.<PostItem>asList(rebate.getRebatePost(), welfare.getWelfarePost()));
        // Titles pair with the posts by position. The first row joins its title to the post's own
        // title as "A | B", while the second row shows its title alone, as the assertions below
        // check.
        data.setCommonPostTitle(Arrays.asList("充值返利", "专属福利"));

        View row = LayoutInflater.from(activity).inflate(R.layout.holder_community_post_official_collection,
                new FrameLayout(activity), false);
        HolderPostOfficialCollection holder = new HolderPostOfficialCollection(row);
        holder.l(data);

        TextView reward = row.findViewById(R.id.tv_try_play_reward_desc);
        assertEquals(View.VISIBLE, row.findViewById(R.id.cl_try_play_post).getVisibility());
        // The 5 in the expected text comes from setRewardAmount(5).
        assertEquals("试玩奖励5元，完成任务即可领取", reward.getText().toString());
        LinearLayout posts = row.findViewById(R.id.ll_common_post_container);
        assertEquals(2, posts.getChildCount());
        View first = posts.getChildAt(0);
        assertEquals("充值返利 | 首充返利", ((TextView) first.findViewById(R.id.tv_post_title)).getText().toString());
        GameDetailRebateView grid = first.findViewById(R.id.post_rebate_content_grid);
        assertEquals(2, grid.getChildCount());
        assertEquals("专属福利", ((TextView) posts.getChildAt(1).findViewById(R.id.tv_post_title)).getText().toString());
        assertTrue(((LinearLayout) posts.getChildAt(1).findViewById(R.id.community_post_welfare_content_root)).getChildCount() > 0);

        // The click opens a web page whose URL is the rebate jumpUrl with {base} replaced and
        // postId=11 added as a query parameter.
        first.performClick();
        Intent page = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(server.getBaseUrl() + "/rebate?postId=11", page.getStringExtra("webview_url"));
    }

    /**
     * Keeps the server in a field so tearDown can close it.
     */
    private void startServer(String json) throws Exception {
        server = StandIn.start(folder, json);
    }
}
