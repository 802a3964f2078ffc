package com.alvalio.skynet.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Pager over a list of fragments, each page titled by the entry at the same index of a title list.
 */
public class CustomFragmentAdapter<F extends Fragment, T extends CustomFragmentAdapter.ITitle> extends FragmentStatePagerAdapter {

    /**
     * The adapter keeps its own copies; the caller's lists can change freely afterwards.
     */
    private final ArrayList<F> fragments = new ArrayList<>();
    private final ArrayList<T> titles = new ArrayList<>();

    public CustomFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Replaces all pages. Entry i of titles names fragment i; null lists give no pages or no
     * titles.
     */
    public void setFragments(ArrayList<T> titles, ArrayList<F> fragments) {
        // Titles and fragments are set independently, so their lengths may differ.
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        this.fragments.clear();
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The stored instance is returned as is, not a new fragment.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt after setFragments, so old fragments are dropped.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Fragments beyond the title list get a null title.
        return position < titles.size() ? titles.get(position).getTitle() : null;
    }

    /**
     * Gives the page title of an entry.
     */
    public interface ITitle {
        String getTitle();
    }
}
