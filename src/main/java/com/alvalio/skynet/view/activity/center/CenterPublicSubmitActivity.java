/*
 * Submits either a clue report or a task feedback, depending on the "type" extra. With "0", the
 * text plus a one-shot AMap location fix go to EventPresenter.report. With any other value, the
 * selected area id, the detail text and the photo paths go to addTaskEvalute for the "eventid"
 * extra. The area list arrives from presenter.getArea in Success(List<AreaBean>, String), whose
 * popup fills SelectedId. Photos from the camera, the gallery or the picker are added both to
 * imageUrls and as thumbnails in centerPicLinear. Presenter callbacks show a toast and finish, and
 * feekbackSuccess also broadcasts the action constant first.
 */
package com.alvalio.skynet.view.activity.center;

import android.annotation.SuppressLint;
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
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.kaopiz.kprogresshud.KProgressHUD;
import com.liuguangqiang.ipicker.IPicker;
import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.model.bean.AreaBean;
import com.alvalio.skynet.model.bean.DeptBean;
import com.alvalio.skynet.model.bean.EventBean;
import com.alvalio.skynet.model.bean.TaskDetailBean;
import com.alvalio.skynet.model.bean.TaskFeedbackBean;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.model.response.data.EventListResponse;
import com.alvalio.skynet.presenter.center.EventPresenter;
import com.alvalio.skynet.util.ConverUtils;
import com.alvalio.skynet.util.WidgetUtils;
import com.alvalio.skynet.view.activity.center.impl.IEventView;
import com.alvalio.skynet.view.adapter.center.AreraBottomPopupWindowAdapter;
import com.alvalio.skynet.view.dialog.BottomPopupWindow;
import com.alvalio.skynet.view.widget.actionsheet.ActionSheetDialog;
import com.vondear.rxtools.RxKeyboardTool;
import com.vondear.rxtools.RxPhotoTool;
import com.vondear.rxtools.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 我 上报中心
 */
public class CenterPublicSubmitActivity extends CenterMyParentActivity implements View.OnClickListener, IEventView, AMapLocationListener {
    /**
     * Assigned with findViewById in initView rather than by ButterKnife, like the other
     * unannotated view fields below.
     */
    Toolbar toolbar;
    @BindView(R.id.dept_name)
    TextView deptName;
    @BindView(R.id.edittext)
    EditText edittextDetail;
    @BindView(R.id.title_lx)
    TextView titleLx;
    @BindView(R.id.center_pic_linear)
    LinearLayout centerPicLinear;
    @BindView(R.id.task_pic)

    ImageView taskPic;
    @BindView(R.id.send_evaluate)

    EditText sendEvaluate;
    RelativeLayout evaluate_relative;

