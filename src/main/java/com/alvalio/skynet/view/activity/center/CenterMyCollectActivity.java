/*
 * Lists the user's collected items, with pull-to-refresh, paging, swipeable rows and an
 * empty-state placeholder. onCreate binds views with ButterKnife, creates the CollectPresenter and
 * sets up the toolbar. initView then wires the list, loads the cached user and asks for page 1 of
 * 10 items. The presenter reports back through IUserCenterCollectView: Success replaces or appends
 * rows, and delSuccess removes one row or all of them and shows the placeholder when nothing is
 * left. onDestroy releases the presenter and then clears the bindings.
 */
package com.alvalio.skynet.view.activity.center;

import android.annotation.SuppressLint;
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
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.model.bean.CollectBean;
import com.alvalio.skynet.model.bean.CollectBeanList;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.presenter.center.CollectPresenter;
import com.alvalio.skynet.util.CommandUtil;
import com.alvalio.skynet.view.activity.center.impl.IUserCenterCollectView;
import com.alvalio.skynet.view.adapter.center.CollectRecyclerAdapter;
import com.alvalio.skynet.view.adapter.home.OnItemClickListener;
import com.alvalio.skynet.view.widget.SwipeItemLayout;
import com.vondear.rxtools.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class CenterMyCollectActivity extends CenterMyParentActivity implements IUserCenterCollectView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ly_main_actionbar)
    RelativeLayout lyMainActionbar;
    @BindView(R.id.img_opt)
    ImageView img_opt;
    @BindView(R.id.title_lx)
    TextView titleLx;
    @BindView(R.id.center_message_no)
    ImageView centerMessageNo;
    @BindView(R.id.center_no_info_icon_relative)
    RelativeLayout centerNoInfoIconRelative;
    private Unbinder unbinder;
    private CollectPresenter presenter;
    private CollectRecyclerAdapter adapter;

    //滑动布局
    private SwipeToLoadLayout mSwipeLayout;
    //滑动target
    private RecyclerView recyclerView;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_collect);
        // The Unbinder is kept for onDestroy. Binding must come before titleLx.setText and
        // toolbarListener, because those fields are null until then.
        unbinder = ButterKnife.bind(this);
        presenter = new CollectPresenter(this);
        titleLx.setText("我的收藏");
        toolbarListener(toolbar, R.color.view_bg_color, lyMainActionbar, "",
                imgBack, R.mipmap.title_white_back, img_opt, title, Color.parseColor("#FFFFFF"), "消除收藏");
        initView();
    }

    @SuppressLint("NewApi")
    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        mSwipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        //recyclerView 添加监听
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        //recyclerView 设定分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(mContext.getDrawable(R.drawable.government_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        //下拉和刷新监听
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener1());
        mSwipeLayout.setOnLoadMoreListener(new OnLoadListener1());
        // The user is read before getAllCollect and before the adapter is built, since both use
        // it.
        user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");
        // The empty-state image is resized to 298x338 and centre-cropped into centerMessageNo.
        Glide.with(mContext).load(R.mipmap.center_no_collect).override(298, 338).centerCrop().into(centerMessageNo);
        // The placeholder container goes to the presenter before the first request is sent.
        presenter.noDataState(centerNoInfoIconRelative);
        //获取数据。。。
        presenter.getAllCollect(user.getId(), 1, 10);
        List<CollectBean> list = new ArrayList<>();
        // Besides the empty list, the adapter is given the presenter and the user.
        adapter = new CollectRecyclerAdapter(mContext, list, presenter, user);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CommandUtil.toScheme(CenterMyCollectActivity.this.mContext,
                        String.format("skynet://news/%d", list.get(position).getId()));

            }
        });
        //设定adapter
        recyclerView.setAdapter(adapter);
    }

    private void ActionSheet(String ActionSheetStr) {
    }

    //选项回调
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0, the first sheet option, sends delCollect with a null item and the flag true.
        // Other indexes do nothing.
        switch (index) {
            case 0:
                presenter.delCollect(user.getId(), null, true);
                break;
        }
    }

    //关闭回调
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }


    /**
     * Sets isRefresh before asking for page 1 because Success checks it before stopping the
     * refresh spinner.
     */
    class OnRefreshListener1 implements OnRefreshListener {

        @Override
        public void onRefresh() {
            presenter.isRefresh = true;
            presenter.getAllCollect(user.getId(), 1, 10);
        }
    }

    /**
     * Asks for the page after presenter.page with 10 rows, e.g. page 3 after page 2.
     */
    class OnLoadListener1 implements OnLoadMoreListener {

        @Override
        public void onLoadMore() {
            presenter.getAllCollect(user.getId(), presenter.page + 1, 10);

        }
    }

    @Override
    public void showLoading() {

        // Not cancellable; hideLoading dismisses the last HUD created here.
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
    public void Success(boolean isTop, CollectBeanList list) {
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

    @Override
    public void delSuccess(boolean isDeleteAll) {
        if (isDeleteAll) {
            adapter.clearData();
            RxToast.showToast("删除全部成功");
            centerNoInfoIconRelative.setVisibility(View.VISIBLE);
        } else {
            adapter.deleteData(adapter.deleteIndex);
            if (adapter.getItemCount() == 0)
                centerNoInfoIconRelative.setVisibility(View.VISIBLE);
            RxToast.showToast("删除成功");
        }
    }

    @Override
    protected void onDestroy() {
        // After unbind all @BindView fields are null, so no later callback may touch them.
        super.onDestroy();
        presenter.destroy();
        unbinder.unbind();
    }
}
