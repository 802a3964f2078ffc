/*
 * Lists merchants of one type in a RecyclerView wrapped in a SwipeToLoadLayout, and tapping a row
 * opens MerchanActivity with that merchant's id. Loading is driven by visibility: each time
 * setUserVisibleHint reports the fragment visible, initData asks MerchantProvider for the list for
 * the stored type. The callback then swaps mData and pushes it to the adapter on the UI thread.
 * mData is shared by the adapter and the click handler. The pull-to-refresh and load-more gestures
 * fetch nothing; they only stop their own indicator after a second.
 */
package com.alvalio.skynet.view.fragment.catering;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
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
import com.alvalio.skynet.view.activity.catering.MerchanActivity;

import java.util.ArrayList;
import java.util.List;

public class HotelFragment extends Fragment {
    private MerchantProvider provider;
    private List<MerchantBean> mData;
    private SwipeToLoadLayout mSwipeLayout;
    private CateringRecyclerAdapter adapter;
    /**
     * Merchant type passed to initData on each visibility change; it stays 0 until setType is
     * called.
     */
    private int type = 0;

    /**
     * Call this before the fragment becomes visible, since setUserVisibleHint reads type at that
     * moment; a later call only takes effect on the next change to visible.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.catering_hot_fragment_layout, container, false);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        mSwipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);

        // mData here is whatever initData last assigned, or null if no load has run yet; the
        // provider callback later replaces it through setData.
        adapter = new CateringRecyclerAdapter(getContext(), mData);

        adapter.setOnItemClickListener(new CateringRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), MerchanActivity.class);
                // The target activity receives only the merchant id, under the key detail_id, read
                // from mData at the clicked position.
                intent.putExtra("detail_id", mData.get(position).getId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        mSwipeLayout.setOnRefreshListener(new OnRefreshListener1());
        mSwipeLayout.setOnLoadMoreListener(new OnLoadListener1());
        return rootView;
    }

    /**
     * Creates mData if needed, shows the refresh indicator for 600 ms and starts the request; the
     * indicator's timing does not depend on when the request returns. Before onCreateView has run,
     * mSwipeLayout is null, so only the request is made.
     */
    public void initData(int typeId) {
        if (mData == null) {
            mData = new ArrayList<MerchantBean>();
        }
        provider = MerchantProvider.getInstance(getContext());
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(true);
            mSwipeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeLayout.setRefreshing(false);
                }
            }, 600);
        }

        // Requests the list for typeId with the fixed arguments 1, 10 and false; the result
        // arrives through ProviderCallback, not as a return value.
        provider.getMerchantListByType(typeId, 1, 10, false, new ProviderCallback() {
            @Override
            public void callback(Object obj) {
                // The result must be a List whose first element is a MerchantTotalModel; any other
                // shape throws ClassCastException or IndexOutOfBoundsException inside the
                // callback.
                MerchantTotalModel tempTotal = (MerchantTotalModel) ((List) obj).get(0);
                // mData is reassigned on the callback's thread before the adapter is told, so the
                // new list is in place by the time the UI runnable runs.
                mData = ((MerchantTotalModel) tempTotal).getMerchantBeanList();
                FragmentActivity activity = HotelFragment.this.getActivity();
                // A detached fragment has no activity to post to, so the adapter update is skipped
                // while mData still holds the new list.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Adapter updates are made on the UI thread because RecyclerView may only
                        // be changed there.
                        adapter.setData(mData);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFailure(String s) {
                // The Toast is shown on the UI thread; nothing is shown once the fragment detaches.
                final FragmentActivity activity = HotelFragment.this.getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The failure text s is appended to a fixed prefix.
                        Toast.makeText(activity, "服务器错误" + s, Toast.LENGTH_SHORT).show();
                    }
                });
            }

        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initData(this.type);
        }
    }

    /**
     * Fetches nothing; it only clears the refresh indicator after 1000 ms.
     */
    class OnRefreshListener1 implements OnRefreshListener {
        @Override
        public void onRefresh() {
            mSwipeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeLayout.setRefreshing(false);
                }
            }, 1000);
        }
    }

    /**
     * Fetches nothing; it only clears the load-more indicator after 1000 ms.
     */
    class OnLoadListener1 implements OnLoadMoreListener {
        @Override
        public void onLoadMore() {
            mSwipeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeLayout.setLoadingMore(false);
                }
            }, 1000);
        }
    }
}
