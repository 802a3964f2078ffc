/*
 * Shows a services screen: a four-column grid of menu items in a collapsing app bar, a row of
 * group tabs, and a four-column grid of grouped service items below. The presenter is attached in
 * initPresenter and asked for data in initData, and it feeds the lists through updateMenus and
 * updateServices. Tapping a tab collapses the bar and scrolls the item grid to that group.
 * Scrolling the grid posts delayed messages to mHandler, which mark as selected the tab of the
 * group now at the top. A target that is not yet laid out is reached in two phases, with the
 * pending target kept in mShouldScroll and mToPosition.
 */
package com.alvalio.skynet.view.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.model.bean.ServiceGroupInfo;
import com.alvalio.skynet.model.bean.ServiceItem;
import com.alvalio.skynet.presenter.IConvenienceServicesFragmentPresenter;
import com.alvalio.skynet.util.BarHelper;
import com.alvalio.skynet.util.ColorUtils;
import com.alvalio.skynet.view.adapter.ConvenienceServicesItemAdapter;
import com.alvalio.skynet.view.adapter.ConvenienceServicesMenuAdapter;
import com.alvalio.skynet.view.adapter.bean.GroupBean;
import com.alvalio.skynet.view.listener.view.IConvenienceServicesFragmentView;
import com.alvalio.skynet.view.widget.recyclerview.MaxRecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Scoped per activity and built by injection, so the presenter is set before any view callback
 * runs.
 */
@ActivityScoped
public class ConvenienceServicesFragment extends BaseFragment implements IConvenienceServicesFragmentView,View.OnClickListener {

    @BindView(R.id.appBar)
    protected AppBarLayout appBar;
    @BindView(R.id.viewClassic)
    protected LinearLayout viewClassic;
    @BindView(R.id.viewStatusBar)
    protected View viewStatusBar;
    @BindView(R.id.recyclerViewHot)
    protected MaxRecyclerView recyclerViewHot;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @Inject
    protected IConvenienceServicesFragmentPresenter presenter;
    private ConvenienceServicesMenuAdapter mConvenienceServicesMenuAdapter;
    private ConvenienceServicesItemAdapter mConvenienceServicesItemAdapter;

    /**
     * While true, a tab click collapses the app bar first. Only cancelCollapsible clears it.
     */
    private boolean canCollapsible = true;

    @Inject
    public ConvenienceServicesFragment() {
    }

