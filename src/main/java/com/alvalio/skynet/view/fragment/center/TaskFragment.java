/*
 * Shows the user's tasks in a list with pull-to-refresh and load-more, filled by a TaskPresenter
 * that reports back through the view-interface methods here. onCreateView sets up the list, the
 * listeners and the cached user, then asks for page 1 of 10 tasks of the current type. Success
 * either replaces the rows (first page) or appends them. Refresh, load-more and an update
 * broadcast all repeat the same presenter call, so the type set beforehand shapes every request.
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
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.model.response.data.TaskListResponse;
import com.alvalio.skynet.presenter.center.TaskPresenter;
import com.alvalio.skynet.view.activity.center.impl.IUserCenterTaskView;
import com.alvalio.skynet.view.adapter.center.TaskRecyclerAdapter;
import com.vondear.rxtools.view.RxToast;

import java.util.ArrayList;

public class TaskFragment extends BaseFragment implements IUserCenterTaskView {
	/**
	 * 列表控件
	 */
	private RecyclerView recyclerView;
	/**
	 * 上拉、下拉layout
	 */
	private SwipeToLoadLayout mSwipeLayout;
	/**
	 * Progress spinner, created fresh by showLoading and dismissed by hideLoading.
	 */
	private KProgressHUD hud;
	/**
	 * 网络请求
	 */
	private TaskPresenter presenter;
	private TaskRecyclerAdapter adapter;
	/**
	 * 用户对象
	 */
	private UserBean user;

	/**
	 * Task filter sent with every request; it defaults to all and must be set before onCreateView
	 * to affect the first load.
	 */
	private String type = "all";
	Unbinder unbinder;

	/**
	 * Only changes later requests; it does not reload the list by itself.
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 无数据状态
	 */

	@BindView(R.id.center_no_info_icon_relative)
	RelativeLayout centerNoInfoIconRelative;
	@BindView(R.id.center_message_no)
	ImageView centerMessageNo;

	/**
	 * NewApi is suppressed for the Context.getDrawable call below, which needs API level 21.
	 */
	@SuppressLint("NewApi")
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.task_fragment_recyclerview_layout, container, false);

		// 绑定控件并获取列表对象
		unbinder=ButterKnife.bind(this, rootView);
		// The list and swipe layout are looked up by hand, not through BindView fields.
		recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
		mSwipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);

		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

		recyclerView.setLayoutManager(layoutManager);
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
		dividerItemDecoration.setDrawable(getContext().getDrawable(R.drawable.government_divider));
		recyclerView.addItemDecoration(dividerItemDecoration);


		// Pull-down restarts at page 1, pull-up asks for the next page; both use the nested
		// listener classes below.
		mSwipeLayout.setOnRefreshListener(new RefreshListener());
		mSwipeLayout.setOnLoadMoreListener(new LoadMoreListener());

		presenter = new TaskPresenter(this);
		// The logged-in user is read from the cache under the key userObj; every request uses its
		// id.
		user = (UserBean)SkynetApplication.getACache().getAsObject("userObj");

		// The empty-state picture is resized to 398 by 316 and cropped to fill the image view.
		Glide.with(getContext()).load(R.mipmap.center_no_task).override(398,316).centerCrop().into(centerMessageNo);
		presenter.noDataState(centerNoInfoIconRelative);


		// First request: page 1, 10 rows, of the current type.
		presenter.getAllTask(user.getId(),1,10,type);
		// The adapter starts empty; Success fills it.
		adapter = new TaskRecyclerAdapter(getContext(),new ArrayList<>());
		recyclerView.setAdapter(adapter);


		/**
		 * description     ： 注册任务列表更新广播
		 */
		IntentFilter filterSubmit = new IntentFilter("updatelist.broadcast.action");
		// Registered on the host activity, so onDestroy must unregister it there.
		getActivity().registerReceiver(broadcastReceiver, filterSubmit);


		return rootView;
	}

	/**
	 * description     ： 接收指定广播,更新task列表
	 */
	BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Bundle bundle = intent.getExtras();
			String taskstate = bundle.getString("update");
			// Only an update extra equal to update reloads page 1; a missing or different value is
			// ignored.
			if(taskstate!=null && taskstate.equals("update")){
				presenter.getAllTask(user.getId(),1, 10,type);
			}
		}
	};




	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.destroy();
		// Unregisters from the same activity it was registered on in onCreateView.
		getActivity().unregisterReceiver(broadcastReceiver);
	}

	/**
	 * 加载动画
	 */
	@Override
	public void showLoading() {
		// Each call builds a new non-cancellable spinner and overwrites the reference, so
		// hideLoading dismisses only the latest one.
		hud = KProgressHUD.create(getContext()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(false);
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
		// Uses the application context; the toast is centred on screen.
		Toast toast = Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_LONG);

		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * 刷新数据
	 * @param isTop
	 * @param list
	 */
	@Override
	public void Success(boolean isTop, TaskListResponse.Data list) {
		// isTop marks a first-page result: rows replace the list, and the refresh indicator stops
		// when the request came from a pull-down. Otherwise rows are appended and the load-more
		// indicator stops.
		if (isTop) {
			adapter.setData(list.getRows());
			if(presenter.isRefresh){
				mSwipeLayout.setRefreshing(false);
			}
		} else {
			adapter.addData(list.getRows());
			mSwipeLayout.setLoadingMore(false);
		}
	}

	@Override
	public void delSuccess(boolean isDelAll){
		if(isDelAll){
			adapter.clearData();
			RxToast.showToast("删除全部成功");
		}else {
			// Removes the row at adapter.deleteIndex.
			adapter.deleteData(adapter.deleteIndex);
			RxToast.showToast("删除成功");

		}
	}

	/**
	 * 刷新数据
	 */
	class RefreshListener implements OnRefreshListener {
		@Override
		public void onRefresh() {
			// Set so that Success knows to stop the refresh indicator.
			presenter.isRefresh = true;
			presenter.getAllTask(user.getId(),1, 10,type);
		}
	}

	/**
	 * 加载数据
	 */
	class LoadMoreListener implements OnLoadMoreListener {
		@Override
		public void onLoadMore() {
			// Asks for the page after presenter.page; for example, if page is 2, page 3 of 10 rows
			// is requested.
			presenter.getAllTask(user.getId(),(presenter.page+1),10,type);
		}
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the ButterKnife bindings made in onCreateView.
		unbinder.unbind();
	}
}
