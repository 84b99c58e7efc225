/*
 * Builds the pop-up shown after a failed raffle draw, offering try-again and close buttons plus
 * optional share and watch-ad buttons. The caller creates it with a listener, sets the drawables
 * and the two enable flags on the public fields, then shows it; onCreate reads those fields to
 * pick the layout and the button arrangement. Share and ad clicks go to RaffleShareListener and
 * RaffleAdListener, which reach the raffle manager through the same listener. Try-again and close
 * send their event to the manager and dismiss.
 */
package app.minigame.raffle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqmini.minigame.R$id;
import com.tencent.qqmini.minigame.R$layout;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import app.minigame.raffle.RaffleManager;
import app.minigame.raffle.RaffleManager.RaffleFailListener;
import app.minigame.raffle.RaffleManager.RaffleFailListenerImpl;

/**
 * 抽奖失败弹窗
 */
public class RaffleFailDialog extends Dialog {
    public Context context;
    public boolean landscape;
    /**
     * May be null, in which case the buttons only dismiss or do nothing; a non-null value must be
     * a RaffleFailListenerImpl because every click handler casts it.
     */
    public RaffleFailListener listener;

    public Drawable imageDrawable;
    /**
     * These flags and drawables must be set before the dialog is first shown, since onCreate reads
     * them and this code does not read them again.
     */
    public boolean shareEnabled = false;
    public Drawable firstDrawable;
    public ImageView firstButtonImage;
    public boolean adEnabled = false;
    public Drawable secondDrawable;
    public ImageView secondButtonImage;
    public ImageView commonButtonImage;


    public RaffleFailDialog(Context context, boolean landscape, RaffleFailListener listener) {
        super(context);
        this.context = context;
        this.landscape = landscape;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        View view;
        if (landscape) {
            view = LayoutInflater.from(context).inflate(R$layout.mini_sdk_raffle_fail_dialog_landscape, null);
        } else {
            view = LayoutInflater.from(context).inflate(R$layout.mini_sdk_raffle_fail_dialog, null);
        }
        // Not cancelable, so the back key does not close the dialog; only the close and again
        // buttons do.
        this.setCancelable(false);
        if (this.getWindow() != null) {
            // Android requires requestFeature before any content is added, which is why
            // setContentView comes last in this method.
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }


        // 设置图片
        ImageView fail_image = (ImageView) view.findViewById(R$id.mini_sdk_raffle_fail_image);
        fail_image.setImageDrawable(imageDrawable);

        commonButtonImage = (ImageView) view.findViewById(R$id.mini_sdk_raffle_fail_common_button_image);
        firstButtonImage = (ImageView) view.findViewById(R$id.mini_sdk_raffle_fail_fisrt_button_image);
        secondButtonImage = (ImageView) view.findViewById(R$id.mini_sdk_raffle_fail_second_button_image);
        TextView again_text = (TextView) view.findViewById(R$id.mini_sdk_raffle_fail_again_text);

        // 再试一次
        again_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so a double tap cannot send the again event twice before the
                // dismiss takes effect.
                again_text.setClickable(false);
                RaffleFailListener listener = RaffleFailDialog.this.listener;
                if (listener != null) {
                    RaffleManager manager = ((RaffleFailListenerImpl) listener).manager;
                    String tag = RaffleManager.TAG;
                    manager.sendRaffleEvent("again");
                    QMLog.d(tag, "onRaffleFailListener onAgain");
                    manager.report("xiaoyouxi_fail_again", "clk");
                }
                dismiss();
            }
        });

        ImageView close_button = (ImageView) view.findViewById(R$id.mini_sdk_raffle_fail_close_button);
        // 关闭按钮
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the again button, here for the close event.
                close_button.setClickable(false);
                RaffleFailListener listener = RaffleFailDialog.this.listener;
                if (listener != null) {
                    RaffleManager manager = ((RaffleFailListenerImpl) listener).manager;
                    String tag = RaffleManager.TAG;
                    manager.sendRaffleEvent("close");
                    QMLog.d(tag, "onRaffleFailListener onClose");
                    manager.report("xiaoyouxi_fail_close", "clk");
                }
                dismiss();
            }
        });

        // Four cases: both flags give two buttons, share on the first and ad on the second; a
        // single flag puts that action on the common button, so share-only uses firstDrawable and
        // ad-only secondDrawable; with neither flag no action listener is set.
        if (shareEnabled && adEnabled) {
            commonButtonImage.setVisibility(View.GONE);
            firstButtonImage.setVisibility(View.VISIBLE);
            secondButtonImage.setVisibility(View.VISIBLE);
            firstButtonImage.setImageDrawable(firstDrawable);
            secondButtonImage.setImageDrawable(secondDrawable);

            firstButtonImage.setOnClickListener(new RaffleShareListener(this, firstButtonImage));
            secondButtonImage.setOnClickListener(new RaffleAdListener(this, secondButtonImage));
        } else if (shareEnabled) {
            commonButtonImage.setVisibility(View.VISIBLE);
            firstButtonImage.setVisibility(View.GONE);
            secondButtonImage.setVisibility(View.GONE);
            commonButtonImage.setImageDrawable(firstDrawable);
            commonButtonImage.setOnClickListener(new RaffleShareListener(this, commonButtonImage));
        } else if (adEnabled) {
            commonButtonImage.setVisibility(View.VISIBLE);
            firstButtonImage.setVisibility(View.GONE);
            secondButtonImage.setVisibility(View.GONE);
            commonButtonImage.setImageDrawable(secondDrawable);
            commonButtonImage.setOnClickListener(new RaffleAdListener(this, commonButtonImage));
        } else {
            // 设置为透明
            commonButtonImage.setVisibility(View.INVISIBLE);
            firstButtonImage.setVisibility(View.GONE);
            secondButtonImage.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT on both axes lets the inflated view fill the window.
        setContentView(view, layoutParams);
    }
}
