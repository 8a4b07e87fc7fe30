/*
 * Checks the My tab for a free and a senior user, the privacy policy page, and the membership
 * purchase under Robolectric. myTab logs in, starts a main screen, opens the My tab through click
 * and waits until it shows that user's mobile. The purchase tests read the size of the backend's
 * order list before pressing buy. An order made by the click is then found at that index, and a
 * click that should order nothing must leave the size unchanged.
 */
package com.dalbelia.hb_lass;

import static com.dalbelia.hb_lass.HomeTest.clipboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalbelia.bannerlibrary.ConvenientBanner;
import com.dalbelia.hb_lass.vm.MainActivity;
import com.dalbelia.hb_lass.vm.OpenMemberActivity;
import com.dalbelia.hb_lass.vm.SettingActivity;
import com.dalbelia.hb_lass.vm.YszcActivity;
import com.dalbelia.hb_lass.vm.fragment.MyFragment;
import com.dalbelia.hb_lass.wxapi.WXPayEntryActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The My tab, the privacy policy, the membership purchase. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest extends AppTestSupport {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A click through ButterKnife's debouncer, which opens again once the main looper runs. */
    private static Intent click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        advance(0);
        // The intent the click started, or null if it started none; reading it also takes it off
        // the queue, so each call sees only its own click.
        return shadowOf(activity).getNextStartedActivity();
    }

    private MainActivity myTab(String user) throws Exception {
        loginAs(user);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.ly_my);
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyFragment));
        // Waiting for the mobile text, not just the fragment, makes sure the user centre reply has
        // been drawn before the rows are checked.
        waitFor(() -> user.equals(text(main, R.id.tv_mobile)));
        return main;
    }

    @Test
    public void myTabShowsTheUserAndOpensItsRows() throws Exception {
        MainActivity main = myTab(FREE_USER);
        assertEquals("普通用户", text(main, R.id.tv_user_type));
        assertEquals("未购买会员", text(main, R.id.tv_member));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_open_member).getVisibility());
        // tv_copy puts the shown account name on the clipboard.
        click(main, R.id.tv_copy);
        assertEquals("hblass_kefu", clipboard());
        assertEquals(SettingActivity.class.getName(), click(main, R.id.rl_set).getComponent().getClassName());
        assertEquals(YszcActivity.class.getName(), click(main, R.id.rl_zc).getComponent().getClassName());
        assertEquals(OpenMemberActivity.class.getName(), click(main, R.id.tv_open_member).getComponent().getClassName());

        // A second main screen in the same test logs in as the senior user; for a member the
        // open-member button is gone.
        MainActivity senior = myTab(SENIOR_USER);
        assertEquals("高级会员", text(senior, R.id.tv_user_type));
        assertEquals("已购买高级会员", text(senior, R.id.tv_member));
        assertEquals(View.GONE, senior.findViewById(R.id.tv_open_member).getVisibility());
    }

    @Test
    public void policyShowsTheServersHtml() throws Exception {
        loginAs(FREE_USER);
        YszcActivity policy = start(YszcActivity.class, new Intent());
        WebView web = policy.findViewById(R.id.wv_show);
        // The server's policy HTML is loaded into the WebView as data, which the shadow keeps as
        // its last call.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h2>隐私政策</h2>"));
        assertEquals("隐私政策", text(policy, R.id.tv_title));
    }

    @Test
    public void buyingBeforeThePricesCameOrdersNothing() {
        // No login comes first here. The wait below ends when the screen starts another activity,
        // and peek leaves that intent queued. A buy pressed before any prices arrived must record
        // no order.
        int orders = backend.orders().size();
        OpenMemberActivity member = start(OpenMemberActivity.class, new Intent());
        waitFor(() -> shadowOf(member).peekNextStartedActivity() != null);
        member.findViewById(R.id.tv_buy).performClick();
        assertEquals(orders, backend.orders().size());
    }

    @Test
    public void buyingOrdersTheShownLevelAndEndsUnpaid() throws Exception {
        loginAs(FREE_USER);
        OpenMemberActivity member = start(OpenMemberActivity.class, new Intent());
        // The first card is the junior level at 68. Moving the pager to item 1 must switch both
        // the price and the privilege title to the senior level at 168.
        waitFor(() -> "¥ 68".equals(text(member, R.id.tv_money)));
        assertEquals("初级会员特权", text(member, R.id.tv_tq));
        ViewPager pager = (ViewPager) ((ConvenientBanner) member.findViewById(R.id.card_banner)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        assertEquals("¥ 168", text(member, R.id.tv_money));
        assertEquals("高级会员特权", text(member, R.id.tv_tq));

        int orders = backend.orders().size();
        member.findViewById(R.id.tv_buy).performClick();
        waitFor(() -> shadowOf(member).peekNextStartedActivity() != null);
        // The entry at the earlier size is the order just made, and it must carry the senior type
        // 3, the shown price and the user's mobile.
        Map<String, String> order = backend.orders().get(orders);
        assertEquals("3", order.get("type"));
        assertEquals("168", order.get("price"));
        assertEquals(FREE_USER, order.get("mobile"));

        // The payment entry screen must finish straight away and toast a failed payment.
        WXPayEntryActivity pay = follow(member, WXPayEntryActivity.class);
        assertTrue(pay.isFinishing());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
