/*
 * A LinearLayoutManager that changes only how programmatic smooth scrolls are run. Each call to
 * smoothScrollToPosition reuses one LinearSmoothScroller with a fixed per-pixel speed, points it
 * at the requested position and starts it. All other layout behaviour is inherited unchanged.
 */
package com.brivato.football.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class MyLayoutManager extends LinearLayoutManager  {


    public MyLayoutManager(Context context) {
        super(context);
    }




    public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout );

    }

    public MyLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes );

    }

   /**
    * Created on the first smooth scroll and reused for every later one, so it keeps the context of
    * the first RecyclerView passed in.
    */
   private LinearSmoothScroller linearSmoothScroller;

   @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,
                                      RecyclerView.State state,
                                      int position) {


       if (linearSmoothScroller == null) {

           linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {


               @Override
               protected float calculateSpeedPerPixel
                       (DisplayMetrics displayMetrics) { // 每像素耗时，值越大，滑动速度就越慢，反之越快

                   // A fixed 0.2 ms per pixel that ignores screen density, so a 1000-pixel
                   // distance is timed at about 200 ms on any device.
                   return 0.2F;

               }


           };

       }

       // The target has to be set before the scroller is started, because a smooth scroller reads
       // its target when it starts.
       linearSmoothScroller.setTargetPosition(position);

       startSmoothScroll(linearSmoothScroller);


    }

}
