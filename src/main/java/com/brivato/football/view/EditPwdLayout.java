/*
 * A password input view that inflates a data-bound layout holding an edit field, a visibility
 * toggle and an underline view. The constructor reads the hint text, hint color, starting
 * visibility and whether the underline reacts to focus from XML attributes. It then runs init and
 * initListener in that order, since both rely on mBinding. Tapping the toggle flips isPwdShow and
 * reapplies the input type and eye icon through setInputType. Callers read the typed text with
 * getText or reach the field itself with getEditText.
 */
package com.brivato.football.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.brivato.football.R;
import com.brivato.football.databinding.LayoutEditPwdBinding;

public class EditPwdLayout extends LinearLayout {

    private String hintText;
    private int hintColor;
    private boolean isPwdShow;
    private boolean isShowSplitLine;
    /**
     * Null until init runs in the constructor; public so callers can reach the child views.
     */
    public LayoutEditPwdBinding mBinding;

    public EditPwdLayout(Context context) {
        this(context, null);
    }

    public EditPwdLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditPwdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attrs is null from the one-argument constructor, and then each attribute takes its
        // default: no hint, the gray hint color, password hidden, underline focus effect on.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.sign_edit_pwd_layout);
        hintText = typedArray.getString(R.styleable.sign_edit_pwd_layout_hint_text);
        hintColor = typedArray.getColor(R.styleable.sign_edit_pwd_layout_hint_color,
                ContextCompat.getColor(context,R.color.gray_cccccc));
        isPwdShow = typedArray.getBoolean(R.styleable.sign_edit_pwd_layout_is_show, false);
        isShowSplitLine = typedArray.getBoolean(R.styleable.sign_edit_pwd_layout_is_show_split_line, true);
        typedArray.recycle();
        init();
        initListener();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_edit_pwd, this, true);
        mBinding.edit.setHint(hintText);
        mBinding.edit.setHintTextColor(hintColor);
        setInputType();
    }

    private void initListener() {
        mBinding.llPwdVisible.setOnClickListener(view -> {
            isPwdShow = !isPwdShow;
            setInputType();
        });
        // When this is false, no focus listener is set and the underline keeps the layout's own
        // background.
        if (isShowSplitLine) {
            mBinding.edit.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean isFocus) {
                    if (isFocus) {
                        mBinding.viewLine.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_solid_999));
                    } else {
                        mBinding.viewLine.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_corner_2_gray));
                    }
                }
            });
        }
    }

    /**
     * Called from init and from the toggle click, so the icon always matches the current
     * isPwdShow.
     */
    private void setInputType() {
        mBinding.ivPwdVisible.setBackgroundResource(isPwdShow ? R.drawable.login_eye : R.drawable.login_eye_close);
        if (isPwdShow) {
            mBinding.edit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            mBinding.edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // The password variation can change the field's font, so it is reset to the default
            // typeface.
            mBinding.edit.setTypeface(Typeface.DEFAULT);
        }
        // Puts the cursor at the end of the text after the input type changes.
        mBinding.edit.setSelection(mBinding.edit.getText().length());
    }

    public String getText() {
        return mBinding.edit.getText().toString();
    }

    public EditText getEditText() {
        return mBinding.edit;
    }
}
