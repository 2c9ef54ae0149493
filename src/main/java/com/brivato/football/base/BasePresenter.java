/*
 * Marker interface with no methods, used only as the bound for the presenter type in BaseActivity
 * and BaseFragment.
 */
package com.brivato.football.base;

public interface BasePresenter {
}
