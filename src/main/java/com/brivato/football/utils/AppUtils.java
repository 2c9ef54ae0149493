/*
 * Holds a send-code countdown built on an RxJava interval. The caller keeps the returned
 * Disposable and disposes it to stop the countdown.
 */
package com.brivato.football.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.brivato.football.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AppUtils {

    /**
     * The send-code countdown: the button is disabled and shows the seconds left, then is enabled
     * again with the resend text. Dispose the result to stop it.
     */
    public static Disposable startCodeDown(Activity activity, int seconds, View view) {
        view.setEnabled(false);
        // Emits seconds + 1 ticks, the first at once, each mapped to the seconds left. With 60,
        // the text runs 60, 59 ... 0, and completion restores the button about 60 seconds after
        // the start.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(i -> seconds - i)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(left -> {
                    // Any view can be passed, but only a TextView gets the text. Disposing early
                    // skips the completion step, so the view stays disabled.
                    if (view instanceof TextView) {
                        ((TextView) view).setText(activity.getString(R.string.code_down, left));
                    }
                }, Throwable::printStackTrace, () -> {
                    view.setEnabled(true);
                    if (view instanceof TextView) {
                        ((TextView) view).setText(activity.getString(R.string.resend_code));
                    }
                });
    }
}
