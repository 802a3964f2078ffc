/*
 * Shows the participation screen. It uses the shared parent layout, puts a fixed caption in
 * titleLx and leaves the toolbar title empty. A RecyclerViewFragment fills the content frame. The
 * @BindView fields are filled by ButterKnife.bind in onCreate.
 */
package com.alvalio.skynet.view.activity.center;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.fragment.center.RecyclerViewFragment;

/**
 * 我参与的
 */
public class CenterMyParticipationActivity extends CenterMyParentActivity{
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
    @BindView(R.id.center_message_no)
    ImageView centerMessageNo;
    @BindView(R.id.center_no_info_icon_relative)
    RelativeLayout centerNoInfoIconRelative;
    @BindView(R.id.content_main)
    FrameLayout contentMain;
    @BindView(R.id.title_lx)
    TextView titleLx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_parent);
        // Binding has to follow setContentView because it searches the window's view tree, and the
        // fields are null until it runs. The returned Unbinder is not kept.
        ButterKnife.bind(this);
        titleLx.setText("我的参与");
        // The title string is empty because the caption appears in titleLx instead. White is
        // passed as a parsed color value, not a resource id.
        toolbarListener(toolbar,R.color.view_bg_color,lyMainActionbar,"",imgBack,R.mipmap.title_white_back,img_opt,title, Color.parseColor("#FFFFFFFF"),"消除公益");
        // replace removes any fragment already in content_main before adding the new one.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.content_main, new RecyclerViewFragment()).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
