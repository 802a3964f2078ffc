/*
 * Shows a tab strip over a pager whose pages are NewsListFragment instances, one per sub-category
 * of a single parent ClassicInfo. The parent category is read from the fragment arguments under
 * this class's simple name, which is the key NewsFragment uses when it builds these pages.
 * initData passes the parent to the presenter, and the sub-categories come back through
 * updateSubClassic, which fills the adapter.
 */
package com.alvalio.skynet.view.fragment.news;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.model.bean.ClassicInfo;
import com.alvalio.skynet.presenter.INewSubListFragmentPresenter;
import com.alvalio.skynet.view.adapter.CustomFragmentAdapter;
import com.alvalio.skynet.view.fragment.BaseFragment;
import com.alvalio.skynet.view.listener.view.INewSubListFragmentView;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScoped
public class NewSubListFragment extends BaseFragment implements INewSubListFragmentView {

    @Inject
    protected INewSubListFragmentPresenter presenter;

    @BindView(R.id.tabLayout)
    protected TabLayout tabLayout;

    @BindView(R.id.viewPager)
    protected ViewPager viewPager;

    /**
     * The parent category. It stays null when no arguments or no matching key were supplied, and
     * null is then what the presenter receives.
     */
    protected ClassicInfo classicInfo;

    private CustomFragmentAdapter<NewsListFragment, ClassicInfo> adapter = null;

    @Inject
    public NewSubListFragment() {
    }

    @Override
    protected int layoutId() {
        return R.layout.frg_news_sublist;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getArguments();

        // The containsKey check keeps a missing key from overwriting the field; the key must match
        // the one NewsFragment writes.
        if (bundle != null && bundle.containsKey(NewSubListFragment.class.getSimpleName())) {
            classicInfo = bundle.getParcelable(NewSubListFragment.class.getSimpleName());
        }

        adapter = new CustomFragmentAdapter<>(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {
        // Relies on initViews having read classicInfo first; otherwise the presenter is asked with
        // null.
        presenter.reqClassic(classicInfo);
    }

    @Override
    protected void initPresenter() {
        presenter.takeView(this);
        presenter.lifecycle(lifecycleSubject);
    }



    @Override
    public void updateSubClassic(ArrayList<ClassicInfo> arrClassic) {
        ArrayList<NewsListFragment> fragments = new ArrayList<>();

        // For a null or empty list no pages are built, but setFragments is still called with the
        // list as given and an empty page list.
        if (arrClassic != null && arrClassic.size() > 0) {
            // This loop variable hides the field of the same name, so the field keeps the parent
            // category while each page gets its own sub-category.
            for (ClassicInfo classicInfo : arrClassic) {
                NewsListFragment fragment = new NewsListFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable(NewsListFragment.class.getSimpleName(), classicInfo);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }

        adapter.setFragments(arrClassic, fragments);
    }
}
