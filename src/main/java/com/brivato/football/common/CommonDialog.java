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

/**
 * Title, message and up to two buttons on dialog_tips_new. Each button calls its listener, if
 * any, and then closes the dialog.
 */
public class CommonDialog {

    private Dialog mDialog;

    private Context mContext;

    private TextView mTitle;
    private TextView mContentMsg;
    private TextView mTvCancel;
    private TextView mTvConfirm;
    private OnPositiveListener mPositiveListener;
    private OnNegativeListener mNegativeListener;

    public CommonDialog(Context context) {
        mContext = context;
    }

    /**
     * Call this before any setter or show(). Buttons stay hidden until their text is set.
     */
    public CommonDialog builder() {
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
        return this;
    }

    public CommonDialog setTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    public CommonDialog setContentMsg(String message) {
        mContentMsg.setText(message);
        return this;
    }

    public CommonDialog setPositiveBtn(String text, OnPositiveListener listener) {
        mTvConfirm.setText(text);
        mPositiveListener = listener;
        return this;
    }

    public CommonDialog setNegativeBtn(String text, OnNegativeListener listener) {
        mTvCancel.setText(text);
        mNegativeListener = listener;
        return this;
    }

    /**
     * @param cancelable false keeps Back and outside touches from closing the dialog, so only a
     *                   button (and its listener) can
     */
    public CommonDialog setNegativeBtn(String text, OnNegativeListener listener, boolean cancelable) {
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        return setNegativeBtn(text, listener);
    }

    public void show() {
        if (!mDialog.isShowing()) {
            setLayout();
            mDialog.show();
        }
    }

    private void setLayout() {
        mTitle.setVisibility(TextUtils.isEmpty(mTitle.getText()) ? View.GONE : View.VISIBLE);
        mContentMsg.setVisibility(TextUtils.isEmpty(mContentMsg.getText()) ? View.GONE : View.VISIBLE);
        mTvCancel.setVisibility(TextUtils.isEmpty(mTvCancel.getText()) ? View.GONE : View.VISIBLE);
        mTvConfirm.setVisibility(TextUtils.isEmpty(mTvConfirm.getText()) ? View.GONE : View.VISIBLE);
        mTvCancel.setOnClickListener(view -> {
            if (mNegativeListener != null) {
                mNegativeListener.onNegative(view);
            }
            mDialog.dismiss();
        });
        mTvConfirm.setOnClickListener(view -> {
            if (mPositiveListener != null) {
                mPositiveListener.onPositive(view);
            }
            mDialog.dismiss();
        });
    }

    public interface OnPositiveListener {
        void onPositive(View view);
    }

    public interface OnNegativeListener {
        void onNegative(View view);
    }
}
