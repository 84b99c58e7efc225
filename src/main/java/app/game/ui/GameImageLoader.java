/*
 * Holds two separate helpers: a lookup from an integer type code to a fixed Chinese label, and a
 * loader that fetches a bitmap by URL and sizes an ImageView so the whole image fits the screen,
 * less a margin, without distortion. loadScaledImage works out the bounds from the screen size,
 * then hands them with the view to a ScaledBitmapCallback, which sets the view's layout size and
 * bitmap once the image arrives.
 */
package app.game.ui;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.image.loader.BitmapCallback;
import app.image.loader.ImageLoaderFactory;
import app.toolkit.util.DisplayUtils;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * 游戏图片加载工具
 * 使用 Singleton 模式管理
 */
public final class GameImageLoader {

    @NotNull
    public static final GameImageLoader INSTANCE = new GameImageLoader();

    /**
     * 工具方法：获取类型对应的名字
     */
    @JvmStatic
    @NotNull
    public static final String getTypeName(int type) {
        // The starting label only survives for codes 11 and 28; every other code from 1 to 36
        // overwrites it, and anything else, including 0 and negatives, falls to the unknown-type
        // label.
        String typeName = "游戏列表";
        switch (type) {
            case 1:
                typeName = "游戏详情";
                break;
            case 2:
                typeName = "h5页面";
                break;
            case 3:
                typeName = "礼包详情";
                break;
            case 4:
                typeName = "礼包列表";
                break;
            case 5:
                typeName = "代金券列表";
                break;
            case 6:
                typeName = "游戏预约列表";
                break;
            case 7:
                typeName = "APP跳转";
                break;
            case 8:
                typeName = "我的tab";
                break;
            case 9:
                typeName = "开服表";
                break;
            case 10:
                typeName = "开测表";
                break;
            case 11:
            case 28:
                // 保持默认的 “游戏列表”
                break;
            case 12:
                typeName = "QQ客服";
                break;
            case 13:
                typeName = "QQ群";
                break;
            case 14:
                typeName = "我的代金券";
                break;
            case 15:
                typeName = "账号交易首页";
                break;
            case 16:
                typeName = "试玩有奖";
                break;
            case 17:
                typeName = "我的游戏（66）/游戏权益（果盘）";
                break;
            case 18:
                typeName = "往期榜单";
                break;
            case 19:
                typeName = "正在评选榜单";
                break;
            case 20:
                typeName = "发表评论";
                break;
            case 21:
                typeName = "SDK跳转游戏详情";
                break;
            case 22:
                typeName = "SDK跳转发表评论";
                break;
            case 23:
                typeName = "还价列表";
                break;
            case 24:
                typeName = "小号详情";
                break;
            case 25:
                typeName = "收支记录";
                break;
            case 26:
                typeName = "手机注册";
                break;
            case 27:
                typeName = "活动tab";
                break;
            case 29:
                typeName = "纯文本展示";
                break;
            case 30:
                typeName = "文本+图片展示";
                break;
            case 31:
                typeName = "反馈";
                break;
            case 32:
                typeName = "我的攻略";
                break;
            case 33:
                typeName = "SDK跳转优惠计划";
                break;
            case 34:
                typeName = "SDK跳转小号详情";
                break;
            case 35:
                typeName = "SDK跳转h5页面";
                break;
            case 36:
                typeName = "SDK跳转我的问答";
                break;
            default:
                typeName = "未知类型";
                break;
        }
        return typeName;
    }


    /**
     * 加载按比例缩放的图片
     * 将图片以最大宽/高，不变形的方式放入 ImageView 中
     */
    public final void loadScaledImage(@NotNull String picUrl, @NotNull ImageView imageView) {
        // Thirty dp of margin on each side, doubled, so 60 dp in pixels comes off both the screen
        // width and the screen height.
        float padding = DisplayUtils.dpToPx(imageView.getContext(), 30f) * 2;
        int maxWidth = (int) (DisplayUtils.getScreenWidth() - padding);
        int maxHeight = (int) (DisplayUtils.getScreenHeight() - padding);

        // The callback holds the bounds and the view itself, so the sizing is applied whenever the
        // loader delivers the bitmap.
        ImageLoaderFactory.getInstance().loadBitmap(picUrl, new ScaledBitmapCallback(maxWidth, maxHeight, imageView));
    }


    /**
     * 图片加载回调，将图片以最大宽/高，不变形的方式放入 ImageView 中
     */
    private static final class ScaledBitmapCallback implements BitmapCallback {

        private final int maxWidth;
        private final int maxHeight;
        private final ImageView imageView;

        ScaledBitmapCallback(int maxWidth, int maxHeight, ImageView imageView) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.imageView = imageView;
        }

        @Override
        public final void onBitmapLoaded(Bitmap bitmap) {
            // A null bitmap returns early and leaves the view as it was.
            if (bitmap == null) {
                return;
            }

            // Height over width; a portrait image gives a ratio above 1.
            float ratio = (float) bitmap.getHeight() / bitmap.getWidth();

            int layoutWidth;
            int layoutHeight;

            // Width-limited when the height scaled from the full width still fits, otherwise
            // height-limited. With bounds 1000 by 1800 and a 500 by 1000 bitmap, ratio 2 gives
            // 2000, which exceeds 1800, so the view becomes 900 wide and 1800 high.
            if (maxHeight >= (int) (maxWidth * ratio)) {
                layoutWidth = maxWidth;
                layoutHeight = (int) (maxWidth * ratio);
            } else {
                layoutHeight = maxHeight;
                layoutWidth = (int) (layoutHeight / ratio);
            }

            // The view must already carry layout params, since they are changed in place rather
            // than replaced.
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = layoutWidth;
            layoutParams.height = layoutHeight;

            // FIT_XY stretches the bitmap to the computed box, which has the bitmap's own aspect
            // ratio, so nothing is distorted apart from integer truncation.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageBitmap(bitmap);
        }

    }

}
