/*
 * Runs a Facebook login asking for email and public_profile and reports the outcome to a caller's
 * listener. getInstance hands out one shared instance; init creates a CallbackManager, opens the
 * login screen and registers the callback, and the host activity must then pass its
 * onActivityResult arguments to signIn so the result reaches that callback. signOut signs out of
 * Firebase and drops the shared instance and activity.
 */
package com.brivato.football.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

/**
 * Facebook登录
 */
public class FacebookHelper {

    private static final String TAG = "FacebookHelper";

      //创建facebook callbackManager对象
    private  CallbackManager mCallbackManager;
    private  Activity mActivity;
    private static FacebookHelper helper;

    /**
     * Created on first use and reused until onDestroy clears it.
     */
    public static FacebookHelper getInstance() {
        if (helper == null) {
            helper = new FacebookHelper();
        }
        return helper;
    }

    /**
     * 初始化
     * @param activity
     */
    public  FacebookHelper init(Activity activity, loginListener listener){
        if(activity == null){
            throw new NullPointerException("activity 不能为空");
        }

        this.mActivity = activity;
        List<String> permissions = new ArrayList<>();
        permissions.add("email");
        permissions.add("public_profile");

        // Each init replaces the CallbackManager, and signIn feeds results only to the current
        // one.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(final LoginResult loginResult) {
                Log.d(TAG, "facebook:onSuccess");
                if(listener != null){
                    listener.loginSuccess(loginResult);
                }

            }

            @Override
            public void onCancel() {
                // A cancel is only logged; the listener hears neither success nor failure.
                Log.d(TAG, "facebook:onCancel");
            }

            @Override
            public void onError(final FacebookException error) {
                // Shows the error message to the user, then reports loginFailure.
                ToastUtil.show("onError===="+error.getMessage());
                Log.d(TAG, "facebook:onError", error);
                if(listener != null){
                    listener.loginFailure();
                }
            }
        });

        return this;
    }


    /**
     * 在onActivityResult中调用，处理登录回调
     */
    public  void signIn(int requestCode, int resultCode, Intent data) {
        // Before init, results are dropped with an error log.
        if(mCallbackManager == null){
            Log.e(TAG,"必须先调用init方法初始化mCallbackManager");
            return;
        }

        mCallbackManager.onActivityResult(requestCode, resultCode, data);

    }
    public  void signOut() {
        FirebaseAuth.getInstance().signOut();
        onDestroy();
    }

    /**
     * Clearing the static field makes the next getInstance build a new object.
     */
    public  void onDestroy(){
        if (helper != null) {
            helper = null;
        }
        if (mActivity != null) {
            mActivity = null;
        }
    }

    public interface loginListener{

        void loginSuccess(LoginResult loginResult);

        void loginFailure();
    }
}
