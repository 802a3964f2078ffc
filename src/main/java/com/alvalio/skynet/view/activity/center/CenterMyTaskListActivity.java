/*
 * Shows the user's tasks in three swipeable tabs (all, in progress, finished), each a TaskFragment
 * given its own type string, and relays list-update broadcasts. onCreate binds the views and sets
 * up the toolbar. initView then builds the pager and registers the receiver, which onDestroy
 * unregisters, so the two calls stay paired over the activity's lifetime. When a broadcast on
 * "tasklist.broadcast.action" carries taskstate "update", the receiver sends a new broadcast under
 * this class's own action with an "update" extra.
 */
package com.alvalio.skynet.view.activity.center;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.alvalio.skynet.R;
import com.alvalio.skynet.presenter.adapter.catering.FragmentAdapter;
import com.alvalio.skynet.view.fragment.animation.ZoomOutPageTransformer;
import com.alvalio.skynet.view.fragment.center.TaskFragment;

import java.util.ArrayList;
import java.util.List;

public class CenterMyTaskListActivity extends CenterMyParentActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title_lx)
    TextView titleLx;
    @BindView(R.id.right_opt_text)
    TextView rightOptText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.right_opt)
    ImageView rightOpt;
    @BindView(R.id.ly_main_actionbar)
    RelativeLayout lyMainActionbar;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private ViewPager viewPager;
    private XTabLayout xTabLayout;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.img_opt)
    ImageView img_opt;
    /**
     * Action of the broadcast sent by the receiver below. The receiver listens on a different
     * action string, so sending this one does not loop back into it.
     */
    public static final String action = "updatelist.broadcast.action";
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the taskstate value "update" leads to a new broadcast; any other value is
            // ignored.
            String tasktype = intent.getExtras().getString("taskstate");
            if(tasktype.equals("update")){
                Intent updateintent = new Intent(CenterMyTaskListActivity.action);
                updateintent.putExtra("update","update");
                sendBroadcast(updateintent);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_complain_list);
        ButterKnife.bind(this);
        titleLx.setText("我的任务");
        toolbarListener(toolbar, R.color.view_bg_color, lyMainActionbar, "", imgBack, R.mipmap.title_white_back, img_opt, title, Color.parseColor("#FFFFFFFF"), "");
        initView();
    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        xTabLayout = (XTabLayout) findViewById(R.id.xtablayout);

        initData();
        // Registration happens during onCreate and is undone only in onDestroy, so the receiver
        // keeps relaying while the activity is in the background.
        IntentFilter filter = new IntentFilter("tasklist.broadcast.action");
        registerReceiver(broadcastReceiver,filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    public void initData() {
        if (titles == null) {
            titles = new ArrayList<>();
        }
        // Tab order fixes fragment order: loop indexes 0, 1 and 2 map to the types "all",
        // "handling" and "handled". Titles and fragments go to the adapter as two parallel lists,
        // so a new tab needs both a title here and a matching case below.
        titles.add("全部");
        titles.add("进行中");
        titles.add("已完结");
        for (int i = 0; i < titles.size(); i++) {
            TaskFragment fragment = new TaskFragment();
            switch (i) {
                case 0://全部
                    fragment.setType("all");
                    fragments.add(fragment);
                    break;
                case 1://进行中
                    fragment.setType("handling");
                    fragments.add(fragment);
                    break;
                case 2://已完结
                    fragment.setType("handled");
                    fragments.add(fragment);
                    break;
                // Any title past index 2 gets no fragment, which would leave the titles list
                // longer than the fragments list.
                default:
                    break;
            }
        }
        FragmentAdapter adatper = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adatper);
        // Each of the three pages has at most two neighbours, so a limit of 3 keeps every tab's
        // fragment alive while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        // The true flag reverses the drawing order of the pages while the zoom-out transform is
        // applied.
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());

        // Called after setAdapter so the tabs can be built from the adapter's pages and titles.
        xTabLayout.setupWithViewPager(viewPager);

    }


}
