/*
 * Shows a paged merchant list for one category type from MerchantProvider, 10 rows per page.
 * onResume and pull-to-refresh call initData, which resets to page 1 and replaces the shown list.
 * Load-more calls nextPage, which moves page forward up to countPage and appends the returned
 * rows. The callbacks share page, prePage, countPage, mData and totalModel, and nextPage uses the
 * provider that initData sets, so initData must run first. An empty result shows the no-data view;
 * a failure shows a toast, and the no-network view only when the device is offline.
 */
package com.alvalio.skynet.view.fragment.catering;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.catering.MerchantBean;
import com.alvalio.skynet.model.catering.MerchantTotalModel;
import com.alvalio.skynet.presenter.adapter.catering.CateringRecyclerAdapter;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.merchant.MerchantProvider;
import com.alvalio.skynet.util.NetworkUtil;
import com.alvalio.skynet.view.activity.catering.MerchanActivity;
import com.alvalio.skynet.view.activity.catering.widget.ToastHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class FoodFragment extends Fragment {


    /**
     * Starts empty so the adapter has a list. initData can swap in the list held by totalModel,
     * and nextPage then appends into that same list.
     */
    private List<MerchantBean> mData = new ArrayList<>();
    private CateringRecyclerAdapter adapter;
    private SwipeToLoadLayout mSwipeLayout;
    /**
     * Category id sent on every resume, refresh and load-more request.
     */
    private long type = 0;

    public void setType(long type){
        this.type = type;
    }
    /**
     * Assigned only in initData; nextPage uses it without a check.
     */
    private MerchantProvider provider;
    private Observable observable;
    /**
     * Total pages reported by the last initData response, never below 1; page is never moved past
     * it.
     */
    private int countPage = 1;
    /**
     * Page number of the last request.
     */
    private int page =1;
    private View emptyTips;
    /**
     * Page whose rows are already in mData. nextPage appends only when page differs from it, so
     * asking for the last page again adds no duplicates.
     */
    private int prePage = 1;
    public static boolean isLoad = false;

    private RecyclerView recyclerView;
    /**
     * Kept between calls, so an empty response leaves the earlier model and its page count in use.
     */
    private MerchantTotalModel totalModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.catering_hot_fragment_layout, container, false);
        recyclerView =  (RecyclerView) rootView.findViewById(R.id.swipe_target);
        emptyTips = rootView.findViewById(R.id.empty_content);
        mSwipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener1());
        mSwipeLayout.setOnLoadMoreListener(new OnLoadListener1());
        adapter = new CateringRecyclerAdapter(getContext(),mData);
        adapter.setOnItemClickListener(new CateringRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), MerchanActivity.class);
                // The extra key is "detail_id", as from every list that opens this screen.
                intent.putExtra("detail_id",mData.get(position).getId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from MerchanActivity resets the list to page 1.
        initData(type);
    }

    @Override
    public void onStart() {
        super.onStart();
    }



    public void initData(long typeId){
        // Resetting both to 1 makes the next load-more request page 2 and lets it append.
        page = 1;
        prePage = page;
        provider = MerchantProvider.getInstance(getContext());
        provider.getMerchantListByType(typeId,page,10, false,new ProviderCallback() {
            @Override
            public void callback(Object obj) {
                // Only the first element of the provider's list is used.
                if(obj != null && ((List<MerchantTotalModel>) obj).size()>0){
                    totalModel = ((List<MerchantTotalModel>)obj).get(0);
                }
                // When the response is empty, mData keeps its earlier value.
                if(totalModel!=null&&totalModel.getMerchantBeanList() != null && totalModel.getMerchantBeanList().size()>0){
                    mData = totalModel.getMerchantBeanList();
                }
                final Activity activity = getActivity();
                if(activity == null){
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(mData !=null){
                            adapter.setData(mData);
                            adapter.notifyDataSetChanged();
                            hiddenTipView();
                            // The server gives the page count of the whole type; until it has
                            // answered with one, a single page is assumed.
                            countPage = totalModel != null && totalModel.getTotalPages() > 0 ? totalModel.getTotalPages() : 1;

                            // Rows are shown only when the list has entries; otherwise the no-data
                            // view replaces the hidden-tip state set just above.
                            if(mData!=null && mData.size()>0){
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyTips.setVisibility(View.GONE);
                            }else{
                                showNoDataView();
                            }

                        }else{
                            showNoDataView();
                        }
                        // Stops the refresh indicator when the response has been applied.
                        mSwipeLayout.setRefreshing(false);

                    }
                });

            }

            @Override
            public void onFailure(String message) {
                final Activity activity = getActivity();
                if(activity == null){
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity,"服务器错误"+message,Toast.LENGTH_SHORT).show();
                        // This changes the views only when no network is available; otherwise the
                        // toast is the only feedback.
                        showNetExceptionView();
                    }
                });
            }
        });
        // Also stops the indicator right after the request is sent, before any response arrives.
        mSwipeLayout.setRefreshing(false);
    }

    /**
     * Hides the list and shows the no-network image inside the empty-content view.
     */
    private void showNetExceptionView() {
        if(!NetworkUtil.isNetworkAvailable(getContext())){
            recyclerView.setVisibility(View.GONE);
            emptyTips.setVisibility(View.VISIBLE);
            emptyTips.findViewById(R.id.no_data).setVisibility(View.GONE);
            emptyTips.findViewById(R.id.no_net).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏无数据提示图
     */
    private void hiddenTipView() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyTips.setVisibility(View.GONE);
    }

    /**
     * 在没有数据的情况下，显示无数据提示图
     */
    private void showNoDataView() {
        recyclerView.setVisibility(View.GONE);
        emptyTips.setVisibility(View.VISIBLE);
        emptyTips.findViewById(R.id.no_data).setVisibility(View.VISIBLE);
        emptyTips.findViewById(R.id.no_net).setVisibility(View.GONE);
    }

    public void nextPage(long typeId){
        // Example with countPage 3: calls go to page 2, then 3, and after that stay on 3. The
        // repeated page 3 is then skipped by the prePage check.
        if(page< countPage ){
            ++page;
        }else{
            page = countPage;
        }
        provider.getMerchantListByType(typeId,page,10, false,new ProviderCallback() {
            @Override
            public void callback(Object obj) {
                // An empty or null response adds no rows.
                if(obj == null || ((List<MerchantTotalModel>) obj).isEmpty()){
                    return;
                }
                MerchantTotalModel totalModel = ((List<MerchantTotalModel>)obj).get(0);
                if(totalModel == null || totalModel.getMerchantBeanList() == null){
                    return;
                }

                // Rows are added only for a page not yet appended; prePage then records it.
                if(prePage != page) {

                    mData.addAll(totalModel.getMerchantBeanList());
                    prePage = page;
                }
                final Activity activity = getActivity();
                if(activity == null){
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(mData !=null){
                            synchronized (mData){
                                adapter.setData(mData);
                                adapter.notifyDataSetChanged();
                                mSwipeLayout.setRefreshing(false);
                            }
                        }else{
                            // Shows a centred toast for 1000 ms.
                            ToastHelper.showCenter(getContext(),"没有数据了",1000);
                        }
                    }
                });
                if(page>=countPage)
                    page = countPage;
            }

            @Override
            public void onFailure(String message) {
                // The toast is shown on the UI thread.
                final Activity activity = getActivity();
                if(activity == null){
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity,"服务器错误"+message,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    class OnRefreshListener1 implements OnRefreshListener {
        @Override
        public void onRefresh() {
            if(mSwipeLayout!=null){
                mSwipeLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 1000 ms after the pull on the UI thread, reloading from page 1 for
                        // the current type.
                        initData(type);
                        mSwipeLayout.setRefreshing(false);
                    }
                }, 1000);
            }

        }
    }

    class OnLoadListener1 implements OnLoadMoreListener {
        @Override
        public void onLoadMore() {
                if(mSwipeLayout!=null){
                    mSwipeLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The load-more indicator is stopped 600 ms after the gesture, before
                            // the next page is requested.
                            mSwipeLayout.setLoadingMore(false);
                            nextPage(type);
                        }
                    }, 600);
                }
        }
    }
    
}
