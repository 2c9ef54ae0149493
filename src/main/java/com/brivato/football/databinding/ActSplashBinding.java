package com.brivato.football.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.brivato.football.view.FullScreenVideoView;

public abstract class ActSplashBinding extends ViewDataBinding {
    public final FullScreenVideoView video;

    protected ActSplashBinding(Object bindingComponent, View root, int localFieldCount, FullScreenVideoView video) {
        super(bindingComponent, root, localFieldCount);
        this.video = video;
    }
}
