/*
 * Shows a full-screen gift overlay on top of an activity's content view and loads the image at url
 * into it. Either of its two buttons sends a receive request through GiftLayoutPresenter and takes
 * the overlay down. While the overlay is attached, mBackInterpolator is registered with the
 * activity, and removeView detaches both the view and that interpolator. receiveSuccess posts an
 * EventBus event before removing the overlay.
 */
package com.brivato.football.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.main.contract.GiftLayoutContract;
import com.brivato.football.main.presenter.GiftLayoutPresenter;
import com.brivato.football.money.WithdrawActivity;
import com.brivato.football.utils.ImgUtils;
import com.brivato.football.utils.Interpolator;
import com.brivato.football.utils.ViewUtil;

import org.greenrobot.eventbus.EventBus;

public class GiftLayout implements GiftLayoutContract.GiftLayoutView {

    private BaseActivity mActivity;
    private View mContentView;
    private GiftLayoutPresenter mPresenter;
    private String url;

    /**
     * Null or finishing activities are ignored. removeView runs before init so that an overlay
     * from an earlier show is detached before mContentView is replaced. Each call inflates a new
     * view and creates a new presenter.
     */
    public void show(BaseActivity activity, String url) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.mActivity = activity;
        this.url = url;
        removeView();
        init();
        ViewGroup mTarget = (ViewGroup) this.mActivity.getContentView();
        ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView.setLayoutParams(mParams);
        ViewUtil.addView(this.mContentView, mTarget);
        if (this.mActivity != null) {
            // Registered on every show, and unregistered by removeView.
            this.mActivity.addBackInterpolator(mBackInterpolator);
        }

    }

    private void init() {
        mContentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_gift, null);
        mPresenter = new GiftLayoutPresenter(this,mActivity);
        // An empty listener makes the root clickable, so taps on the overlay are consumed instead
        // of reaching the views underneath.
        mContentView.setOnClickListener(v -> {
        });
        initView();
    }

    private void initView() {
        ImageView image = mContentView.findViewById(R.id.image);
        ImgUtils.loadImage(mActivity,url,image);
        ImageView tvClose = mContentView.findViewById(R.id.tv_close);
        TextView tvReceive = mContentView.findViewById(R.id.tv_receive);
        tvClose.setOnClickListener(v -> {
            mPresenter.requestReceive("2",false);
            removeView();
        });
        tvReceive.setOnClickListener(v ->{
            mPresenter.requestReceive("2",false);
            removeView();
        });
    }


    public void removeView() {

        if (mContentView != null) {
            mContentView.clearAnimation();
        }
        ViewUtil.removeFromParent(mContentView);
        if (mActivity != null && mBackInterpolator != null) {
            mActivity.removeBackInterpolator(mBackInterpolator);
        }
    }

    /**
     * Returns true on every call. It is created together with the instance, so it is never null.
     */
    private final Interpolator mBackInterpolator = new Interpolator() {
        @Override
        public boolean interpolator() {
            return true;
        }
    };

    @Override
    public void receiveSuccess(String str) {
        EventBus.getDefault().post(new WithdrawActivity());
        removeView();
    }
}
