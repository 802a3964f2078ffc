/*
 * Shows the signed-in user's messages as a paged, swipe-to-refresh list with swipe-open items and
 * an empty-state image. onCreate binds views, creates a MessagePresenter for this screen and
 * builds the toolbar, and initView then wires the list and requests page one. The presenter
 * answers through the view methods here: Success fills or extends the list, and delSuccess removes
 * rows and shows the empty state. The screen shares presenter.isRefresh, presenter.page and
 * adapter.deleteIndex with those classes to decide how each answer is applied.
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
import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.model.bean.MessageBeanList;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.presenter.center.MessagePresenter;
import com.alvalio.skynet.view.activity.center.impl.IUserCenterMessageView;
import com.alvalio.skynet.view.adapter.center.MessageRecyclerAdapter;
import com.alvalio.skynet.view.widget.SwipeItemLayout;
import com.alvalio.skynet.view.widget.actionsheet.ActionSheetDialog;
import com.vondear.rxtools.RxImageTool;
import com.vondear.rxtools.view.RxToast;

import java.util.ArrayList;

/**
 * @desc：我的-我的消息
 */
public class CenterMyMessageActivity extends CenterMyParentActivity implements IUserCenterMessageView {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_opt)
    ImageView imgOpt;
    @BindView(R.id.right_opt)
    ImageView rightOpt;
    @BindView(R.id.right_opt_text)
    TextView rightOptText;
    @BindView(R.id.title_lx)
    TextView titleLx;
    @BindView(R.id.ly_main_actionbar)
    RelativeLayout lyMainActionbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.center_message_no)
    ImageView centerMessageNo;
    @BindView(R.id.center_no_info_icon_relative)
    RelativeLayout centerNoInfoIconRelative;

    /**
     * Kept so onDestroy can release the ButterKnife bindings.
     */
    private Unbinder unbinder;
    private MessagePresenter presenter;
    /**
     * Replaced on each showLoading call; hideLoading dismisses whichever HUD was created last.
     */
    private KProgressHUD hud;
    private SwipeToLoadLayout mSwipeLayout;
    private RecyclerView recyclerView;
    private MessageRecyclerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_message);
        unbinder = ButterKnife.bind(this);

        presenter = new MessagePresenter(this);
        // dp2px turns the 103×138 dp target into pixels for this device.
        Glide.with(mContext).load(R.mipmap.center_message_nomsg).override(RxImageTool.dp2px(103), RxImageTool.dp2px(138)).into(centerMessageNo);

        imgOpt.setVisibility(View.VISIBLE);
        titleLx.setVisibility(View.VISIBLE);
        titleLx.setText("我的消息");
        titleLx.setTextColor(Color.parseColor("#ffffff"));
        toolbar.setBackgroundResource(R.color.view_bg_color);
        lyMainActionbar.setBackgroundResource(R.color.view_bg_color);
        imgOpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The option icon opens a one-item sheet for clearing all messages.
                ActionSheet("消除消息");
            }
        });
        imgBack.setImageResource(R.mipmap.title_white_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back(v);
            }
        });
        initView();
    }

    @SuppressLint("NewApi")
    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        mSwipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        //支持条目侧滑
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));

        //添加分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // getDrawable(int) on Context needs API 21, which is what the NewApi suppression on this
        // method covers.
        dividerItemDecoration.setDrawable(mContext.getDrawable(R.drawable.government_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);


        mSwipeLayout.setOnRefreshListener(new OnRefreshListener1());
        mSwipeLayout.setOnLoadMoreListener(new OnLoadListener1());

        // user is read from the app cache under "userObj"; the calls below use user.getId(), so a
        // cached user must exist when the screen opens.
        user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");
        // Loads the same placeholder again at 206×276 px with centerCrop. Glide replaces an
        // earlier request on the same view, so this load decides what the view shows.
        Glide.with(mContext).load(R.mipmap.center_message_nomsg).override(206, 276)
                .centerCrop().into(centerMessageNo);
        presenter.noDataState(centerNoInfoIconRelative, imgOpt);
        // First request: page 1 with 10 rows per page.
        presenter.getAllMessage(user.getId(), 1, 10);


        // The adapter starts empty and Success fills it; it gets the presenter and user so row
        // actions can reach the presenter.
        adapter = new MessageRecyclerAdapter(mContext, new ArrayList<>(), presenter, user);
        recyclerView.setAdapter(adapter);

    }

    private void ActionSheet(String ActionSheetStr) {
        new ActionSheetDialog(CenterMyMessageActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true).
                addSheetItem(ActionSheetStr, ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {//清空消息
                                // Passes a null message id and true, matching the "clear messages"
                                // sheet item; the outcome comes back through the presenter.
                                presenter.delMessage(user.getId(), null, true);
                            }
                        }).show();
    }

    //刷新
    class OnRefreshListener1 implements OnRefreshListener {
        @Override
        public void onRefresh() {
            // Setting isRefresh tells Success to stop the pull-to-refresh spinner once page 1
            // returns.
            presenter.isRefresh = true;
            presenter.getAllMessage(user.getId(), 1, 10);
        }
    }

    //加载更多
    class OnLoadListener1 implements OnLoadMoreListener {
        @Override
        public void onLoadMore() {
            // Asks for the page after the last one the presenter loaded, for example page 3 after
            // page 2, still 10 rows.
            presenter.getAllMessage(user.getId(), presenter.page + 1, 10);
        }
    }

    @Override
    public void showLoading() {
        // Not cancellable, so the user cannot dismiss it while a request is in flight.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false);
        hud.show();
    }

    @Override
    public void hideLoading() {
        // Requires an earlier showLoading, since hud stays null until then.
        hud.dismiss();
    }

    @Override
    public void toNewActivity() {

    }

    @Override
    public void showFailedError(String message) {
        // Uses the application context, so the centred long toast does not hold this activity.
        Toast toast = Toast.makeText(CenterMyMessageActivity.this.getApplicationContext(), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void Success(boolean isTop, MessageBeanList list) {
        // isTop replaces the whole list, such as after a page-1 load; otherwise the rows are
        // appended and the load-more indicator stops.
        if (isTop) {
            adapter.setData(list.getRows());
            // The first load in initView leaves isRefresh unset, so no refresh spinner is stopped
            // then.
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
        // For a full clear the list empties and the empty-state view appears at once.
        if (isDeleteAll) {
            adapter.clearData();
            RxToast.showToast("删除全部成功");
            centerNoInfoIconRelative.setVisibility(View.VISIBLE);
        } else {
            // deleteIndex is the adapter's record of the row being deleted; after removal an empty
            // list brings back the placeholder, for example when the last of one message goes.
            adapter.deleteData(adapter.deleteIndex);
            if (adapter.getItemCount() == 0) {
                centerNoInfoIconRelative.setVisibility(View.VISIBLE);
            }
            RxToast.showToast("删除成功");
        }
    }


    @Override
    protected void onDestroy() {
        // Views are unbound after the framework teardown, and then the presenter is told to
        // release this view.
        super.onDestroy();
        unbinder.unbind();
        presenter.destroy();
    }
}
