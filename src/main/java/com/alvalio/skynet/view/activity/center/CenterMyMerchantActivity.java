/*
 * Shows the merchant page: onCreate inflates the layout, binds the views with ButterKnife, then
 * fills the title, a header image and three step rows (apply, review, open shop), each with a
 * caption, a line of text and an icon loaded through Glide. The activity itself is the one click
 * listener for both the back icon and the apply button, and onClick tells them apart by view id.
 */
package com.alvalio.skynet.view.activity.center;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.util.global.ActivityUtils;
import com.alvalio.skynet.view.activity.catering.merchant.ApplyCooperateMainActivity;

/**
 * 我的商户
 * Merchant page of the user centre: what joining as a merchant brings, in three steps, and the
 * button that opens the merchant application.
 */
public class CenterMyMerchantActivity extends CenterMyParentActivity implements View.OnClickListener {
    /**
     * Filled by ButterKnife.bind in onCreate; each numbered group of title, info and pic makes one
     * step row, 1 for applying, 2 for review and 3 for opening the shop.
     */
    @BindView(R.id.title_bg_1)
    ImageView titleBg1;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.relative_1)
    RelativeLayout relative1;
    @BindView(R.id.title_1)
    TextView title1;
    @BindView(R.id.info_1)
    TextView info1;
    @BindView(R.id.pic_1)
    ImageView pic1;
    @BindView(R.id.relative_2)
    RelativeLayout relative2;
    @BindView(R.id.title_2)
    TextView title2;
    @BindView(R.id.info_2)
    TextView info2;
    @BindView(R.id.pic_2)
    ImageView pic2;
    @BindView(R.id.relative_3)
    RelativeLayout relative3;
    @BindView(R.id.title_3)
    TextView title3;
    @BindView(R.id.info_3)
    TextView info3;
    @BindView(R.id.pic_3)
    ImageView pic3;
    @BindView(R.id.relative_4)
    RelativeLayout relative4;
    @BindView(R.id.applyforbtn_)
    Button applyforbtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_merchant);
        // bind must come after setContentView, because the @BindView fields are looked up in the
        // inflated layout; before this line every one of them is still null.
        ButterKnife.bind(this);
        title.setText("我的商户");
        // Each icon is a mipmap resource id handed to Glide, which loads it asynchronously into
        // the target ImageView instead of setting it in place.
        Glide.with(mContext).load(R.mipmap.icon_merchant).into(titleBg1);
        title1.setText("提交申请");
        info1.setText("填写店铺和法人信息，上传证件照片");
        Glide.with(mContext).load(R.mipmap.center_table_tousu).into(pic1);
        title2.setText("等待审核");
        info2.setText("工作人员审核店铺资料");
        Glide.with(mContext).load(R.mipmap.center_table_message).into(pic2);
        title3.setText("开通店铺");
        info3.setText("审核通过后即可管理店铺、查看评价");
        Glide.with(mContext).load(R.mipmap.center_table_pingjia).into(pic3);
        imgBack.setOnClickListener(this);
        applyforbtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two views given this listener in onCreate reach here; any other id matches no
        // case and nothing happens.
        switch (v.getId()) {
            case R.id.img_back:
                back(v);
                break;
            case R.id.applyforbtn_: //申请合作
                ActivityUtils.switchTo(this, ApplyCooperateMainActivity.class);
                break;
        }
    }
}
