/*
 * Runs account flows end to end under Robolectric against the server that AppTestSupport starts.
 * Each test begins logged out through the @Before, starts real activities, taps their views and
 * waits on the main looper for replies. The checks cover both the values the app stores through
 * SpUtils and the server's side, which the tests reach by posting to it directly.
 */
package com.dalbelia.hb_lass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dalbelia.hb_lass.http.HttpConstant;
import com.dalbelia.hb_lass.utils.Constant;
import com.dalbelia.hb_lass.utils.SpUtils;
import com.dalbelia.hb_lass.vm.ArticleActivity;
import com.dalbelia.hb_lass.vm.LoginActivity;
import com.dalbelia.hb_lass.vm.MainActivity;
import com.dalbelia.hb_lass.vm.SettingActivity;
import com.dalbelia.hb_lass.vm.WelcomeActivity;
import com.dalbelia.hb_lass.vm.YszcActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Splash, log in, log out, expired token. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestSupport {

    @Test
    public void splashOpensLoginWithoutTokenAndMainWithOne() throws Exception {
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        // Nothing has started at 2.9 s but LoginActivity has at 3.1 s, so the splash waits about
        // three seconds; with no token it passes FIRST as true.
        advance(2900);
        assertNull(shadowOf(welcome).getNextStartedActivity());
        advance(200);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(Constant.FIRST, false));
        assertTrue(welcome.isFinishing());

        // With a token stored, the same wait leads to MainActivity instead.
        loginAs(FREE_USER);
        welcome = start(WelcomeActivity.class, new Intent());
        advance(3000);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Types both fields and taps the login button, as a user would.
     */
    private static void submit(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPasswordThenStoresTheAccount() {
        LoginActivity login = start(LoginActivity.class, new Intent().putExtra(Constant.FIRST, true));
        // Phone filled and password empty gives the password prompt; the reverse gives the phone
        // prompt.
        submit(login, FREE_USER, "");
        assertEquals("请输入密码", lastToast());
        submit(login, "", PASSWORD);
        assertEquals("请输入手机号", lastToast());

        // A wrong password brings the server's error as a toast, opens nothing and stores no
        // token.
        submit(login, FREE_USER, "wrong");
        waitFor(() -> "手机号或密码错误".equals(lastToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SpUtils.getToken());

        // The right password with FIRST set finishes the screen, opens MainActivity and stores the
        // token, phone and password.
        submit(login, FREE_USER, PASSWORD);
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertNotEquals("", SpUtils.getToken());
        assertEquals(FREE_USER, SpUtils.getUserPhone());
        assertEquals(PASSWORD, SpUtils.getPwd());
    }

    @Test
    public void expiredTokenLoginReturnsToTheScreenThatAsked() throws Exception {
        loginAs(FREE_USER);
        ArticleActivity articles = start(ArticleActivity.class, new Intent());
        ListView list = articles.findViewById(R.id.lv_details);
        waitFor(() -> HomeTest.count(list) == 5);
        // Logs the token out on the server directly, so the app still holds a token the server no
        // longer accepts.
        post(HttpConstant.EXIT_LOGIN, "token", SpUtils.getToken());
        // The next request, made by tapping the second category, gets the need-login reply, and
        // ArticleActivity opens LoginActivity.
        HomeTest.tapTab(articles.findViewById(R.id.rl_top_inflect), 1);
        waitFor(() -> shadowOf(articles).peekNextStartedActivity() != null);
        LoginActivity login = follow(articles, LoginActivity.class);
        submit(login, FREE_USER, PASSWORD);
        waitFor(login::isFinishing);
        // Opened without FIRST, LoginActivity finishes without starting anything, and
        // ArticleActivity stays open underneath.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(articles.isFinishing());
        assertNotEquals("", SpUtils.getToken());
    }

    @Test
    public void logoutForgetsTheTokenOnBothSidesAndOpensLogin() throws Exception {
        loginAs(FREE_USER);
        String token = SpUtils.getToken();
        SettingActivity setting = start(SettingActivity.class, new Intent());
        setting.findViewById(R.id.tv_exit).performClick();
        // Logging out finishes the settings screen, opens LoginActivity and empties the stored
        // token.
        waitFor(setting::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SpUtils.getToken());

        // The server dropped the token too: a call made with it now asks for a new login.
        SpUtils.saveToken(token);
        YszcActivity policy = start(YszcActivity.class, new Intent());
        waitFor(() -> shadowOf(policy).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
    }
}
