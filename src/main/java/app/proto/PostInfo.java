/*
 * Reads and writes one post entry. PARSER walks tags into a fresh PostInfo, storing postType, one
 * nested message per post kind and two UTF-8 strings, and stops at tag 0 or when h returns false.
 * a() and d() walk the same fields in the same order: postType only when nonzero, strings only
 * when nonempty, and a post only when it is no longer its kind's default instance. posts() and
 * defaults() list the five kinds in matching order, so index i pairs a post with its own default
 * and with field number i+2. The Builder fills one PostInfo directly, and build hands back that
 * same object.
 */
package app.proto;

import java.io.IOException;

import app.message.base.PostItem;
import app.proto.model.ActivityPost;
import app.proto.model.RebatePost;
import app.proto.model.ResearchPost;
import app.proto.model.VipPricePost;
import app.proto.model.WelfarePost;
import h.l.d.d_2;
import h.l.d.e_2;
import h.l.d.f_2;
import h.l.d.h_2;

/**
 * One post of a page: postType says which of the post fields it fills (1 rebate, 2 VIP price, 3 welfare,
 * 4 research, 5 activity); postTypeTitle names the kind, moreUrl the page listing more of them.
 */
public final class PostInfo extends h.l.d.g_2 {

    public static final h.l.d.n_2<PostInfo> PARSER = new h.l.d.b<PostInfo>() {
        @Override
        public PostInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
            PostInfo message = new PostInfo();
            try {
                int tag;
                while ((tag = input.u()) != 0) {
                    switch (tag) {
                        // Tag 8 is field 1 (postType). Tags 18 to 50 are fields 2 to 6 in steps of
                        // 8, matching i+2 in a() for posts() order: rebate 2, welfare 3, VIP price
                        // 4, research 5, activity 6.
                        case 8: message.postType = input.l(); break;
                        case 18: message.rebatePost = input.n(RebatePost.PARSER, extensionRegistry); break;
                        case 26: message.welfarePost = input.n(WelfarePost.PARSER, extensionRegistry); break;
                        case 34: message.vipPricePost = input.n(VipPricePost.PARSER, extensionRegistry); break;
                        case 42: message.researchPost = input.n(ResearchPost.PARSER, extensionRegistry); break;
                        case 50: message.activityPost = input.n(ActivityPost.PARSER, extensionRegistry); break;
                        // Fields 7 and 8 are read as bytes and decoded as UTF-8 by text.
                        case 58: message.postTypeTitle = text(input); break;
                        case 66: message.moreUrl = text(input); break;
                        default:
                            // A false from h returns the fields read so far and does not raise an
                            // error.
                            if (!message.h(input, extensionRegistry, tag)) {
                                return message;
                            }
                    }
                }
            } catch (h_2 e) {
                throw e;
            } catch (IOException e) {
                // An IOException becomes h.l.d.h_2 with the same message text.
                throw new h_2(e.getMessage());
            }
            return message;
        }
    };

    private int postType;
    /**
     * Each post starts as its kind's default instance. This keeps getters from returning null on a
     * parsed message, and lets isSet treat an untouched post as absent.
     */
    private RebatePost rebatePost = RebatePost.getDefaultInstance();
    private WelfarePost welfarePost = WelfarePost.getDefaultInstance();
    private VipPricePost vipPricePost = VipPricePost.getDefaultInstance();
    private ResearchPost researchPost = ResearchPost.getDefaultInstance();
    private ActivityPost activityPost = ActivityPost.getDefaultInstance();
    private String postTypeTitle = "";
    private String moreUrl = "";

    private PostInfo() {
    }

    private static String text(d_2 input) throws IOException {
        return new String(input.h().t(), java.nio.charset.StandardCharsets.UTF_8);
    }

    public int getPostType() {
        return postType;
    }

    public RebatePost getRebatePost() {
        return rebatePost;
    }

    public WelfarePost getWelfarePost() {
        return welfarePost;
    }

    public VipPricePost getVipPricePost() {
        return vipPricePost;
    }

    public ResearchPost getResearchPost() {
        return researchPost;
    }

    public ActivityPost getActivityPost() {
        return activityPost;
    }

    public String getPostTypeTitle() {
        return postTypeTitle;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    /**
     * This order must match defaults() and the parser's field numbers; reordering changes the
     * field number each post is written under.
     */
    private PostItem[] posts() {
        return new PostItem[]{rebatePost, welfarePost, vipPricePost, researchPost, activityPost};
    }

    /**
     * Compares by identity, not content: a post equal to the default but built as a distinct
     * object counts as set and is written.
     */
    private boolean isSet(PostItem post, int index) {
        return post != defaults()[index];
    }

    /**
     * Builds a fresh array on each call, which isSet triggers once per post.
     */
    private static PostItem[] defaults() {
        return new PostItem[]{RebatePost.getDefaultInstance(), WelfarePost.getDefaultInstance(),
                VipPricePost.getDefaultInstance(), ResearchPost.getDefaultInstance(), ActivityPost.getDefaultInstance()};
    }

    @Override
    public void a(e_2 output) throws IOException {
        // Zero counts as unset, so postType 0 is not written and still reads back as 0.
        if (postType != 0) {
            output.M(1, postType);
        }
        PostItem[] posts = posts();
        for (int i = 0; i < posts.length; i++) {
            if (isSet(posts[i], i)) {
                // For example, i = 0 writes rebatePost as field 2 and i = 4 writes activityPost as
                // field 6.
                output.Q(i + 2, posts[i]);
            }
        }
        if (!postTypeTitle.isEmpty()) {
            output.E(7, h.l.d.c.l(postTypeTitle));
        }
        if (!moreUrl.isEmpty()) {
            output.E(8, h.l.d.c.l(moreUrl));
        }
    }

    @Override
    public int d() {
        // Not cached: each call recomputes the size using the same rules as a(), so the two must
        // change together.
        int size = postType != 0 ? e_2.l(1, postType) : 0;
        PostItem[] posts = posts();
        for (int i = 0; i < posts.length; i++) {
            if (isSet(posts[i], i)) {
                size += e_2.p(i + 2, posts[i]);
            }
        }
        if (!postTypeTitle.isEmpty()) {
            size += e_2.d(7, h.l.d.c.l(postTypeTitle));
        }
        if (!moreUrl.isEmpty()) {
            size += e_2.d(8, h.l.d.c.l(moreUrl));
        }
        return size;
    }

    @Override
    public boolean e() {
        // No field is required, so this is always true.
        return true;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final PostInfo message = new PostInfo();

        public Builder setPostType(int postType) {
            message.postType = postType;
            return this;
        }

        public Builder setRebatePost(RebatePost post) {
            message.rebatePost = post;
            return this;
        }

        public Builder setWelfarePost(WelfarePost post) {
            message.welfarePost = post;
            return this;
        }

        public Builder setVipPricePost(VipPricePost post) {
            message.vipPricePost = post;
            return this;
        }

        public Builder setResearchPost(ResearchPost post) {
            message.researchPost = post;
            return this;
        }

        public Builder setActivityPost(ActivityPost post) {
            message.activityPost = post;
            return this;
        }

        public Builder setPostTypeTitle(String title) {
            message.postTypeTitle = title;
            return this;
        }

        public Builder setMoreUrl(String url) {
            message.moreUrl = url;
            return this;
        }

        /**
         * Returns the builder's own message rather than a copy, so setters called after build also
         * change the returned PostInfo.
         */
        public PostInfo build() {
            return message;
        }
    }
}
