/*
 * Shows a taxi driver's profile and a paged list of their comments for the driver id passed as the
 * "detail_id" extra. initData runs on the NLXThreadPool: it asks TaxiDriverProvider for the driver
 * details and then starts loading comment page 1. View and list changes from those results are
 * posted back with runOnUiThread. Pull-to-refresh reruns initData, and pull-up loads the next page
 * while page is below pageNum. pageNum is the page count derived from the server's total at ten
 * rows per page. estimateBeanList is the one list the adapter shows: page 1 clears it and later
 * pages extend it.
 */
package com.alvalio.skynet.view.activity.center;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.glide.bitmap_transformation.GlideCircleTransform;
import com.alvalio.skynet.model.catering.EstimateBean;
import com.alvalio.skynet.model.catering.TaxiDriverInfo;
import com.alvalio.skynet.model.catering.net.EstimateDataModule;
import com.alvalio.skynet.presenter.adapter.catering.EstimateAdapter;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.merchant.TaxiDriverProvider;
import com.alvalio.skynet.presenter.bus.thread.NLXThreadPool;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.alvalio.skynet.view.activity.catering.ActionBar;

import java.util.ArrayList;
import java.util.List;

public class CenterTexiDriverAssistActivity extends BaseActivity {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeLayout;
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.tv_affiliation)
    TextView tvAffiliation;

    private EstimateAdapter estimateAdapter;
    /**
     * The list handed to the adapter; loadPage changes it only inside the runnable it posts to the
     * UI thread.
     */
    private List<EstimateBean> estimateBeanList;
    /**
     * Page count from the last non-empty response; starting at 1 means load-more requests nothing
     * until a response sets it.
     */
    private int pageNum = 1;
    /**
     * Last page requested; initData resets it to 1 and load-more increments it.
     */
    private int page = 1;
    private long driverId;    // 司机id

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_assist_detail);
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is absent, and that 0 is then passed to the provider as the
        // driver id.
        driverId = getIntent().getLongExtra("detail_id", 0);
        mSwipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        mSwipeLayout.setOnRefreshListener(new OnInfoRefreshListener());// 下拉刷新
        mSwipeLayout.setOnLoadMoreListener(new OnInfoLoadListener());  // 上拉加载
        estimateAdapter = new EstimateAdapter(this);
        recyclerView.setAdapter(estimateAdapter);
        // Adds a 1-pixel gap under every row, on top of the divider drawable added above.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, 1);
            }
        });

        // Creates the list before the adapter receives it, so loadPage can always clear it and add
        // to it.
        if (estimateBeanList == null) {
            estimateBeanList = new ArrayList<>();
        }
        if (estimateBeanList != null) {
            estimateAdapter.setEstimateList(estimateBeanList);
        }
        initActionBar();
        initData();
    }

    private void initActionBar() {
        actionBar = (ActionBar) findViewById(R.id.actionBar);
        TextView textFunc = (TextView) actionBar.findViewById(R.id.tv_function);
        TextView titleView = (TextView) actionBar.findViewById(R.id.tv_title);
        ImageView backView = (ImageView) actionBar.findViewById(R.id.btn_back);
        // The function button is hidden, and its click handler below does nothing.
        textFunc.setVisibility(View.INVISIBLE);
        actionBar.setFunctionButtonClickListener(new ActionBar.FunctionButtonClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        actionBar.setOnBackPressListener(new ActionBar.OnBackPressListener() {
            @Override
            public void onBackPress() {
                CenterTexiDriverAssistActivity.this.finish();
            }
        });
    }

    public void initData() {
        // Provider calls start on a pool thread; every view change in their callbacks is wrapped
        // in runOnUiThread.
        NLXThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                //加载司机信息
                TaxiDriverProvider.getInstance(CenterTexiDriverAssistActivity.this)
                        .getTaxiDriverInfo(driverId, new ProviderCallback() {
                            @Override
                            public void callback(Object obj) {
                                // Any other result type is ignored, leaving the header as it was.
                                if (obj instanceof  TaxiDriverInfo) {
                                    final TaxiDriverInfo taxiDriverInfo = (TaxiDriverInfo) obj;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvName.setText(taxiDriverInfo.getName());
                                            tvPlateNumber.setText(taxiDriverInfo.getCarNum());
                                            tvTelephone.setText(taxiDriverInfo.getTelephone());
                                            tvAffiliation.setText(taxiDriverInfo.getCompany());
                                            // Loads the head picture with the application context,
                                            // cropped by GlideCircleTransform; empty_photo is
                                            // shown if loading fails.
                                            Glide.with(getApplicationContext()).load(taxiDriverInfo.getHeadPic())
                                                    .transform(new GlideCircleTransform(getApplicationContext()))
                                                    .error(R.drawable.empty_photo)
                                                    .into(imgHeader);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            }
                        });

                // Restarts paging, so the comment list is rebuilt from page 1 when that page
                // arrives.
                page = 1;
                loadPage(page);
            }
        });
    }

    /**
     * Requests ten comments for the given page. The parameter shadows the page field, so the
     * posted runnable tests the page that was requested, not a later value of the field.
     */
    public void loadPage(final int page) {
        TaxiDriverProvider.getInstance(this).findCommentsByDriverId(driverId, page, 10, new ProviderCallback() {
            @Override
            public void callback(Object obj) {
                if (obj instanceof EstimateDataModule) {
                    EstimateDataModule dataModule = (EstimateDataModule) obj;
                    final EstimateDataModule.Data data = dataModule.getResultData();
                    // An empty or missing page changes nothing: the list and pageNum keep their
                    // earlier values.
                    if (data.getRows() != null && data.getRows().size() > 0) {
                        int totalCount = data.getTotal();
                        // Rounds up to whole pages, e.g. a total of 25 gives ceil(2.5) = 3 and a
                        // total of 20 gives 2.
                        pageNum = (int) Math.ceil(totalCount / 10.0);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Page 1 replaces the list; later pages are appended to the
                                // rows already shown.
                                if (page == 1) {
                                    estimateBeanList.clear();
                                }
                                estimateBeanList.addAll(data.getRows());
                                // Passes the same list back to the adapter and redraws every row.
                                estimateAdapter.setEstimateList(estimateBeanList);
                                estimateAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    class OnInfoRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh() {
            // Waits one second, then queues initData and stops the refresh spinner at once,
            // without waiting for the data to arrive.
            mSwipeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                    mSwipeLayout.setRefreshing(false);
                }
            }, 1000);
        }
    }

    class OnInfoLoadListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore() {
            mSwipeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // For example, with pageNum 3, two pulls from page 1 request pages 2 and 3;
                    // further pulls only stop the loader.
                    if (page < pageNum) {
                        page ++;
                        loadPage(page);
                    }
                    // The loading indicator is cleared whether or not a page was requested.
                    mSwipeLayout.setLoadingMore(false);
                }
            }, 600);
        }
    }
}
