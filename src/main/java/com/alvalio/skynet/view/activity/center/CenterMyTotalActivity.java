/*
 * Shows the signed-in user's running total and a paged list of its records, loaded through
 * TotalPresenter, which reports back through the IUserCenterTotalView callbacks implemented here.
 * intiView reads the cached user and fires the first request for page 1 with 10 rows. It also
 * wires pull-to-refresh to request page 1 again and load-more to request the page after
 * presenter.page. Success either replaces or appends rows depending on isTop and stops the
 * matching spinner, while showFailedError shows a toast and stops both spinners. The total button
 * opens a rule page built from the base URL.
 */
package com.alvalio.skynet.view.activity.center;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.model.response.data.TotalResponse;
import com.alvalio.skynet.presenter.center.TotalPresenter;
import com.alvalio.skynet.util.CommandUtil;
import com.alvalio.skynet.util.global.Constant;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.alvalio.skynet.view.activity.center.impl.IUserCenterTotalView;
import com.alvalio.skynet.view.adapter.center.TotalRecyclerAdapter;

import java.util.ArrayList;

public class CenterMyTotalActivity extends BaseActivity implements IUserCenterTotalView, View.OnClickListener {

    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.total_btn)
    TextView totalBtn;

    private KProgressHUD hud;
    private TotalPresenter presenter;
    private RecyclerView recyclerView;
    private TotalRecyclerAdapter adapter;
    private SwipeToLoadLayout mSwipeLayout;
    private UserBean user;  // 用户对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_total);
        ButterKnife.bind(this);
        intiView();
    }

    /**
     * The suppression covers mContext.getDrawable(int), which Context offers only from API 21.
     */
    @SuppressLint("NewApi")
    private void intiView() {
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        mSwipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        //添加分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(mContext.getDrawable(R.drawable.government_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);

        //设置SwipeLayout刷新和加载监听
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener1());
        mSwipeLayout.setOnLoadMoreListener(new OnLoadListener1());

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back(v);
            }
        });
        totalBtn.setOnClickListener(this);
        // The user cached under "userObj" must already exist, because its id is read here for the
        // first request and again on every refresh and load-more.
        user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");
        presenter = new TotalPresenter(this);
        // First load asks for page 1 with 10 rows. presenter.isRefresh is not set here, so Success
        // does not touch the refresh indicator for this load.
        presenter.getAllTotal(user.getId(), 1, 10);
        adapter = new TotalRecyclerAdapter(mContext, new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.total_btn:
                // The link is the base URL with Constant.INTEGRALRULE appended, and it is passed
                // to CommandUtil.toScheme to open.
                StringBuilder integralRuleUrl = new StringBuilder(Constant.HttpInfo.BASE_URL);
                integralRuleUrl.append(Constant.INTEGRALRULE);
                CommandUtil.toScheme(mContext, integralRuleUrl.toString());
                break;
        }
    }

    @Override
    public void showLoading() {
        // Each call creates a new non-cancellable spinner, and hideLoading dismisses only the most
        // recent one, so showLoading must run before hideLoading.
        hud = KProgressHUD.create(CenterMyTotalActivity.this)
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
    public void showFailedError(String title) {
        Toast toast = Toast.makeText(getApplicationContext(), title, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // Both swipe states are cleared because the failed request may have been a refresh or a
        // load-more. Without this, the layout would keep its indicator showing.
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setLoadingMore(false);
    }

    @Override
    public void Success(boolean isTop, TotalResponse.Data totalList) {
        // The count is updated on every result, whether it is the first page or a later one.
        total.setText(String.valueOf(totalList.getCount()));
        if (isTop) {
            adapter.setData(totalList.getList().getRows());
            // Only a pull-to-refresh turns the refresh indicator on, so it is turned off only when
            // isRefresh is set. Nothing here sets the flag back to false after the first pull.
            if (presenter.isRefresh) mSwipeLayout.setRefreshing(false);
        } else {
            adapter.addData(totalList.getList().getRows());
            mSwipeLayout.setLoadingMore(false);
        }
    }


    class OnRefreshListener1 implements OnRefreshListener {
        @Override
        public void onRefresh() {
            // Flags the request as user-started, so Success clears the refresh indicator, then
            // reloads from page 1.
            presenter.isRefresh = true;
            presenter.getAllTotal(user.getId(), 1, 10);
        }
    }

    class OnLoadListener1 implements OnLoadMoreListener {
        @Override
        public void onLoadMore() {
            // Asks for the page after the presenter's current one. For example, with
            // presenter.page at 2, this requests page 3 with 10 rows.
            presenter.getAllTotal(user.getId(), presenter.page + 1, 10);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }
}
