/*
 * Builds and shows a centred, non-cancelable confirmation dialog with an optional title, message
 * and up to two buttons, set up through chained setters. builder() must run first, because it
 * inflates the layout and creates the Dialog that every setter and show() uses; a setter called
 * before it hits null fields. Text setters hide a view whose text is empty, show() repeats that
 * check and wires both buttons, and each button calls its listener, if set, and then always
 * dismisses the dialog.
 */
package com.brivato.football.common;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.brivato.football.R;

public class CommonDialogNew {

    /**
     * Created only in builder(); null until then.
     */
    private Dialog mDialog;

    private Context mContext;

    private TextView mTitle;
    private TextView mContentMsg;
    private TextView mTvCancel;
    private TextView mTvConfirm;
    //取消按钮点击
    private OnCancelListener mCancelListener;
    //确认按钮点击
    private OnConfirmListener mConfirmListener;

    public CommonDialogNew(Context context) {
        mContext = context;

    }

    /**
     * Width is 80% of the default display width, so a 1080 px wide screen gives an 864 px dialog,
     * and the height wraps the content. The dialog starts neither back-cancelable nor closed by an
     * outside touch; callers can change both through the setters after this call.
     */
    public CommonDialogNew builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tips_new, null);
        mTitle = view.findViewById(R.id.dialog_tips_title);
        mContentMsg = view.findViewById(R.id.dialog_tips_content_msg);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int screenWidth = display.getWidth();
        mDialog = new Dialog(mContext, R.style.TipsDialog);
        mDialog.setContentView(view);
        mDialog.getWindow().setLayout((int) (screenWidth * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        // These run only after mDialog is assigned, since both delegate to it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return this;
    }

    public CommonDialogNew setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public CommonDialogNew setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public CommonDialogNew setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }
        return this;
    }

    public CommonDialogNew setContent(String message) {
        if (TextUtils.isEmpty(message)) {
            mContentMsg.setVisibility(View.GONE);
        } else {
            mContentMsg.setVisibility(View.VISIBLE);
            mContentMsg.setText(message);
        }
        return this;
    }

    /**
     * Clearing the text as well as hiding the button keeps setLayout() from making it visible
     * again on show().
     */
    public CommonDialogNew setCancelText(String message) {
        if (TextUtils.isEmpty(message)) {
            mTvCancel.setVisibility(View.GONE);
            mTvCancel.setText("");
        } else {
            mTvCancel.setVisibility(View.VISIBLE);
            mTvCancel.setText(message);
        }
        return this;
    }

    public CommonDialogNew setConfirmText(String message) {
        if (TextUtils.isEmpty(message)) {
            mTvConfirm.setVisibility(View.GONE);
            mTvConfirm.setText("");
        } else {
            mTvConfirm.setVisibility(View.VISIBLE);
            mTvConfirm.setText(message);
        }
        return this;
    }

    public CommonDialogNew setCancelListener(OnCancelListener listener) {
        mCancelListener = listener;
        return this;
    }

    public CommonDialogNew setConfirmListener(OnConfirmListener listener) {
        mConfirmListener = listener;
        return this;
    }

    /**
     * Does nothing while already showing, so a repeat call neither re-applies the layout nor shows
     * twice.
     */
    public void show() {
        if (!mDialog.isShowing()) {
            setLayout();
            mDialog.show();
        }
    }

    /**
     * 设置警告框布局
     */
    private void setLayout() {

        // Visibility is recomputed from each view's current text at show time, so any view whose
        // text is empty stays hidden.
        if (TextUtils.isEmpty(mTitle.getText())) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mContentMsg.getText())) {
            mContentMsg.setVisibility(View.GONE);
        } else {
            mContentMsg.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mTvCancel.getText())) {
            mTvCancel.setVisibility(View.GONE);
        } else {
            mTvCancel.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mTvConfirm.getText())) {
            mTvConfirm.setVisibility(View.GONE);
        } else {
            mTvConfirm.setVisibility(View.VISIBLE);
        }
        // 取消
        mTvCancel.setOnClickListener(view -> {
            if (mCancelListener != null) {
                mCancelListener.onCancel(view);
            }
            mDialog.dismiss();
        });
        // 确认
        mTvConfirm.setOnClickListener(view -> {
            if (mConfirmListener != null) {
                mConfirmListener.onConfirm(view);
            }
            mDialog.dismiss();
        });
    }

    /**
     * Receives the clicked cancel button and runs before the dialog is dismissed.
     */
    public interface OnCancelListener {
        /**
         * 取消
         */
        void onCancel(View view);
    }

    /**
     * Receives the clicked confirm button and runs before the dialog is dismissed.
     */
    public interface OnConfirmListener {
        /**
         * 确认
         */
        void onConfirm(View view);
    }
}
