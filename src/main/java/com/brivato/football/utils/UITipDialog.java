/*
 * Builds each tip as a new Dialog with the TipDialog style and tip layout, sets or hides the icon,
 * shows it, then schedules its own close on the main looper. The public methods only choose the
 * icon and whether a dismiss listener is passed, so callers can run the next step once the tip
 * closes.
 */
package com.brivato.football.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivato.football.R;

/**
 * Short tips in the middle of the screen. Each closes itself after {@link #SHOW_TIME} ms and then
 * calls the dismiss listener, if one is given.
 */
public class UITipDialog {

    private static final long SHOW_TIME = 2000;

    public static void showInfoNoIcon(Context context, String msg) {
        show(context, 0, msg, null);
    }

    public static void showInfo(Context context, String msg, DialogInterface.OnDismissListener listener) {
        show(context, R.drawable.tips_icon_notify_info, msg, listener);
    }

    public static void showSuccess(Context context, String msg, DialogInterface.OnDismissListener listener) {
        show(context, R.drawable.tips_icon_notify_done, msg, listener);
    }

    public static void showFail(Context context, String msg) {
        show(context, R.drawable.tips_icon_notify_error, msg, null);
    }

    /**
     * context must be able to host a dialog window, such as an Activity.
     */
    private static void show(Context context, int iconRes, String msg, DialogInterface.OnDismissListener listener) {
        Dialog dialog = new Dialog(context, R.style.TipDialog);
        dialog.setContentView(R.layout.tip_dialog_layout);
        ImageView ivIcon = dialog.findViewById(R.id.iv_tips);
        // 0 is the no-icon value used by showInfoNoIcon; the icon view is removed from the layout,
        // not left empty.
        if (iconRes == 0) {
            ivIcon.setVisibility(View.GONE);
        } else {
            ivIcon.setImageResource(iconRes);
        }
        ((TextView) dialog.findViewById(R.id.tv_tips)).setText(msg);
        // Set before show, so the listener also runs if the dialog closes some other way before
        // the timer fires.
        dialog.setOnDismissListener(listener);
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Avoids calling dismiss on a dialog that was already closed before the two seconds
            // passed.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, SHOW_TIME);
    }
}
