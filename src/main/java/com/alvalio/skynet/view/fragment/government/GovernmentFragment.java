/*
 * Shows a vertically scrolling list of sample entries, separated by dividers, inside a swipe
 * layout that supports pull-to-refresh and load-more. onCreateView inflates the layout, wires the
 * recycler view and both gesture listeners, fills the shared list on first use and hands it to a
 * new adapter. The list field outlives the view, so a recreated view shows the same entries.
 * onDestroyView releases the ButterKnife binding that onCreateView created, so the two must run in
 * that order.
 */
package com.alvalio.skynet.view.fragment.government;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.ComplainBean;
import com.alvalio.skynet.view.adapter.center.GovernmentRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GovernmentFragment extends Fragment {
    private SwipeToLoadLayout mSwipeLayout;

    private List<ComplainBean> mData;

    private int type=0;
    private GovernmentRecyclerAdapter adapter;
    /**
     * Assigned at the end of onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public void setType(int type) {
        this.type = type;
    }

    @SuppressLint("NewApi")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.government_fragment_recyclerview_layout, container, false);

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        mSwipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);


        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        // Context.getDrawable needs API 21, which is why the method suppresses the NewApi lint
        // check.
        dividerItemDecoration.setDrawable(getContext().getDrawable(R.drawable.government_divider));

        recyclerView.addItemDecoration(dividerItemDecoration);

        mSwipeLayout.setOnRefreshListener(new RefreshListener());
        mSwipeLayout.setOnLoadMoreListener(new LoadMoreListener());

        // Each call appends nine more entries to the same list, so it is only filled when the
        // fragment has no list yet; a recreated view reuses the existing entries.
        if (mData == null) {
            initData();
        }
        adapter = new GovernmentRecyclerAdapter(getContext(), mData);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Binding happens after all views are set up, and the unbinder it returns is what
        // onDestroyView later releases.
        unbinder =  ButterKnife.bind(this,rootView);
        return rootView;
    }

    // Fills the list with fixed sample entries
    public void initData(){
        if(mData==null) {
            mData = new ArrayList<>();
        }
        String arr[] = {"绥阳县第三季度违法车辆信息曝光","绥阳县第一季度、第二季度失信人员、企业的信息信誉度发布","绥阳县第三季度防范性信息发布",
                "绥阳县第三季度违法车辆信息曝光","绥阳县第二季度失信人员、企业的信息发布","绥阳县第三季度防范性信息发布",
                "绥阳县第四季度防范性信息发布","绥阳县第五季度防范性信息发布","绥阳县第六季度防范性信息发布"};
        // The bound of 9 matches the array length, so each title is used exactly once per call.
        for(int i=0;i<9;i++){
            ComplainBean complainBean = new ComplainBean();
            complainBean.setTitle(arr[i]);
            complainBean.setState("进行中");
            // The day part is i+1, so the first entry ends in "1" and the ninth in "9".
            complainBean.setDate("2018-9-"+String.valueOf(i+1));
            mData.add(complainBean);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is only set in onCreateView, so this relies on that method having completed
        // for this view.
        unbinder.unbind();
    }

    /**
     * An inner class, so it can reach mSwipeLayout of the enclosing fragment.
     */
    class RefreshListener implements OnRefreshListener{

        @Override
        public void onRefresh() {
            // The posted task runs on the UI thread after 1000 ms and only hides the refresh
            // spinner, so the list is not reloaded.
            mSwipeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeLayout.setRefreshing(false);
                }
            }, 1000);
        }
    }
    class LoadMoreListener implements OnLoadMoreListener {

        @Override
        public void onLoadMore() {
            // Like refresh, this only clears the loading indicator after one second, and no
            // entries are appended.
            mSwipeLayout.postDelayed(new Runnable() {

                @Override
                public void run() {
                    mSwipeLayout.setLoadingMore(false);

                }
            }, 1000);
        }
    }
}
