package com.alvalio.skynet.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Looping banner adapter: with two or more pages the pager can be swiped on endlessly both ways.
 * Subclasses give the real pages through getPagerCount, getItem and getView, and hear about the
 * shown page through onPageItemSelected. Also serves as the pager's page listener.
 */
public abstract class BaseLoopPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * How many times the real pages repeat; the pager starts in the middle of the repeats.
     */
    private static final int LOOP_COUNT = 1000;

    private final ViewPager mViewPager;

    /**
     * Page views taken out of the pager, handed back to getView as convertView.
     */
    private final ArrayList<View> mRecycled = new ArrayList<>();

    public BaseLoopPagerAdapter(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    public abstract int getPagerCount();

    public abstract Object getItem(int position);

    public abstract View getView(int position, View convertView, ViewGroup parent);

    /**
     * @param position the real page index, from 0 to getPagerCount() - 1
     */
    public abstract void onPageItemSelected(int position);

    @Override
    public int getCount() {
        int count = getPagerCount();
        // Zero or one page does not loop, so a single page cannot be swiped. Three pages give 3000
        // positions.
        return count > 1 ? count * LOOP_COUNT : count;
    }

    @Override
    public void notifyDataSetChanged() {
        // Recycled views belong to the old pages.
        mRecycled.clear();
        super.notifyDataSetChanged();
        int count = getPagerCount();
        if (count > 0) {
            // The first real page, placed in the middle so there are pages on both sides.
            mViewPager.setCurrentItem(count > 1 ? count * (LOOP_COUNT / 2) : 0, false);
            // Tells the subclass directly that page 0 is shown.
            onPageItemSelected(0);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is rebuilt after a data change.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Reuses the last removed page view, or null when none is left.
        View convertView = mRecycled.isEmpty() ? null : mRecycled.remove(mRecycled.size() - 1);
        // Maps the pager position to a real page, e.g. 1501 % 3 = 1. The pager builds pages only
        // while getCount() > 0, so count is never 0 here.
        View view = getView(position % getPagerCount(), convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        // getView may show the texts of the page it builds (a neighbour too): the shown page's
        // come back once the pager has built its pages.
        int count = getPagerCount();
        if (count > 0) {
            // The page shown is reported again after every update, not only on a swipe.
            onPageItemSelected(mViewPager.getCurrentItem() % count);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // Kept for the next instantiateItem; notifyDataSetChanged drops them.
        mRecycled.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The view returned by instantiateItem is itself the page key.
        return view == object;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int count = getPagerCount();
        if (count > 0) {
            onPageItemSelected(position % count);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
