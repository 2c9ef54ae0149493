/*
 * Runs the identity-verification screen, where the user enters a name and an ID number and uploads
 * a front and a back image before submitting. A tap on an image slot opens ImageSelectActivity
 * with the tag "kycLeft" or "kycRight". The chosen file comes back as an ImageSelectEvent, and the
 * activity shows it and asks KYCPresenter to upload it. The presenter reports back through
 * photoSuccess or photoOnError. Those calls keep headPath and tailPath, which the confirm button's
 * look and isCheck both read. Confirm sends the trimmed text with the uploaded paths, and
 * uploadInfoSuccess closes the screen.
 */
package com.brivato.football.kyc;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.camera.ImageSelectActivity;
import com.brivato.football.databinding.ActKycBinding;
import com.brivato.football.event.ImageSelectEvent;
import com.brivato.football.kyc.contract.KYCContract;
import com.brivato.football.kyc.presenter.KYCPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.ImgUtils;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KYCActivity extends BaseActivity<KYCPresenter> implements KYCContract.KYCView {

    private ActKycBinding mDataBinding;
    /**
     * Passed with each tag to ImageSelectActivity.launch; both slots use the same value, so only
     * the tag string tells front from back.
     */
    private final int PHOTOFLAG = 110;
    /**
     * Remote path returned by the front-image upload, not the local file. It is null until the
     * first success and "" after removal or failure, and TextUtils.isEmpty treats both as missing.
     */
    private String headPath;
    /**
     * Remote path of the back-image upload, with the same null and "" rules as headPath.
     */
    private String tailPath;

    @Override
    protected int getLayoutId() {
        return R.layout.act_kyc;
    }

    @Override
    protected KYCPresenter initPresenter() {
        return new KYCPresenter(this);
    }

    @Override
    protected void init() {
        // Without this registration, onEvent never receives ImageSelectEvent; it is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // Every later step reads mDataBinding, so this cast from the base binding must run first.
        mDataBinding = (ActKycBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);
        ImageView ivBack = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        ivBack.setImageResource(R.drawable.back_black);
        ivBack.setOnClickListener(view -> {
            finish();
        });

        View bar = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams flp = bar.getLayoutParams();
        flp.height = DisplayHelper.getStatusBarHeight(this);
        bar.setLayoutParams(flp);
        TextView tvTitle = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        tvTitle.setTextColor(getResources().getColor(R.color.title_color));
        tvTitle.setText(getString(R.string.act_kyc_title));

        // The tag travels to the picker, returns in ImageSelectEvent, goes to requestPhoto and
        // comes back as the type in photoSuccess or photoOnError.
        mDataBinding.llHeadShow.setOnClickListener(view -> {
            ImageSelectActivity.launch(this, PHOTOFLAG, "kycLeft");
        });

        mDataBinding.llTailShow.setOnClickListener(view -> {
            ImageSelectActivity.launch(this, PHOTOFLAG, "kycRight");
        });

        // Clearing headPath dims the confirm button and makes isCheck fail until another front
        // image uploads.
        mDataBinding.ivHeadClose.setOnClickListener(view -> {
            mDataBinding.llHeadShow.setVisibility(View.VISIBLE);
            mDataBinding.rlHead.setVisibility(View.GONE);
            headPath = "";
            showButColor();
        });

        mDataBinding.ivTailClose.setOnClickListener(view -> {
            mDataBinding.llTailShow.setVisibility(View.VISIBLE);
            mDataBinding.rlTail.setVisibility(View.GONE);
            tailPath = "";
            showButColor();
        });

        // Each edit recomputes the button look, so it turns solid as soon as the last missing
        // field is filled.
        mDataBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                showButColor();
            }
        });

        mDataBinding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                showButColor();
            }
        });

        // When isCheck fails, nothing happens and no message is shown; the request carries the
        // uploaded paths, not the local files.
        mDataBinding.tvConfirm.setOnClickListener(view -> {
            if (isCheck()) {
                mPresenter.requestInfo(mDataBinding.etName.getText().toString().trim(), mDataBinding.etNum.getText().toString().trim(), headPath, tailPath);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onEvent(ImageSelectEvent event) {
        // The local file is previewed at once and the upload starts. photoSuccess later swaps in
        // the remote image, and photoOnError restores the empty slot.
        if (TextUtils.equals(event.getPathType(), "kycLeft")) {
            mDataBinding.llHeadShow.setVisibility(View.GONE);
            mDataBinding.rlHead.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(event.getPath())
                    .into(mDataBinding.ivHead);
            mPresenter.requestPhoto(event.getPath(), "kycLeft");
        } else if (TextUtils.equals(event.getPathType(), "kycRight")) {
            mDataBinding.llTailShow.setVisibility(View.GONE);
            mDataBinding.rlTail.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(event.getPath())
                    .into(mDataBinding.ivTail);
            mPresenter.requestPhoto(event.getPath(), "kycRight");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void photoSuccess(String path, String localPath, String type) {
        if (TextUtils.equals(type, "kycLeft")) {
            headPath = path;
        } else if (TextUtils.equals(type, "kycRight")) {
            tailPath = path;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.equals(type, "kycLeft")) {
                    // Reloads the slot from the uploaded path, replacing the local preview loaded
                    // in onEvent.
                    ImgUtils.loadImage(KYCActivity.this, path, mDataBinding.ivHead);
                } else if (TextUtils.equals(type, "kycRight")) {
                    ImgUtils.loadImage(KYCActivity.this, path, mDataBinding.ivTail);
                }
                showButColor();
            }
        });
    }

    @Override
    public void photoOnError(String msg, String localPath, String type) {
        // The failed side returns to its placeholder and its path is cleared, so a stale value
        // cannot be submitted.
        runOnUiThread(() -> {
        if (TextUtils.equals(type, "kycLeft")) {
            mDataBinding.llHeadShow.setVisibility(View.VISIBLE);
            mDataBinding.rlHead.setVisibility(View.GONE);
            headPath = "";
        } else if (TextUtils.equals(type, "kycRight")) {
            mDataBinding.llTailShow.setVisibility(View.VISIBLE);
            mDataBinding.rlTail.setVisibility(View.GONE);
            tailPath = "";
        }
        showButColor();
        });
    }

    @Override
    public void uploadInfoSuccess() {
        finish();
    }

    /**
     * Uses the dimmed background if any of the four values is empty, otherwise the solid one. For
     * example, name "A", number "1" and only headPath set gives the dimmed look.
     */
    private void showButColor() {
        String name = mDataBinding.etName.getText().toString().trim();
        String num = mDataBinding.etNum.getText().toString().trim();
        if (TextUtils.isEmpty(headPath) || TextUtils.isEmpty(tailPath) || TextUtils.isEmpty(name) || TextUtils.isEmpty(num)) {
            mDataBinding.tvConfirm.setBackgroundResource(R.drawable.shape_solid_project_color_a40_r5);
        } else {
            mDataBinding.tvConfirm.setBackgroundResource(R.drawable.shape_solid_project_color_r5);
        }
    }

    /**
     * Checks the same four conditions as showButColor and returns false at the first empty one.
     */
    private boolean isCheck() {
        if (TextUtils.isEmpty(headPath)) {
            return false;
        }
        if (TextUtils.isEmpty(tailPath)) {
            return false;
        }
        String name = mDataBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        String num = mDataBinding.etNum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            return false;
        }
        return true;
    }
}
