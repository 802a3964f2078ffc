/*
 * Shows a paged, pull-to-refresh list of hot scenic spots fetched through ScenicProvider and opens
 * a detail screen on tap. initData loads page 1 and replaces the list, while nextPage, driven by
 * the load-more gesture, appends the following page. Both share the page counters and
 * hotScenicList, and the provider callbacks push list and view changes onto the UI thread with
 * runOnUiThread. An empty-content view replaces the list when there is no data or no network.
 */
package com.alvalio.skynet.view.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.scenic.Scenic;
import com.alvalio.skynet.presenter.adapter.scenic.ScenicAdapter;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.scenic.ScenicProvider;
import com.alvalio.skynet.util.NetworkUtil;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.alvalio.skynet.view.activity.catering.ActionBar;
import com.alvalio.skynet.view.activity.catering.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class HotScenicActivity extends BaseActivity{
    @BindView(R.id.swipe_target) RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout) SwipeToLoadLayout mSwipeLayout;
    @BindView(R.id.empty_content) View emptyTips;
    private ActionBar actionBar;
    private ScenicAdapter adapter;
    private Unbinder unbinder;
    /**
     * The single backing list: it is handed to the adapter and also indexed by the item click
     * handler, so adapter rows and this list must stay in step.
     */
    private List<Scenic> hotScenicList = new ArrayList<>();
    /**
     * Paging state: page is the page last requested, prePage is the last page whose rows were
     * appended, and countPage is the page ceiling worked out from total and rows.
     */
    private int countPage=1;
    private int page=1;
    private int total=0,rows=10;
    private int prePage=1;
    /**
     * Counts the rows added by the latest append so the list can scroll to the first new row; it
     * is reset to 0 after that scroll.
     */
    private int dataCount = 0;//加载更多时增加的数据量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hot_scenic_layout);
        unbinder = ButterKnife.bind(this);
        initActionBar();
        adapter = new ScenicAdapter(this);

        LinearLayoutManager linearLM = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
        linearLM.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLM);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));//设置分割线
        recyclerView.addItemDecoration(dividerItemDecoration);

        // A pull-down reloads from page 1; a pull-up fetches the next page.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener1());
        mSwipeLayout.setOnLoadMoreListener(new OnLoadListener());
        adapter.setOnItemClickListener(new ScenicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked Scenic is sent as a Parcelable under the key scenic, so the cast
                // throws ClassCastException unless Scenic implements Parcelable.
                Intent intent = new Intent(HotScenicActivity.this, HotScenicDetailActivity.class);
                intent.putExtra("scenic", (Parcelable) hotScenicList.get(position));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        initData();
    }

    /**
     * Resets paging to page 1 and requests the first page. Its rows replace the whole list instead
     * of being appended, so the same method serves the first load and pull-to-refresh.
     */
    public void initData(){
        page=1;
        prePage=page;
        ScenicProvider.getInstance(this).getScenicAll(page, 10, new ProviderCallback() {
            @Override
            public void callback(final Object obj) {
                // Only the expected data type is handled; any other callback object is ignored.
                if(obj instanceof ScenicProvider.ScenicData.Data){
                    runOnUiThread(new Runnable() {
                               @Override
                               public void run() {
                                   hotScenicList.clear();
                                   hotScenicList.addAll(((ScenicProvider.ScenicData.Data) obj).getRows());
                                   adapter.setScenics(hotScenicList);
                                   adapter.notifyDataSetChanged();
                                   mSwipeLayout.setRefreshing(false);
                                   total = ((ScenicProvider.ScenicData.Data) obj).getTotal();
                                   // Page ceiling example: with total 25 and rows 10, countPage is
                                   // 25/10+1 = 3.
                                   countPage = total%rows==0? total/rows+1: total/rows+1;
                                   // An empty first page swaps the list out for the no-data view.
                                   if(hotScenicList!=null && hotScenicList.size()>0){
                                       recyclerView.setVisibility(View.VISIBLE);
                                       emptyTips.setVisibility(View.GONE);
                                   }else {
                                       showNoDataView();
                                   }
                               }
                           });
                }
            }

            @Override
            public void onFailure(String message) {
                // On failure it stops the refresh spinner and shows the no-network or no-data
                // view, depending on connectivity.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeLayout.setRefreshing(false);
                        showNetExceptionView();
                    }
                });
            }
        });
    }

    /**
     * Chooses between the two empty-content children: no_net when the device has no network,
     * otherwise the no-data view.
     */
    private void showNetExceptionView() {
        if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            recyclerView.setVisibility(View.GONE);
            emptyTips.setVisibility(View.VISIBLE);
            emptyTips.findViewById(R.id.no_data).setVisibility(View.GONE);
            emptyTips.findViewById(R.id.no_net).setVisibility(View.VISIBLE);
        } else {
            showNoDataView();
        }
    }

    private void showNoDataView(){
        // recyclerView becomes null once the bindings are cleared in onDestroy, so it is checked
        // before use.
        if(recyclerView!=null){
            recyclerView.setVisibility(View.GONE);
        }
        emptyTips.setVisibility(View.VISIBLE);
        emptyTips.findViewById(R.id.no_data).setVisibility(View.VISIBLE);
        emptyTips.findViewById(R.id.no_net).setVisibility(View.GONE);
    }

    /**
     * Moves page forward up to countPage and requests it. Once page reaches the ceiling the same
     * page is requested again, and prePage keeps those rows from being appended twice.
     */
    public void nextPage(){
        if(page<countPage) page++;
        else page=countPage;
        ScenicProvider.getInstance(this).getScenicAll(page, rows, new ProviderCallback() {
            @Override
            public void callback(final Object obj) {
                // Stops the load-more indicator on the UI thread.
                HotScenicActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeLayout.setLoadingMore(false);
                    }
                });
                if(obj instanceof ScenicProvider.ScenicData.Data){
                    total = ((ScenicProvider.ScenicData.Data) obj).getTotal();
                    HotScenicActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Appends only when this page has not been appended yet. Example: with
                            // 10 rows shown and page 2 returning 10, dataCount becomes 10, the
                            // list grows to 20 and prePage becomes 2. Asking for page 2 again then
                            // adds nothing.
                            if(prePage!=page) {
                                dataCount = ((ScenicProvider.ScenicData.Data) obj).getRows().size();
                                hotScenicList.addAll(((ScenicProvider.ScenicData.Data) obj).getRows());
                                prePage=page;
                            }
                            // The size check decides between refreshing the adapter and showing a
                            // short no-more-data toast.
                            if(hotScenicList!=null && hotScenicList.size()>0){
                                adapter.setScenics(hotScenicList);
                                adapter.notifyDataSetChanged();
                            }else {
                                ToastHelper.showCenter(HotScenicActivity.this, "没有数据了", 1000);
                            }
                            mSwipeLayout.setRefreshing(false);
                            // After 300 ms it scrolls to index size minus dataCount, the first
                            // newly appended row (index 10 in the example above), then clears
                            // dataCount. The null check covers bindings cleared in the meantime.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //滚动到新加载的数据处
                                    if(recyclerView!=null){
                                        recyclerView.smoothScrollToPosition(hotScenicList.size()-dataCount);
                                    }
                                    dataCount = 0;
                                }
                            }, 300);
                        }
                    });
                    if(page>=countPage) page=countPage;
                }
            }

            @Override
            public void onFailure(String message) {
                // A load-more failure only stops the load-more indicator, and only when that
                // indicator is showing and the layout is still bound.
                if(mSwipeLayout!=null && mSwipeLayout.isLoadingMore()) {
                    mSwipeLayout.setLoadingMore(false);
                }
            }
        });
    }

    //初始化头部控件
    private void initActionBar() {
        actionBar = (ActionBar) findViewById(R.id.actionBar);
        TextView textFunc = (TextView) actionBar.findViewById(R.id.tv_function);
        // The function text is set but made INVISIBLE, so it is not shown yet still takes up its
        // space in the bar.
        textFunc.setText("举报");
        textFunc.setVisibility(View.INVISIBLE);
        actionBar.setOnBackPressListener(new ActionBar.OnBackPressListener() {
            @Override
            public void onBackPress() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Nulls the bound view fields, which is why the delayed callbacks check them before use.
        if(unbinder!= null){
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Pull-to-refresh handler: it waits 1000 ms and then reloads page 1 through initData. initData
     * stops the refresh indicator when data of the expected type or a failure arrives.
     */
    class OnRefreshListener1 implements OnRefreshListener{

        @Override
        public void onRefresh() {
            mSwipeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }, 1000);
        }
    }

    /**
     * Load-more handler: it waits 600 ms and then calls nextPage, whose callback stops the
     * load-more indicator.
     */
    class OnLoadListener implements OnLoadMoreListener{

        @Override
        public void onLoadMore() {
            mSwipeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextPage();
                }
            }, 600);
        }
    }
}
