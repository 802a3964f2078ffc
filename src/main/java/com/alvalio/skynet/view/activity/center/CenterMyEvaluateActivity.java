/*
 * Shows the signed-in user's evaluations in a paged RecyclerView that can be refreshed by swiping,
 * and lets the user delete entries; the activity acts as the view half of a presenter pair.
 * onCreate binds the views and builds the presenter, then initView wires up the list and asks for
 * page 1 with ten rows. The presenter answers through showLoading, hideLoading, Success,
 * delSuccess and showFailedError. A refresh reloads page 1 with the presenter's isRefresh flag
 * set, while load-more asks for the presenter's page plus one.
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
import com.alvalio.skynet.model.bean.MyCommentList;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.presenter.center.EvalutePresenter;
import com.alvalio.skynet.view.activity.center.impl.IUserCenterEvaluteView;
import com.alvalio.skynet.view.adapter.center.EvaluteRecyclerAdapter;
import com.alvalio.skynet.view.widget.actionsheet.ActionSheetDialog;
import com.vondear.rxtools.view.RxToast;

import java.util.ArrayList;

public class CenterMyEvaluateActivity extends CenterMyParentActivity implements IUserCenterEvaluteView {


    private Unbinder unbinder;
    /**
     * A new instance is created on each showLoading call, and hideLoading dismisses the one stored
     * by the latest showLoading, so it relies on showLoading having run first.
     */
    private KProgressHUD hud;
    private SwipeToLoadLayout mSwipeLayout;
    private RecyclerView recyclerView;
    private EvaluteRecyclerAdapter adapter;
    /**
     * Read from the application cache under "userObj" in initView; its id keys every fetch and
     * delete request.
     */
    private UserBean user;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_opt)
    ImageView img_opt;
    @BindView(R.id.right_opt)
    ImageView rightOpt;
    @BindView(R.id.right_opt_text)
    TextView rightOptText;
    @BindView(R.id.ly_main_actionbar)
    RelativeLayout lyMainActionbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_lx)
    TextView titleLx;
    @BindView(R.id.center_message_no)
    ImageView centerMessageNo;
    @BindView(R.id.center_no_info_icon_relative)
    RelativeLayout centerNoInfoIconRelative;

    private EvalutePresenter evalutePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_evaluate);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // inflated; the next lines read img_opt, toolbar and other bound fields.
        unbinder = ButterKnife.bind(this);
        evalutePresenter = new EvalutePresenter(this);
        img_opt.setVisibility(View.VISIBLE);
        // Styles the bar with the back icon and title text, and gives img_opt, made visible on the
        // line above, its option text.
        toolbarListener(toolbar, R.color.view_bg_color, lyMainActionbar, "我的评价", imgBack, R.mipmap.title_white_back, img_opt, titleLx, Color.parseColor("#FFFFFFFF"), "消除评价");
        initView();
    }

    @SuppressLint("NewApi")
    private void initView() {
    /*RecyclerView相关*/
        recyclerView = (RecyclerView)
                findViewById(R.id.swipe_target);
        mSwipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(mContext.getDrawable(R.drawable.government_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);

        mSwipeLayout.setOnRefreshListener(new OnRefreshListener1());
        mSwipeLayout.setOnLoadMoreListener(new OnLoadListener1());
        user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");
        // Loads the empty-state picture resized to 308 by 306 pixels and center-cropped into
        // centerMessageNo.
        Glide.with(mContext).load(R.mipmap.center_no_evaluate).override(308,306).centerCrop().into(centerMessageNo);
        evalutePresenter.noDataState(centerNoInfoIconRelative,img_opt);
        // Requests the first page of ten rows; the reply reaches the screen through Success.
        evalutePresenter.getAllComment(user.getId(), 1, 10);
        // Starts empty; Success fills it with setData or addData.
        adapter = new EvaluteRecyclerAdapter(mContext, new ArrayList<>(), evalutePresenter, user);
        recyclerView.setAdapter(adapter);

        img_opt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CenterMyEvaluateActivity.this.ActionSheet("消除评价");
            }
        });
    }

    private void ActionSheet(String ActionSheetStr) {
        new ActionSheetDialog(CenterMyEvaluateActivity.this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(ActionSheetStr, ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Asks the presenter to delete using the user id, a null second
                                // argument and a true flag.
                                evalutePresenter.deteComment(user.getId(), null, true);
                            }
                        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bound views are cleared before the presenter is torn down.
        unbinder.unbind();
        evalutePresenter.destroy();
    }

    @Override
    public void showLoading() {
        hud = KProgressHUD.create(this)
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
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void Success(boolean isTop, MyCommentList myCommentList) {
        if (isTop) {
            adapter.setData(myCommentList.getRows());
            if (evalutePresenter.isRefresh) {
                mSwipeLayout.setRefreshing(false);
            }
        } else {
            adapter.addData(myCommentList.getRows());
            mSwipeLayout.setLoadingMore(false);
        }
    }


    @Override
    public void delSuccess(boolean isDeleteAll) {
        // Delete-all empties the adapter and shows the empty-state panel right away.
        if (isDeleteAll) {
            adapter.clearData();
            centerNoInfoIconRelative.setVisibility(View.VISIBLE);
            RxToast.showToast("删除全部成功");
        } else {
            // A single delete removes the row at the adapter's deleteIndex, and the empty-state
            // panel appears only when that leaves zero rows, for example after deleting the only
            // remaining item.
            adapter.deleteData(adapter.deleteIndex);
            if (adapter.getItemCount() == 0) {
                centerNoInfoIconRelative.setVisibility(View.VISIBLE);
            }
            RxToast.showToast("删除成功");
        }
    }

    class OnRefreshListener1 implements OnRefreshListener {

        @Override
        public void onRefresh() {
            // The flag must be set before fetching so that Success stops the refresh spinner.
            evalutePresenter.isRefresh = true;
            evalutePresenter.getAllComment(user.getId(), 1, 10);
        }
    }

    class OnLoadListener1 implements OnLoadMoreListener {

        @Override
        public void onLoadMore() {
            // Asks for the page after the presenter's current one, for example page 3 when page is
            // 2, still ten rows at a time; Success then appends the rows.
            evalutePresenter.getAllComment(user.getId(), evalutePresenter.page + 1, 10);
        }
    }
}
