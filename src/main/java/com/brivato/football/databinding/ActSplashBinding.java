/*
 * Exposes a layout's single FullScreenVideoView as a final field, set once by the protected
 * constructor a subclass calls.
 */
package com.brivato.football.databinding;

import android.view.View;
import com.brivato.football.view.FullScreenVideoView;

public abstract class ActSplashBinding extends BaseBinding {
    public final FullScreenVideoView video;

    protected ActSplashBinding(Object bindingComponent, View root, int localFieldCount, FullScreenVideoView video) {
        super(bindingComponent, root, localFieldCount);
        this.video = video;
    }
}
