/*
 * A modal dialog that spins an image while it is shown. showDialog shows the window and then
 * starts the rotation; closeDialog stops the rotation and then dismisses, so the two calls are
 * used as a pair.
 */
package com.brivato.football.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.brivato.football.R;

/**
 * Full-screen loading indicator shown by BaseActivity while a request runs.
 */
public class LoadingDialog extends Dialog {

    private final View mLoadingImg;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogLight);
        setContentView(R.layout.dialog_loading);
        // Taps outside the window do not close it.
        setCanceledOnTouchOutside(false);
        mLoadingImg = findViewById(R.id.loading_outer_img);
    }

    public void showDialog() {
        show();
        // Loaded anew on each call, so a repeated showDialog restarts the rotation from the
        // beginning.
        mLoadingImg.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotate));
    }

    public void closeDialog() {
        mLoadingImg.clearAnimation();
        dismiss();
    }
}
