package com.brivato.football.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brivato.football.R;
import com.brivato.football.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Opens screens as the app does and reads them; closeAll() in each test's tear-down. */
public final class Screens {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Screens() {
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(c);
        return c.get();
    }

    /** Destroys the screens, which unregisters them from the EventBus the next test shares. */
    public static void closeAll() {
        for (ActivityController<?> c : OPENED) c.pause().stop().destroy();
        OPENED.clear();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the tip (UITipDialog) shown last, or null while the last dialog is another one. */
    public static String tip() {
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips);
        return tip == null ? null : tip.getText().toString();
    }

    /** Waits for the screen a to start another one. */
    public static Intent next(Activity a) {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Logs the seed account in with this password through the login screen. */
    public static void logIn(String password) {
        LoginActivity a = open(LoginActivity.class, null);
        type(a, R.id.et_email, "demo@example.com");
        type(a, R.id.et_password, password);
        a.findViewById(R.id.tv_login).performClick();
        TestServer.await(a::isFinishing);
    }
}
