/*
 * Base fragment that pairs with BaseActivity. onAttach stores the host as a BaseActivity,
 * onCreateView inflates the layout, and onViewCreated then builds the presenter and calls init.
 * Visibility arrives through setUserVisibleHint, which calls lazyLoad or onInvisible, and
 * childFragment forwards a parent's visibility to nested tabs. Loading-dialog calls go to the host
 * activity, and recorded Retrofit calls are cancelled in onDestroy.
 */
package com.brivato.football.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Fragment基类
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    /**
     * Host activity cast in onAttach; the host must extend BaseActivity or the cast throws
     * ClassCastException. Set back to null in onDestroy.
     */
    protected BaseActivity mActivity;
    //添加过的call记录
    private final List<Call> mCallList = new ArrayList<>();
    private boolean mIsBinding;
    protected ViewDataBinding mBinding;

    /**
     * Set only in the non-binding branch, so getFragView returns null while the binding is used.
     */
    private View mViewFrag;
    protected T mPresenter;

    /**
     * Defaults to false; setIsSaveInstance switches onSaveInstanceState to pass the real bundle to
     * the superclass.
     */
    private boolean mIsSaveInstance = false;

    public View getFragView() {
        return mViewFrag;
    }

    protected abstract int getLayoutId();

    protected abstract T initPresenter();

    protected abstract void init();

    protected abstract void lazyLoad();

    protected abstract void onInvisible();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBinding(true);
        if (mIsBinding) {
            if (mBinding == null) {
                // Inflated once and kept across view recreation, so a fragment coming back from
                // the back stack gets the same root view again. Inflating with the activity's
                // inflater and a null parent means no parent layout params are applied at
                // inflation.
                mBinding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), getLayoutId(), null, false);
            }
            return mBinding.getRoot();
        } else {
            mViewFrag = inflater.inflate(getLayoutId(), container, false);
            return mViewFrag;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated view replaces mPresenter and reruns init.
        mPresenter = initPresenter();
        init();
        Log.e("test","BaseFragment===init" + this);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mIsSaveInstance) {
            super.onSaveInstanceState(outState);
        } else {
            super.onSaveInstanceState(new Bundle());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the fragment is attached getActivity is null, so super stores the hint but
        // neither callback runs; a pager can call this before the fragment is added.
        if (getActivity() == null) {
            return;
        }
        if (getUserVisibleHint()) {
            lazyLoad();
        } else {
            onInvisible();
        }
    }

    public void childFragment(boolean isVisibleToUser, List<Fragment> fragmentList) {
        if (fragmentList != null && fragmentList.size() > 0) {
            for (int index = 0; index < fragmentList.size(); index++) {
                // Every entry must be a BaseFragment or the cast throws. Only children whose own
                // hint is true are notified. Example: the parent becomes hidden while child 1 is
                // hinted visible and child 0 is not; only child 1 gets onInvisible.
                BaseFragment fragment = (BaseFragment) fragmentList.get(index);
                if (isVisibleToUser) {
                    if (fragment.getUserVisibleHint()) {
                        fragment.lazyLoad();
                    }
                } else {
                    if (fragment.getUserVisibleHint()) {
                        fragment.onInvisible();
                    }
                }
            }
        }
    }

    protected void setBinding(Boolean isBinding) {
        mIsBinding = isBinding;
    }

    protected void setIsSaveInstance(boolean isSaveInstance) {
        mIsSaveInstance = isSaveInstance;
    }

    @Override
    public void addCall(Call call) {
        if (mCallList != null) {
            mCallList.add(call);
        }
    }

    @Override
    public void showLoadingDialog() {
        // Forwards to the host's shared dialog; after onDestroy mActivity is null and the call is
        // dropped.
        if (mActivity != null) {
            mActivity.showLoadingDialog();
        }

    }

    @Override
    public void disMissLoadingDialog() {
        if (mActivity != null) {
            mActivity.disMissLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only this fragment's calls; the host activity keeps its own separate list.
        clearCall();
        mActivity = null;
    }

    protected void clearCall() {
        // Null entries are skipped, and the list is not emptied.
        for (Call call : mCallList) {
            if (call == null) {
                continue;
            }
            call.cancel();
        }
    }

}
