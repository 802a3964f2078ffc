/*
 * Shows the user-centre menu and sends each tapped row to its screen. initView finds the rows and
 * text views and registers the activity as the one click listener for all of them. onClick
 * switches on the clicked view's id and starts the matching activity through
 * ActivityUtils.switchTo.
 */
package com.alvalio.skynet.view.activity.center;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.util.global.ActivityUtils;
import com.alvalio.skynet.view.activity.BaseActivity;

public class CenterMainActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = CenterMainActivity.class.getName();
    ImageView center_title_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_main);
        initView();
    }

    private void initView() {
        // These views are local because they are needed only to attach the listener. From then on,
        // the activity's onClick tells them apart by id.
        TableRow center_message = (TableRow) findViewById(R.id.center_message);
        TableRow center_evaluate = (TableRow) findViewById(R.id.center_evaluate);
        TableRow center_collect = (TableRow) findViewById(R.id.center_collect);
        TableRow center_public_benefit = (TableRow) findViewById(R.id.center_public_benefit);
        TableRow center_complain = (TableRow) findViewById(R.id.center_complain);
        TextView center_look_info = (TextView) findViewById(R.id.center_look_info);
        LinearLayout center_look_info_linear = (LinearLayout) findViewById(R.id.center_look_info_linear);
        TableRow center_merchant = (TableRow) findViewById(R.id.center_merchant);
        center_merchant.setOnClickListener(this);
        center_message.setOnClickListener(this);
        center_evaluate.setOnClickListener(this);
        center_collect.setOnClickListener(this);
        center_public_benefit.setOnClickListener(this);
        center_complain.setOnClickListener(this);
        // center_look_info and the surrounding center_look_info_linear both open the info screen.
        center_look_info.setOnClickListener(this);
        center_look_info_linear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both look-info ids share one branch. Any id without a case falls to default and nothing
        // happens.
        switch (v.getId()) {
            case R.id.center_message:
                ActivityUtils.switchTo(this, CenterMyMessageActivity.class);
                break;
            case R.id.center_evaluate:
                ActivityUtils.switchTo(this, CenterMyEvaluateActivity.class);
                break;
            case R.id.center_collect:
                ActivityUtils.switchTo(this, CenterMyCollectActivity.class);
                break;
            case R.id.center_public_benefit:
                ActivityUtils.switchTo(this, CenterMyPulicBenefitActivity.class);
                break;
            case R.id.center_complain:
                ActivityUtils.switchTo(this, CenterMyComplainListActivity.class);
                break;
            case R.id.center_look_info:
            case R.id.center_look_info_linear:
                ActivityUtils.switchTo(this, CenterMyInfoActivity.class);
                break;
            default:
                break;
        }
    }

}
