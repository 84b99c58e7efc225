/*
 * Opens a payment URL either in the system browser or in the embedded web view, as the intent's
 * flags decide. onCreate reads the intent extras before super.onCreate. A PayCancelEvent is posted
 * when the user backs out, when the browser cannot be launched, or when onResume finds no channel
 * parameter.
 */
package com.ll.llgame.module.gp_pay.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ll.llgame.view.activity.SimpleWebViewActivity;
import com.sdk.R;

import app.pay.PayCancelEvent;
import com.ll.llgame.module.pay.model.GPPayChannelBaseParam;
import app.pay.event.PayEventBus;
import app.base.util.log.Logger;

public class PayWebViewActivity extends SimpleWebViewActivity {
    public GPPayChannelBaseParam payChannelParam;
    public boolean jumpToSystemBrowser;
    public boolean discountChecked = false;
    /**
     * False until the first onPause and true after it. Only onResume reads it.
     */
    public boolean canCheck = false;
    /**
     * Defaults to 2, the same default onCreate uses when the WEBVIEW_IS_DISCOUNT extra is absent.
     */
    public int discountType = 2;

    @Override
    public void initActivity() {
        // Without a URL there is nothing to show, so the activity closes without posting a cancel
        // event.
        if (!getIntent().hasExtra("webview_url")) {
            finish();
            return;
        }
        if (jumpToSystemBrowser) {
            try {
                Intent it = new Intent();
                it.setAction(Intent.ACTION_VIEW);
                it.setData(Uri.parse(getIntent().getStringExtra("webview_url")));
                startActivity(it);
            } catch (Exception e) {
                e.printStackTrace();
                PayCancelEvent payCancelEvent = new PayCancelEvent();
                PayEventBus.getInstance().post(payCancelEvent);
                finish();
            }
        } else {
            super.initActivity();
        }
    }

    @Override
    public void onBackPressed() {
        PayCancelEvent payCancelEvent = new PayCancelEvent();
        PayEventBus.getInstance().post(payCancelEvent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so the fields are already set for anything the
        // superclass runs during creation.
        payChannelParam = (GPPayChannelBaseParam) getIntent().getSerializableExtra("pay_channel_base_param");
        jumpToSystemBrowser = getIntent().getBooleanExtra("IS_JUMP_TO_SYSTEM_BROWSER", true);
        discountType = getIntent().getIntExtra("WEBVIEW_IS_DISCOUNT", 2);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onPause() {
        super.onPause();
        Logger.error("PayWebViewActivity", "onPause");
        // 调用activity时，需要允许检测
        canCheck = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.error("PayWebViewActivity", "onResume, isCanCheck = " + canCheck);

        // A missing channel parameter takes the back path, which posts a cancel event and closes
        // the page.
        if (payChannelParam == null) {
            onBackPressed();
            return;
        }

        boolean isCanCheck = canCheck;
    }


    @Override
    public void setTheme(int resId) {
        // Reads the intent directly rather than the field, so the chosen theme does not depend on
        // whether onCreate has assigned jumpToSystemBrowser yet.
        jumpToSystemBrowser = getIntent().getBooleanExtra("IS_JUMP_TO_SYSTEM_BROWSER", true);
        if (!jumpToSystemBrowser) {
            super.setTheme(R.style.AppTheme);
        } else {
            super.setTheme(resId);
        }
    }
}
