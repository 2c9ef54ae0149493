/*
 * Avatar picker drawn as an overlay over the activity's content view. show inflates a fresh layout
 * and builds twelve fixed portraits named portrait1 to portrait12 in a three-column grid. It also
 * registers a back handler so that the back key closes the overlay. Tapping an item selects only
 * that item; confirming sends the selected name to the presenter, and updateUserPhotoSuccess
 * passes the returned avatar to the listener and removes the overlay. A tap on the background,
 * cancel or back also removes it without any change.
 */
package com.brivato.football.mine;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.PortraitBean;
import com.brivato.football.mine.adapter.PortraitAdapter;
import com.brivato.football.mine.contract.PortraitContract;
import com.brivato.football.mine.presenter.PortraitPresenter;
import com.brivato.football.utils.Interpolator;
import com.brivato.football.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class PortraitLayout implements PortraitContract.PortraitView {

    private View mContentView;
    private List<PortraitBean> mList = new ArrayList<>();
    private PortraitPresenter mPresenter;
    private photoSuccessListener listener;
    private BaseActivity mActivity;

    /**
     * mActivity is set first because removeView and init both use it; removeView clears any
     * overlay and back handler left by an earlier show before a new one is built.
     */
    public void show(BaseActivity activity) {
        this.mActivity = activity;
        removeView();
        init();
        ViewGroup rootView = (ViewGroup) activity.getContentView();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView.setLayoutParams(layoutParams);
        ViewUtil.addView(mContentView, rootView);
        if (mActivity != null) {
            mActivity.addBackInterpolator(mBackInterpolator);
        }
    }

    private void init() {
        // Inflated with no parent; full-size layout params are set in show before the view is
        // added.
        mContentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_portrait, null);
        mPresenter = new PortraitPresenter(this, mActivity);
        initView();
    }

    private void initView() {
        // A tap on the background outside the inner views closes the overlay.
        mContentView.setOnClickListener(view -> removeView());
        mContentView.findViewById(R.id.tv_cancel).setOnClickListener(view -> removeView());
        mContentView.findViewById(R.id.tv_got_it).setOnClickListener(view -> {
            String portraitName = "";
            // The item handler keeps at most one item selected, so this finds that one name; with
            // none selected nothing is sent.
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isSelect()) {
                    portraitName = mList.get(i).getName();
                }
            }
            if (!TextUtils.isEmpty(portraitName)) {
                mPresenter.updateUserPhoto(portraitName);
            }
        });
        mList.clear();
        // Positions run from 0 to 11 and names from portrait1 to portrait12; the name is what the
        // presenter receives.
        for (int i = 0; i < 12; i++) {
            PortraitBean bean = new PortraitBean();
            bean.setPosition(i);
            bean.setName("portrait" + (i+1));
            mList.add(bean);
        }
        RecyclerView rvPortrait = mContentView.findViewById(R.id.rv_portrait);
        rvPortrait.setLayoutManager(new GridLayoutManager(mActivity, 3));
        PortraitAdapter adapter = new PortraitAdapter(mList);
        rvPortrait.setAdapter(adapter);
        // Marks the tapped position as selected and clears every other item.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (int i = 0; i < mList.size(); i++) {
                if (position == i) {
                    mList.get(i).setSelect(true);
                } else {
                    mList.get(i).setSelect(false);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void removeView() {
        ViewUtil.removeFromParent(mContentView);
        if(mActivity != null && mBackInterpolator != null){
            mActivity.removeBackInterpolator(mBackInterpolator);
        }
    }

    @Override
    public void updateUserPhotoSuccess(String avatar) {
        // Without a listener, the overlay still closes on success.
        if (listener != null) {
            listener.onPhotoSuccessListener(avatar);
        }
        removeView();
    }

    /**
     * Added in show and removed in removeView; on back it closes the overlay and returns true.
     */
    private final Interpolator mBackInterpolator = new Interpolator() {
        @Override
        public boolean interpolator() {
            removeView();
            return true;
        }
    };

    public void setOnListener(photoSuccessListener listener) {
        this.listener = listener;
    }

    public interface photoSuccessListener {
        void onPhotoSuccessListener(String portrait);
    }
}
