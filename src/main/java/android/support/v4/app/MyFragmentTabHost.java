package android.support.v4.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.ArrayList;

/**
 * The app's tab host: a TabHost whose tabs are fragments shown in a container of the activity.
 * Tabs are first only collected; {@link #postTabs()} shows the current one once they are all
 * added, and from then on each tab change swaps the fragments. A tab's fragment is made the first
 * time its tab is shown and then only hidden and shown again, so it keeps its views and data.
 */
public class MyFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    /**
     * Tags are matched with equals in changeTab; if two tabs share a tag, the one added last is
     * the one found.
     */
    private final ArrayList<TabInfo> mTabs = new ArrayList<>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private OnTabChangeListener mOnTabChangeListener;
    /**
     * The tab whose fragment is showing. It is null until the first changeTab, so nothing is
     * hidden the first time.
     */
    private TabInfo mLastTab;
    /**
     * Until the posted run of postTabs, tab changes only reach the listener and no fragment
     * transaction is made.
     */
    private boolean mTabsPosted;

    public MyFragmentTabHost(Context context) {
        super(context, null);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param containerId the view of the activity the tab fragments go into
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        // TabHost.setup() looks up android.R.id.tabs and android.R.id.tabcontent and fails without
        // them, so they must exist before it runs.
        ensureHierarchy(context);
        super.setup();
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
        // The override below only stores the caller's listener, so the host stays TabHost's own
        // listener and forwards each change.
        super.setOnTabChangedListener(this);
    }

    /**
     * Makes the tab widget and the (unused) tab content frame TabHost needs, when the layout has
     * none.
     */
    private void ensureHierarchy(Context context) {
        if (findViewById(android.R.id.tabs) != null) {
            return;
        }
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        addView(ll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TabWidget tw = new TabWidget(context);
        tw.setId(android.R.id.tabs);
        tw.setOrientation(TabWidget.HORIZONTAL);
        ll.addView(tw, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0));

        FrameLayout fl = new FrameLayout(context);
        fl.setId(android.R.id.tabcontent);
        // The frame has zero size and zero weight; it exists only because TabHost requires it.
        ll.addView(fl, new LinearLayout.LayoutParams(0, 0, 0));
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        mOnTabChangeListener = l;
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // Needs setup() first, since mContext and mFragmentManager are read here. TabHost rejects
        // a spec with no content.
        tabSpec.setContent(new EmptyTabFactory(mContext));
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
        // after a restore the manager may hold the tab's fragment already: it stays hidden until
        // its tab is shown
        info.fragment = mFragmentManager.findFragmentByTag(info.tag);
        // This may run after the state was saved (during a restore), so state loss is allowed
        // instead of throwing.
        if (info.fragment != null && !info.fragment.isHidden()) {
            mFragmentManager.beginTransaction().hide(info.fragment).commitAllowingStateLoss();
        }
        mTabs.add(info);
        addTab(tabSpec);
    }

    /**
     * Shows the current tab's fragment once the view is attached; call it after adding the tabs.
     */
    public void postTabs() {
        post(new Runnable() {
            @Override
            public void run() {
                mTabsPosted = true;
                // With no tabs, the current tag is null, no tab matches, and changeTab throws. Add
                // at least one tab before this runs.
                FragmentTransaction ft = changeTab(getCurrentTabTag(), null);
                if (ft != null) {
                    ft.commitAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void onTabChanged(String tabId) {
        if (mTabsPosted) {
            FragmentTransaction ft = changeTab(tabId, null);
            if (ft != null) {
                // Plain commit throws if the activity's state is already saved.
                ft.commit();
            }
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }

    private FragmentTransaction changeTab(String tabId, FragmentTransaction ft) {
        TabInfo newTab = null;
        for (TabInfo tab : mTabs) {
            // There is no break, so the last matching tab wins.
            if (tab.tag.equals(tabId)) {
                newTab = tab;
            }
        }
        if (newTab == null) {
            throw new IllegalStateException("No tab known for tag " + tabId);
        }
        // On the same tab nothing changes, and the passed ft (null here) is returned, so callers
        // commit only non-null results.
        if (mLastTab == newTab) {
            return ft;
        }
        if (ft == null) {
            ft = mFragmentManager.beginTransaction();
        }
        if (mLastTab != null && mLastTab.fragment != null) {
            ft.hide(mLastTab.fragment);
        }
        if (newTab.fragment == null) {
            // The fragment is added with the tab's tag so that addTab's findFragmentByTag finds it
            // again after a restore.
            newTab.fragment = Fragment.instantiate(mContext, newTab.clss.getName(), newTab.args);
            ft.add(mContainerId, newTab.fragment, newTab.tag);
        } else {
            ft.show(newTab.fragment);
        }
        mLastTab = newTab;
        return ft;
    }

    static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /**
     * The tab content TabHost asks for: an empty view, the fragments are elsewhere.
     */
    static class EmptyTabFactory implements TabContentFactory {
        private final Context mContext;

        EmptyTabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }
}
