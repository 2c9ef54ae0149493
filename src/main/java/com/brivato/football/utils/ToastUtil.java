/*
 * Shows text toasts through one shared Toast and Handler, so a new message replaces the text of
 * the toast already showing instead of queueing another. Each show cancels the pending hide task
 * and schedules a new one 1500 ms later.
 */
package com.brivato.football.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.brivato.football.MyApplication;

public class ToastUtil {

    /**
     * The toast is created on first use with the application context and reused afterwards.
     */
    private static Toast mToast;

    private static Handler mHandler = new Handler();
    private static Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            mToast.cancel();
        }
    };

    public static void showToast(String text, int duration) {
        // 在调用的时候会移除上一次的延时取消任务
        // 然后通过延时队列在指定的 1500 毫秒后执行 取消当前 Toast
        mHandler.removeCallbacks(hideRunnable);
        if (mToast != null) {
            mToast.setText(text);
        } else {
            mToast = Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_LONG);
        }
        // The timer is posted before show(). Calls less than 1500 ms apart keep postponing the
        // cancel.
        mHandler.postDelayed(hideRunnable, 1500);
        mToast.show();
    }

    public static void show(String text) {
        try{showToast(text, Toast.LENGTH_LONG);}catch(Exception e){e.printStackTrace();}
    }

    /**
     * The number is shown as text through the same shared toast. A null context skips showing it.
     */
    public static void show(Context context, int value) {
        if(context != null){
        try{showToast(value+"", Toast.LENGTH_LONG);}catch(Exception e){e.printStackTrace();}
        }
    }
}
