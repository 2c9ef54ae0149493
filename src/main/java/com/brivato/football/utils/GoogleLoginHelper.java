/*
 * Signs a user in with a Google account, then into Firebase with that account's ID token. init
 * builds a sign-in client that requests an ID token for the app's server client id plus the email,
 * and fetches FirebaseAuth; signIn opens the Google account chooser under RC_SIGN_IN. The host
 * activity passes its result to onActivityResult, which extracts the account and hands its token
 * to firebaseAuthWithGoogle, whose completion calls the listener. Calls must come in that order:
 * init, signIn, onActivityResult.
 */
package com.brivato.football.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.brivato.football.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

/**
 * Google登录
 */
public class GoogleLoginHelper {

    private static final String TAG = "GoogleLoginHelper";

    /**
     * Used both to start the chooser and to recognise its result.
     */
    private static final int RC_SIGN_IN = 9001;

    private FirebaseAuth mAuth;
    private GoogleSignInClient mGoogleSignInClient;
    private Activity mActivity;

    private static GoogleLoginHelper helper;

    public static GoogleLoginHelper getInstance() {
        if (helper == null) {
            helper = new GoogleLoginHelper();
        }
        return helper;
    }

    /**
     * Each call replaces the activity and sign-in client held by the shared instance.
     */
    public  GoogleLoginHelper init(Activity activity){
        if(activity == null){
            throw new NullPointerException("activity 不能为空");
        }

        this.mActivity = activity;
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.server_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);

        mAuth = FirebaseAuth.getInstance();

        return this;
    }


    /**
     * 启动登录授权，需在onActivityResult中回调处理
     */
    public  void signIn() {
        // Throws when init has not run.
        if(mActivity == null){
            throw new NullPointerException("必须先调用init方法初始化activity");
        }

        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        mActivity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    //在Activity里回调调用该方法处理
    public  void onActivityResult(int requestCode, Intent data, loginListener listener) {
        // Results with other request codes are ignored and the listener is not called.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // Google登录认证成功
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // getResult(ApiException.class) rethrows a failed Google sign-in as ApiException,
                // which lands in the catch below.
                Log.d(TAG, "firebaseAuthWithGoogle:" + account.getId());
                firebaseAuthWithGoogle(account.getIdToken(), listener);

            } catch (ApiException e) {
                //Google登录认证失败
                ToastUtil.show("signInWithCredential:failure"+task.getException());
                // The listener is called without a null check, so callers must pass one.
                Log.w(TAG, "Google sign in failed", e);
                listener.loginFailure();

            }
        }
    }

    //然后通过认证获得登录用户Firebase用户对象
    private void firebaseAuthWithGoogle(String idToken, loginListener listener) {

        if(mActivity == null){
            throw new NullPointerException("必须先调用init方法初始化activity");
        }

        // Builds a Firebase credential from the ID token alone, with no access token.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);

        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(mActivity, task -> {
                    // The completion listener is tied to mActivity's lifecycle; on success it
                    // passes the current Firebase user and the same token.
                    if (task.isSuccessful()) {
                        //Firebase登录或注册流程成功
                        Log.d(TAG, "signInWithCredential:success");
                        //登录成功
                        listener.loginSuccess(mAuth.getCurrentUser(), idToken);

                    } else {
                        // 未登录成功
                        Log.w(TAG, "signInWithCredential:failure", task.getException());
                        // Shows the failure to the user before reporting it.
                        ToastUtil.show("signInWithCredential:failure"+task.getException());
                        listener.loginFailure();
                    }
                });
    }

    /**
     * Only the Google client is signed out here; mAuth is not called.
     */
    public  void signOut() {
        mGoogleSignInClient.signOut();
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

        void loginSuccess(FirebaseUser user, String idToken);

        void loginFailure();
    }
}
