/*
 * Compound input row that reads its hint, hint colour and two switches from XML, inflates a bound
 * layout into itself and wires the clear icon and the focus line. Every constructor funnels into
 * the three-argument form, which reads the attributes before init and initListener because both
 * use those fields. The clear icon follows the text through a TextWatcher. Screens reach the code
 * button and the input through getSendCodeBtn, getText or the public binding.
 */
package com.brivato.football.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.brivato.football.R;
import com.brivato.football.databinding.LayoutEditClearSendCodeBinding;

/**
 * Verification-code input row: the text field, a clear icon shown while it has text (unless
 * is_show_clear is off) and the send-code button the screen drives.
 */
public class EditClearSendCodeLayout extends LinearLayout {

    private String hintText;
    private int hintColor;
    private boolean isShowClear;
    private boolean isShowSplitLine;
    public LayoutEditClearSendCodeBinding mBinding;

    public EditClearSendCodeLayout(Context context) {
        this(context, null);
    }

    public EditClearSendCodeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditClearSendCodeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes come from the shared sign_edit_clear_layout styleable; the defaults are a
        // gray_cccccc hint colour and both switches on.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.sign_edit_clear_layout);
        hintText = typedArray.getString(R.styleable.sign_edit_clear_layout_hint_text);
        hintColor = typedArray.getColor(R.styleable.sign_edit_clear_layout_hint_color,
                ContextCompat.getColor(context, R.color.gray_cccccc));
        isShowClear = typedArray.getBoolean(R.styleable.sign_edit_clear_layout_is_show_clear, true);
        isShowSplitLine = typedArray.getBoolean(R.styleable.sign_edit_clear_layout_is_show_split_line, true);
        // Recycled right after the values are copied into fields, since nothing reads the
        // TypedArray later.
        typedArray.recycle();
        init();
        initListener();
    }

    private void init() {
        // attachToRoot true makes the inflated layout a child of this LinearLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_edit_clear_send_code, this, true);
        mBinding.edit.setHint(hintText);
        mBinding.edit.setHintTextColor(hintColor);
        // Hidden at first because the field starts empty; the watcher controls it after the first
        // edit.
        mBinding.imgEditClear.setVisibility(GONE);
    }

    private void initListener() {
        // Setting empty text fires afterTextChanged, which hides the icon again.
        mBinding.imgEditClear.setOnClickListener(view -> mBinding.edit.setText(""));
        mBinding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With is_show_clear off the icon stays hidden whatever the text.
                mBinding.imgEditClear.setVisibility(isShowClear && !TextUtils.isEmpty(s) ? VISIBLE : GONE);
            }
        });
        if (isShowSplitLine) {
            // Focus swaps the line's background between shape_bg_solid_999 and
            // shape_corner_2_gray; with the switch off the line keeps its layout background.
            mBinding.edit.setOnFocusChangeListener((view, isFocus) -> mBinding.viewLine.setBackground(
                    ContextCompat.getDrawable(getContext(), isFocus ? R.drawable.shape_bg_solid_999 : R.drawable.shape_corner_2_gray)));
        }
    }

    public TextView getSendCodeBtn() {
        return mBinding.btnSend;
    }

    public String getText() {
        return mBinding.edit.getText().toString();
    }
}
