/*
 * Drives the daily-quest screen: each request method fetches bonus data, claims a reward, joins
 * the bonus or loads the invite list using the stored user token, and passes a non-null result to
 * DailyQuestActivity. Every request registers the call with the activity, shows the loading dialog
 * and then enqueues, with onFinish dismissing the dialog. setMoneyText formats an amount string
 * locally, and placeholderData refills a list with fixed quest items whose counts are all zero.
 */
package com.brivato.football.mine.presenter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.BonusBean;
import com.brivato.football.bean.BonusItemListBean;
import com.brivato.football.bean.InviteBean;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.DailyQuestActivity;
import com.brivato.football.mine.contract.DailyQuestContract;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.SPUtilHelper;

import java.util.List;

import retrofit2.Call;

public class DailyQuestPresenter implements DailyQuestContract.MiningAiPresenter {

    /**
     * Passed as the view to every response callback; the callbacks check it for null before each
     * use.
     */
    private DailyQuestActivity mView;


    public DailyQuestPresenter(DailyQuestActivity view) {
        this.mView = view;
    }

    /**
     * Splits the string so its last two characters are drawn smaller than the rest; for "12345"
     * this gives "123" at 32dp and "45" at 25dp, both converted to pixels through
     * DisplayHelper.dp2px.
     */
    @Override
    public SpannableStringBuilder setMoneyText(String str) {
        // TextUtils.isEmpty is true for both null and "", and either yields null rather than an
        // empty builder, so callers must handle a null result.
        if (TextUtils.isEmpty(str)) {
            return null;
        } else if (str.length() <= 2) {
            return new SpannableStringBuilder(str);
        } else {
            String number = str.substring(0, str.length() - 2);
            String dot = str.substring(str.length() - 2, str.length());
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            SpannableString ssNumber = new SpannableString(number);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the size from spreading to text later inserted at
            // either edge of the span.
            ssNumber.setSpan(new AbsoluteSizeSpan(DisplayHelper.dp2px(32)),
                    0, ssNumber.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ssNumber);
            SpannableString ssDot = new SpannableString(dot);
            ssDot.setSpan(new AbsoluteSizeSpan(DisplayHelper.dp2px(25)),
                    0, ssDot.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ssDot);
            return ssb;
        }
    }

    /**
     * Loads the bonus data; a null bean is ignored, so the view is updated only when the server
     * returns content.
     */
    @Override
    public void requestBonus() {
        Call<BaseBean<BonusBean>> call = RetrofitUtils.
                createApi(ApiConstants.class).
                getBonus(SPUtilHelper.getUserToken());
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<BonusBean>(mView) {
            @Override
            protected void onSuccess(BonusBean bonusBean, String SucMessage) {
                if (bonusBean != null && mView != null) {
                    mView.bonusSuccess(bonusBean);
                }
            }

            @Override
            protected void onFinish() {
                if (mView != null) {
                    mView.disMissLoadingDialog();
                }
            }
        });
    }

    /**
     * Claims the reward through the V1 receive call; any non-null string body counts as success,
     * whatever its content.
     */
    @Override
    public void requestReceive() {
        Call<BaseBean<String>> call = RetrofitUtils.
                createApi(ApiConstants.class).
                getReceiveV1(SPUtilHelper.getUserToken());
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<String>(mView) {
            @Override
            protected void onSuccess(String str, String SucMessage) {
                if (str != null && mView != null) {
                    mView.receiveSuccess();
                }
            }

            @Override
            protected void onFinish() {
                if (mView != null) {
                    mView.disMissLoadingDialog();
                }
            }
        });
    }

    /**
     * Claims a single item identified by code and reports it through the same receiveSuccess
     * callback as requestReceive, so the view cannot tell the two apart.
     */
    @Override
    public void requestReceiveItem(String code) {
        Call<BaseBean<String>> call = RetrofitUtils.
                createApi(ApiConstants.class).
                getReceiveItem(SPUtilHelper.getUserToken(), code);
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<String>(mView) {
            @Override
            protected void onSuccess(String str, String SucMessage) {
                if (str != null && mView != null) {
                    mView.receiveSuccess();
                }
            }

            @Override
            protected void onFinish() {
                if (mView != null) {
                    mView.disMissLoadingDialog();
                }
            }
        });
    }

    /**
     * Joins the bonus through the refresh-bonus call; as before, any non-null string body counts
     * as success.
     */
    @Override
    public void requestBonusJoin() {
        Call<BaseBean<String>> call = RetrofitUtils.
                createApi(ApiConstants.class).
                getRefreshBonus(SPUtilHelper.getUserToken());
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<String>(mView) {
            @Override
            protected void onSuccess(String str, String SucMessage) {
                if (str != null && mView != null) {
                    mView.bonusJoinSuccess();
                }
            }

            @Override
            protected void onFinish() {
                if (mView != null) {
                    mView.disMissLoadingDialog();
                }
            }
        });
    }

    /**
     * Fills the caller's list in place with five fixed items, so the change is visible through the
     * same list instance that was passed in.
     */
    @Override
    public void placeholderData(List<BonusItemListBean> list) {
        // Clearing first stops repeated calls from stacking duplicates; a null list throws a
        // NullPointerException here.
        list.clear();
        BonusItemListBean bean1 = new BonusItemListBean();
        bean1.setTitle("Share");
        // Every item starts with completed and planned quantities of "0".
        bean1.setCompletedQty("0");
        bean1.setPlanQty("0");
        bean1.setSubtitle("Bagikan ke media sosial");
        BonusItemListBean bean2 = new BonusItemListBean();
        bean2.setTitle("Tonton vide");
        bean2.setCompletedQty("0");
        bean2.setPlanQty("0");
        bean2.setSubtitle("Tonton video pemula");
        BonusItemListBean bean3 = new BonusItemListBean();
        bean3.setTitle("Undang teman");
        bean3.setCompletedQty("0");
        bean3.setPlanQty("0");
        bean3.setSubtitle("Undang teman dan deposit");
        BonusItemListBean bean4 = new BonusItemListBean();
        bean4.setTitle("Deposit");
        bean4.setCompletedQty("0");
        bean4.setPlanQty("0");
        bean4.setSubtitle("Deposit 30 USDT");
        BonusItemListBean bean5 = new BonusItemListBean();
        bean5.setTitle("Sewa robot");
        bean5.setCompletedQty("0");
        bean5.setPlanQty("0");
        bean5.setSubtitle("Sewa robot 30 USDT");
        // Items are added in the order they were built, bean1 through bean5.
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        list.add(bean5);
    }

    /**
     * Loads the invite list; an empty list is still passed on, because only null is filtered out.
     */
    @Override
    public void requestInviteList() {
        Call<BaseBean<List<InviteBean>>> call = RetrofitUtils.
                createApi(ApiConstants.class).
                getInviteList(SPUtilHelper.getUserToken());
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<List<InviteBean>>(mView) {
            @Override
            protected void onSuccess(List<InviteBean> list, String SucMessage) {
                if (list != null && mView != null) {
                    mView.inviteListSuccess(list);
                }
            }

            @Override
            protected void onFinish() {
                if (mView != null) {
                    mView.disMissLoadingDialog();
                }
            }
        });
    }
}
