/*
 * Shows work guide entries as a two-column grid. initData builds the adapter, grid layout and
 * spacing decoration, then seeds the list from an optional "work" argument. updateWorks later
 * replaces the list with new data from the hosting activity.
 */
package com.alvalio.skynet.view.activity.work;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.model.bean.WorkBean;
import com.alvalio.skynet.view.adapter.WorkGuideAdapter;
import com.alvalio.skynet.view.adapter.decoration.WorkGuideDecoration;
import com.alvalio.skynet.view.fragment.BaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScoped
public class WorkGuideFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    private WorkGuideAdapter adapter;

    @Inject
    public WorkGuideFragment() {

    }

    @Override
    protected int layoutId() {
        return R.layout.frg_work_guide;
    }


    @Override
    protected void initData() {
        adapter = new WorkGuideAdapter();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The decoration is given the same column count as the GridLayoutManager, so change both
        // together.
        recyclerView.addItemDecoration(new WorkGuideDecoration(getContext(), 2));
        // Stays null when there are no arguments or no "work" key, and that null is then passed to
        // the adapter.
        ArrayList<WorkBean> workGuides = null;
        if (getArguments() != null) {
            if (getArguments().containsKey("work")) {
                workGuides = getArguments().getParcelableArrayList("work");
            }
        }
        adapter.setData(workGuides);

    }

    /**
     * The adapter is created in initData, so this must not be called before initData has run.
     */
    public void updateWorks(ArrayList<WorkBean> workBeans) {
        adapter.setData(workBeans);
    }

    @Override
    protected void initPresenter() {

    }
}
