/*
 * Shows a paged, swipe-refreshable list of events for the cached user, filtered by a type string,
 * in a RecyclerView backed by ComplainRecyclerAdapter. onCreateView wires the views, creates the
 * EventPresenter and requests page 1 with 10 rows. After that, pull-down reloads page 1, pull-up
 * asks for presenter.page + 1, and a matching broadcast also reloads page 1. The presenter answers
 * through the IEventView callbacks, where Success(isTop, list) either replaces or appends adapter
 * rows and stops the matching swipe indicator. The receiver registered in onCreateView is
 * unregistered in onDestroy, and the ButterKnife bindings are released in onDestroyView.
 */
package com.alvalio.skynet.view.fragment.center;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.model.bean.AreaBean;
import com.alvalio.skynet.model.bean.DeptBean;
import com.alvalio.skynet.model.bean.TaskDetailBean;
import com.alvalio.skynet.model.bean.TaskFeedbackBean;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.model.response.data.EventListResponse;
import com.alvalio.skynet.presenter.center.EventPresenter;
import com.alvalio.skynet.view.activity.center.impl.IEventView;
import com.alvalio.skynet.view.adapter.center.ComplainRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ComplainFragment extends BaseFragment implements IEventView {


    private SwipeToLoadLayout mSwipeLayout;
    private RecyclerView recyclerView;
    /**
     * Filter string sent with every list request; it defaults to "all", so setType must run before
     * onCreateView for the first load to use another value.
     */
    private String type = "all";
    private EventPresenter presenter;
    /**
     * Read from the application cache under the key "userObj", and its id goes into every request,
     * so the cache must hold a UserBean there before this view is created.
     */
    private UserBean user;
    private KProgressHUD hud;
    private ComplainRecyclerAdapter adapter;
    /**
     * Returned by ButterKnife.bind and used in onDestroyView to clear centerMessageNo and
     * centerNoInfoIconRelative.
     */
    Unbinder unbinder;
    @BindView(R.id.center_message_no)
    ImageView centerMessageNo;
    @BindView(R.id.center_no_info_icon_relative)
    RelativeLayout centerNoInfoIconRelative;

    public void setType(String type) {
        this.type = type;
    }

    @SuppressLint("NewApi")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.complain_fragment_recyclerview_layout, container, false);
        // Binding has to come before the Glide load and noDataState below, because both use the
        // bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        mSwipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Context.getDrawable(int) needs API 21, which is why the method carries the NewApi
        // suppression.
        dividerItemDecoration.setDrawable(getContext().getDrawable(R.drawable.complain_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener1());
        mSwipeLayout.setOnLoadMoreListener(new OnLoadListener1());
        presenter = new EventPresenter(this);
        user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");

        // 加载列表
        Glide.with(getContext()).load(R.mipmap.center_no_com).override(308, 311).centerCrop().into(centerMessageNo);
        // Hands the empty-state layout to the presenter before the first list request is issued.
        presenter.noDataState(centerNoInfoIconRelative);
        presenter.getAllEventList(user.getId(), 1, 10, type);

        // The adapter starts with no rows, and Success(isTop, list) fills it through setData or
        // addData.
        adapter = new ComplainRecyclerAdapter(getContext(), new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // The receiver is registered on the host activity rather than the fragment, so onDestroy
        // must unregister it from that same activity.
        IntentFilter intentFilter_submit = new IntentFilter("updatelist.broadcast.action");
        getActivity().registerReceiver(broadcastReceiver, intentFilter_submit);

        return rootView;
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Senders must put the extra "update" with the value "update"; only that exact value
            // reloads the list from page 1.
            String strdata = intent.getExtras().getString("update");
            if (strdata.equals("update")) {
                presenter.getAllEventList(user.getId(), 1, 10, type);
            }
        }
    };


    // 下拉刷新
    class OnRefreshListener1 implements OnRefreshListener {
        @Override
        public void onRefresh() {
            // Setting the presenter's refresh flag is what lets Success(isTop, list) stop the
            // pull-down spinner once the data arrives.
            presenter.isRefresh = true;
            presenter.getAllEventList(user.getId(), 1, 10, type);
        }
    }

    // 上拉加载
    class OnLoadListener1 implements OnLoadMoreListener {
        @Override
        public void onLoadMore() {
            // Asks for the page after the presenter's current one; for example, with page 2 loaded
            // this requests page 3 with 10 rows.
            presenter.getAllEventList(user.getId(), presenter.page + 1, 10, type);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void showLoading() {
        // A new non-cancellable spinner is built on each call and kept in hud, so hideLoading
        // dismisses the most recent one and expects showLoading to have run first.
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false);
        hud.show();
    }

    @Override
    public void hideLoading() {
        hud.dismiss();
    }

    @Override
    public void toNewActivity() {

    }

    @Override
    public void showFailedError(String message) {
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void Success() {

    }


    @Override
    public void Success(List<DeptBean> list) {

    }

    @Override
    public void Success(List<AreaBean> arealist, String title) {

    }

    @Override
    public void Success(boolean isTop, EventListResponse.Data list) {
        // When isTop is set, the rows replace the adapter data, and the refresh spinner is stopped
        // only if the load came from pull-down. Otherwise the rows are appended and the load-more
        // indicator is stopped.
        if (isTop) {
            adapter.setData(list.getRows());
            if (presenter.isRefresh) mSwipeLayout.setRefreshing(false);
        } else {
            adapter.addData(list.getRows());
            mSwipeLayout.setLoadingMore(false);
        }
    }

    @Override
    public void Success(TaskFeedbackBean bean) {

    }

    @Override
    public void Success(TaskDetailBean bean) {

    }

    @Override
    public void feekbackSuccess() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; this may run only once per bind, since the binding throws
        // on a second unbind.
        unbinder.unbind();
    }


}
