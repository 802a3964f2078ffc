/*
 * Runs a clue-report form: the user enters a title, a location and up to 200 characters of
 * content, attaches up to three pictures from the camera or gallery, and submits them through
 * ReportPresenter with the user's id. On creation it binds views, reads the cached user and wires
 * clicks. It then starts a single high-accuracy AMap location request, whose callback fills the
 * location field and the stored latitude and longitude. A call sheet in the action bar files an
 * alarm event with that location through EventPresenter and then dials the chosen number. Picture
 * paths collect in imageUrls, which WidgetUtils shares along with a static list of indexes to drop
 * on submit.
 */
package com.alvalio.skynet.view.activity.center;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.liuguangqiang.ipicker.IPicker;
import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.model.bean.AreaBean;
import com.alvalio.skynet.model.bean.CluesReportBean;
import com.alvalio.skynet.model.bean.DeptBean;
import com.alvalio.skynet.model.bean.TaskDetailBean;
import com.alvalio.skynet.model.bean.TaskFeedbackBean;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.model.response.data.EventListResponse;
import com.alvalio.skynet.presenter.center.EventPresenter;
import com.alvalio.skynet.presenter.center.ReportPresenter;
import com.alvalio.skynet.util.ConverUtils;
import com.alvalio.skynet.util.WidgetUtils;
import com.alvalio.skynet.view.activity.center.impl.IEventView;
import com.alvalio.skynet.view.activity.center.impl.IReportView;
import com.alvalio.skynet.view.widget.ClearEditText;
import com.alvalio.skynet.view.widget.actionsheet.ActionSheetDialog;
import com.vondear.rxtools.RxDeviceTool;
import com.vondear.rxtools.RxKeyboardTool;
import com.vondear.rxtools.RxPhotoTool;

import java.util.ArrayList;
import java.util.List;

