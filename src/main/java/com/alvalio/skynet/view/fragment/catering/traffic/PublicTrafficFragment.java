/*
 * Shows every bus line from TrafficProvider in a vertical list with dividers and opens
 * PublicTrafficDetailActivity for the tapped line. onCreateView binds the views with ButterKnife,
 * wires the adapter's click listener and calls initData, which starts the asynchronous load. The
 * load callback replaces trafficList and refreshes the adapter on the UI thread. trafficList is
 * shared by the load callback and the click handler, so a click indexes whatever list was last
 * received.
 */
package com.alvalio.skynet.view.fragment.catering.traffic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvalio.skynet.R;
import com.alvalio.skynet.presenter.adapter.catering.merchant.traffic.PublicTrafficAdapter;
import com.alvalio.skynet.presenter.bus.bean.Traffic;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.merchant.TrafficProvider;
import com.alvalio.skynet.view.activity.catering.traffic.PublicTrafficDetailActivity;
import com.alvalio.skynet.view.activity.catering.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交信息
 */
public class PublicTrafficFragment extends Fragment {
    /**
     * Released in onDestroy so that the bound views are cleared.
     */
    private Unbinder unbinder;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    private List<Traffic> trafficList;

    private PublicTrafficAdapter adapter;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.catering_traffic_public_fragment_layout, null, false);
        unbinder = ButterKnife.bind(this, view);
        // The overridden layout manager always reports that it can scroll vertically.
        LinearLayoutManager linearLM = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
        }
        };
        linearLM.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLM);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);

        adapter = new PublicTrafficAdapter(getContext());
        adapter.setOnClickListener(new PublicTrafficAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(getContext(), PublicTrafficDetailActivity.class);
                Bundle bundle = new Bundle();
                // Each Traffic is passed to the detail screen as a Parcelable under the key
                // "traffic", so the cast needs the element to implement Parcelable.
                bundle.putParcelable("traffic", (Parcelable) trafficList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // initData runs before setAdapter, so the adapter already holds an empty list when it is
        // attached.
        initData();
        recyclerView.setAdapter(adapter);
        return view;
    }

    public void initData() {
        trafficList = new ArrayList<>();
        TrafficProvider.getInstance(getContext()).getAllBusLine(new ProviderCallback() {
            @Override
            public void callback(Object obj) {
                // Results that are not a List are ignored, so the adapter keeps its current list.
                if(obj instanceof List) {
                    trafficList = (List<Traffic>)obj;
                    FragmentActivity activity = getActivity();
                    // If the fragment is no longer attached to an activity, the list is stored but
                    // the view is not refreshed.
                    if (activity == null) {
                        return;
                    }
                    // The adapter is changed on the UI thread because the provider callback can
                    // arrive on another thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setTrafficList(trafficList);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure a centred toast is shown for 500 ms, and the list stays as it was.
                ToastHelper.showCenter(getContext(), "网络请求失败.", 500);
            }
        });
        // Gives the adapter an empty, non-null list at once, before any data arrives.
        adapter.setTrafficList(trafficList);
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
