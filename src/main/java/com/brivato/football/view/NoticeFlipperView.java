/*
 * ViewFlipper that builds one TextView per notice and cycles through them with the vertical
 * marquee animations every three seconds.
 */
package com.brivato.football.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.brivato.football.R;

import java.util.List;

/**
 * One-line notice ticker: each notice slides up in turn.
 */
public class NoticeFlipperView extends ViewFlipper {

    private static final int INTERVAL = 3000;

    public NoticeFlipperView(Context context) {
        // Delegates to the two-argument constructor so instances built in code get the same
        // interval and animations.
        this(context, null);
    }

    public NoticeFlipperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(context, R.anim.vertical_marquee_in);
        setOutAnimation(context, R.anim.vertical_marquee_out);
    }

    /**
     * Replaces the notices with the list and starts flipping through them.
     */
    public void startWithList(List<String> notices) {
        // Old notices are dropped first, so repeated calls replace the list instead of appending
        // to it.
        removeAllViews();
        for (String notice : notices) {
            TextView textView = new TextView(getContext());
            textView.setText(notice);
            // One line with an end ellipsis keeps a long notice to a single ticker row.
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.title_color));
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // An empty list leaves nothing to show; a single notice just stays on screen.
        startFlipping();
    }
}
