/*
 * Shows a sharing screen whose only content is a QR code. After binding views and styling the
 * toolbar, it reads the string cached under "updateurl" and draws it as a black-on-white code into
 * the qrcode view.
 */
package com.alvalio.skynet.view.activity.center;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.vondear.rxtools.view.RxQRCode;

public class QRCodeActivity extends CenterMyParentActivity {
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
    @BindView(R.id.ly_main_actionbar)
    RelativeLayout lyMainActionbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.right_opt_text)
    TextView rightOptText;
    @BindView(R.id.qrcode)
    ImageView qrcode;
    @BindView(R.id.right_saomiao)
    ImageView rightSaomiao;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        // Must follow setContentView so that the ids resolve against the inflated layout.
        ButterKnife.bind(this);
        titleLx.setText("分享");
        titleLx.setTextColor(Color.parseColor("#333333"));
        toolbarListener(toolbar,R.color.title_white,lyMainActionbar,"分享",imgBack,R.mipmap.title_black_back,imgOpt,title,Color.parseColor("#333333"),"");

        initView();
    }

    private void initView() {
        String updateurl=SkynetApplication.getACache().getAsString("updateurl");
        // Both colours come from resources, and codeSide(600) sets the side length of the
        // generated code.
        RxQRCode.builder(updateurl).backColor(getResources().getColor(R.color.white)).codeColor(getResources().getColor(R.color.black)).codeSide(600).into(qrcode);
    }
}
