/*
 * Exercises the main screen and the screens reached from its home tab under Robolectric, with the
 * free user logged in before each test. It checks tab switching and which tab is marked selected.
 * It checks that tearing the main screen down while replies are still due does not crash. It
 * covers the home list with its banners, menus and articles, a menu's entries with paging, copying
 * and locked rows, the article list by category, and search by hot tag, keyboard action and
 * button. Its static helpers count, clipboard and tapTab are imported by the chart, member and
 * video tests.
 */
package com.dalbelia.hb_lass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbelia.bannerlibrary.ConvenientBanner;
import com.dalbelia.hb_lass.vm.ArticleActivity;
import com.dalbelia.hb_lass.vm.ArticleDetailsActivity;
import com.dalbelia.hb_lass.vm.FindActivity;
import com.dalbelia.hb_lass.vm.HomeDetailsActivity;
import com.dalbelia.hb_lass.vm.MainActivity;
import com.dalbelia.hb_lass.vm.OpenMemberActivity;
import com.dalbelia.hb_lass.vm.fragment.ChartFragment;
import com.dalbelia.hb_lass.vm.fragment.HomeFragment;

import me.next.tagview.TagCloudView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Main screen, home tab, menu details, articles, search. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    @Before
    public void login() throws Exception {
        loginAs(FREE_USER);
    }

    /**
     * Works only on a ListView or a GridView, since any other view fails the cast. A list whose
     * adapter is not set yet counts as zero, so waitFor conditions can poll it before the first
     * reply lands.
     */
    static int count(View list) {
        ListAdapter adapter = list instanceof ListView ? ((ListView) list).getAdapter() : ((GridView) list).getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    /**
     * Reads the text of the primary clip's first item; call it only after something has been
     * copied, since with no clip the chain fails with a NullPointerException.
     */
    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * findViewHolderForAdapterPosition gives null until that row is laid out, so this waits first,
     * then clicks the row's ly_item child rather than the row view itself.
     */
    static void tapTab(RecyclerView tabs, int position) {
        waitFor(() -> tabs.findViewHolderForAdapterPosition(position) != null);
        tabs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ly_item).performClick();
    }

    @Test
    public void tabsSwitchFragmentsAndMarkTheChosenOne() {
        MainActivity main = start(MainActivity.class, new Intent());
        // On start the home fragment fills fg_content and the home icon is selected.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fg_content) instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.iv_home).isSelected());
        main.findViewById(R.id.ly_chart).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fg_content) != null
                && main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChartFragment));
        // Every fragment in fg_content stays in the manager: all but ChartFragment must be hidden
        // and the chart one shown.
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fg_content) {
                assertEquals(fragment instanceof ChartFragment, !fragment.isHidden());
            }
        }
        // Both the chart icon and its label are marked selected, and the home icon loses its mark.
        assertTrue(main.findViewById(R.id.iv_chart).isSelected() && main.findViewById(R.id.tv_chart).isSelected());
        assertFalse(main.findViewById(R.id.iv_home).isSelected());
    }

    @Test
    public void leavingTheMainScreenBeforeItsRepliesCrashesNothing() throws Exception {
        // Built through a controller so that the screen can be paused, resumed, stopped and
        // destroyed by hand below.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = screen.get();
        // Each tab is visited and its data awaited, so the home, chart and my fragments all exist
        // before the teardown.
        waitFor(() -> count(main.findViewById(R.id.lv_home)) == 4);
        main.findViewById(R.id.ly_chart).performClick();
        waitFor(() -> main.findViewById(R.id.lv_chart) != null && count(main.findViewById(R.id.lv_chart)) == 5);
        main.findViewById(R.id.ly_my).performClick();
        waitFor(() -> main.findViewById(R.id.tv_mobile) != null && FREE_USER.equals(((TextView) main.findViewById(R.id.tv_mobile)).getText().toString()));
        // Two refresh pulls, then a pause and resume, leave calls in flight while the screen
        // changes state.
        pull(main.findViewById(R.id.pull_to_layout), 400);
        pull(main.findViewById(R.id.pull_to_layout_for_list), 400);
        screen.pause().resume();
        waitForRepliesPosted();
        // After destroy, the clock moves 2000 ms so that anything still scheduled runs against the
        // dead screen; the test passes by not throwing.
        screen.pause().stop().destroy();
        advance(2000);
    }

    @Test
    public void homeShowsBannersMenusAndArticlesAndOpensEachScreen() {
        MainActivity main = start(MainActivity.class, new Intent());
        ListView list = main.findViewById(R.id.lv_home);
        waitFor(() -> count(list) == 4);
        // Keeping the old adapter tells a refresh from no change: the pull must put in a new
        // adapter that again holds four articles.
        ListAdapter before = list.getAdapter();
        pull(main.findViewById(R.id.pull_to_layout), 400);
        waitFor(() -> list.getAdapter() != before && count(list) == 4);
        // The banner's first child is its ViewPager, which must hold three pages.
        ViewPager pager = (ViewPager) ((ConvenientBanner) main.findViewById(R.id.home_banner)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        // Clicking the first banner page opens article details titled from that banner.
        pager.getChildAt(0).performClick();
        ArticleDetailsActivity banner = follow(main, ArticleDetailsActivity.class);
        waitFor(() -> "聊天开场的五个技巧".equals(((TextView) banner.findViewById(R.id.tv_title)).getText().toString()));
        // After 6000 ms without input, the banner must have turned to its second page on its own.
        advance(6000);
        assertEquals(1, pager.getCurrentItem());

        // Rows are built straight from the adapter. Row 0 uses the single-picture layout with
        // ly_item_two gone, and row 1 the multi-picture layout whose rv_pic lists three pictures.
        View single = list.getAdapter().getView(0, null, list);
        View grid = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, single.findViewById(R.id.rl_item_one).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.ly_item_two).getVisibility());
        assertEquals(View.VISIBLE, grid.findViewById(R.id.ly_item_two).getVisibility());
        assertEquals(3, count(grid.findViewById(R.id.rv_pic)));
        // The free tag text is placed at the front of the first article's title.
        assertTrue(((TextView) single.findViewById(R.id.tv_with_tags)).getText().toString().startsWith("免费 "));

        // Position 1 is the second article; its details intent must carry id a2.
        list.performItemClick(null, 1, 1);
        assertEquals("a2", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
        RecyclerView menus = main.findViewById(R.id.rv_home_menu);
        // The menu at position 1 must open HomeDetailsActivity with menu_id m2.
        waitFor(() -> menus.findViewHolderForAdapterPosition(1) != null);
        menus.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent menu = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeDetailsActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("m2", menu.getStringExtra("menu_id"));
        // getNextStartedActivity removes the intent it returns; the test relies on each check
        // reading the start caused by the click just before it.
        main.findViewById(R.id.ly_look_all).performClick();
        assertEquals(ArticleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.ly_search).performClick();
        assertEquals(FindActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuDetailsPageCopyAndLockedEntries() {
        // menu_id picks which entries load, and the title extra becomes the screen's title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeDetailsActivity.class)
                .putExtra("menu_id", "m1").putExtra("title", "开场白");
        HomeDetailsActivity details = start(HomeDetailsActivity.class, intent);
        ListView list = details.findViewById(R.id.lv_details);
        waitFor(() -> count(list) == 5);
        assertEquals("开场白", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        View pullLayout = details.findViewById(R.id.pull_to_layout);
        // An upward pull of 400 at the end of the first five entries loads page two, which adds
        // one entry.
        pull(pullLayout, -400);
        waitFor(() -> count(list) == 6);
        advance(2000);
        // A second upward pull past the last entry must leave six rows and must show no toast.
        pull(pullLayout, -400);
        advance(2000);
        advance(0);
        assertEquals(6, count(list));
        assertNull(lastToast());

        // The long-click listener is called directly for position 1; it must copy that entry's
        // text and toast success.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        assertEquals("今天天气真好，适合聊天", clipboard());
        assertEquals("复制成功", lastToast());
        // For the free user, entry 2 is locked: tv_content_not is shown, and tapping it opens
        // OpenMemberActivity.
        View locked = list.getAdapter().getView(2, null, list);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.tv_content_not).getVisibility());
        locked.findViewById(R.id.tv_content_not).performClick();
        assertEquals(OpenMemberActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void articlesByCategoryPagedAndOpened() {
        ArticleActivity articles = start(ArticleActivity.class, new Intent());
        ListView list = articles.findViewById(R.id.lv_details);
        waitFor(() -> count(list) == 5);
        // Selecting the fifth row and pulling up loads page two, which brings the count to six.
        list.setSelection(4);
        advance(100);
        pull(articles.findViewById(R.id.pull_to_layout), -400);
        waitFor(() -> count(list) == 6);
        // The second category replaces the rows, and its first row must name that category in
        // tv_type.
        tapTab(articles.findViewById(R.id.rl_top_inflect), 1);
        waitFor(() -> count(list) == 5 && ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_type)).getText().toString().equals("情感故事"));
        list.performItemClick(null, 0, 0);
        ArticleDetailsActivity details = follow(articles, ArticleDetailsActivity.class);
        waitFor(() -> "咖啡店里的重逢".equals(((TextView) details.findViewById(R.id.tv_title)).getText().toString()));
        // The details page puts the article body into wv_show through loadDataWithBaseURL, which
        // the WebView shadow records.
        assertTrue(shadowOf((android.webkit.WebView) details.findViewById(R.id.wv_show)).getLastLoadDataWithBaseURL().data.contains("咖啡店里的重逢的正文"));
    }

    @Test
    public void searchByTagKeyboardAndButton() {
        FindActivity find = start(FindActivity.class, new Intent());
        TagCloudView tags = find.findViewById(R.id.tag_cloud_view);
        ListView list = find.findViewById(R.id.lv_details);
        waitFor(() -> tags.getChildCount() == 4);
        // With an empty input, tv_cancel runs no search and only toasts a prompt.
        find.findViewById(R.id.tv_cancel).performClick();
        assertEquals("请输入搜索内容", lastToast());

        // Tapping the first hot tag searches by it and swaps the hot-tag panel ly_hot for the
        // result panel ly_list, with two matches.
        tags.getChildAt(0).performClick();
        waitFor(() -> count(list) == 2);
        assertEquals(View.VISIBLE, find.findViewById(R.id.ly_list).getVisibility());
        assertEquals(View.GONE, find.findViewById(R.id.ly_hot).getVisibility());
        EditText input = find.findViewById(R.id.et_find_input);
        // IME_ACTION_SEARCH on the input searches the typed key, which matches one entry.
        input.setText("咖啡");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(list) == 1);
        assertEquals("附近新开了一家咖啡店", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_content)).getText().toString());

        // The button searches the current text and gives four results. A row shows either
        // tv_content (unlocked) or tv_content_not (locked), so the check reads whichever one is
        // visible.
        input.setText("约会");
        find.findViewById(R.id.tv_cancel).performClick();
        waitFor(() -> count(list) == 4);
        for (int i = 0; i < 4; i++) {
            View row = list.getAdapter().getView(i, null, list);
            int shown = row.findViewById(R.id.tv_content).getVisibility() == View.VISIBLE ? R.id.tv_content : R.id.tv_content_not;
            assertTrue(((TextView) row.findViewById(shown)).getText().toString().contains("约会"));
        }
        // Row 1's text is copied, and row 0 is a locked entry whose tap leads to
        // OpenMemberActivity.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        assertEquals("第一次约会选安静的地方", clipboard());
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_content_not).performClick();
        assertEquals(OpenMemberActivity.class.getName(), shadowOf(find).getNextStartedActivity().getComponent().getClassName());
    }
}
