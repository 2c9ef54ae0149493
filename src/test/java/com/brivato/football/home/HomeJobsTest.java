package com.brivato.football.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivato.football.AppDriver;
import com.brivato.football.R;
import com.brivato.football.TestServer;
import com.brivato.football.main.MainActivity;
import com.brivato.football.mine.InviteFriendsActivity;
import com.brivato.football.mine.NoticeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab as the main screen opens it: banners, the two hot match lists, the group link and
 * the system notice popup, from the stand-in server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private MainActivity main;

    @Before
    public void openHome() {
        AppDriver.loggedIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private int count(int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) main.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void bannersAndHotMatchesShowAndABannerOpensItsTarget() {
        RecyclerView banner = main.findViewById(R.id.banner);
        TestServer.await(() -> count(R.id.rv_match) == 4 && banner.getChildCount() > 0);
        assertEquals(4, count(R.id.rv_corr_match));
        RecyclerView matches = main.findViewById(R.id.rv_match);
        assertEquals("Red Lions", ((TextView) matches.getChildAt(0).findViewById(R.id.tv_team_name1)).getText().toString());

        // The first banner of the seed opens invite friends.
        banner.getChildAt(0).findViewById(R.id.image).performClick();
        assertEquals(InviteFriendsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A correct-score row opens its match.
        ((RecyclerView) main.findViewById(R.id.rv_corr_match)).getChildAt(0).performClick();
        Intent match = shadowOf(main).getNextStartedActivity();
        assertEquals("1", match.getStringExtra("type"));
        assertEquals(AppDriver.MATCH, match.getStringExtra("gid"));
    }

    @Test
    public void groupLinkOpensTelegram() {
        View telegram = main.findViewById(R.id.iv_telegram);
        TestServer.await(telegram::hasOnClickListeners);
        telegram.performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://t.me/example_group", intent.getDataString());
        assertEquals("org.telegram.messenger", intent.getPackage());
    }

    @Test
    public void systemNoticePopupOpensItsDetail() {
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Welcome", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());

        popup.findViewById(R.id.tv_open).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("n1", detail.getStringExtra("code"));
        assertTrue(!popup.isShowing());
    }
}
