package com.ll.llgame.module.exchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ll.llgame.module.exchange.view.activity.AccountCommitSuccessActivity;
import com.ll.llgame.module.main.view.activity.LLMainActivity;
import com.yifen.shouye0326yfgame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.jump.ViewJumpManager;

/** Account trading's pay, sale and income screens. */
@RunWith(RobolectricTestRunner.class)
public class ExchangePayTest {

    @Test
    public void commitSuccessPageLeadsBackToTheExchangeTab() {
        ViewJumpManager.instance.openAccountCommitSuccess();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountCommitSuccessActivity.class.getName(), opened.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(AccountCommitSuccessActivity.class, opened).setup().get();
        activity.findViewById(R.id.back_to_exchange_tab).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(LLMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
