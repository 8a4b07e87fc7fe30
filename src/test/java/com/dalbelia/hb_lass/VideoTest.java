/*
 * Covers the video tab and the video details screen under Robolectric. The tab test switches
 * category and checks which video id the details intent carries. The other tests go through open,
 * which logs in, starts details for one video id and presses the player's start control. They then
 * check the member bar ly_add_hy and whether playback began for the free, junior and senior users.
 */
package com.dalbelia.hb_lass;

import static com.dalbelia.hb_lass.HomeTest.count;
import static com.dalbelia.hb_lass.HomeTest.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbelia.hb_lass.vm.MainActivity;
import com.dalbelia.hb_lass.vm.OpenMemberActivity;
import com.dalbelia.hb_lass.vm.VideoDetailsActivity;
import com.dalbelia.hb_lass.vm.fragment.VideoFragment;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video tab and video details. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest extends AppTestSupport {

    @Test
    public void videoTabListsCategoriesAndOpensDetails() throws Exception {
        loginAs(FREE_USER);
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.ly_video).performClick();
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VideoFragment));
        ListView list = main.findViewById(R.id.lv_video);
        waitFor(() -> count(list) == 5);
        // Switching to the second category must change the first row's tv_type. Clicking that row
        // must start VideoDetailsActivity with id vd7.
        tapTab(main.findViewById(R.id.rl_top_inflect), 1);
        waitFor(() -> "实战演示".equals(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_type)).getText().toString()));
        list.performItemClick(null, 0, 0);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("vd7", details.getStringExtra("id"));
    }

    /** Opens the video as the given user and presses the player's start button. */
    private VideoDetailsActivity open(String user, String id) throws Exception {
        loginAs(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class).putExtra("id", id);
        VideoDetailsActivity details = start(VideoDetailsActivity.class, intent);
        NiceVideoPlayer player = details.findViewById(R.id.nice_video_player);
        // The player has one child once the details have loaded, and the click goes to child 2 of
        // that child. These indices follow the player's view tree, so any change to its layout
        // breaks this step.
        waitFor(() -> player.getChildCount() == 1);
        ((ViewGroup) player.getChildAt(0)).getChildAt(2).performClick();
        return details;
    }

    private static boolean playing(VideoDetailsActivity details) {
        return ((NiceVideoPlayer) details.findViewById(R.id.nice_video_player)).isPlaying();
    }

    @Test
    public void freeVideoPlaysWithoutMemberBar() throws Exception {
        // For a free video the member bar stays gone and the video starts even for the free user;
        // the title and read count come from the video's details.
        VideoDetailsActivity details = open(FREE_USER, "vd1");
        assertEquals("恋爱第一课", ((TextView) details.findViewById(R.id.tv_move_title)).getText().toString());
        assertEquals("311阅读", ((TextView) details.findViewById(R.id.tv_read_count)).getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.ly_add_hy).getVisibility());
        assertTrue(playing(details));
    }

    @Test
    public void paidVideoNeedsTheSeniorMembership() throws Exception {
        // vd2 needs the senior level. For the free user the bar shows, nothing plays, and
        // tv_open_hy opens OpenMemberActivity.
        VideoDetailsActivity free = open(FREE_USER, "vd2");
        assertEquals(View.VISIBLE, free.findViewById(R.id.ly_add_hy).getVisibility());
        assertFalse(playing(free));
        free.findViewById(R.id.tv_open_hy).performClick();
        assertEquals(OpenMemberActivity.class.getName(), shadowOf(free).getNextStartedActivity().getComponent().getClassName());

        // A junior membership is not enough: the bar stays visible and the player does not start.
        VideoDetailsActivity junior = open(JUNIOR_USER, "vd2");
        assertEquals(View.VISIBLE, junior.findViewById(R.id.ly_add_hy).getVisibility());
        assertFalse(playing(junior));

        // Only the senior user gets the bar hidden and the video playing.
        VideoDetailsActivity senior = open(SENIOR_USER, "vd2");
        assertEquals(View.GONE, senior.findViewById(R.id.ly_add_hy).getVisibility());
        assertTrue(playing(senior));
    }
}
