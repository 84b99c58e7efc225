package com.ll.llgame.module.account;

import static stub.server.StandIn.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ll.llgame.module.account.view.activity.AccountLoginActivity;
import com.ll.llgame.module.account.view.activity.ForgetPasswordActivity;
import com.ll.llgame.module.account.view.activity.GPPhoneBindActivity;
import com.ll.llgame.module.account.view.activity.SetLoginPasswordActivity;
import com.ll.llgame.module.account.view.activity.VerifiedActivity;
import com.ll.llgame.module.main.view.activity.LLMainActivity;
import com.ll.llgame.view.widget.GameInputView;
import com.yifen.shouye0326yfgame.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.config.ServerUrls;
import app.jump.UserManager;
import app.util.common.AppContext;
import stub.server.BackendServer;

/** The account screens against the backend's stand-in: login, phone bind, password, real name. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Holds one user with uin 10001, password secret1 and phone 13900139000, plus the verifyCode
     * 246810 that the code screens accept; the tests type these same values.
     */
    private static final String DATA = "{\"accounts\": {\"verifyCode\": \"246810\", \"users\": ["
            + "{\"uin\": 10001, \"userName\": \"player1\", \"password\": \"secret1\", \"nickName\": \"小明\", \"phoneNum\": \"13900139000\"}]}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFile("data.json");
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        server = BackendServer.start(0, data);
        System.setProperty(ServerUrls.SERVER_URL_PROPERTY, server.getBaseUrl());
        // This comes after setProperty, so any read of SERVER_URL_PROPERTY made here sees this
        // test's server.
        ServerUrls.instance.applyEnvironment(false);
        AppContext.init(RuntimeEnvironment.getApplication());
        // UserManager is reached through getInstance and outlives each test instance, so every
        // test starts by logging out.
        UserManager.getInstance().logout();
    }

    @After
    public void tearDown() {
        UserManager.getInstance().logout();
        System.clearProperty(ServerUrls.SERVER_URL_PROPERTY);
        server.close();
    }

    @Test
    public void loginWithTheRightPasswordKeepsTheUser() throws Exception {
        // the main screen recreated first (a rotation): the header of its first mine tab is gone and hears no login
        Robolectric.buildActivity(LLMainActivity.class).setup().recreate();
        Activity login = logIn("player1", "secret1");

        assertTrue(UserManager.getInstance().isLoggedIn());
        // 10001 and the nickname match the user record in DATA, which shows the user info came
        // from the server.
        assertEquals(10001L, UserManager.getInstance().getUin());
        assertEquals("小明", UserManager.getUserInfo().getNickName());
        // A successful login finishes the login screen; the refused login below asserts the
        // opposite.
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginWithAWrongPasswordIsRefused() throws Exception {
        Activity login = logIn("player1", "wrong");

        // The refusal arrives as a toast and leaves the screen open, so logIn's await ends on the
        // toast, not on isFinishing.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void bindPhoneWithTheSentCode() throws Exception {
        logIn("player1", "secret1");
        Activity bind = Robolectric.buildActivity(GPPhoneBindActivity.class,
                new Intent().putExtra("type", 1)).setup().get();

        type(bind, R.id.activity_phone_bind_input_phone_num, "13800138000");
        GameInputView code = bind.findViewById(R.id.activity_phone_bind_input_verified_code);
        // Tapping the right-hand text of the code field sends for a code; once the toast arrives,
        // the check after it expects that text to be disabled.
        code.getRightTextView().performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(code.getRightTextView().isEnabled());

        // 000000 differs from DATA's verifyCode, so it is refused and the screen stays open for
        // the second try with 246810.
        type(bind, R.id.activity_phone_bind_input_verified_code, "000000");
        bind.findViewById(R.id.activity_phone_bind_btn_confirm).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(bind, R.id.activity_phone_bind_input_verified_code, "246810");
        bind.findViewById(R.id.activity_phone_bind_btn_confirm).performClick();
        await(bind::isFinishing);
        // The bound number is the one typed here, not the 13900139000 stored in DATA.
        assertEquals("13800138000", UserManager.getInstance().getPhoneNum());
    }

    @Test
    public void setPasswordThenLogInWithIt() throws Exception {
        logIn("player1", "secret1");
        Activity page = Robolectric.buildActivity(SetLoginPasswordActivity.class,
                new Intent().putExtra("type", 3)).setup().get();

        type(page, R.id.activity_prsp_rpbm_password, "newpass9");
        // The confirmation differs from the password, so the mismatch toast is asserted right
        // after the click with no await: this check happens on the click itself.
        type(page, R.id.activity_prsp_rpbm_password_confirm, "newpass");
        page.findViewById(R.id.activity_prsp_rpbm_submit).performClick();
        assertEquals(page.getString(R.string.password_not_same), ShadowToast.getTextOfLatestToast());

        type(page, R.id.activity_prsp_rpbm_password_confirm, "newpass9");
        page.findViewById(R.id.activity_prsp_rpbm_submit).performClick();
        await(page::isFinishing);

        // Logging out and back in with newpass9 shows that the server kept the new password.
        UserManager.getInstance().logout();
        logIn("player1", "newpass9");
        assertTrue(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void forgottenPasswordIsResetByTheCodeSentToThePhoneWhileLoggedOut() throws Exception {
        // The user is still logged out from setUp, so the code is sent for the phone number typed,
        // which matches the one in DATA.
        Activity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.account_form_phone, "13900139000");
        ((GameInputView) forget.findViewById(R.id.account_form_code)).getRightTextView().performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.account_form_code, "246810");
        forget.findViewById(R.id.account_form_submit).performClick();
        await(forget::isFinishing);

        // The forget screen finishes and starts SetLoginPasswordActivity; that intent is reused so
        // the password page receives whatever extras the forget screen put in it.
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(SetLoginPasswordActivity.class.getName(), next.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(SetLoginPasswordActivity.class, next).setup().get();
        type(page, R.id.activity_prsp_rpbm_password, "newpass9");
        type(page, R.id.activity_prsp_rpbm_password_confirm, "newpass9");
        page.findViewById(R.id.activity_prsp_rpbm_submit).performClick();
        await(page::isFinishing);
        logIn("player1", "newpass9");
        assertTrue(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void realNameIsCheckedAndSubmitted() throws Exception {
        logIn("player1", "secret1");
        Activity page = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        View confirm = page.findViewById(R.id.certify_btn_confirm);

        // With both fields empty, the click gives the not-null toast at once, checked without
        // waiting.
        confirm.performClick();
        assertEquals(page.getString(R.string.login_forget_real_name_not_null), ShadowToast.getTextOfLatestToast());

        type(page, R.id.certify_input_real_name, "张三");
        type(page, R.id.certify_input_id_num, "12345");
        // 12345 is refused: the test waits for the refusal toast and then checks that the page is
        // still open.
        confirm.performClick();
        await(() -> "身份证号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());

        // An 18-character number ending in X is accepted, and the page finishes.
        type(page, R.id.certify_input_id_num, "11010519491231002X");
        confirm.performClick();
        await(page::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** Logs in through the login screen; returns the screen once the server has answered. */
    private Activity logIn(String userName, String password) throws Exception {
        Activity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        type(login, R.id.activity_login_input_user_id, userName);
        type(login, R.id.activity_login_input_password, password);
        // agree_policy is clicked first, so the login click runs with the policy accepted.
        login.findViewById(R.id.agree_policy).performClick();
        // Clearing toasts here means the await below ends only on a toast raised by this login,
        // not on one left over from an earlier step.
        ShadowToast.reset();
        login.findViewById(R.id.activity_login_btn_login).performClick();
        // Either outcome ends the wait: success finishes the screen, and a refusal shows a toast.
        await(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return login;
    }

    private static void type(Activity activity, int inputId, String text) {
        GameInputView input = activity.findViewById(inputId);
        // Writes into the inner EditText returned by getEditText, not into the GameInputView
        // itself.
        input.getEditText().setText(text);
    }

}
