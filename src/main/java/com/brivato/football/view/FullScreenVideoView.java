/*
 * Stores a fixed size, applies it to the surface holder and asks for a new layout; onMeasure then
 * reports that size regardless of the parent's specs.
 */
package com.brivato.football.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that takes the size set by setFixedSize (the splash passes the screen size) instead
 * of keeping the video's aspect ratio.
 */
public class FullScreenVideoView extends VideoView {

    private int mFixedWidth;
    private int mFixedHeight;

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFixedSize(int width, int height) {
        mFixedWidth = width;
        mFixedHeight = height;
        // The surface buffer gets the same size the view measures to, so the frames fill the view.
        getHolder().setFixedSize(width, height);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 1080 by 2340 measures exactly that and stretches the video; until both values
        // are positive, VideoView's own aspect-keeping measure applies.
        if (mFixedWidth > 0 && mFixedHeight > 0) {
            setMeasuredDimension(mFixedWidth, mFixedHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
