/*
 * Checks CommonDialog's builder through the dialog it shows. Buttons that are set run their
 * listeners and close the dialog, while a title or button never set stays GONE. It uses a bare
 * AppCompatActivity under the plain Application class, so no app start-up or server is involved.
 */
package com.brivato.football.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivato.football.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonDialogTest {

    @Test
    public void eachButtonCallsItsListenerAndCloses() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        List<String> calls = new ArrayList<>();

        // The same dialog is built and shown twice, clicking confirm on the first pass and cancel
        // on the second, so each button is tested on a fresh dialog.
        for (int button : new int[]{R.id.tv_confirm, R.id.tv_cancel}) {
            new CommonDialog(activity).builder()
                    .setTitle("Update")
                    .setContentMsg("A new version")
                    .setPositiveBtn("OK", view -> calls.add("positive"))
                    .setNegativeBtn("Cancel", view -> calls.add("negative"), false)
                    .show();
            // Read back through Robolectric's record of the latest dialog, which is the one just
            // shown.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            TextView title = dialog.findViewById(R.id.dialog_tips_title);
            assertEquals("Update", title.getText().toString());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        // The order of the calls shows that each click ran only its own listener, and only once.
        assertEquals(List.of("positive", "negative"), calls);
    }

    @Test
    public void unsetButtonStaysHiddenAndNullListenerStillCloses() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        new CommonDialog(activity).builder()
                .setContentMsg("Log out?")
                .setNegativeBtn("Cancel", null)
                .show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the negative button was set, so the positive button and the title both stay GONE.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_confirm).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_tips_title).getVisibility());
        // A null listener must still let the click close the dialog.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
