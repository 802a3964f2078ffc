/*
 * Loads type-1 cultural items from CultrualProvider into a RecyclerView in pages of 10, replacing
 * the list on refresh and appending on load-more, and opens HotScenicDetailActivity with the
 * tapped item. onCreateView sets up the adapter, divider and swipe listeners and triggers the
 * first load. The refresh gesture re-runs initData after 1000 ms, and the load-more gesture runs
 * nextPage after 600 ms. Both paths share page, prePage, countPage, total and dataCount, and a
 * failed load-more restores page from prePage so the same page is requested again.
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

/**
 * Same paged list as CateListFragment but for type 1; it also hides the tip
 * view on success and shows the network view when load-more fails.
 */
public class FolkwaysListFragment extends Fragment {

    public static final String TAG = FolkwaysListFragment.class.getName();
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeLayout;
    @BindView(R.id.empty_content)
    View emptyTips;

    private Unbinder unbinder;

    /**
     * Same list object is handed to the adapter and indexed by the click listener, so positions in
     * both stay aligned.
     */
    private List<CulturalMoule> cultrualDataList = new ArrayList<>();
    private CultrualAdapter adapter;
    /**
     * Upper bound for page in nextPage; starts at 1 and is recomputed from total after each
     * successful load.
     */
    private int countPage = 1;
    private int page = 1;
    private int total = 0; // 总条数

    /**
     * Used by nextPage and the countPage arithmetic; initData passes 10 directly.
     */
    private int rows = 10;  // 每页数据个数

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.history_folkways_list_fragment, null, false);
        // Must run before the lines below, which call methods on the bound fields.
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
                // Requires the clicked element to implement Parcelable for this cast.
                intent.putExtra("cate", (Parcelable) cultrualDataList.get(position));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // Fills the list on first display without waiting for a pull.
        initData();
        return rootView;

    }

    /**
     * Sets page and prePage to 1 so a following nextPage moves to 2 and appends, then replaces the
     * list with the type-1 response.
     */
    public void initData() {
        page = 1;
        prePage = page;
        CultrualProvider.getInstance(getContext()).getAllDataByType(page, 10, 1, new ProviderCallback() {
            @Override
            public void callback(Object obj) {
                if (obj instanceof CultrualProvider.CultrualData.Data) {
                    // total is stored even if the activity is gone and the UI update is skipped.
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
                            // Hides the tip container before any list change, so an earlier
                            // network tip does not stay over the new data.
                            hiddenTipView();
                            cultrualDataList.clear();
                            cultrualDataList.addAll(((CultrualProvider.CultrualData.Data) obj).getRows());
                            adapter.setCultrualData(cultrualDataList);
                            adapter.notifyDataSetChanged();
                            mSwipeLayout.setRefreshing(false);
                            // Both branches add 1: total 25 gives 25 / 10 + 1 = 3, and total 20
                            // also gives 3, one more than the exact page count.
                            countPage = total % rows == 0 ? total / rows + 1 : total / rows + 1;

                            // No rows swaps the list for the no-data tip.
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
                // Only the bound-view check guards this handler; it stops the refresh spinner and
                // picks the tip variant by connectivity.
                if (mSwipeLayout == null) {
                    return;
                }
                mSwipeLayout.setRefreshing(false);
                showNetExceptionView();
            }
        });
    }

    /**
     * Last page whose rows were appended; nextPage's guard compares page against it, and a failed
     * load copies it back into page.
     */
    private int prePage = 1;
    /**
     * Count of rows added by the latest append; the delayed scroll reads it once and resets it to
     * 0.
     */
    private int dataCount = 0;

    /**
     * Moves page forward by one while below countPage, otherwise keeps it at countPage; once page
     * has reached that bound and equals prePage, a further call returns rows that are not
     * appended.
     */
    public void nextPage() {
        if (page < countPage) {
            page++;
        } else {
            page = countPage;
        }
        CultrualProvider.getInstance(getContext()).getAllDataByType(page, rows, 1, new ProviderCallback() {
            @Override
            public void callback(Object obj) {
                if (mSwipeLayout == null) {
                    return;
                }
                // Called before the type check, so the spinner stops for any successful callback
                // while the views are bound.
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
                            // page equal to prePage means this page's rows were already applied,
                            // so they are not added again.
                            if (prePage != page) {
                                dataCount = ((CultrualProvider.CultrualData.Data) obj).getRows().size();
                                cultrualDataList.addAll(((CultrualProvider.CultrualData.Data) obj).getRows());
                                prePage = page;
                            }

                            if (cultrualDataList != null && cultrualDataList.size() > 0) {
                                adapter.setCultrualData(cultrualDataList);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Shown only if the list is still empty after this response, as a
                                // centered toast for 1000 ms.
                                ToastHelper.showCenter(getContext(), "没有数据了", 1000);
                            }
                            mSwipeLayout.setRefreshing(false);
                            // Created inside the UI runnable, so the delayed scroll runs on the
                            // main thread 300 ms later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (recyclerView == null) {
                                        return;
                                    }
                                    // Scrolls to the first row of the appended page: size 20 minus
                                    // dataCount 10 gives index 10.
                                    recyclerView.smoothScrollToPosition(cultrualDataList.size() - dataCount);
                                    dataCount = 0;
                                }
                            }, 300);
                            // Same formula as initData: total / rows + 1 whatever the remainder.
                            countPage = total % rows == 0 ? total / rows + 1 : total / rows + 1;

                        }
                    });
                    // Keeps page from passing countPage as it stands when this line runs.
                    if (page >= countPage) {
                        page = countPage;
                    }

                }
            }

            @Override
            public void onFailure(String message) {
                // Restored before the view check, so the retry asks for the same page even if the
                // views are already unbound.
                page = prePage;
                if (mSwipeLayout == null) {
                    return;
                }
                mSwipeLayout.setLoadingMore(false);
                // Unlike CateListFragment, a failed load-more also switches to the network tip.
                showNetExceptionView();
            }
        });
    }

    /**
     * No network hides the list and shows the container with its no-network child; otherwise the
     * container is hidden and the list is left as it was, with the children set for its next
     * appearance.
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

    /**
     * Hides only the container; the list visibility is not changed here.
     */
    private void hiddenTipView() {
        emptyTips.setVisibility(View.GONE);
    }

    /**
     * Shows the no-data child and hides the list and the no-network child.
     */
    private void showNoDataView() {
        recyclerView.setVisibility(View.GONE);
        emptyTips.setVisibility(View.VISIBLE);
        emptyTips.findViewById(R.id.no_data).setVisibility(View.VISIBLE);
        emptyTips.findViewById(R.id.no_net).setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Pending provider callbacks after this return early on null views.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * Pull handler: posts initData with a 1000 ms delay on the layout's view queue, which runs on
     * the UI thread.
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
     * Load-more handler: posts nextPage with a 600 ms delay on the same queue.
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
