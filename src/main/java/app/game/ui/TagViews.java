/*
 * Builds the small labelled tag views shown for a game and lays them into a FlowLayout, plus a
 * helper that turns a SoftData's first video into a SoftCardModel. layoutTags clears the
 * container, picks the explicitly given tag list if it has entries or else the game's own tags,
 * creates one TextView per tag and adds views until the running width reaches the limit. Tag
 * dimensions and colours are static values computed from the application context when the class is
 * first loaded, so it must not be touched before that context is available.
 */
package app.game.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.proto.SoftData;
import app.proto.TagInfo;
import app.proto.VideoInfo;

import com.flamingo.basic_lib.widget.FlowLayout;
import com.yifen.shouye0326yfgame.R;

import core.app.main.module.game.model.GameListItem;
import app.video.callback.SoftCardCallback;
import app.video.cache.SoftCacheManager;
import app.video.model.SoftCardModel;

import app.base.util.ApplicationUtils;
import app.toolkit.util.DisplayUtils;
import app.utils.ViewUtils;
import app.utils.color.ColorUtils;

import java.util.List;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Tag 创建器
 */
public final class TagViews {

    @NotNull
    public static final TagViews INSTANCE = new TagViews();

    public static final int tagSpacing = DisplayUtils.dpToPx(ApplicationUtils.getContext(), 5f);
    public static final int tagTextColor = ApplicationUtils.getContext().getResources().getColor(R.color.common_979ca5);
    public static final int tagBackgroundColor = Color.parseColor("#F2F5F8");
    public static final float tagTextSize = DisplayUtils.dpToPx(ApplicationUtils.getContext(), 10f);
    public static final int tagPadding = DisplayUtils.dpToPx(ApplicationUtils.getContext(), 3f);
    public static final float tagCornerRadius = DisplayUtils.dpToPx(ApplicationUtils.getContext(), 1f);
    public static final int tagHeight = DisplayUtils.dpToPx(ApplicationUtils.getContext(), 15f);

    /**
     * Static entry point for list items: passes the item's game and its separate tag list to
     * layoutTags.
     */
    @JvmStatic
    public static final void bindTags(@Nullable FlowLayout container, @NotNull GameListItem data, int maxWidth) {
        INSTANCE.layoutTags(container, data.getGame(), data.getTags(), maxWidth);
    }


    /**
     * 创建构建VideoView所需要的Model
     */
    @NotNull
    public final SoftCardModel buildSoftModel(@NotNull SoftData softData, @Nullable SoftCardCallback callback) {

        SoftCardModel videoModel;

        List<VideoInfo> videoData = softData.getVideosList();
        // Only the first video is used; its URL and thumbnail feed the model, and the name, icon
        // and summary come from the game's base info.
        if (videoData.size() > 0) {
            String videoUrl = videoData.get(0).getFileobject().getVideoUrl();
            String videoThumb = videoData.get(0).getFileobject().getThumbUrl();

            videoModel = new SoftCardModel(videoThumb, videoUrl);
            videoModel.setCallback(callback);

            SoftCardModel.SoftCardModelParams params = new SoftCardModel.SoftCardModelParams();
            params.setName(softData.getBase().getAppName());
            params.setIcon(softData.getBase().getThumbnail().getUrl());
            params.setSummary(softData.getBase().getSummary());
            videoModel.setParams(params);

            // 缓存视频
            SoftCacheManager.instance.cacheVideo(videoUrl);
        } else {
            // Without videos the model gets empty thumbnail and video strings but still carries
            // the callback.
            videoModel = new SoftCardModel("", "");
            videoModel.setCallback(callback);
        }

        return videoModel;
    }


