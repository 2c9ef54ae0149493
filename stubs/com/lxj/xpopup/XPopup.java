package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup's builder (the library is not served): takes the side and the status-bar
 * shadow, and hands them to the custom drawer popup it is given.
 */
public class XPopup {

    public static class Builder {

        private final Context context;
        private PopupPosition popupPosition = PopupPosition.Left;
        private boolean hasStatusBarShadow;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            this.popupPosition = popupPosition;
            return this;
        }

        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            this.hasStatusBarShadow = hasStatusBarShadow;
            return this;
        }

        /**
         * Only the side and the shadow flag are passed on; the real builder also carries many
         * other popup options.
         */
        public DrawerPopupView asCustom(DrawerPopupView popupView) {
            popupView.popupPosition = popupPosition;
            popupView.hasStatusBarShadow = hasStatusBarShadow;
            return popupView;
        }
    }
}
