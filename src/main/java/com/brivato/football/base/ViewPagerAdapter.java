/*
 * Pager adapter over a fixed list of fragments with optional titles; the page count comes from the
 * fragment list, and titles are read at the same position.
 */
package com.brivato.football.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<String> titleString;
    private List<Fragment> fragments;

    /**
     * The single-argument FragmentPagerAdapter constructor reports page visibility through
     * setUserVisibleHint, which BaseFragment turns into lazyLoad and onInvisible.
     */
    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titleString) {
        super(fm);
        this.fragments = fragments;
        this.titleString = titleString;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titleString == null || titleString.size() == 0) {
            return super.getPageTitle(position);
        } else {
            // The title list must be at least as long as the fragment list; with three fragments
            // and two titles, position 2 throws IndexOutOfBoundsException. A null or empty list
            // falls back to the superclass default.
            return titleString.get(position);
        }
    }

}
