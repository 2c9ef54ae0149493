package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup's drawer popup (the library is not served). A subclass gives its layout in
 * {@link #getImplLayoutId()} and finds its views in {@link #onCreate()}. {@link #show()} shows that
 * layout as a drawer, full height, on the side the builder set, in a dialog; {@link #dismiss()}
 * closes it.
 */
public abstract class DrawerPopupView extends FrameLayout {

    public PopupPosition popupPosition = PopupPosition.Left;
    public boolean hasStatusBarShadow;
    private Dialog dialog;

    public DrawerPopupView(Context context) {
        super(context);
    }

    /** The layout shown in the drawer. */
    protected abstract int getImplLayoutId();

    /** Called once, after the layout is inflated into this view. */
    protected void onCreate() {
    }

    /**
     * Shows a plain Dialog with no slide animation and no drag to close, unlike XPopup's drawer.
     */
    public DrawerPopupView show() {
        if (dialog == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START);
            // Here the flag only keeps the dialog's dimmed background; in XPopup it draws a shadow
            // behind the status bar.
            if (!hasStatusBarShadow) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
