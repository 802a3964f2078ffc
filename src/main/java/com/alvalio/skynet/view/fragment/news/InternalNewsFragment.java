/*
 * Shows a status-bar spacer, a tab strip and a swipeable pager with one NewsListFragment page per
 * ClassicInfo category. The views are bound by id, and the presenter is injected. initViews
 * attaches an empty CustomFragmentAdapter to the pager, and initPresenter hands this view and
 * lifecycleSubject to the presenter. initData asks the presenter for categories. The
 * IInternalNewsFragmentView callback updateSubClassic then turns the category list into pages and
 * gives both lists to the adapter.
 */
package com.alvalio.skynet.view.fragment.news;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.model.bean.ClassicInfo;
import com.alvalio.skynet.presenter.IInternalNewsFragmentPresenter;
import com.alvalio.skynet.util.BarHelper;
import com.alvalio.skynet.view.adapter.CustomFragmentAdapter;
import com.alvalio.skynet.view.fragment.BaseFragment;
import com.alvalio.skynet.view.listener.view.IInternalNewsFragmentView;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScoped
public class InternalNewsFragment extends BaseFragment implements IInternalNewsFragmentView {

    @BindView(R.id.viewStatusBar)
    protected View viewStatusBar;

    @BindView(R.id.tabLayout)
    protected TabLayout tabLayout;

    @BindView(R.id.viewPager)
    protected ViewPager viewPager;

    @Inject
    protected IInternalNewsFragmentPresenter presenter;

    private CustomFragmentAdapter<NewsListFragment, ClassicInfo> adapter = null;

    @Inject
    public InternalNewsFragment() {
    }

    @Override
    protected int layoutId() {
        return R.layout.frg_internal_news;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Makes the spacer exactly as tall as the system status bar, so the content below it
        // starts under the bar rather than behind it.
        viewStatusBar.getLayoutParams().height = BarHelper.getStatusBarHeight(mActivity);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        adapter = new CustomFragmentAdapter<>(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // Runs after setAdapter, so the tab strip is wired to a pager that already has its
        // adapter, and tab taps and swipes move together.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("政务圈");
    }

    @Override
    protected void initData() {
        presenter.reqClassic();
    }

    @Override
    protected void initPresenter() {
        presenter.takeView(this);
        presenter.lifecycle(lifecycleSubject);
    }



    @Override
    public void updateSubClassic(ArrayList<ClassicInfo> arrClassic) {
        // Pages are built in the same order as the categories, so position i of the pager matches
        // arrClassic.get(i).
        ArrayList<NewsListFragment> fragments = new ArrayList<>();

        // For a null or empty list no pages are built, but setFragments is still called with the
        // list as given and an empty page list.
        if (arrClassic != null && arrClassic.size() > 0) {
            for (ClassicInfo classicInfo : arrClassic) {
                NewsListFragment fragment = new NewsListFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable(NewsListFragment.class.getSimpleName(), classicInfo);
                // Every page built here also carries the int 2 under the key "TYPE". The pages
                // built by NewSubListFragment do not get this key.
                bundle.putInt("TYPE", 2);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }

        adapter.setFragments(arrClassic, fragments);
    }
}
