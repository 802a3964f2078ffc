/*
 * Runs a two-step cooperation application form on one screen: the first panel takes personal
 * details and the second takes shop details. isFirstOrTwo decides which panel is visible, and it
 * also changes the toolbar's right-hand text and the section heading to match. The right-hand text
 * moves the form from step one to step two, while the back arrow and the back key both call for
 * step one again. Each of the two ID-card photo buttons stores which side was picked in
 * selectPhoto and opens a camera/album sheet. The picker's result then comes back through
 * onActivityResult to selectWhereLinearImage.
 */
package com.alvalio.skynet.view.activity.center;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.dialog.HotelManageRangeDialog;
import com.alvalio.skynet.view.widget.ClearEditText;
import com.vondear.rxtools.RxPhotoTool;
import com.vondear.rxtools.RxTextTool;

/**
 * @desc：我的-申请合作
 */

public class CenterMyMerchantApplyActivity extends CenterMyParentActivity implements View.OnClickListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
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
     * Section heading that isFirstOrTwo switches between the personal-info and shop-info labels.
     */
    @BindView(R.id.title_content)
    TextView title_content;
    @BindView(R.id.name)
    ClearEditText name;
    @BindView(R.id.relative_1)
    RelativeLayout relative1;
    @BindView(R.id.phone)
    ClearEditText phone;
    @BindView(R.id.cardid)
    ClearEditText cardid;
    @BindView(R.id.store_name)
    ClearEditText storeName;
    @BindView(R.id.contact)
    ClearEditText contact;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.cardid_pic_photo_btn_1)
    ImageView cardidPicPhotoBtn1;
    @BindView(R.id.cardid_pic_photo_btn_2)
    ImageView cardidPicPhotoBtn2;
    @BindView(R.id.cardid_pic_photo_btn_3)
    ImageView cardidPicPhotoBtn3;
    @BindView(R.id.send_evaluate)
    EditText sendEvaluate;
    /**
     * First-step panel; isFirstOrTwo keeps exactly one of this and twoLinear visible.
     */
    @BindView(R.id.first_linear)
    LinearLayout firstLinear;
    @BindView(R.id.two_linear)
    LinearLayout twoLinear;
    @BindView(R.id.relative_13)
    RelativeLayout relative_13;
    @BindView(R.id.center_pic_linear)
    LinearLayout center_pic_linear;
    @BindView(R.id.center_pic_linear_cardid_fan)
    LinearLayout center_pic_linear_cardid_fan;
    /**
     * Front-side ID photo button; a tap sets selectPhoto to 0 before the picker sheet opens.
     */
    @BindView(R.id.cardid_pic_photo_btn)
    ImageView cardid_pic_photo_btn;
    /**
     * Back-side ID photo button; a tap sets selectPhoto to 1.
     */
    @BindView(R.id.carid_pic_photo_btn_fan)
    ImageView carid_pic_photo_btn_fan;


    /**
     * Form step checked by the right-hand text's click: -1 until onCreate sets it to 0. In this
     * class only that assignment changes it, so a tap always takes the step-zero branch.
     */
    private int index = -1;
    /**
     * Stays -1 until one of the two photo buttons is tapped; selectWhereLinearImage reads it when
     * a picked image returns.
     */
    private int selectPhoto = -1;//0是正面，1是反面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_merchant_apply);
        ButterKnife.bind(this);
        // Shown here because it carries the step's "next" or "submit" label, which isFirstOrTwo
        // sets.
        rightOptText.setVisibility(View.VISIBLE);
        index = 0;
        // Passes a white toolbar background as a resource id and the title colour as a parsed
        // colour int (0xFF333333). The two values go to different setters in toolbarListener.
        toolbarListener(toolbar, R.color.title_white, lyMainActionbar, "申请合作",
                imgBack, R.mipmap.title_black_back, imgOpt, title, Color.parseColor("#333333"),
                "");
        initView();
    }

    @Override
    public void toolbarListener(Toolbar toolbar, int toolbar_colorid, RelativeLayout lyMainActionbar, String titleStr,
                                ImageView imgBack, int imgBack_colorid, ImageView img_opt, TextView title, int title_colorid,
                                String ActionSheetStr) {
        // toolbar_colorid is a colour resource id for setBackgroundResource, while title_colorid
        // must already be a resolved colour int for setTextColor.
        toolbar.setBackgroundResource(toolbar_colorid);
        lyMainActionbar.setBackgroundResource(toolbar_colorid);
        title.setTextColor(title_colorid);
        img_opt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        imgBack.setImageResource(imgBack_colorid);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow does not close the screen; it only returns the form to step one.
                isFirstOrTwo("0");
            }
        });

        // Builds the title text with RxTextTool and writes it into the title view.
        RxTextTool.getBuilder(titleStr).into(title);
    }

    private void initView() {
        rightOptText.setOnClickListener(this);
        relative_13.setOnClickListener(this);
        cardid_pic_photo_btn.setOnClickListener(this);
        carid_pic_photo_btn_fan.setOnClickListener(this);

        // Every opening of the screen starts on the first panel.
        isFirstOrTwo("0");
    }

    /**
     * Only the exact string "0" selects step one; any other value, such as "1", shows the second
     * panel with the submit label.
     */
    private void isFirstOrTwo(String step) {
        if ("0".equals(step)) {
            rightOptText.setText("下一步");
            title_content.setText("法人信息");
            firstLinear.setVisibility(View.VISIBLE);
            twoLinear.setVisibility(View.GONE);
        } else {
            rightOptText.setText("提交");
            title_content.setText("店铺信息");
            twoLinear.setVisibility(View.VISIBLE);
            firstLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardid_pic_photo_btn:
                selectPhoto = 0;
                // The ActionSheet library reads its look from the activity theme, so the theme is
                // switched before the sheet is built.
                setTheme(R.style.ActionSheetStyleiOS7);
                // setListener(this) routes the sheet's button and dismiss events to
                // onOtherButtonClick and onDismiss below, which override the parent's handlers.
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("拍照", "相册")
                        .setCancelableOnTouchOutside(true)
                        .setListener(this).show();
                break;
            case R.id.carid_pic_photo_btn_fan:
                selectPhoto = 1;
                setTheme(R.style.ActionSheetStyleiOS7);
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("拍照", "相册")
                        .setCancelableOnTouchOutside(true)
                        .setListener(this).show();
                break;
            case R.id.relative_13:
                // The dialog's window animation is set before show() so the opening itself uses
                // the bottom-slide style.
                HotelManageRangeDialog hotelManageRangeDialog = new HotelManageRangeDialog(mContext, R.style.BottomDialog);
                hotelManageRangeDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                hotelManageRangeDialog.show();
                break;
            case R.id.right_opt_text:
                // With index 0, a tap on "下一步" switches to the shop panel.
                if (index == 0) {
                    isFirstOrTwo("1");
                } else if (1 == index) {

                }
                break;
            default:
                break;
        }
    }

    /**
     * Branches on selectPhoto to tell a front-side image from a back-side one; data is the Intent
     * handed back by the camera or album activity.
     */
    private void selectWhereLinearImage(Intent data) {
        if (selectPhoto == 0) {


        } else {
            if (1 == selectPhoto) {


            }

        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        super.onDismiss(actionSheet, isCancel);
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        super.onOtherButtonClick(actionSheet, index);
        switch (index) {
            // Positions follow setOtherButtonTitles order: 0 is "拍照" and opens the camera, 1 is
            // "相册" and opens the album.
            case 0:
                RxPhotoTool.openCameraImage(this);
                break;
            case 1:
                RxPhotoTool.openLocalImage(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker request codes take the same path, and a cancelled or failed result (not
        // RESULT_OK) is ignored.
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    selectWhereLinearImage(data);
                }
                break;
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                if (resultCode == Activity.RESULT_OK) {
                    selectWhereLinearImage(data);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The form is reset to step one after the default back handling runs.
        super.onBackPressed();
        isFirstOrTwo("0");
    }

}
