/*
 * Tests registration in two screens: RegisterActivity takes email, password and the et_code value
 * and starts RegisterMessageActivity, which takes the phone and country and creates the account.
 * secondStep runs the first screen with a given email and opens the second screen from the intent
 * the first one started, then waits for the default country. The input test walks a table of bad
 * email and password pairs, each with the tip it must show, and then turns off the agreement
 * check. The country test picks a row in CountryActivity and checks the name and dialling code it
 * sends back.
 */
package com.brivato.football.login;

import static com.brivato.football.AppDriver.closeAll;
import static com.brivato.football.AppDriver.next;
import static com.brivato.football.AppDriver.open;
import static com.brivato.football.AppDriver.text;
import static com.brivato.football.AppDriver.tip;
import static com.brivato.football.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivato.football.R;
import com.brivato.football.TestServer;
import com.brivato.football.bean.UserLoginModel;
import com.brivato.football.main.MainActivity;
import com.brivato.football.utils.SPUtilHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Registration in two steps, its input rules, and picking the country. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() {
        TestServer.server();
    }

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Returns the second screen only after its country has loaded, so callers can type into it
     * straight away.
     */
    private RegisterMessageActivity secondStep(String email) {
        RegisterActivity r = open(RegisterActivity.class, null);
        type(r, R.id.et_email, email);
        type(r, R.id.et_password, "abc123");
        type(r, R.id.et_code, "DEMO01");
        r.findViewById(R.id.tv_register).performClick();
        // The second screen is opened from the intent the first one started, so it gets exactly
        // the extras the first step sent.
        RegisterMessageActivity m = open(RegisterMessageActivity.class, shadowOf(r).getNextStartedActivity());
        TestServer.await(() -> text(m, R.id.tv_country).equals("India"));
        return m;
    }

    @Test
    public void bothStepsCreateTheAccountAndLogItIn() {
        RegisterMessageActivity m = secondStep("new@example.com");
        assertEquals("new", text(m, R.id.tv_nick_name));
        type(m, R.id.et_phone, "9123456789");
        m.findViewById(R.id.tv_register).performClick();
        assertEquals(MainActivity.class.getName(), next(m).getComponent().getClassName());
        UserLoginModel login = SPUtilHelper.getRegisterData();
        assertEquals("new@example.com", login.getEmail());
        assertEquals("new", login.getNickname());
        assertTrue(SPUtilHelper.getUserToken().startsWith("T"));
    }

    @Test
    public void eachBadInputIsRefusedWithItsTip() {
        RegisterActivity r = open(RegisterActivity.class, null);
        // Each row holds an email, a password and the expected tip: "new@example" has no domain
        // suffix, the empty password is refused, and "abcdef" is refused where "abc123", which has
        // a digit, passes.
        String[][] cases = {
                {"new@example", "abc123", r.getString(R.string.sign_in_email_format_wrong)},
                {"new@example.com", "", r.getString(R.string.sign_in_pwd_hint)},
                {"new@example.com", "abcdef", r.getString(R.string.sign_in_new_tips)},
        };
        for (String[] c : cases) {
            type(r, R.id.et_email, c[0]);
            type(r, R.id.et_password, c[1]);
            r.findViewById(R.id.tv_register).performClick();
            // The message names the failing row, such as "new@example/abc123".
            assertEquals(c[0] + "/" + c[1], c[2], tip());
        }
        type(r, R.id.et_password, "abc123");
        // With the inputs now valid, clicking iv_select leaves the agreement unaccepted, so only
        // the protocol tip can stop the step.
        r.findViewById(R.id.iv_select).performClick();
        r.findViewById(R.id.tv_register).performClick();
        assertEquals(r.getString(R.string.sign_up_protocol_hint), tip());
        // No click in this test may have started the second step.
        assertNull(shadowOf(r).getNextStartedActivity());
    }

    @Test
    public void pickedCountryReachesTheRegistrationScreen() {
        // A top-level domain of more than four letters is a valid email too.
        RegisterMessageActivity m = secondStep("new@example.online");
        m.findViewById(R.id.rl_locale).performClick();
        Intent intent = next(m);
        CountryActivity c = open(CountryActivity.class, intent);
        RecyclerView list = c.findViewById(R.id.rv_country);
        // The country list arrives from the server; three entries are expected.
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        // A RecyclerView makes its row views only when measured and laid out, so a 720 by 1280
        // layout is forced to get rows to read and click.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // The third row, index 2, is expected to be "United States".
        assertEquals("United States", ((TextView) list.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(2).performClick();
        // Choosing a row finishes the country screen and sends the name and "+1" back to the
        // registration screen.
        assertTrue(c.isFinishing());
        assertEquals("United States", text(m, R.id.tv_country));
        assertEquals("+1", text(m, R.id.tv_phone_area));
    }
}
