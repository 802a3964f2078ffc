/*
 * Shows the comments of the scenic spot given by the "scenicId" extra, ten per page, in a
 * RecyclerView inside a SwipeToLoadLayout. Pull to refresh resets to page 1 and replaces the list;
 * load-more asks for the next page only while page * rows is below the server's total and appends
 * the rows. Requests go through MerchantProvider, and every result or failure is handled on the UI
 * thread, where the spinners are stopped, the shared list and adapter are updated and the empty
 * view is toggled. The page counter moves forward before a request and moves back when that
 * request fails.
 */
package com.alvalio.skynet.view.activity.catering;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.catering.EstimateBean;
import com.alvalio.skynet.model.catering.net.EstimateDataModule;
import com.alvalio.skynet.presenter.adapter.catering.Estimate2Adapter;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.merchant.MerchantProvider;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.alvalio.skynet.view.activity.catering.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * All comments of one scenic spot (extra "scenicId"), rows per page; pull to refresh reloads
 * page 1, load-more appends the next page until the total is reached.
 */
public class AssistListActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private SwipeToLoadLayout mSwipeLayout;
    private View emptyTips;
    private ActionBar actionBar;
    private Estimate2Adapter adapter;
    private MerchantProvider provider;
    private List<EstimateBean> estimateList = new ArrayList<>();
    /**
     * A missing extra gives 0, which is still sent to the server as the spot id.
     */
    private long scenicId;
    /**
     * The page most recently asked for, starting at 1; with rows it decides whether more pages
     * exist.
     */
    private int page = 1;
    private int rows = 10;
    /**
     * The total count from the last good response; it stays 0 until the first page arrives.
     */
    private int total = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hot_scenic_layout);
        scenicId = getIntent().getLongExtra("scenicId", 0);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        mSwipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        emptyTips = findViewById(R.id.empty_content);
        initActionBar();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new Estimate2Adapter(this);
        // The adapter gets this same list object, so the clear and addAll in loadPage followed by
        // notifyDataSetChanged are all it needs to redraw.
        adapter.setEstimateList(estimateList);
        recyclerView.setAdapter(adapter);

        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh reloads from page 1.
                initData();
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                nextPage();
            }
        });
        // The provider has to exist before initData, because loadPage uses it at once.
        provider = MerchantProvider.getInstance(this);
        initData();
    }

    private void initActionBar() {
        actionBar = (ActionBar) findViewById(R.id.actionBar);
        // The bar's title and function views are found by id; ActionBar builds any that its layout
        // lacks, so both lookups return a view.
        TextView textFunc = (TextView) actionBar.findViewById(R.id.tv_function);
        TextView textTitle = (TextView) actionBar.findViewById(R.id.tv_title);
        textTitle.setText("全部评价");
        // INVISIBLE hides the function button but keeps its space in the bar.
        textFunc.setVisibility(View.INVISIBLE);
        actionBar.setOnBackPressListener(new ActionBar.OnBackPressListener() {
            @Override
            public void onBackPress() {
                finish();
            }
        });
    }

    public void initData() {
        // Resetting to 1 makes the next load replace the list, not add to it.
        page = 1;
        loadPage(true);
    }

    public void nextPage() {
        // With rows 10, page 2 and total 20, 20 >= 20 stops here; with total 25 page 3 is
        // requested. Before any page has loaded, total is 0, so load-more stops at once.
        if (page * rows >= total) {
            mSwipeLayout.setLoadingMore(false);
            ToastHelper.showCenter(this, "没有更多评价了", 1000);
            return;
        }
        // The page moves forward before the request; a failed request moves it back so the same
        // page is asked for again.
        page++;
        loadPage(false);
    }

    /**
     * Page 1 replaces the list, later pages are appended.
     */
    private void loadPage(final boolean first) {
        provider.findScenicComment(scenicId, page, rows, new ProviderCallback() {
            @Override
            public void callback(final Object obj) {
                // The views are changed only inside runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both spinners stop whatever the outcome, because a response may end
                        // either a refresh or a load-more.
                        mSwipeLayout.setRefreshing(false);
                        mSwipeLayout.setLoadingMore(false);
                        // An HTTP error comes as a String and leaves the list as it is.
                        if (!(obj instanceof EstimateDataModule) || ((EstimateDataModule) obj).getResultData() == null) {
                            // On a bad response a failed load-more rolls the page back; a failed
                            // refresh keeps page 1 and the old rows.
                            if (!first) page--;
                            return;
                        }
                        EstimateDataModule.Data data = ((EstimateDataModule) obj).getResultData();
                        // The total is taken from each good response, so new comments on the
                        // server move the limit used by nextPage.
                        total = data.getTotal();
                        if (first) {
                            // Only page 1 clears the list, so a refresh never shows the old rows
                            // again.
                            estimateList.clear();
                        }
                        // A response with no rows leaves the list as it is but still updates the
                        // total and the empty view.
                        if (data.getRows() != null) {
                            estimateList.addAll(data.getRows());
                        }
                        adapter.notifyDataSetChanged();
                        // The list and the empty view are shown one at a time, chosen by whether
                        // any rows are loaded.
                        boolean empty = estimateList.isEmpty();
                        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                        emptyTips.setVisibility(empty ? View.VISIBLE : View.GONE);
                        if (empty) {
                            // Inside the empty view the no-data message is shown and the
                            // no-network message hidden.
                            emptyTips.findViewById(R.id.no_data).setVisibility(View.VISIBLE);
                            emptyTips.findViewById(R.id.no_net).setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeLayout.setRefreshing(false);
                        mSwipeLayout.setLoadingMore(false);
                        // A failure leaves the rows as they are; only the spinners stop and a
                        // failed load-more rolls the page back.
                        if (!first) page--;
                    }
                });

            }
        });
    }
}
