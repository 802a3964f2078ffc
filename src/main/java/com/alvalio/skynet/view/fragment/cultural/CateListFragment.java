/*
 * Shows a pull-to-refresh, load-more list of type-0 cultural items fetched page by page from
 * CultrualProvider, and opens HotScenicDetailActivity with the tapped item. onCreateView binds the
 * views, wires the adapter, divider and swipe listeners, then calls initData, which loads page 1
 * and replaces the list. A pull re-runs initData after 1000 ms, and a load-more gesture runs
 * nextPage after 600 ms to append the following page. page, prePage, countPage, total and
 * dataCount are shared between these two paths and their provider callbacks, and all view updates
 * on success are applied inside runOnUiThread.
 */
package com.alvalio.skynet.view.fragment.cultural;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.cultural.CulturalMoule;
import com.alvalio.skynet.presenter.adapter.CultrualAdapter;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.cultrual.CultrualProvider;
import com.alvalio.skynet.util.NetworkUtil;
import com.alvalio.skynet.view.activity.catering.widget.ToastHelper;
import com.alvalio.skynet.view.activity.home.HotScenicDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CateListFragment extends Fragment {

    public static final String TAG = CateListFragment.class.getName();

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeLayout;
    @BindView(R.id.empty_content)
    View emptyTips;

    private Unbinder unbinder;

    /**
     * Backing list for the adapter: cleared and refilled by initData, extended by nextPage, and
     * indexed by the item click listener, so its positions must match the adapter's rows.
     */
    private List<CulturalMoule> cultrualDataList = new ArrayList<>();
    private CultrualAdapter adapter;
    /**
     * Number of pages nextPage may request; starts at 1 and is recomputed from total in each
     * successful callback.
     */
    private int countPage = 1;
    /**
     * 1-based page of the latest request; nextPage appends only while it differs from prePage.
     */
    private int page = 1;
    private int total = 0; // 总条数

    /**
     * initData passes the literal 10 rather than this field, so changing it alone affects only
     * nextPage and the countPage arithmetic.
     */
    private int rows = 10;  // 每页数据个数

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.history_folkways_list_fragment, null, false);
        // Binding must come before the setup below, which dereferences the bound views; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        adapter = new CultrualAdapter(getContext());
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener1());
        mSwipeLayout.setOnLoadMoreListener(new OnLoadListener1());
        LinearLayoutManager linearLM = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLM.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLM);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);

        adapter.setOnItemClickListener(new CultrualAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), HotScenicDetailActivity.class);
                // position indexes cultrualDataList directly, and the cast requires the element to
                // implement Parcelable.
                intent.putExtra("cate", (Parcelable) cultrualDataList.get(position));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // Starts the first load as soon as the view exists, so the list fills without a pull
        // gesture.
        initData();
        return rootView;

    }

    /**
     * Resets page and prePage together so the next nextPage call moves to page 2 and appends, then
     * requests 10 type-0 rows and, on success, replaces the list with them.
     */
    public void initData() {
        page = 1;
        prePage = page;
        CultrualProvider.getInstance(getContext()).getAllDataByType(page, 10, 0, new ProviderCallback() {
            @Override
            public void callback(Object obj) {
                if (obj instanceof CultrualProvider.CultrualData.Data) {
                    total = ((CultrualProvider.CultrualData.Data) obj).getTotal();
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mSwipeLayout == null) {
                                return;
                            }
                            // Clearing before addAll makes a refresh replace earlier pages instead
                            // of adding to them.
                            cultrualDataList.clear();
                            cultrualDataList.addAll(((CultrualProvider.CultrualData.Data) obj).getRows());
                            adapter.setCultrualData(cultrualDataList);
                            adapter.notifyDataSetChanged();
                            mSwipeLayout.setRefreshing(false);
                            // Ceiling division: total 25 with rows 10 has remainder 5, so 25 / 10
                            // + 1 = 3 pages; total 20 gives exactly 2.
                            countPage = total % rows == 0 ? total / rows : total / rows + 1;

                            // An empty response swaps the list for the no-data tip.
                            if (cultrualDataList != null && cultrualDataList.size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyTips.setVisibility(View.GONE);

                            } else {
                                showNoDataView();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String message) {
                // Failure stops the refresh spinner on the UI thread.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeLayout == null) {
                            return;
                        }
                        mSwipeLayout.setRefreshing(false);
                        showNetExceptionView();
                    }
                });
            }
        });
    }

    /**
     * With no network the list is hidden and the tip container shows its no-network child;
     * otherwise the container itself is hidden and the list keeps its state, while the children
     * are still set to the no-network variant.
     */
    private void showNetExceptionView() {
        if (!NetworkUtil.isNetworkAvailable(getContext())) { // 网络不存在
            recyclerView.setVisibility(View.GONE);
            emptyTips.setVisibility(View.VISIBLE);
            emptyTips.findViewById(R.id.no_data).setVisibility(View.GONE);
            emptyTips.findViewById(R.id.no_net).setVisibility(View.VISIBLE);
        } else { // 网络异常
            emptyTips.setVisibility(View.GONE);
            emptyTips.findViewById(R.id.no_data).setVisibility(View.GONE);
            emptyTips.findViewById(R.id.no_net).setVisibility(View.VISIBLE);
        }
    }

    private void showNoDataView() {
        recyclerView.setVisibility(View.GONE);
        emptyTips.setVisibility(View.VISIBLE);
        emptyTips.findViewById(R.id.no_data).setVisibility(View.VISIBLE);
        emptyTips.findViewById(R.id.no_net).setVisibility(View.GONE);
    }

    /**
     * Last page whose rows were applied; set by initData and by each appending nextPage callback,
     * and copied back into page when a load fails.
     */
    private int prePage = 1;
    /**
     * Rows added by the latest append, read once by the delayed scroll and then reset to 0.
     */
    private int dataCount = 0;

    /**
     * Advances page by one while below countPage, else holds it at countPage, then requests that
     * page. Example: countPage 3 and page 3 keeps page at 3, which equals prePage after the last
     * append, so the response adds nothing and only refreshes the adapter.
     */
    public void nextPage() {
        if (page < countPage) {
            page++;
        } else {
            page = countPage;
        }
        CultrualProvider.getInstance(getContext()).getAllDataByType(page, rows, 0, new ProviderCallback() {
            @Override
            public void callback(Object obj) {
                if (mSwipeLayout == null) {
                    return;
                }
                // Stops the load-more spinner before the type check, so it also stops when the
                // result is not a Data object.
                mSwipeLayout.setLoadingMore(false);
                if (obj instanceof CultrualProvider.CultrualData.Data) {
                    total = ((CultrualProvider.CultrualData.Data) obj).getTotal();
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mSwipeLayout == null) {
                                return;
                            }
                            // Skips appending when page was held at the value already applied, so
                            // the same rows are not added twice.
                            if (prePage != page) {
                                dataCount = ((CultrualProvider.CultrualData.Data) obj).getRows().size();
                                cultrualDataList.addAll(((CultrualProvider.CultrualData.Data) obj).getRows());
                                prePage = page;
                            }

                            if (cultrualDataList != null && cultrualDataList.size() > 0) {
                                adapter.setCultrualData(cultrualDataList);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Reached only when the list is still empty after this response;
                                // shows a centered toast for 1000 ms.
                                ToastHelper.showCenter(getContext(), "没有数据了", 1000);
                            }
                            mSwipeLayout.setRefreshing(false);
                            // The Handler is created inside the UI runnable, so the scroll runs on
                            // the main thread 300 ms after the adapter change.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (recyclerView == null) {
                                        return;
                                    }
                                    // Targets the first appended row: 10 rows already shown plus
                                    // 10 appended gives size 20 minus dataCount 10, index 10; with
                                    // nothing appended the target equals size.
                                    recyclerView.smoothScrollToPosition(cultrualDataList.size() - dataCount);
                                    dataCount = 0;
                                }
                            }, 300);
                            // Both branches give total / rows + 1, so total 20 yields 3 here where
                            // initData yields 2; later nextPage calls compare page against this
                            // value.
                            countPage = total % rows == 0 ? total / rows + 1 : total / rows + 1;
                        }
                    });
                    // Clamps page against countPage as it stands when this line runs.
                    if (page >=countPage){
                        page = countPage;
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // Rolls page back before the view check, so even after unbinding the next
                // load-more asks for the failed page again.
                page = prePage;
                if (mSwipeLayout == null) {
                    return;
                }
                mSwipeLayout.setLoadingMore(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets the bound views to null; callbacks still pending after this return early
        // on null views.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();

    }

    /**
     * Pull handler: re-runs initData 1000 ms later through the layout's own view queue, which runs
     * on the UI thread.
     */
    class OnRefreshListener1 implements OnRefreshListener {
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
     * Load-more handler: runs nextPage 600 ms later through the same view queue.
     */
    class OnLoadListener1 implements OnLoadMoreListener {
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