    /**
     * 创建标签视图
     */
    public final View createTagView(Context context, TagInfo tagInfo, boolean gray) {
        TextView tagView = new TextView(context);
        tagView.setGravity(Gravity.CENTER);// 文字居中

        int textColorRes = tagInfo.getTextColor();
        int bgColorRes = tagInfo.getBackgroundColor();

        // A true flag takes the tag's own colours; either way the chosen value passes through
        // ColorUtils.valueOrDefault with the fixed default as its fallback.
        int textColor = gray ? textColorRes : tagTextColor; // 如果 gray == false，则使用灰色
        int bgColor = gray ? bgColorRes : tagBackgroundColor; // 如果 gray == false，则使用灰色

        tagView.setTextColor(ColorUtils.valueOrDefault(textColor, tagTextColor));
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSize);
        tagView.setSingleLine();
        tagView.setPadding(tagPadding, 0, tagPadding, 0);//上下不 padding
        tagView.setEllipsize(TextUtils.TruncateAt.END);
        tagView.setText(tagInfo.getName());

        GradientDrawable background = new GradientDrawable();
        background.setColor(ColorUtils.valueOrDefault(bgColor, tagBackgroundColor));
        background.setCornerRadius(tagCornerRadius);
        tagView.setBackground(background);

        return tagView;
    }


    /**
     * 创建简单标签视图，使用标签自带的颜色
     */
    public final View createSimpleTagView(Context context, TagInfo tagInfo) {
        TextView tagView = new TextView(context);
        tagView.setGravity(Gravity.CENTER);// 文字居中
        tagView.setTextColor(ColorUtils.valueOrDefault(tagInfo.getTextColor(), tagTextColor));
        // Unlike createTagView, size and height are fixed here at 12 dp text and 14 dp height,
        // with no padding and a white fallback background.
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dpToPx(ApplicationUtils.getContext(), 12f));
        tagView.setSingleLine();
        tagView.setHeight(DisplayUtils.dpToPx(ApplicationUtils.getContext(), 14f));
        tagView.setPadding(0, 0, 0, 0);//不 padding
        tagView.setEllipsize(TextUtils.TruncateAt.END);
        tagView.setText(tagInfo.getName());

        GradientDrawable background = new GradientDrawable();
        background.setColor(ColorUtils.valueOrDefault(tagInfo.getBackgroundColor(), Color.parseColor("#FFFFFF")));
        background.setCornerRadius(tagCornerRadius);
        tagView.setBackground(background);
        return tagView;
    }


    /**
     * 布局标签
     *
     * @param container 标签容器视图
     * @param data 游戏数据
     * @param tags 如果不为空，则直接显示此标签
     * @param width 最大宽度
     */
    public final void layoutTags(@Nullable FlowLayout container, @NotNull SoftData data, @Nullable List<TagInfo> tags, int width) {
        if (container == null) return;
        container.removeAllViews();
        // The container is shown even when no tag ends up in it.
        container.setVisibility(View.VISIBLE);

        int usedWidth = 0;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tagHeight);

        // A non-empty tags argument wins and uses the simple style with the tags' own colours; a
        // null or empty one falls back to the game's tag list drawn with createTagView in its
        // default grey style.
        if (tags != null && !tags.isEmpty()) {
            for (int i = 0; i < tags.size(); i++) {
                View tagView = createSimpleTagView(container.getContext(), tags.get(i));
                // The running total counts each tag plus one spacing, and the tag that brings it
                // to the limit is dropped along with all after it. For example, with width 100,
                // spacing 10 and tag widths 40, 40, 20, the totals are 50 and then 100, so only
                // the first tag is added.
                usedWidth += ViewUtils.getViewWidth(tagView) + tagSpacing;
                if (usedWidth >= width) {// 超出限制，跳出循环
                    break;
                }
                container.addView(tagView, params);
            }
        } else {
            if (data.getTagsCount() > 0) {
                for (int i = 0; i < data.getTagsList().size(); i++) {
                    View tagView = createTagView(container.getContext(), data.getTagsList().get(i), false);
                    usedWidth += ViewUtils.getViewWidth(tagView) + tagSpacing;
                    if (usedWidth >= width) {// 超出限制，跳出循环
                        break;
                    }
                    container.addView(tagView, params);
                }
            }
        }
    }
}
