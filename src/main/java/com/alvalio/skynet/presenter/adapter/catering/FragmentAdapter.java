package com.alvalio.skynet.presenter.adapter.catering;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments with one tab title per fragment, paired by index.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        // Both lists are held as given, not copied.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the page's fragment is not yet in the manager.
        // After that the manager's instance is reused for the position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives no pages, so getItem is never reached with it.
        return fragments != null ? fragments.size() : 0;
    }

    /**
     * A position without a title gets none.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
