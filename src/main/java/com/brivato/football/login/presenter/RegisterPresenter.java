/*
 * Backs the registration screen: it builds the two-colour agreement text, validates the form
 * before submission, and sends two Retrofit requests whose results go back to the RegisterActivity
 * held in mView. Each request is registered with mView.addCall before being enqueued, and each
 * success callback checks mView for null before calling it. isEmail is static, so it can be used
 * without an instance.
 */
package com.brivato.football.login.presenter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.brivato.football.R;
import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.SystemConfigModel;
import com.brivato.football.bean.UserLoginModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.login.RegisterActivity;
import com.brivato.football.login.contract.RegisterContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;
import com.brivato.football.utils.UITipDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;

public class RegisterPresenter implements RegisterContract.RegisterPresenter {

    private RegisterActivity mView;

    public RegisterPresenter(RegisterActivity view) {
        mView = view;
    }

    @Override
    public SpannableStringBuilder setProtocolText(String startText, String endText) {
        // Colours all of startText with color_a3a3a3 and all of endText with project_color, then
        // joins them in that order. Neither argument may be null, since length() is called on
        // each. The end span is EXCLUSIVE_INCLUSIVE, so text later inserted right after it takes
        // the project colour, while the start span does not spread.
        SpannableStringBuilder mSpanBuilder = new SpannableStringBuilder();

        SpannableString startSpan = new SpannableString(startText);
        startSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mView, R.color.color_a3a3a3)), 0, startText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpanBuilder.append(startSpan);

        SpannableString endSpan = new SpannableString(endText);
        endSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mView, R.color.project_color)), 0, endText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mSpanBuilder.append(endSpan);
        return mSpanBuilder;
    }

    /**
     * Checks stop at the first failure, so only one tip shows at a time. They run in this order:
     * email format, non-empty password, password pattern, then the agreement icon's selected
     * state.
     */
    @Override
    public boolean checkMessage(EditText mEtUser, EditText mEtPwd, EditText mEtCode, ImageView ivProtocol) {
        //检查用户输入的数据
        if (!isEmail(mEtUser.getText().toString().trim())) {
            UITipDialog.showInfoNoIcon(mView, mView.getString(R.string.sign_in_email_format_wrong));
            return false;
        }
        if (TextUtils.isEmpty(mEtPwd.getText().toString().trim())) {
            UITipDialog.showInfoNoIcon(mView,mView.getString(R.string.sign_in_pwd_hint));
            return false;
        }
        // The password must be 6 to 16 ASCII letters or digits, and not all digits or all letters:
        // "abc123" passes, while "123456" and "abcdef" fail. The untrimmed text is tested here, so
        // surrounding spaces fail this check even though the emptiness check trimmed them.
        if (!mEtPwd.getText().toString().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")) {
            UITipDialog.showInfoNoIcon(mView,mView.getString(R.string.sign_in_new_tips));
            return false;
        }
        if (!ivProtocol.isSelected()) {
            UITipDialog.showInfoNoIcon(mView,mView.getString(R.string.sign_up_protocol_hint));
            return false;
        }
        return true;
    }



    @Override
    public void requestOtherLogin(String type, String id) {
        // Type "0" sends the server_client_id string as identity, "1" sends the facebook_app_id
        // string, and any other type sends an empty one. The loading dialog shown below is closed
        // in onFinish. On success the user is stored with saveRegisterData and, if non-null,
        // passed to otherLoginSuccess together with the original type.
        String identity = "";
        if (TextUtils.equals(type,"0")){
            identity = mView.getString(R.string.server_client_id);
        }else if (TextUtils.equals(type,"1")){
            identity = mView.getString(R.string.facebook_app_id);
        }
        Call<BaseBean<UserLoginModel>> call = RetrofitUtils.createApi(ApiConstants.class).userOtherLogin(id,type,identity,SPUtilHelper.getDeviceId(),"1");
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserLoginModel>(mView) {
            @Override
            protected void onSuccess(UserLoginModel data, String SucMessage) {
                SPUtilHelper.saveRegisterData(data);
                if (data !=null){
                        if (RegisterPresenter.this.mView != null){
                        RegisterPresenter.this.mView.otherLoginSuccess(data, type);
                    }
                }
            }

            @Override
            protected void onFinish() {
                if (RegisterPresenter.this.mView != null){
                    RegisterPresenter.this.mView.disMissLoadingDialog();
                }
            }

        });
    }

    @Override
    public void requestHideFacebook() {
        // Requests the config entry keyed fb_switch and forwards its cvalue to
        // hideFacebookSuccess. The whole response list is scanned, so each matching entry triggers
        // a call. No loading dialog is used for this request.
        Map<String, String> map = new HashMap<>();
        map.put("type", "android-c-w");
        map.put("ckey", "fb_switch");
        Call<BaseBean<List<SystemConfigModel>>> call = RetrofitUtils.createApi(ApiConstants.class).getSystemConfigList("630049",StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        call.enqueue(new BaseResponseModelCallBack<List<SystemConfigModel>>(mView) {


            @Override
            protected void onSuccess(List<SystemConfigModel> data, String SucMessage) {
                if (data != null){
                    if (RegisterPresenter.this.mView != null){
                        for (int i = 0; i < data.size(); i++) {
                            if (TextUtils.equals(data.get(i).getCkey(), "fb_switch")) {
                                RegisterPresenter.this.mView.hideFacebookSuccess(data.get(i).getCvalue());
                            }
                        }
                    }
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    /**
     * 判断是否是邮箱
     * @param str
     * @return 是邮箱返回true, 不是返回false
     */
    public static boolean isEmail(String str){
        if(TextUtils.isEmpty(str)){
            return false;
        }
        Pattern pattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,}|[0-9]{1,3})(\\]?)$");
        Matcher m = pattern.matcher(str);
        return m.matches();
    }
}
