/*
 * Runs a news subscription screen with two four-column grids: the upper one shows the user's
 * subscribed modules and the lower one shows the remaining channels. initData fills two lists from
 * SubscribeProvider, each headed by a NewsHeader object, and hands them to two
 * NewsSubscribeAdapter instances. While edit mode is on, tapping a module moves it to the other
 * list, resets its header id (0 for subscribed, 1 for the rest) and refreshes both grids. The
 * action bar's function button switches edit mode, and switching it off sends the subscribed list
 * back to the provider for saving.
 */
package com.alvalio.skynet.view.activity.news;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.news.NewsHeader;
import com.alvalio.skynet.model.news.NewsHeaderParent;
import com.alvalio.skynet.model.news.NewsModule;
import com.alvalio.skynet.presenter.adapter.news.NewsSubscribeAdapter;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.news.SubscribeProvider;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.alvalio.skynet.view.activity.catering.ActionBar;
import com.alvalio.skynet.view.widget.NLXAddButton;
import com.alvalio.skynet.view.widget.NLXButton;

import java.util.ArrayList;
import java.util.List;

public class NewsSubscribeActivity extends BaseActivity {
    private static final String TAG = NewsSubscribeActivity.class.getName();
    private RecyclerView recyclerView;
    private NewsSubscribeAdapter adapter;
    private ActionBar actionBar;
    private TextView textFunc;
    /**
     * Starts false and is flipped only by the action bar's function button; both selection
     * listeners ignore taps while it is false.
     */
    private boolean isEdit = false;
    /**
     * Stays null until the first provider callback; once filled, index 0 always holds the header
     * with id 0, and the modules follow it.
     */
    private List<Object> listSubscribe;
    private RecyclerView recyclerViewAdd;
    /**
     * Lower-grid counterpart of listSubscribe, with the header whose id is 1 at index 0.
     */
    private List<Object> listSubscribeAdd;
    private NewsSubscribeAdapter adapter2;
    private View viewEmpty;
    private SubscribeProvider provider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_subscribe_activity_layout);
        initActionBar();
        TextView textTitle = (TextView) findViewById(R.id.title);
        textTitle.setText("我的订阅");
        TextView textComment = (TextView) findViewById(R.id.comment);
        textComment.setText("点击编辑修改订阅");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerViewAdd = (RecyclerView) findViewById(R.id.recyclerview_add);
        initData();
        adapter = new NewsSubscribeAdapter(NewsSubscribeActivity.this);
        viewEmpty = findViewById(R.id.empty_content);

        // Four columns. A header takes a whole row and a module takes one cell, so a header
        // followed by six modules lays out as one header row, a row of four and a row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // This adapter reports layout resource ids as view types, so the group item layout
                // marks a header row.
                return adapter.getItemViewType(position) == R.layout.news_subscribe_group_item_layout ? 4 : 1;
            }
        });
        layoutManager.setSpanCount(4);
        // Lets the grid measure itself from its items instead of from a fixed size.
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(5, 10, true));

        adapter2 = new NewsSubscribeAdapter(NewsSubscribeActivity.this);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 4);
        layoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter2.getItemViewType(position) == R.layout.news_subscribe_group_item_layout ? 4 : 1;
            }
        });
        recyclerViewAdd.setLayoutManager(layoutManager2);
        recyclerViewAdd.setAdapter(adapter2);
        recyclerViewAdd.addItemDecoration(new GridSpacingItemDecoration(5, 10, true));

        // Taps on the upper grid. The adapter shows listSubscribe as it is, so the adapter
        // position indexes that list directly, and the cast expects a module rather than the
        // header at index 0.
        adapter.setItemSelectionListener(new NewsSubscribeAdapter.OnItemSelectionListener() {
            @Override
            public void onItemSelected(View itemView, int position) {
                if (isEdit) {
                    NewsModule module = (NewsModule) listSubscribe.get(position);
                    // Id 1 matches the lower list's header, which places the module under that
                    // group.
                    module.setHeaderId(1);
                    listSubscribeAdd.add(module);
                    // The module is removed by object rather than by index, after it has already
                    // been appended to the other list.
                    listSubscribe.remove(module);
                    adapter.setEdit(isEdit);
                    adapter.setTitleList(listSubscribe);
                    adapter2.setTitleList(listSubscribeAdd);
                    // Both notifications go through runOnUiThread, so the adapters are refreshed
                    // on the main thread whichever thread calls the listener.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                            adapter2.notifyDataSetChanged();
                        }
                    });
                    // If this move leaves only the header, the upper grid is replaced by the empty
                    // view.
                    showEmpty();
                }
            }

            // The upper grid moves items only through onItemSelected, so this callback does
            // nothing here.
            @Override
            public void onAddItemSelected(View itemView, int position) {

            }

        });

        // Mirror of the upper listener: a tapped module in the lower grid is moved into the
        // subscribed list.
        adapter2.setItemSelectionListener(new NewsSubscribeAdapter.OnItemSelectionListener() {
            @Override
            public void onAddItemSelected(View itemView, int position) {
                if (isEdit) {
                    NewsModule module = (NewsModule) listSubscribeAdd.get(position);
                    // Id 0 matches the subscribed header, so the module groups under it in the
                    // upper grid.
                    module.setHeaderId(0);
                    listSubscribe.add(module);
                    adapter.setEdit(isEdit);
                    adapter2.setEdit(isEdit);
                    listSubscribeAdd.remove(module);
                    adapter.setTitleList(listSubscribe);
                    adapter2.setTitleList(listSubscribeAdd);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                            adapter2.notifyDataSetChanged();
                        }
                    });
                    showEmpty();
                }
            }

            @Override
            public void onItemSelected(View itemView, int position) {

            }
        });
    }

    /**
     * Asks the provider for the user's subscription data. Each successful callback rebuilds both
     * lists from scratch, so calling this again reloads rather than appends.
     */
    public void initData() {
        provider = SubscribeProvider.getInstance(NewsSubscribeActivity.this);
        provider.getSubscribeList(getUserId_2(), new ProviderCallback() {
            @Override
            public void callback(Object obj) {
                // The lists are created on the first callback and cleared on every later one, so
                // repeated results never leave duplicates.
                if (listSubscribe == null) {
                    listSubscribe = new ArrayList<Object>();
                }
                if (listSubscribeAdd == null) {
                    listSubscribeAdd = new ArrayList<Object>();
                }
                listSubscribe.clear();
                listSubscribeAdd.clear();

                NewsHeader alreadyNewsHeader = new NewsHeader();
                alreadyNewsHeader.setId(0);
                alreadyNewsHeader.setTitle("我的订阅");
                alreadyNewsHeader.setConnemt("点击编辑修改订阅");
                listSubscribe.add(alreadyNewsHeader);

                NewsHeader notAlreadyNewsHeader = new NewsHeader();
                notAlreadyNewsHeader.setId(1);
                notAlreadyNewsHeader.setTitle("全部频道");
                notAlreadyNewsHeader.setConnemt("点击添加订阅");
                listSubscribeAdd.add(notAlreadyNewsHeader);
                // The result is expected to be a NewsHeaderParent: its not-subscribed modules go
                // to the lower list and its subscribed modules go to the upper list.
                NewsHeaderParent newsHeaderParent = (NewsHeaderParent) obj;

                for (NewsModule module : newsHeaderParent.getNotHeaders()) {
                    module.setHeaderId(notAlreadyNewsHeader.getId());
                    listSubscribeAdd.add(module);
                }
                for (NewsModule module : newsHeaderParent.getAlreadyHeaders()) {
                    module.setHeaderId(alreadyNewsHeader.getId());
                    listSubscribe.add(module);
                }

                adapter.setTitleList(listSubscribe);
                adapter2.setTitleList(listSubscribeAdd);
                // The adapter refresh and the empty check are posted to the main thread, as in
                // onFailure.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                        adapter2.notifyDataSetChanged();
                        showEmpty();
                    }
                });
                Log.d(TAG, obj + "");
            }

            @Override
            public void onFailure(String message) {
                // The Toast is posted to the UI thread, because the provider callback may run on
                // another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(NewsSubscribeActivity.this, "服务器错误" + message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * 判断数据是否为空
     */
    private void showEmpty() {
        // A size of 1 means only the header is left, as in a user with no subscriptions, so the
        // empty view is shown instead of the grid.
        if (listSubscribe.size() <= 1) {//只有头部的时候，显示空
            recyclerView.setVisibility(View.GONE);
            viewEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            viewEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * isEdit is still false when onCreate calls this, so the button starts with the edit label.
     */
    private void initActionBar() {
        actionBar = (ActionBar) findViewById(R.id.actionBar);
        textFunc = (TextView) actionBar.findViewById(R.id.tv_function);
        if (isEdit) {
            textFunc.setText("保存");
        } else {
            textFunc.setText("编辑");
        }
        actionBar.setOnBackPressListener(new ActionBar.OnBackPressListener() {
            @Override
            public void onBackPress() {
                finish();
            }
        });
        actionBar.setFunctionButtonClickListener(new ActionBar.FunctionButtonClickListener() {
            @Override
            public void onClick(View v) {
                // The button does nothing until the first provider result has created both lists.
                if (listSubscribe == null || listSubscribeAdd == null) {
                    return;
                }
                // With only the header present there are no module buttons to switch, so the flag
                // and label are toggled directly.
                if (listSubscribe.size() <= 1) {
                    if (!isEdit) {
                        isEdit = true;
                        textFunc.setText("保存");
                    } else {
                        isEdit = false;
                        textFunc.setText("编辑");
                    }
                } else {
                    // Walks the grid's child views by index up to the list size. Each child is
                    // treated as a ViewGroup whose first child is the item widget, and headers are
                    // skipped because they are not NLXButtons. Every button's closeable state is
                    // inverted, and isEdit and the label follow the state of the last button
                    // visited.
                    for (int i = 0; i < listSubscribe.size(); i++) {
                        ViewGroup group = (ViewGroup) recyclerView.getChildAt(i);
                        View itemView = group.getChildAt(0);
                        if (itemView instanceof NLXButton) {
                            NLXButton btn = (NLXButton) itemView;
                            btn.setCloseable(!btn.isCloseable());
                            if (btn.isCloseable()) {
                                isEdit = true;
                                textFunc.setText("保存");
                            } else {
                                isEdit = false;
                                textFunc.setText("编辑");
                            }
                        }
                    }
                }

                // Lower-grid buttons show their icon only while edit mode is on, following the
                // value set above.
                for (int j = 0; j < listSubscribeAdd.size(); j++) {
                    ViewGroup group = (ViewGroup) recyclerViewAdd.getChildAt(j);
                    View itemViewAdd = group.getChildAt(0);
                    if (itemViewAdd instanceof NLXAddButton) {
                        NLXAddButton btn = (NLXAddButton) itemViewAdd;
                        btn.setIconVisibile(isEdit);
                    }
                }
                // Leaving edit mode saves listSubscribe as it stands, header entry at index 0
                // included.
                if (!isEdit) {
                    // The provider is fetched with the application context here, while initData
                    // uses the activity.
                    SubscribeProvider provider = SubscribeProvider.getInstance(getApplicationContext());
                    provider.saveNewsModules(getUserId_2(), listSubscribe, new ProviderCallback() {
                        @Override
                        public void callback(Object obj) {
                            // A successful save is only logged; the screen does not change.
                            Log.d(TAG,obj.toString());
                        }

                        @Override
                        public void onFailure(String message) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(NewsSubscribeActivity.this, "服务器错误" + message, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    // 网格条目的间距
    class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Set by the constructor; this value only feeds the column calculation below.
         */
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        /**
         * Both grids use spacing 10 with includeEdge true.
         */
        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        /**
         * Every item gets the same offsets: spacing on the left and right, 10 px on top and -30 px
         * on the bottom, whichever includeEdge branch runs. With spacing 10, two neighbouring
         * cells sit 20 px apart. The negative bottom pulls the next row up, so with that row's 10
         * px top the net vertical gap is -20 px, meaning rows overlap by 20 px.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // The column is computed from the adapter position modulo spanCount but is not used to
            // pick any offset.
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing;
                outRect.right = spacing;

                outRect.top = 10;
                outRect.bottom = -30;
            } else {
                outRect.left = spacing;
                outRect.right = spacing;
                // item top
                outRect.top = 10;
                outRect.bottom = -30;
            }
        }
    }
}
