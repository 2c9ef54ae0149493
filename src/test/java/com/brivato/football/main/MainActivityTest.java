/*
 * Tests the bottom tab bar of MainActivity and its ViewPager. tab forces a layout of the tab
 * RecyclerView so its row views exist, then returns the view at a given position. The test checks
 * that the Team tab (position 2) sends a logged-out user to LoginActivity without changing the
 * page, that other tabs switch pages, and that Team switches pages once the user is logged in. It
 * then delivers an intent carrying "index" through onNewIntent to select a page.
 */
package com.brivato.football.main;

import static com.brivato.football.AppDriver.closeAll;
import static com.brivato.football.AppDriver.logInOnScreen;
import static com.brivato.football.AppDriver.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivato.football.R;
import com.brivato.football.TestServer;
import com.brivato.football.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bottom tabs: Team asks a logged-out user to log in; "index" opens a tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestServer.server();
    }

    @After
    public void tearDown() {
        closeAll();
    }

    private static View tab(MainActivity main, int i) {
        RecyclerView tabs = main.findViewById(R.id.rv_tab);
        // Without a measure and layout, the RecyclerView has no children; the height is left
        // unspecified so all tabs fit in one row 720 pixels wide.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        tabs.layout(0, 0, 720, tabs.getMeasuredHeight());
        return tabs.getChildAt(i);
    }

    @Test
    public void tabsSwitchPagesTeamNeedsLoginAndIndexOpensATab() {
        MainActivity main = open(MainActivity.class, null);
        ViewPager pages = main.findViewById(R.id.view_page);
        assertEquals(main.getString(R.string.act_main_team), ((TextView) tab(main, 2).findViewById(R.id.tv_name)).getText().toString());

        tab(main, 2).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The refused Team click must leave the pager on its first page.
        assertEquals(0, pages.getCurrentItem());

        tab(main, 1).performClick();
        assertEquals(1, pages.getCurrentItem());

        logInOnScreen("abc123");
        tab(main, 2).performClick();
        // Once logged in, Team must not start the login screen again.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(2, pages.getCurrentItem());

        // Other screens open a tab by starting the (single) main screen with "index".
        main.onNewIntent(new Intent(main, MainActivity.class).putExtra("index", 3));
        assertEquals(3, pages.getCurrentItem());
    }
}
