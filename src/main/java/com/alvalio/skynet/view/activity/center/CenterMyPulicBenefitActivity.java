/*
 * Shows the public-benefit screen with the shared parent layout. The toolbar is configured through
 * the parent's toolbarListener with a fixed title, and a RecyclerViewFragment is placed in the
 * content frame. The views arrive through @BindView fields that ButterKnife.bind fills.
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
 * 我的公益
 */
public class CenterMyPulicBenefitActivity extends CenterMyParentActivity {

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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_parent);
        // This must come after setContentView, because it looks the ids up in the installed
        // layout.
        ButterKnife.bind(this);
        // Unlike the participation screen, the caption goes into the toolbar title here, and
        // titleLx is not bound. White is passed as a color value for the title text.
        toolbarListener(toolbar,R.color.view_bg_color,lyMainActionbar,"我的公益",imgBack,R.mipmap.title_white_back,img_opt,title, Color.parseColor("#FFFFFFFF"),"消除公益");
        // The fragment replaces whatever content_main already holds, and commit schedules the
        // transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.content_main, new RecyclerViewFragment()).commit();
    }

}
