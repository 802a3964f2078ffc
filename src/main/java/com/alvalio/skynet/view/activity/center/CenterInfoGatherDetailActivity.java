/*
 * Shows one gathered record passed in the intent extras, as either a person record or a shop
 * record. initView reads the serialized InfoGatherBean under "infogather" and the string
 * "showtype". A showtype of "0" reveals the person-only rows and hides the shop-only ones; any
 * other value does the reverse. Name, phone, id number and remark are filled in both cases. Each
 * image URL from the record is handed to WidgetUtils to be added into centerPicLinear.
 */
package com.alvalio.skynet.view.activity.center;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.InfoGatherBean;
import com.alvalio.skynet.util.ConverUtils;
import com.alvalio.skynet.util.WidgetUtils;

/**
 * Title: CenterInfoGatherDetailActivity
 * Description:  信息采集详情
 */
public class CenterInfoGatherDetailActivity extends CenterMyParentActivity implements View.OnClickListener {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_lx)
    TextView titleLx;
    @BindView(R.id.img_opt)
    ImageView imgOpt;
    @BindView(R.id.right_opt)
    ImageView rightOpt;
    @BindView(R.id.right_opt_text)
    TextView rightOptText;
    @BindView(R.id.ly_main_actionbar)
    RelativeLayout lyMainActionbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Plain views such as name and phone are bound but not written here; the matching *_tv views
     * receive the record's values.
     */
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.cardid)
    TextView cardid;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.nativeplace)
    TextView nativeplace;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.cardid_tv)
    TextView cardidTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.nativeplace_tv)
    TextView nativeplaceTv;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.center_pic_linear)
    LinearLayout centerPicLinear;
    /**
     * Rows 4, 6 and 7 are made visible only for the person layout.
     */
    @BindView(R.id.relative_4)
    RelativeLayout relative4;
    @BindView(R.id.relative_6)
    RelativeLayout relative6;
    @BindView(R.id.relative_7)
    RelativeLayout relative7;
    @BindView(R.id.shopname_tv)
    TextView shopnameTv;
    @BindView(R.id.shopaddress_tv)
    TextView shopaddressTv;
    @BindView(R.id.shopid_tv)
    TextView shopidTv;
    @BindView(R.id.shoparea_tv)
    TextView shopareaTv;
    /**
     * Rows 10 to 13 are made visible only for the shop layout.
     */
    @BindView(R.id.relative_10)
    RelativeLayout relative10;
    @BindView(R.id.relative_11)
    RelativeLayout relative11;
    @BindView(R.id.relative_12)
    RelativeLayout relative12;
    @BindView(R.id.relative_13)
    RelativeLayout relative13;
    /**
     * Set once from the intent in initView. If the extra is absent it stays null, and then no row
     * is filled and no visibility is changed.
     */
    private InfoGatherBean infoGatherBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_info_gather_detail);
        // Binding must come before initView, which uses the bound rows and text views.
        ButterKnife.bind(this);
        initView();
        titleLx.setText("记录详情");
        //设置toolbar
        toolbarListener(toolbar, R.color.view_bg_color, lyMainActionbar, "记录详情", imgBack,
                R.mipmap.title_white_back, imgOpt, title, Color.parseColor("#ffffff"), "");
    }

    /**
     * Requires the intent to carry extras. showtype is read only when a record exists and must
     * then be non-null, since equals is called on it.
     */
    private void initView() {
        Bundle bundle = this.getIntent().getExtras();
        infoGatherBean = (InfoGatherBean) bundle.getSerializable("infogather");
        String showtype=bundle.getString("showtype");
        if (infoGatherBean!=null){
            // For example, showtype "0" shows rows 4, 6 and 7, hides rows 10 to 13, and fills
            // address, birthplace and plate number alongside the shared fields.
            if (showtype.equals("0")){
                relative4.setVisibility(View.VISIBLE);
                relative6.setVisibility(View.VISIBLE);
                relative7.setVisibility(View.VISIBLE);
                relative10.setVisibility(View.GONE);
                relative11.setVisibility(View.GONE);
                relative12.setVisibility(View.GONE);
                relative13.setVisibility(View.GONE);
                nameTv.setText(infoGatherBean.getName());
                phoneTv.setText(infoGatherBean.getPhone());
                cardidTv.setText(infoGatherBean.getIdnumber());
                addressTv.setText(infoGatherBean.getAddress());
                nativeplaceTv.setText(infoGatherBean.getBirthaddress());
                numberTv.setText(infoGatherBean.getLicenseplatenumber());
                remarkTv.setText(infoGatherBean.getRemark());
            }else{
                relative4.setVisibility(View.GONE);
                relative6.setVisibility(View.GONE);
                relative7.setVisibility(View.GONE);
                relative10.setVisibility(View.VISIBLE);
                relative11.setVisibility(View.VISIBLE);
                relative12.setVisibility(View.VISIBLE);
                relative13.setVisibility(View.VISIBLE);
                nameTv.setText(infoGatherBean.getName());
                phoneTv.setText(infoGatherBean.getPhone());
                cardidTv.setText(infoGatherBean.getIdnumber());
                remarkTv.setText(infoGatherBean.getRemark());

                shopnameTv.setText(infoGatherBean.getMerchantname());
                shopaddressTv.setText(infoGatherBean.getMerchantaddress());
                shopidTv.setText(infoGatherBean.getMerchantnumber());
                shopareaTv.setText(infoGatherBean.getRegion());
            }

            // Skipped when the record has no image URL. Otherwise the string is split by
            // ConverUtils.StringToArray, and each entry is added to centerPicLinear with the full
            // array passed along each time.
            if (infoGatherBean.getImageurl()!=null){
                String[] urls= ConverUtils.StringToArray(infoGatherBean.getImageurl());
                for (int i=0;i<urls.length;i++){
                    WidgetUtils.addLinearLayout(mContext,centerPicLinear,urls[i],8,urls);
                }
            }

        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
