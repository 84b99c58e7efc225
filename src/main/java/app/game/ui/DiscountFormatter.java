/*
 * Turns a SoftData discount into display text: the rate is read (0 when absent), scaled by ten,
 * formatted, stripped of trailing zeros and placed into the discount string resource.
 */
package app.game.ui;

import app.proto.SoftData;

import com.yifen.shouye0326yfgame.R;

import app.base.util.ApplicationUtils;
import app.utils.NumberFormatUtils;

import org.jetbrains.annotations.NotNull;

public final class DiscountFormatter {

    @NotNull
    public static final DiscountFormatter INSTANCE = new DiscountFormatter();

    /**
     * 获得折扣率
     */
    public final float getDiscountRate(@NotNull SoftData data) {
        return data.hasDiscount() ? data.getDiscount().getRate() : 0f;
    }

    /**
     * 获取实际显示的折扣率
     */
    public final float getDiscountRatio(@NotNull SoftData data) {
        return data.hasDiscount() ? data.getDiscount().getRate() : 0f;
    }

    /**
     * 获取折扣显示文本
     */
    @NotNull
    public final String formatDiscountText(float discountValue) {
        return String.format(ApplicationUtils.getContext().getString(R.string.common_game_list_discount), formatDiscountValue(discountValue));
    }

    /**
     * 获得裁剪后的折扣显示。
     * 去掉后面无意义的 “0”
     */
    @NotNull
    public final String formatDiscountValue(float discountValue) {

        // Scales the rate by ten, so a rate of 0.85 becomes 8.5 before formatting.
        float pre_discount_text = discountValue * 10;

        String round = NumberFormatUtils.formatNumber(pre_discount_text);

        StringBuilder cropStr = new StringBuilder(round);
        // 注：先裁后 "."
        while (cropStr.toString().endsWith("0")) {
            int len = cropStr.length();
            cropStr.deleteCharAt(len - 1);
        }
        if (cropStr.toString().endsWith(".")) {
            cropStr.append("0");
        }

        return cropStr.toString();
    }

}