    private KProgressHUD hud;
    private EventPresenter presenter;
    TextView title;
    ImageView imgBack;
    RelativeLayout lyMainActionbar;
    ImageView img_opt;
    ImageView center_message_no;
    TextView right_opt_text;
    ImageView right_opt;
    /**
     * Area picked in the popup, under the keys "name" (shown in deptName) and "id" (sent as the
     * department id). It stays filled after the popup closes, so a later popup's confirm accepts
     * the earlier pick.
     */
    private Map<String, String> SelectedId = new HashMap<>();
    /**
     * Broadcast action that back() sends with the extra "state" set to "success".
     */
    public final static String action = "submit.broadcast.action";
    /**
     * Local file paths of the chosen photos in the order they were added; positions queued in
     * WidgetUtils.globalDelIndex are removed from it before it is read.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private String showType;
    RelativeLayout task_relative;
    private String eventid;
    /**
     * Maximum character count for edittextDetail, enforced by the TextWatcher set up in initView.
     */
    private int num = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_send_evaluate); //设置布局
        // Binding must follow setContentView and come before initView, which attaches a watcher to
        // the bound edittextDetail.
        ButterKnife.bind(this);
        presenter = new EventPresenter(this);
        initView();
        showType = "0";
        // The launching intent must carry "type". "0" shows the clue form (evaluate_relative); any
        // other value shows the feedback form (task_relative), which needs "eventid" at submit
        // time.
        Bundle bundle = getIntent().getExtras();
        showType = bundle.getString("type");
        eventid = bundle.getString("eventid");
        titleLx.setTextColor(Color.parseColor("#333333"));
        if (showType.equals("0")) {
            titleLx.setText("线索举报");
            evaluate_relative.setVisibility(View.VISIBLE);
            toolbarListener(toolbar, R.color.title_white, lyMainActionbar, "线索举报", imgBack, R.mipmap.title_black_back, img_opt, title, Color.parseColor("#333333"), "");
        } else {
            titleLx.setText("处理反馈");
            task_relative.setVisibility(View.VISIBLE);
            toolbarListener(toolbar, R.color.title_white, lyMainActionbar, "处理反馈", imgBack,
                    R.mipmap.title_black_back, img_opt, title, Color.parseColor("#333333"), "");
        }
        deptName.setOnClickListener(this);
        taskPic.setOnClickListener(this);
        // Location is requested last, so the fix arrives asynchronously in onLocationChanged while
        // the user fills in the form.
        initAmap();
    }

    private void initAmap() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Requests a single fix rather than continuous updates.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Set only by a successful fix in onLocationChanged; they stay null until then and are passed
     * as they are to presenter.report.
     */
    private Double latitude;
    private Double Longitude;

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means success; any other code leaves the coordinates unchanged and only
            // logs the code and message.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getAccuracy();//获取精度信息
                latitude = amapLocation.getLatitude();
                Longitude = amapLocation.getLongitude();
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /***
     * 初始化Viwe
     */
    private void initView() {
        // Logged-in user from the application cache; its id is sent with clue reports.
        user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");
        imgBack = (ImageView) findViewById(R.id.img_back);
        title = (TextView) findViewById(R.id.title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        lyMainActionbar = (RelativeLayout) findViewById(R.id.ly_main_actionbar);
        evaluate_relative = (RelativeLayout) findViewById(R.id.evaluate_relative);
        task_relative = (RelativeLayout) findViewById(R.id.task_relative);
        img_opt = (ImageView) findViewById(R.id.img_opt);
        center_message_no = (ImageView) findViewById(R.id.center_message_no);
        right_opt_text = (TextView) findViewById(R.id.right_opt_text);
        //显示opt
        right_opt_text.setVisibility(View.VISIBLE);
        right_opt_text.setText("提交");
        right_opt_text.setOnClickListener(this);
        task_relative.setOnClickListener(this);
        // Resets the shared pending-deletion list so that indexes left from earlier use are not
        // applied to this screen's imageUrls.
        WidgetUtils.globalDelIndex = new ArrayList<>();

        edittextDetail.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = num - s.length();
                selectionStart = edittextDetail.getSelectionStart();
                selectionEnd = edittextDetail.getSelectionEnd();
                // When the text exceeds num characters, the character just before the cursor is
                // removed. For example, typing a 201st character with the cursor at 201 deletes
                // the range 200–201 and moves the cursor to 200. setText fires this watcher again,
                // but the length is now 200, so it stops.
                if (wordNum.length() > num) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart - 1;
                    edittextDetail.setText(s);
                    edittextDetail.setSelection(tempSelection);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dept_name://选择事发区域
                // The area list comes back asynchronously in Success(List<AreaBean>, String).
                presenter.getArea();
                break;
            case R.id.right_opt_text: //提交


                if (showType.equals("0")) {
                    // The clue text is read from sendEvaluate, not edittextDetail, and longitude
                    // is passed before latitude.
                    presenter.report(user.getId(), "CLUE", sendEvaluate.getText().toString(), "", Longitude, latitude);
                } else {
                    EventBean bean = new EventBean();
                    // Null if no area was confirmed in the popup.
                    bean.setDepartmentid(SelectedId.get("id"));
                    bean.setDetail(edittextDetail.getText().toString());
                    // Drops the queued positions from imageUrls, then replaces the queue so they
                    // are not applied again on the next submit or gallery pick.
                    for (int i = 0; i < WidgetUtils.globalDelIndex.size(); i++) {
                        int index = WidgetUtils.globalDelIndex.get(i);
                        imageUrls.remove(index);
                    }
                    WidgetUtils.globalDelIndex = new ArrayList<>();
                    // The path list is joined into one string by ConverUtils.ArrayToString;
                    // eventid must parse as a long.
                    bean.setImageurl(ConverUtils.ArrayToString(imageUrls));
                    presenter.addTaskEvalute(Long.parseLong(eventid), bean);
                }
                break;

            case R.id.task_pic://上传照片
                new ActionSheetDialog(this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The camera result returns to onActivityResult with the request
                                // code GET_IMAGE_BY_CAMERA.
                                RxPhotoTool.openCameraImage(CenterPublicSubmitActivity.this);
                            }
                        })
                        .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                for (int i = 0; i < WidgetUtils.globalDelIndex.size(); i++) {
                                    int index = WidgetUtils.globalDelIndex.get(i);
                                    imageUrls.remove(index);
                                }
                                WidgetUtils.globalDelIndex = new ArrayList<>();
                                // The picker limit is the number of slots left out of three: with
                                // one photo already kept, the user may pick two.
                                initPhoto(3 - imageUrls.size());
                            }
                        }).show();
                break;
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Every touch-down first hides the soft keyboard; the event is still dispatched
            // normally afterwards.
            RxKeyboardTool.hideSoftInput((Activity) mContext);
        }
        return super.dispatchTouchEvent(ev);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        super.onDismiss(actionSheet, isCancel);
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        super.onOtherButtonClick(actionSheet, index);
        switch (index) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }

    /***
     * 相册 选择照片
     */
    private void initPhoto(int count) {
        IPicker.setLimit(count);
        IPicker.open(this);
        IPicker.setCropEnable(false);

        // Each selected path is appended to imageUrls and gets its own thumbnail in
        // centerPicLinear. WidgetUtils receives 3 as the cap and taskPic, the view that opens the
        // photo sheet.
        IPicker.setOnSelectedListener(new IPicker.OnSelectedListener() {
            @Override
            public void onSelected(List<String> paths) {
                imageUrls.addAll(paths);
                for (int i = 0; i < paths.size(); i++) {
                    WidgetUtils.addLinearLayout(mContext, centerPicLinear, paths.get(i), 3, taskPic, imageUrls);
                }
            }
        });
    }

    /***
     * 拍照返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    // 使用系统照片的回调处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                if (resultCode == RESULT_OK) {
                    // imageUrls keeps the file path resolved from the URI, while the thumbnail is
                    // built from the URI itself.
                    imageUrls.add(ConverUtils.getRealPathFromURI(mContext, RxPhotoTool.imageUriFromCamera));
                    WidgetUtils.addLinearLayout(mContext, centerPicLinear, RxPhotoTool.imageUriFromCamera, 3, taskPic, imageUrls);
                }
                break;
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                if (resultCode == RESULT_OK) {
                    // Gallery results carry the image URI in data; other request codes are
                    // ignored.
                    imageUrls.add(ConverUtils.getRealPathFromURI(mContext, data.getData()));
                    WidgetUtils.addLinearLayout(mContext, centerPicLinear, data.getData(), 3, taskPic, imageUrls);
                }

                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void showLoading() {
        // Each call creates a new HUD, and only the latest is kept in hud for hideLoading to
        // dismiss; the user cannot cancel it.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false);
        hud.show();
    }

    @Override
    public void hideLoading() {
        hud.dismiss();
    }

    @Override
    public void toNewActivity() {
        // Success path: shows a centred long toast and closes the screen.
        Toast toast = Toast.makeText(getApplicationContext(), "提交成功", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        finish();
    }

    @Override
    public void showFailedError(String msg) {
        Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void Success(boolean istop, EventListResponse.Data data) {

    }

    @Override
    public void Success() {
        Toast toast = Toast.makeText(getApplicationContext(), "提交成功", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        finish();
    }

    @SuppressLint("NewApi")
    @Override
    public void Success(List<DeptBean> list) {

    }

    private AreraBottomPopupWindowAdapter adapter;

    @Override
    public void Success(List<AreaBean> list, String url) {
        // Builds a fresh bottom popup for each area list. Tapping a row records its name and id in
        // SelectedId and highlights it; the confirm button closes the popup only when SelectedId
        // holds a pick.
        final BottomPopupWindow bottomPopupWindow = new BottomPopupWindow(mContext, R.style.BottomDialog);
        bottomPopupWindow.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomPopupWindow.show();
        adapter = new AreraBottomPopupWindowAdapter(list, getApplicationContext(), R.layout.bottom_popupwindow_item);
        bottomPopupWindow.getTitle().setText("事发区域");
        bottomPopupWindow.getListView().setAdapter(adapter);
        bottomPopupWindow.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Overwrites the previous pick, so only the last tapped row counts.
                SelectedId.put("name", list.get(position).getName());
                SelectedId.put("id", String.valueOf(list.get(position).getId()));
                adapter.setSelected(position);
                adapter.notifyDataSetChanged();
            }
        });

        bottomPopupWindow.getsure_linear().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SelectedId.size() <= 0) {
                    RxToast.showToast("请选择");
                } else {
                    // The chosen name is shown only on confirm, while SelectedId was already
                    // updated on tap.
                    deptName.setText(SelectedId.get("name"));
                    bottomPopupWindow.dismiss();
                }
            }
        });
    }

    @Override
    public void Success(TaskFeedbackBean bean) {

    }

    @Override
    public void Success(TaskDetailBean bean) {

    }

    @Override
    public void feekbackSuccess() {
        // Unlike Success(), feedback success also broadcasts before finishing.
        back();
    }

    private void back() {
        Toast toast = Toast.makeText(getApplicationContext(), "提交成功", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // Any receiver registered for action gets "state" = "success" before this screen closes.
        Intent intent = new Intent(action);
        intent.putExtra("state", "success");
        sendBroadcast(intent);
        finish();
    }
}
