package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup's popup position (the library is not served): the side a drawer comes from.
 */
public enum PopupPosition {
    /**
     * Only Left and Right; XPopup also has Top and Bottom.
     */
    Left, Right
}
