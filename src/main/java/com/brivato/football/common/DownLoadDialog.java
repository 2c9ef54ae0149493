/*
 * Shows a centred, non-cancelable dialog holding a progress bar that runs from 0 to 100. builder()
 * must be called first, since it creates the dialog and the bar that the other methods use;
 * callers then advance the bar through getProgress() and close the dialog with dismiss().
 */
package com.brivato.football.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.brivato.football.R;
import com.brivato.football.utils.DisplayHelper;

public class DownLoadDialog {

    private Dialog mDialog;

    private Context mContext;
    private ProgressBar progress;

    public DownLoadDialog(Context context) {
        mContext = context;

    }

    public DownLoadDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_down_load, null);
        progress = view.findViewById(R.id.progress);
        progress.setMax(100);
        progress.setProgress(0);
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int screenWidth = display.getWidth();
        mDialog = new Dialog(mContext, R.style.TipsDialog);
        mDialog.setContentView(view);
        // Fixed size: 80% of the display width by 100 dp of height, converted to pixels by
        // DisplayHelper.
        mDialog.getWindow().setLayout((int) (screenWidth * 0.8f), DisplayHelper.dp2px(100));
        mDialog.getWindow().setGravity(Gravity.CENTER);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return this;
    }

    /**
     * Null until builder() runs; after that, the bar's range is 0 to 100.
     */
    public ProgressBar getProgress() {
        return progress;
    }

    public DownLoadDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public DownLoadDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }


    /**
     * Skips the call while already visible, so repeated show() calls do not stack.
     */
    public void show() {
        if (!mDialog.isShowing()) {
            setLayout();
            mDialog.show();
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    private void setLayout() {


    }
}
