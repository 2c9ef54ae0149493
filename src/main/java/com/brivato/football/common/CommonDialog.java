/*
 * A thin fluent wrapper. Every setter forwards to the one CommonDialogNew it owns and returns
 * this, so calls chain from builder() to show(). The listener interfaces here take the clicked
 * View and are adapted by method reference to CommonDialogNew's own listener types.
 */
package com.brivato.football.common;

import android.content.Context;
import android.view.View;

/**
 * The builder the screens call for a title, a message and up to two buttons, shown by
 * CommonDialogNew. Each button calls its listener, if any, and then closes the dialog.
 */
public class CommonDialog {

    /**
     * Created once in the constructor, so each CommonDialog object drives a single dialog
     * instance.
     */
    private final CommonDialogNew mDialog;

    public CommonDialog(Context context) {
        mDialog = new CommonDialogNew(context);
    }

    /**
     * Call this before any setter or show(). Buttons stay hidden until their text is set: the
     * layout's default texts are cleared.
     */
    public CommonDialog builder() {
        mDialog.builder().setCancelText("").setConfirmText("");
        return this;
    }

    public CommonDialog setTitle(String title) {
        mDialog.setTitle(title);
        return this;
    }

    public CommonDialog setContentMsg(String message) {
        mDialog.setContent(message);
        return this;
    }

    public CommonDialog setPositiveBtn(String text, OnPositiveListener listener) {
        // Null is forwarded as null because a method reference on a null listener would throw at
        // this line.
        mDialog.setConfirmText(text).setConfirmListener(listener == null ? null : listener::onPositive);
        return this;
    }

    public CommonDialog setNegativeBtn(String text, OnNegativeListener listener) {
        mDialog.setCancelText(text).setCancelListener(listener == null ? null : listener::onNegative);
        return this;
    }

    /**
     * @param cancelable whether Back and outside touches close the dialog too, not only a button
     */
    public CommonDialog setNegativeBtn(String text, OnNegativeListener listener, boolean cancelable) {
        // Both flags take the same value, so outside touches never close a dialog that Back can't.
        mDialog.setCancelable(cancelable).setCanceledOnTouchOutside(cancelable);
        // Delegates to the two-argument overload, so text and listener handling stay in one place.
        return setNegativeBtn(text, listener);
    }

    public void show() {
        mDialog.show();
    }

    public interface OnPositiveListener {
        void onPositive(View view);
    }

    public interface OnNegativeListener {
        void onNegative(View view);
    }
}
