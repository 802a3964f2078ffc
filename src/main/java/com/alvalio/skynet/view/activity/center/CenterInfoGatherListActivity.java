/*
 * Shows a paged list of collection records for the cached user, picking one of two presenter
 * queries by the "type" intent extra. onCreate binds titleLx, creates the InfoGatherPresenter with
 * this activity as its view, and reads the user from the application cache. It then runs initView,
 * which sends the first page-1 request and wires the RecyclerView and SwipeToLoadLayout. The
 * refresh and load-more listeners re-run the same query for page 1 or the presenter's next page.
 * Results come back through the IInfoGatherView callbacks, where Success replaces or appends
 * adapter rows and stops the matching swipe indicator.
 */
package com.alvalio.skynet.view.activity.center;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.alvalio.skynet.model.response.data.InfoGatherListResponse;
import com.alvalio.skynet.presenter.center.InfoGatherPresenter;
import com.alvalio.skynet.view.activity.center.impl.IInfoGatherView;
import com.alvalio.skynet.view.adapter.center.InfoGatherRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CenterInfoGatherListActivity extends CenterMyParentActivity implements View.OnClickListener, IInfoGatherView {
    private Activity activity;
    private Map<String, Object> params = new HashMap<String, Object>();


    private InfoGatherPresenter presenter;
    private InfoGatherRecyclerAdapter adapter;

    //滑动布局
    private SwipeToLoadLayout mSwipeLayout;
    //滑动target
    private RecyclerView recyclerView;
    /**
     * "0" selects getInfoGatherList and any other value selects getShopInfoGatherList. The same
     * value is passed to the adapter.
     */
    private String showType = "0";
    private KProgressHUD hud;
    ImageView imgBack;
    TextView title;
    Toolbar toolbar;
    RelativeLayout lyMainActionbar;
    ImageView img_opt;
    ImageView center_message_no;
    ImageView right_opt;
    @BindView(R.id.title_lx)
    TextView titleLx;

    /**
     * isRefresh is set before asking for page 1 because Success only calls setRefreshing(false)
     * when this flag is true.
     */
    class OnRefreshListener1 implements OnRefreshListener {

        @Override
        public void onRefresh() {
            presenter.isRefresh = true;
            if (showType.equals("0")) {
                presenter.getInfoGatherList(user.getId(), 1, 10);
            } else {
                presenter.getShopInfoGatherList(user.getId(), 1, 10);
            }

        }
    }

    /**
     * Requests the page after the presenter's current one with 10 rows, e.g. page 2 leads to a
     * request for page 3. Success with isTop false appends those rows and stops the load-more
     * indicator.
     */
    class OnLoadListener1 implements OnLoadMoreListener {

        @Override
        public void onLoadMore() {
            if (showType.equals("0")) {
                presenter.getInfoGatherList(user.getId(), presenter.page + 1, 10);
            } else {
                presenter.getShopInfoGatherList(user.getId(), presenter.page + 1, 10);
            }

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_info_gather_list);
        // The return value is dropped and only titleLx is bound here; the toolbar views are looked
        // up by hand in initView.
        ButterKnife.bind(this);
        activity = this;
        presenter = new InfoGatherPresenter(this);
        // The user has to be loaded before initView, because initView passes user.getId() to the
        // first request.
        user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");
        initView();
        titleLx.setText("采集记录");
        // This runs after initView because it needs toolbar, lyMainActionbar, imgBack, img_opt and
        // title, which initView assigns.
        toolbarListener(toolbar, R.color.view_bg_color, lyMainActionbar, "采集记录",
                imgBack, R.mipmap.title_white_back, img_opt, title, Color.parseColor("#ffffff"), "");
    }

    @SuppressLint("NewApi")
    private void initView() {
        //实例化控件
        imgBack = (ImageView) findViewById(R.id.img_back);
        title = (TextView) findViewById(R.id.title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        lyMainActionbar = (RelativeLayout) findViewById(R.id.ly_main_actionbar);
        img_opt = (ImageView) findViewById(R.id.img_opt);
        center_message_no = (ImageView) findViewById(R.id.center_message_no);
        right_opt = (ImageView) findViewById(R.id.right_opt);
        // The starting intent must carry a "type" string extra. It is read before the first
        // request so the right query is chosen.
        showType = getIntent().getExtras().getString("type");
        if (showType.equals("0")) {
            presenter.getInfoGatherList(user.getId(), 1, 10);
        } else {
            presenter.getShopInfoGatherList(user.getId(), 1, 10);
        }
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        mSwipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // Context.getDrawable(int) needs API 21, which is why the method carries
        // SuppressLint("NewApi").
        dividerItemDecoration.setDrawable(mContext.getDrawable(R.drawable.government_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener1());
        mSwipeLayout.setOnLoadMoreListener(new OnLoadListener1());
        // The adapter starts empty; rows only arrive later through Success.
        adapter = new InfoGatherRecyclerAdapter(mContext, new ArrayList(), showType);
        //设定adapter
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }


    @Override
    public void showLoading() {

        // A non-cancellable spinner, so the user cannot dismiss it; hideLoading dismisses
        // whichever HUD was created last here.
        this.hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false);
        this.hud.show();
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
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void Success(boolean isTop, InfoGatherListResponse.Data list) {
        if (isTop) {
            adapter.setData(list.getRows());
            if (presenter.isRefresh) {
                mSwipeLayout.setRefreshing(false);
            }
        } else {
            adapter.addData(list.getRows());
            mSwipeLayout.setLoadingMore(false);
        }
    }
}
