/*
 * Drives the chart tab of MainActivity under Robolectric with native graphics. Before each test
 * the free user logs in, the main screen starts and the chart tab is tapped, so every test begins
 * with a ChartFragment on that shared activity. The tests cover paging, refreshing and switching
 * category in the topic list, and opening a topic's details. They also cover the showcase switch
 * when the stored login is gone, the loading dialog when a picture cannot be fetched, and the
 * picture popup whose long press saves only once storage permission is granted.
 */
package com.dalbelia.hb_lass;

import static com.dalbelia.hb_lass.HomeTest.count;
import static com.dalbelia.hb_lass.HomeTest.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.dalbelia.hb_lass.http.entity.ImgsBean;
import com.dalbelia.hb_lass.utils.SpUtils;
import com.dalbelia.hb_lass.vm.LoginActivity;
import com.dalbelia.hb_lass.vm.ChartDetailsActivity;
import com.dalbelia.hb_lass.vm.MainActivity;
import com.dalbelia.hb_lass.vm.fragment.ChartFragment;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The chart tab's topics and its picture showcase. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartTest extends AppTestSupport {
    /**
     * Set again by openChartTab before each test; the expired-login test also starts a second
     * screen of its own beside it.
     */
    private MainActivity main;

    @Before
    public void openChartTab() throws Exception {
        loginAs(FREE_USER);
        main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.ly_chart).performClick();
        // The tests look up the chart views right after setup, so this waits until a ChartFragment
        // is among the fragments.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChartFragment));
    }

    @Test
    public void topicsByCategoryRefreshPageAndOpen() {
        ListView list = main.findViewById(R.id.lv_chart);
        // The first page holds five topics, and tv_zsm carrying the showcase title shows that the
        // category reply has arrived too.
        waitFor(() -> count(list) == 5);
        assertEquals("展示秀", ((TextView) main.findViewById(R.id.tv_zsm)).getText().toString());
        // Selecting the last row puts the list at its end, so the upward pull (negative distance)
        // asks for page two; the count going from 5 to 6 shows that page added a single topic.
        list.setSelection(4);
        advance(100);
        pull(main.findViewById(R.id.pull_to_layout_for_list), -400);
        waitFor(() -> count(list) == 6);
        advance(2000);
        // Back at the top, a downward pull of 400 reloads from page one, so the list falls back to
        // five rows instead of growing.
        list.setSelection(0);
        advance(100);
        pull(main.findViewById(R.id.pull_to_layout_for_list), 400);
        waitFor(() -> count(list) == 5);

        // The count alone stays at five after switching to the second category, so the wait also
        // reads the fifth row's tv_type to be sure the rows changed.
        tapTab(main.findViewById(R.id.rl_top_inflect), 1);
        waitFor(() -> count(list) == 5 && "情感问答".equals(((TextView) list.getAdapter().getView(4, null, list).findViewById(R.id.tv_type)).getText().toString()));
        // Clicking the first row starts ChartDetailsActivity, whose title must come from that
        // topic.
        list.performItemClick(null, 0, 0);
        ChartDetailsActivity details = follow(main, ChartDetailsActivity.class);
        waitFor(() -> "他为什么不回消息".equals(((TextView) details.findViewById(R.id.tv_title)).getText().toString()));
    }

    @Test
    public void showcaseTabWithoutCategoriesStillOpens() throws Exception {
        // With the stored login cleared, the new screen must send the user to LoginActivity when
        // its calls come back, and the showcase switch must still work afterwards.
        SpUtils.clearLogin();
        MainActivity expired = start(MainActivity.class, new Intent());
        expired.findViewById(R.id.ly_chart).performClick();
        advance(0);
        waitForRepliesPosted();
        advance(0);
        assertEquals(LoginActivity.class.getName(), shadowOf(expired).getNextStartedActivity().getComponent().getClassName());
        // Even with no categories loaded, the showcase header must show the grid's parent
        // container.
        expired.findViewById(R.id.rl_zsm).performClick();
        assertEquals(android.view.View.VISIBLE, ((android.view.View) expired.findViewById(R.id.g_chart).getParent()).getVisibility());
    }

    @Test
    public void showcasePictureThatFailsToLoadClosesTheLoadingDialog() throws Exception {
        main.findViewById(R.id.rl_zsm).performClick();
        GridView grid = main.findViewById(R.id.g_chart);
        waitFor(() -> count(grid) == 5);
        ChartFragment chart = (ChartFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChartFragment).findFirst().get();
        // The grid's own copy on disk would spare the popup its download.
        String picture = ((ImgsBean) grid.getAdapter().getItem(0)).getImage();
        // The popup would use the grid's cached copy, so the test waits for that copy and then
        // deletes it, forcing a download.
        waitFor(() -> ImageLoader.getInstance().getDiskCache().get(picture) != null);
        ImageLoader.getInstance().getDiskCache().remove(picture);
        // Binding a ServerSocket to port 0 takes a free port, and closing it leaves nothing
        // listening there; using that port as http.proxyPort makes the picture request fail.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closed));
        try {
            grid.performItemClick(null, 0, 0);
            // The dialog must be up as soon as the item is clicked, and the failed load must hide
            // it again.
            assertTrue(chart.httpLoadingDialog.isShowing());
            waitFor(() -> !chart.httpLoadingDialog.isShowing());
        } finally {
            // Done in finally so that later tests reach the backend's port again even when an
            // assertion above fails.
            System.setProperty("http.proxyPort", String.valueOf(backend.port()));
        }
    }

    @Test
    public void showcasePopupClosesAndSavesOnlyWithPermission() {
        main.findViewById(R.id.rl_zsm).performClick();
        GridView grid = main.findViewById(R.id.g_chart);
        waitFor(() -> count(grid) == 5);
        // Written as a negated inequality: the grid's pull layout must be VISIBLE once the
        // showcase is chosen.
        assertFalse(main.findViewById(R.id.pull_to_layout).getVisibility() != android.view.View.VISIBLE);
        grid.performItemClick(null, 0, 0);
        // The popup is found through the application's shadow, and a non-null drawable in iv_image
        // means the picture was shown.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        PhotoView photo = popup.getContentView().findViewById(R.id.iv_image);
        assertNotNull(photo.getDrawable());

        // Saved pictures are expected in this folder under external storage; it may not exist
        // before the first save.
        File gallery = new File(Environment.getExternalStorageDirectory(), "Boohee");
        // Without storage permission, the long press must only request it with
        // TYPE_REQUEST_PERMISSION and leave the folder empty or absent.
        photo.performLongClick();
        assertEquals(ChartFragment.TYPE_REQUEST_PERMISSION, shadowOf(main).getLastRequestedPermission().requestCode);
        assertFalse(gallery.exists() && gallery.list().length > 0);

        // Once both storage permissions are granted, the same long press writes a .jpg into the
        // folder and shows the saved toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        photo.performLongClick();
        assertTrue(gallery.list()[0].endsWith(".jpg"));
        assertEquals("图片已保存到本地图库", lastToast());

        // A plain tap on the picture dismisses the popup.
        photo.performClick();
        assertFalse(popup.isShowing());
    }
}
