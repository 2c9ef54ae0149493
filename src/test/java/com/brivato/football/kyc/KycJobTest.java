/*
 * Drives the KYC screen end to end under Robolectric, starting from a session that
 * AppDriver.loggedIn sets up. pick feeds each photo through the system picker's GET_CONTENT
 * result, backed by bytes registered on the shadow content resolver. uploaded reads the screen's
 * private headPath and tailPath fields by reflection. The first test downloads both addresses to
 * check they hold the bytes picked for their slots, then submits and watches the mine tab's KYC
 * label change from the failed-review text to the under-review text. The second test deletes the
 * cached pick and expects the slot to return to its picker state with no address kept.
 */
package com.brivato.football.kyc;

import static com.brivato.football.AppDriver.next;
import static com.brivato.football.AppDriver.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivato.football.AppDriver;
import com.brivato.football.R;
import com.brivato.football.TestServer;
import com.brivato.football.camera.ImageSelectActivity;
import com.brivato.football.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;

import stubserver.StubServer;

/** Two ID photos picked and uploaded, the KYC submitted and under review. */
@RunWith(RobolectricTestRunner.class)
public class KycJobTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server is kept so a test can set the account's KYC review state before the screens
        // read it.
        server = AppDriver.loggedIn();
    }

    /** Picks a photo in the system picker the ImageSelectActivity opened. */
    private static void pick(KYCActivity kyc, int slot, String name) {
        kyc.findViewById(slot).performClick();
        ImageSelectActivity picker = next(kyc, ImageSelectActivity.class);
        // ImageSelectActivity hands over to the system picker with GET_CONTENT; Robolectric
        // records that intent instead of running it, so the test plays the picker's part.
        Intent getContent = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        Uri photo = Uri.parse("content://media/external/images/" + name);
        // Registers a stream for the content URI whose bytes are the slot's name, for example the
        // five bytes of "front", so the later download can be compared with what was picked.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(name.getBytes()));
        // Delivers RESULT_OK with the URI as data, the way the system picker answers.
        shadowOf(picker).receiveResult(getContent, Activity.RESULT_OK, new Intent().setData(photo));
        assertTrue(picker.isFinishing());
    }

    /** The uploaded photo's address the screen keeps for the submit, or null. */
    private static String uploaded(KYCActivity kyc, String slot) {
        try {
            // slot is the Java field name, "headPath" or "tailPath", not a view id.
            Field path = KYCActivity.class.getDeclaredField(slot);
            path.setAccessible(true);
            String url = (String) path.get(kyc);
            // An empty string counts as null, so callers test a single "nothing uploaded" value.
            return url == null || url.isEmpty() ? null : url;
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test as an assertion instead of an unchecked
            // reflection error.
            throw new AssertionError(e);
        }
    }

    @Test
    public void photosUploadedAndKycSubmittedForReview() throws Exception {
        // The mine tab is expected to show the failed-review label before the flow starts, which
        // this call sets up for the seed account.
        server.reviewKyc("demo@example.com", false);
        ActivityController<MainActivity> main = AppDriver.mineTab();
        TextView kycState = main.get().findViewById(R.id.tv_kyc_type);
        TestServer.await(() -> main.get().getString(R.string.frag_mine_kyc_review_fail).equals(kycState.getText().toString()));
        main.get().findViewById(R.id.ll_kyc).performClick();
        KYCActivity kyc = next(main.get(), KYCActivity.class);
        pick(kyc, R.id.ll_head_show, "front");
        pick(kyc, R.id.ll_tail_show, "back");
        ((EditText) kyc.findViewById(R.id.et_name)).setText("Demo User");
        ((EditText) kyc.findViewById(R.id.et_num)).setText("ID12345");
        // Both uploads have to finish before either address can be opened.
        TestServer.await(() -> uploaded(kyc, "headPath") != null && uploaded(kyc, "tailPath") != null);
        try (InputStream front = new URL(uploaded(kyc, "headPath")).openStream();
             InputStream back = new URL(uploaded(kyc, "tailPath")).openStream()) {
            // "front/back" only comes out if each address serves the bytes registered for its own
            // slot, so swapped or empty uploads both fail here.
            assertEquals("front/back", new String(front.readAllBytes()) + "/" + new String(back.readAllBytes()));
        }
        kyc.findViewById(R.id.tv_confirm).performClick();
        TestServer.await(kyc::isFinishing);
        // The main screen is paused and resumed so it reads the KYC state again after the submit.
        main.pause().resume();
        TestServer.await(() -> main.get().getString(R.string.frag_mine_kyc_review).equals(kycState.getText().toString()));
    }

    @Test
    public void photoThatFailsToUploadGoesBackToThePicker() {
        KYCActivity kyc = open(KYCActivity.class, null);
        pick(kyc, R.id.ll_head_show, "front");
        // Once a photo is picked, the slot's preview layout rl_head is shown.
        assertEquals(View.VISIBLE, kyc.findViewById(R.id.rl_head).getVisibility());
        // Removing every file in the cache directory takes away the picked photo the upload works
        // from.
        for (File picked : kyc.getCacheDir().listFiles()) {
            picked.delete();
        }
        TestServer.await(() -> kyc.findViewById(R.id.ll_head_show).getVisibility() == View.VISIBLE);
        // The failed upload has to hide the preview again and leave no address behind for the
        // submit.
        assertEquals(View.GONE, kyc.findViewById(R.id.rl_head).getVisibility());
        assertNull(uploaded(kyc, "headPath"));
    }
}
