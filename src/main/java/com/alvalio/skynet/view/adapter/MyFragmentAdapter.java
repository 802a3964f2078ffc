/*
 * Pages through a caller-supplied list of BaseFragment instances with FragmentPagerAdapter;
 * setList swaps the list and notifies, and getCount treats a null list as empty.
 */
package com.alvalio.skynet.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alvalio.skynet.view.fragment.BaseFragment;

import java.util.List;

public class MyFragmentAdapter< T extends BaseFragment > extends FragmentPagerAdapter {
    private List<T> list;
    public MyFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int postion) {
        // FragmentPagerAdapter only asks for positions below getCount, which is 0 while the list
        // is null.
        return  list.get(postion);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

}
