/*
 * Tests two match screens against the test server once logged in. The list screen for type "1" is
 * expected to load five matches, then a sixth through the refresh layout's load-more, after which
 * load-more declines. Its rules button opens WebViewActivity with the rules content. The detail
 * screen loads a match by AppDriver.MATCH, and each of its two pager fragments fills three score
 * lists: full time with three rows each, first half with two.
 */
package com.brivato.football.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivato.football.AppDriver;
import com.brivato.football.R;
import com.brivato.football.TestServer;
import com.brivato.football.web.WebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The match list of one kind, paged, with its rules page; a match's detail with its correct-score
 * odds in three lists, full time and first half.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchJobsTest {

    @Before
    public void login() {
        AppDriver.loggedIn();
    }

    private static int count(RecyclerView rv) {
        // An adapter may not be set before data arrives, so a missing adapter counts as zero.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void matchListLoadsMorePagesAndOpensTheRules() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreMatchActivity.class).putExtra("type", "1");
        MoreMatchActivity list = Robolectric.buildActivity(MoreMatchActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_match);
        TestServer.await(() -> count(rv) == 5);

        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // autoLoadMore returns true only when it starts a load, which is the second page here.
        assertTrue(refresh.autoLoadMore());
        TestServer.await(() -> {
            // Each check idles the main looper 300 ms so the refresh layout's delayed load-more
            // steps can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return count(rv) == 6;
        });
        // Two more seconds let the layout finish its load-more state before asking again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // All 6 matches are in: no further page is asked for.
        assertFalse(refresh.autoLoadMore());

        View rules = list.findViewById(R.id.iv_right_image);
        // The rules button gets its listener only once the rules have loaded, so clicking before
        // that would do nothing.
        TestServer.await(rules::hasOnClickListeners);
        rules.performClick();
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("content1", web.getStringExtra("type"));
        // The code extra must carry the rules text, checked only for "Rules".
        assertTrue(web.getStringExtra("code").contains("Rules"));
    }

    @Test
    public void matchDetailShowsTheOddsOfEachTabInThreeLists() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuessMatchActivity.class)
                .putExtra("type", "1").putExtra("gid", AppDriver.MATCH);
        GuessMatchActivity detail = Robolectric.buildActivity(GuessMatchActivity.class, intent).setup().get();
        // getMatchDetailBean stays null until the detail has loaded.
        TestServer.await(() -> detail.getMatchDetailBean() != null);
        assertEquals("Red Lions", ((TextView) detail.findViewById(R.id.tv_team_name1)).getText().toString());

        // Fragment 0 is the full-time tab and fragment 1 the first-half tab, in the pager's order.
        Fragment fullTime = detail.getSupportFragmentManager().getFragments().get(0);
        RecyclerView home = fullTime.getView().findViewById(R.id.rv_score_home);
        TestServer.await(() -> count(home) == 3);
        assertEquals(3, count(fullTime.getView().findViewById(R.id.rv_score_identical)));
        assertEquals(3, count(fullTime.getView().findViewById(R.id.rv_score_visiting)));
        // tv_title3 heads the third column with the away team's name.
        assertEquals("Blue Harbour", ((TextView) fullTime.getView().findViewById(R.id.tv_title3)).getText().toString());

        // The first-half tab asks for odds of its own.
        ((ViewPager) detail.findViewById(R.id.view_page)).setCurrentItem(1);
        Fragment firstHalf = detail.getSupportFragmentManager().getFragments().get(1);
        RecyclerView halfHome = firstHalf.getView().findViewById(R.id.rv_score_home);
        // The first half has its own odds, two rows in each list instead of three.
        TestServer.await(() -> count(halfHome) == 2);
        assertEquals(2, count(firstHalf.getView().findViewById(R.id.rv_score_identical)));
    }
}