public class HomeCluesReportActivity extends CenterMyParentActivity implements View.OnClickListener,IReportView,AMapLocationListener,IEventView {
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
    @BindView(R.id.xinghao)
    TextView xinghao;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.title_edittext)
    ClearEditText titleEdittext;
    @BindView(R.id.relative_1)
    RelativeLayout relative1;
    @BindView(R.id.xinghao_3)
    TextView xinghao3;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.location_edittext)
    ClearEditText locationEdittext;
    @BindView(R.id.xinghao_2)
    TextView xinghao2;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.center_pic_linear)
    LinearLayout centerPicLinear;
    @BindView(R.id.task_pic)
    ImageView taskPic;
    @BindView(R.id.submint_btn)
    LinearLayout submintBtn;
    @BindView(R.id.content_edittext)
    ClearEditText contentEdittext;
    /**
     * Created in onCreate and released in onDestroy; it handles the final clue submission.
     */
    private ReportPresenter presenter;
    /**
     * Paths of the attached pictures in the order they were added. The list is passed to
     * WidgetUtils for the thumbnail row and is shortened by the indexes in
     * WidgetUtils.globalDelIndex on submit.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Set to "0" when the call sheet opens and to "1" when the picture sheet opens.
     */
    private String actionsheetType="0";
    private KProgressHUD hud;
    /**
     * Maximum length of the content text, enforced by the watcher in initView.
     */
    private int num=200;
    private EventPresenter eventPresenter;//事件发生上报接口

    /**
     * Boxed, so both stay null until the first successful location fix; submit and alarm reports
     * pass whatever is stored at that moment.
     */
    private Double latitude;//纬度
    private Double Longitude;//经度
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_clues_report);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        Glide.with(mContext).load(R.mipmap.icon_phone).override(30,30).into(rightOpt);
        rightOpt.setVisibility(View.VISIBLE);
        titleLx.setTextColor(Color.parseColor("#333333"));
        titleLx.setText("线索举报");

        toolbarListener(toolbar,R.color.title_white,lyMainActionbar,"线索举报",imgBack,R.mipmap.title_black_back,imgOpt,title,Color.parseColor("#333333"),"");
        initView();

        rightOpt.setOnClickListener(this);
        taskPic.setOnClickListener(this);
        submintBtn.setOnClickListener(this);
        // Both presenters exist before onCreate returns, so no click handler can reach a null
        // presenter.
        presenter=new ReportPresenter(this);
        eventPresenter=new EventPresenter(this);
        //获取经纬度
        initAmap();
    }
    /**
     * Requests one high-accuracy fix, and the result arrives in onLocationChanged because this
     * activity is the listener. The request is not repeated, so if the first fix fails, latitude
     * and Longitude stay null.
     */
    private void initAmap() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);//只定位一次
        mLocationOption.setOnceLocationLatest(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mlocationClient.startLocation();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the report presenter when the screen closes.
        presenter.destroy();
    }
    /**
     * Loads the user object cached under "userObj"; every click handler later reads its id, so
     * this must run before any click. It also caps the content length.
     */
    private void initView() {
        user=(UserBean) SkynetApplication.getACache().getAsObject("userObj");
        contentEdittext.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private CharSequence wordNum;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;//实时记录输入的字数
            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = num - s.length();
                selectionStart = contentEdittext.getSelectionStart();
                selectionEnd = contentEdittext.getSelectionEnd();
                // When an edit pushes the length past num, the character just before the caret is
                // removed and the text is set again. Example: typing a 201st character at the end
                // leaves the caret at 201; delete(200, 201) leaves 200 characters, and the caret
                // is clamped to min(201, 200) = 200.
                if (wordNum.length() > num) {
                    s.delete(selectionStart - 1, selectionEnd);
                    // setText moves the caret, so the saved end position is clamped to the
                    // shortened length and then restored.
                    int tempSelection = Math.min(selectionEnd, s.length());
                    contentEdittext.setText(s);
                    contentEdittext.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.right_opt:
                actionsheetType="0";
                // Each item first files an alarm event with the user id, a type matching its
                // number, an empty third argument, the location text and the stored coordinates,
                // and then dials that number.
                new ActionSheetDialog(this).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("110", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        eventPresenter.report(user.getId(),"ALARM_110","",locationEdittext.getText().toString(),Longitude,latitude);
                                        RxDeviceTool.callPhone(mContext, "110");
                                    }
                                })
                        .addSheetItem("119", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        eventPresenter.report(user.getId(),"ALARM_119","",locationEdittext.getText().toString(),Longitude,latitude);
                                        RxDeviceTool.callPhone(mContext, "119");
                                    }
                                })
                        .addSheetItem("120", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        eventPresenter.report(user.getId(),"ALARM_120","",locationEdittext.getText().toString(),Longitude,latitude);
                                        RxDeviceTool.callPhone(mContext, "120");
                                    }
                                }).show();
                break;
            case R.id.task_pic:
                actionsheetType="1";
                new ActionSheetDialog(this).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The photo comes back through onActivityResult under
                                        // GET_IMAGE_BY_CAMERA.
                                        RxPhotoTool.openCameraImage(HomeCluesReportActivity.this);
                                    }
                                })
                        .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Limits the picker to the slots left out of three; with
                                        // one picture attached it allows two more.
                                        initPhoto(3-imageUrls.size());
                                    }
                                }).show();
                break;
            case R.id.submint_btn:
                CluesReportBean bean=new CluesReportBean();
                bean.setTitle(titleEdittext.getText().toString());
                bean.setContent(contentEdittext.getText().toString());
                bean.setLocation(locationEdittext.getText().toString());
                bean.setLatitude(latitude);
                bean.setLongitude(Longitude);
                // Drops the pictures recorded for deletion by index. Because index is an int,
                // remove(int) deletes by position: with imageUrls [a, b, c] and globalDelIndex
                // [0], the list becomes [b, c]. Indexes are applied in stored order, each against
                // the list as already shortened.
                for(int i=0;i<WidgetUtils.globalDelIndex.size();i++){
                    int index=WidgetUtils.globalDelIndex.get(i);
                    imageUrls.remove(index);
                }
                // Resets the shared index list so a later submission does not apply these
                // deletions again.
                WidgetUtils.globalDelIndex=new ArrayList<>();
                // The remaining paths are joined into one string for the bean.
                bean.setImageurl(ConverUtils.ArrayToString(imageUrls));
                presenter.cluesReport(user.getId(),bean);
                break;
        }
    }
    /**
     * ActionSheet callbacks; this screen takes no action on them.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        switch (index){

        }
    }

    /**
     * Opens the gallery picker with the given limit and cropping turned off. The chosen paths are
     * appended to imageUrls, and each one is rendered into the picture row along with the
     * three-picture cap and the add button.
     */
    private void initPhoto(int num){
        IPicker.setLimit(num);
        IPicker.open(this);
        IPicker.setCropEnable(false);
        IPicker.setOnSelectedListener(new IPicker.OnSelectedListener() {
            @Override
            public void onSelected(List<String> paths) {
                imageUrls.addAll(paths);
                for(int i=0;i<paths.size();i++){
                    WidgetUtils.addLinearLayout(mContext,centerPicLinear,paths.get(i),3,taskPic,imageUrls);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch-down anywhere hides the soft keyboard; the event still passes on normally
        // through super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //隐藏键盘
            RxKeyboardTool.hideSoftInput((Activity) mContext);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // The list stores a resolved file path, while the thumbnail row gets the content URI.
            case RxPhotoTool.GET_IMAGE_FROM_PHONE://相册
                if (resultCode == RESULT_OK) {
                    imageUrls.add(ConverUtils.getRealPathFromURI(mContext,data.getData()));
                    WidgetUtils.addLinearLayout(mContext,centerPicLinear,data.getData(),3,taskPic,imageUrls);
                }
                break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA://拍照
                if (resultCode == RESULT_OK) {
                    // The camera result carries no data, so the URI comes from
                    // RxPhotoTool.imageUriFromCamera, the one RxPhotoTool kept for the capture.
                    imageUrls.add(ConverUtils.getRealPathFromURI(mContext,RxPhotoTool.imageUriFromCamera));
                    WidgetUtils.addLinearLayout(mContext,centerPicLinear,RxPhotoTool.imageUriFromCamera,3,taskPic,imageUrls);
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        // Each call builds a new non-cancellable spinner and replaces hud, so hideLoading
        // dismisses only the most recent one.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false);
                        hud.show();
    }

    @Override
    public void hideLoading() {
        hud.dismiss();
    }

    /**
     * Shows a centred success toast and closes the form.
     */
    @Override
    public void toNewActivity() {
        Toast toast = Toast.makeText(getApplicationContext(), "举报成功", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        finish();
    }

    /**
     * Errors stay on screen longer (LENGTH_LONG) than the success message, and the form stays open
     * so the user can retry.
     */
    @Override
    public void showFailedError(String s) {
        Toast toast = Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * These view-interface callbacks are empty, so alarm-report results and other data loads
     * change nothing on this screen.
     */
    @Override
    public void Success(boolean istop, EventListResponse.Data data) {

    }

    @Override
    public void Success() {

    }

    @Override
    public void Success(List<DeptBean> listData) {

    }

    @Override
    public void Success(List<AreaBean> listData, String type) {

    }

    @Override
    public void Success(TaskFeedbackBean bean) {

    }

    @Override
    public void Success(TaskDetailBean bean) {

    }

    @Override
    public void feekbackSuccess() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only a zero error code counts as a fix. It writes the address into the location
            // field, moves the caret to its end and stores the coordinates. Any other code is
            // logged and leaves the earlier values as they were.
            if (aMapLocation.getErrorCode() == 0) {
                aMapLocation.getLocationType();    //定位类型
                aMapLocation.getAccuracy();             //精度
                locationEdittext.setText(aMapLocation.getAddress());
                locationEdittext.setSelection(locationEdittext.getText().length());
                latitude=aMapLocation.getLatitude();
                Longitude=aMapLocation.getLongitude();

            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }

    }
}
