/*
 * Tests the language screen, customer support, the help center and the notice lists with
 * Robolectric, each against a stub server that is logged in before every test. settle idles the
 * main looper for 500 ms so posted work, layouts and list updates run before views are read;
 * several awaits call it inside their condition so the looper keeps moving while they poll. The
 * notice test makes the notices on the server through bets, a settled match and a deposit, then
 * checks paging, the read mark, the detail page and a refresh that reloads.
 */
package com.brivato.football.mine;

import static com.brivato.football.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivato.football.AppDriver;
import com.brivato.football.R;
import com.brivato.football.TestServer;
import com.brivato.football.main.MainActivity;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.web.WebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import zendesk.android.Zendesk;

/** The language screen, customer support, the help center and the notices. */
@RunWith(RobolectricTestRunner.class)
public class SupportNoticeJobsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.loggedIn();
    }

    private static void settle() {
        // Half a second covers the posted work these tests wait on; longer work is polled with
        // await.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void languageChosenThroughPlayCoreRecreatesMainInThatLanguage() {
        // Starts in English so the first tab's label is known before switching.
        SPUtilHelper.saveLanguage("en");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("Home", text(main.get().findViewById(R.id.rv_tab), R.id.tv_name));
        LanguageActivity a = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_english_select).getVisibility());
        a.findViewById(R.id.rl_hindi).performClick();
        TestServer.await(() -> "hi".equals(SPUtilHelper.getLanguage()));
        // Choosing a language saves it and starts MainActivity again.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // After settling, the same controller's activity shows the Hindi label, so the open main
        // screen was recreated in that language.
        settle();
        assertEquals("होम", text(main.get().findViewById(R.id.rv_tab), R.id.tv_name));

        // The same language screen switches back, which proves the switch works both ways.
        a.findViewById(R.id.rl_english).performClick();
        TestServer.await(() -> "en".equals(SPUtilHelper.getLanguage()));
        settle();
        assertEquals("Home", text(main.get().findViewById(R.id.rv_tab), R.id.tv_name));
    }

    @Test
    public void supportPageEmailsAndTipsCopyAndChat() {
        MineCustomerSupportActivity a = Robolectric.buildActivity(MineCustomerSupportActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // Waits for the support details from the server before reading the tips.
        TestServer.await(() -> text(root, R.id.tv_email).equals("support@example.com"));
        assertEquals("Write to us, we answer within a day.", text(root, R.id.tv_email_tip));
        assertEquals("Online support 9:00-21:00.", text(root, R.id.tv_custom_tip));
        root.findViewById(R.id.tv_email_copy).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@example.com", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // The show count is read before the click, so the check does not depend on earlier shows.
        int shown = Zendesk.getInstance().getMessaging().getShowCount();
        root.findViewById(R.id.tv_custom_btn).performClick();
        assertEquals(shown + 1, Zendesk.getInstance().getMessaging().getShowCount());
    }

    @Test
    public void helpCenterCategoriesOpenAndAnArticleShown() {
        HelpCenterActivity a = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        RecyclerView types = a.findViewById(R.id.rv_quest1);
        // The server's two categories must be loaded before any row is read.
        TestServer.await(() -> types.getAdapter().getItemCount() == 2);
        settle();
        View account = types.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Account", text(account, R.id.tv_name));
        account.performClick();
        settle();
        // The holder is fetched again after settling because the click may rebind the row.
        RecyclerView articles = types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv);
        assertEquals(View.VISIBLE, articles.getVisibility());
        // An expanded category shows its article list and marks its arrow selected.
        assertTrue(types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_open).isSelected());

        articles.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The article's type and HTML travel as extras to the web page.
        assertEquals("content1", web.getStringExtra("type"));
        assertEquals("<p>Use Forgot password; we email you a code.</p>", web.getStringExtra("code"));
    }

    @Test
    public void noticesPagedReadMarkLowersUnreadAndDetailShown() {
        // 25 settled bets leave 25 personal notices beside the welcome one: two pages of 20
        for (int i = 0; i < 25; i++) {
            // Same amount, pick and count each time, so every bet yields one personal notice once
            // settled.
            AppDriver.buy("10", "1001_0_0", "1");
        }
        // Finishing the match settles all 25 bets; the unread count is 26 with the welcome notice.
        server.finishMatch("1001", 1, 0, 0, 0);
        assertEquals("26", AppDriver.userInfo().getSmsCount());

        ActivityController<NoticeActivity> c = Robolectric.buildActivity(NoticeActivity.class).setup();
        NoticeActivity a = c.get();
        // Arguments of "1" mark the personal list and "0" the system list.
        Fragment personal = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "1".equals(f.getArguments().getString("type"))).findFirst().get();
        Fragment system = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "0".equals(f.getArguments().getString("type"))).findFirst().get();
        RecyclerView list = personal.getView().findViewById(R.id.rv_notice);
        RecyclerView systemList = system.getView().findViewById(R.id.rv_notice);
        // The personal list shows its first page of 20, and the system list shows its 2 notices.
        TestServer.await(() -> list.getAdapter().getItemCount() == 20 && systemList.getAdapter().getItemCount() == 2);

        ((SmartRefreshLayout) personal.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        // Loading more adds the last 6 for 26 in all; settle runs inside the poll so the load
        // completes.
        TestServer.await(() -> { settle(); return list.getAdapter().getItemCount() == 26; });
        // Pausing and resuming, then waiting a real second, checks that resume does not cut the
        // list back to its first page.
        c.pause().resume();
        long reloaded = System.currentTimeMillis() + 1000;
        TestServer.await(() -> System.currentTimeMillis() > reloaded);
        settle();
        assertEquals(26, list.getAdapter().getItemCount());

        ((ViewPager) a.findViewById(R.id.view_page)).setCurrentItem(0);
        // Switching pages needs a settle before the list's holders exist.
        settle();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // An unread notice shows its marker until it is opened.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_un_read).getVisibility());
        String title = text(first, R.id.tv_title);
        first.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(NoticeActivity.REQ_CODE_805315, detail.getStringExtra("tag"));
        // Opening the notice marks it read on the server, taking the count from 26 to 25.
        TestServer.await(() -> "25".equals(AppDriver.userInfo().getSmsCount()));

        NoticeDetailActivity d = Robolectric.buildActivity(NoticeDetailActivity.class, detail).setup().get();
        // The detail page loads the same notice, matched by its title.
        TestServer.await(() -> text(d.getWindow().getDecorView(), R.id.tv_content_title).equals(title));
        assertTrue(shadowOf((WebView) d.findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL().data.contains("Order"));

        // All loaded, then a refresh with one more notice: its second page loads again.
        server.markPaid(AppDriver.deposit("100"));
        SmartRefreshLayout refresh = personal.getView().findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        // The refresh drops back to the first page of 20.
        TestServer.await(() -> { settle(); return list.getAdapter().getItemCount() == 20; });
        refresh.autoLoadMore();
        // Loading more now gives 27: the 26 before plus the deposit's notice.
        TestServer.await(() -> { settle(); return list.getAdapter().getItemCount() == 27; });
    }
}
