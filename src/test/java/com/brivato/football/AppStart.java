/*
 * Walks the app's real start-up chain under Robolectric with native graphics. It takes the launch
 * intent, builds that activity and pumps the main looper until the screen asks for the next one.
 * It then reports and saves that screen and carries on from the new intent. The walk ends at
 * MainActivity, or sooner when a screen starts nothing within its time. The fixed 360×640 dp
 * qualifiers set the size of every picture.
 */
package com.brivato.football;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Starts the program as its host runs it: the stand-in server on this machine, then the app from its
 * launcher activity, following each screen it starts up to MainActivity. Prints what each screen shows
 * and writes a PNG of it to target/app-start/. Runs only with -Dapp.start=true (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Skipped rather than failed when the property is absent, so normal test runs pass over
        // this long run.
        Assume.assumeTrue("start the app with -Dapp.start=true", Boolean.getBoolean("app.start"));
        StubServer server = TestServer.server();
        System.out.println("Stand-in server listening on " + server.baseUrl());
        // The launch intent comes from the app's manifest, so the chain starts where a device
        // would start it.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        File dir = new File("target/app-start");
        dir.mkdirs();
        for (int n = 1; intent != null; n++) {
            // The screen class is loaded by name from the intent. A component that is not an
            // Activity makes asSubclass throw ClassCastException.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // The host runs the app's main thread until the screen starts the next one (the splash
            // waits for its checks and 4 s) or, on the last screen, until its first answers are in.
            intent = run(activity, screen.getSimpleName().equals("MainActivity") ? 3000 : 20000);
            // Shown after run(), so the text and picture are of the moment the screen handed over,
            // not its first frame.
            show(n, activity, new File(dir, n + "-" + screen.getSimpleName() + ".png"));
            // The break is needed because run() may have caught an intent started by MainActivity,
            // and the loop would otherwise follow it.
            if (screen.getSimpleName().equals("MainActivity")) break;
        }
    }

    private static Intent run(Activity activity, long millis) throws InterruptedException {
        // Uses wall-clock time because answers come from the server on other threads; the loop
        // sleeps 50 ms between passes to let them arrive.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Returns at the first started intent; any others still queued are ignored.
            if (next != null) return next;
            Thread.sleep(50);
        }
        // A null result ends the loop in start() after this screen is shown.
        return null;
    }

    private static void show(int n, Activity activity, File png) throws Exception {
        System.out.println("== Screen " + n + ": " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finished)" : ""));
        View root = activity.getWindow().getDecorView();
        print(texts(root));
        List<View> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing and created from this activity count. owner() unwraps
            // wrapper contexts, such as a themed one, back to the activity.
            if (dialog.isShowing() && owner(dialog.getContext()) == activity) {
                dialogs.add(dialog.getWindow().getDecorView());
                System.out.println("  dialog: " + String.join(" | ", texts(dialog.getWindow().getDecorView())));
            }
        }
        // A view of zero size has not been laid out, and createBitmap throws on a zero width, so
        // no picture is written then.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            // Dialogs are windows of their own: drawn dimmed over the screen, centred.
            for (View dialog : dialogs) {
                // Each dialog darkens everything drawn before it, so a second dialog dims the
                // first one as well.
                canvas.drawColor(0x99000000);
                canvas.save();
                // Centres the dialog: on a root 360 wide and 640 high, a dialog 300 by 200 is
                // drawn from (30, 220).
                canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
                dialog.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream out = new FileOutputStream(png)) {
                // The quality value is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  picture: " + png.getPath());
        }
    }

    private static Context owner(Context context) {
        // Stops at the first Activity or at a context that is not a wrapper. In the second case
        // the identity check in show() fails and the dialog is left out.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static void print(List<String> texts) {
        // An empty list is read as the splash screen, the one screen this run expects to show no
        // text.
        System.out.println("  " + (texts.isEmpty() ? "(no text: the splash video)" : String.join(" | ", texts)));
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // isShown checks the view and all its ancestors, so a hidden parent prunes its whole
        // subtree.
        if (!view.isShown()) return out;
        // Only what is on the screen: pages of other tabs lie outside it.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            // Line breaks are flattened so each text stays one entry on the printed line.
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first in child order, so texts follow the view tree rather than their
                // position on screen.
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