    @Override
    protected int layoutId() {
        return R.layout.frg_convenience_service;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Sizes the placeholder view to the real status bar height so the content starts below it.
        viewStatusBar.getLayoutParams().height = BarHelper.getStatusBarHeight(mActivity);
        mConvenienceServicesMenuAdapter = new ConvenienceServicesMenuAdapter();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        recyclerViewHot.setLayoutManager(manager);
        recyclerViewHot.setAdapter(mConvenienceServicesMenuAdapter);
        mConvenienceServicesItemAdapter = new ConvenienceServicesItemAdapter(getContext());
        // Both grids use four columns, so an item position maps onto rows in groups of four.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(mConvenienceServicesItemAdapter);
        // The item grid's scrolling drives which tab is selected, through listener and mHandler.
        recyclerView.addOnScrollListener(listener);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the bar's offset: 0 when fully expanded and minus the total scroll range
                // when fully collapsed. Only the fully collapsed state gets the darker status bar
                // colour; the expanded and partly collapsed states stay white.
                if(i == 0)
                    viewStatusBar.setBackgroundResource(R.color.white);
                else if(Math.abs(i) >= appBarLayout.getTotalScrollRange()){
                    viewStatusBar.setBackgroundResource(R.color.txt_light_color);
                }else {
                    viewStatusBar.setBackgroundResource(R.color.white);
                }
            }
        });
    }


    /**
     * Clears the scroll flags on every child of the app bar that has AppBarLayout params, and sets
     * canCollapsible false so onClick no longer collapses the bar.
     */
    private void cancelCollapsible() {
        int size = appBar.getChildCount();
        for (int i = 0; i < size; i++) {
            ViewGroup.LayoutParams params = appBar.getChildAt(i).getLayoutParams();
            if (params instanceof AppBarLayout.LayoutParams) {
                ((AppBarLayout.LayoutParams) params).setScrollFlags(-2);
            }
        }
        canCollapsible = false;
    }

    /**
     * Drops pending delayed messages so mHandler does not scroll or re-select views after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mHandler != null) {
            mHandler.removeMessages(MOVE);
            mHandler.removeMessages(BOTTOM);
        }
    }

    /**
     * Deselects every tab, then selects the ones whose tag equals groupBean. A null group leaves
     * the tabs unchanged.
     */
    private void setSelected(GroupBean groupBean) {
        if(groupBean != null) {
            for (int i = 0; i < viewClassic.getChildCount(); i++) {
                View view = viewClassic.getChildAt(i);
                view.setSelected(false);
                if (view.getTag() != null && view.getTag() instanceof GroupBean) {
                    if(groupBean.equals(view.getTag())){
                        view.setSelected(true);
                    }
                }
            }
        }
    }

    /**
     * Set when a smooth scroll only brings mToPosition into view. The idle callback then runs the
     * second phase that aligns it to the top.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                // 当不滚动时
                case RecyclerView.SCROLL_STATE_IDLE:
                    // The second call finds the target on screen and scrolls it to the top, then
                    // the flags are cleared so later idle states do nothing.
                    if (mShouldScroll) {
                        smoothMoveToPosition(recyclerView, mToPosition);
                        mShouldScroll = false;
                        mToPosition = 0;
                    }

                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                GridLayoutManager linearManager = ((GridLayoutManager) manager);
                int firstItemPosition = linearManager.findFirstVisibleItemPosition();
                // Position of the last group's header. Once the first visible item reaches it, the
                // view is treated as at the bottom.
                int lastGroupPosition = mConvenienceServicesItemAdapter.getGroupPosition(mConvenienceServicesItemAdapter.lastGroup());
                if(firstItemPosition >= lastGroupPosition){
                    // Removing the pending message before posting a new one debounces the updates:
                    // only the last scroll event within 100 ms acts. For example, scrolling over
                    // positions 3, 4 and 5 within that window selects only the group of 5.
                    mHandler.removeMessages(BOTTOM);
                    Message message = mHandler.obtainMessage(BOTTOM, lastGroupPosition, 0);
                    mHandler.sendMessageDelayed(message, 100);
                }else {
                    mHandler.removeMessages(MOVE);
                    Message moveMsg = mHandler.obtainMessage(MOVE, firstItemPosition, 0);
                    mHandler.sendMessageDelayed(moveMsg, 100);
                }
            }
        }
    };
    /**
     * Message codes: BOTTOM carries the last group's position in arg1, and MOVE carries the first
     * visible item position.
     */
    private static final int BOTTOM = 101;
    private static final int MOVE = 100;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case BOTTOM:
                    smoothMoveToPosition(recyclerView, msg.arg1);
                    // falls through to also update the selected tab
                case MOVE:
                    // Looks up the group that holds position arg1 and selects its tab.
                    GroupBean groupBean = mConvenienceServicesItemAdapter.getGroup(msg.arg1);
                    setSelected(groupBean);
                    break;
            }
        }
    };

    @Override
    protected void initData() {
        presenter.reqMenus();
        presenter.reqInfo();
    }

    @Override
    protected void initPresenter() {
        presenter.takeView(this);
    }

    /**
     * Passes the groups to the item adapter first, then rebuilds the tab row from the same list so
     * each tab's tag matches a group the adapter knows. An empty or null list hides the tab row.
     */
    @Override
    public void updateServices(ArrayList<GroupBean<ServiceGroupInfo, ArrayList<ServiceItem>>> services) {
        mConvenienceServicesItemAdapter.updateGroups(services);
        viewClassic.removeAllViews();
        if (services != null && services.size() > 0) {
            viewClassic.setVisibility(View.VISIBLE);
            for (int i=0;i<services.size();i++) {
                GroupBean<ServiceGroupInfo, ArrayList<ServiceItem>> groupBean = services.get(i);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_convenience_classic, null);
                view.setTag(groupBean);
                view.setOnClickListener(this);
                // The first tab starts selected because the grid starts at the first group.
                if(i == 0)
                    view.setSelected(true);
                View viewTop = view.findViewById(R.id.viewTop);
                TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                int selectedColor = ColorUtils.parseColor(groupBean.getGroupbean().getColor());
                viewTop.setBackgroundColor(selectedColor);
                tvTitle.setText(groupBean.getGroupbean().getTitle());
                // The tab background is white when unselected and filled with the group's colour
                // when selected, so setSelected alone repaints it.
                StateListDrawable drawable = new StateListDrawable();
                drawable.addState(new int[]{-android.R.attr.state_selected }, new ColorDrawable(Color.WHITE));
                drawable.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(selectedColor));
                // View.setBackground exists only from API 16, so older devices use the older
                // setBackgroundDrawable.
                if(Build.VERSION.SDK_INT>=16) {
                    view.setBackground(drawable);
                }else{
                    view.setBackgroundDrawable(drawable);
                }
                // A width of 0 with weight 1 gives each tab an equal share of the row.
                viewClassic.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        } else {
            viewClassic.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateMenus(ArrayList<ServiceItem> menus) {
        mConvenienceServicesMenuAdapter.setData(menus);
    }

    /**
     * Selects only v among the tabs and deselects the rest.
     */
    private void clearAllSelected(View v){
        for (int i=0;i<viewClassic.getChildCount();i++) {
           View view = viewClassic.getChildAt(i);
            view.setSelected(v.equals(view));
        }
    }

    @Override
    public void onClick(View v) {
        if(canCollapsible) {
            appBar.setExpanded(false);
        }
        // Only tabs made in updateServices carry a GroupBean tag. The tab highlight is then
        // updated by the scroll listener, not here.
        if(v.getTag() != null && v.getTag() instanceof GroupBean){
            GroupBean<ServiceGroupInfo, ArrayList<ServiceItem>> groupBean = (GroupBean<ServiceGroupInfo, ArrayList<ServiceItem>>) v.getTag();
            smoothMoveToPosition(recyclerView, mConvenienceServicesItemAdapter.getGroupPosition(groupBean));
        }
    }

    /**
     * Scrolls so that position ends up at the top of the grid. For example, with items 8 to 19
     * visible and position 12, movePosition is 4, and the grid scrolls by that child's top. A
     * position such as 30 is first scrolled into view, and the idle callback then repeats the call
     * to align it.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 如果跳转位置firstItem 之前(滚动到跳转位置还需要再向上滚动)
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        } else if (position <= lastItem) {
            // 跳转位置在firstItem 之后，lastItem 之间（滚动到跳转位置还需要再向下滚动）
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果跳转位置在lastItem 之后,将要跳转的位置滚动到可见位置再平滑滚动
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }
}
