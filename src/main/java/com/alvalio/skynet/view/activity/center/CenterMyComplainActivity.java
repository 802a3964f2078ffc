/*
 * Collects and sends one event report or complaint. onCreate reads the mode from the intent, wires
 * the click handlers and starts a one-shot location request. Clicks then fill the form state:
 * department and event type come from pick lists loaded through the presenters on first use,
 * photos go into imageUrls and into the tile row built by WidgetUtils, and video and audio paths
 * come back through onActivityResult. Photo tiles the user closes are recorded in the shared
 * WidgetUtils.globalDelIndex list and are applied to imageUrls only before the gallery opens and
 * on submit. The submit button builds an EventBean from this state and hands it to
 * EventPresenter.addEvent, and the presenter's callbacks on this class report progress and
 * results.
 */
package com.alvalio.skynet.view.activity.center;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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
import com.kaopiz.kprogresshud.KProgressHUD;
import com.liuguangqiang.ipicker.IPicker;
import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.model.bean.AreaBean;
import com.alvalio.skynet.model.bean.DeptBean;
import com.alvalio.skynet.model.bean.EventBean;
import com.alvalio.skynet.model.bean.EventType;
import com.alvalio.skynet.model.bean.TaskDetailBean;
import com.alvalio.skynet.model.bean.TaskFeedbackBean;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.model.response.data.EventListResponse;
import com.alvalio.skynet.presenter.center.EventPresenter;
import com.alvalio.skynet.presenter.center.EventTypePresenter;
import com.alvalio.skynet.util.ConverUtils;
import com.alvalio.skynet.util.WidgetUtils;
import com.alvalio.skynet.view.activity.center.impl.IEventTypeView;
import com.alvalio.skynet.view.activity.center.impl.IEventView;
import com.alvalio.skynet.view.widget.ClearEditText;
import com.alvalio.skynet.view.widget.actionsheet.ActionSheetDialog;
import com.vondear.rxtools.RxKeyboardTool;
import com.vondear.rxtools.RxPhotoTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件上报 / 我要投诉
 * The report form. Extra "type" is "1" when opened from the home tile (event report) and "2"
 * from the complaint list (complaint); both send title, detail, department, event type, address
 * with the location fix, up to 3 photos and one video and one recording to mobile/event/report.
 * On success the complaint list is told to reload ("complainlist.broadcast.action").
 */
public class CenterMyComplainActivity extends CenterMyParentActivity implements View.OnClickListener, IEventView,
        IEventTypeView, AMapLocationListener {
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
    @BindView(R.id.center_dept)
    TextView centerDept;
    @BindView(R.id.group_1)
    LinearLayout group1;
    @BindView(R.id.editText4)
    EditText editText4;
    @BindView(R.id.center_pic_linear)
    LinearLayout centerPicLinear;
    @BindView(R.id.center_pic_photo_btn)
    ImageView centerPicPhotoBtn;
    @BindView(R.id.center_pic_relative)
    RelativeLayout center_pic_relative;
    @BindView(R.id.upload_image_linear)
    RelativeLayout upload_image_linear;
    @BindView(R.id.title_lx)
    TextView titleLx;
    @BindView(R.id.title_dept)
    TextView titleDept;
    @BindView(R.id.title_address)
    TextView titleAddress;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.address_edittext)
    ClearEditText addressEdittext;
    @BindView(R.id.title_edittext)
    ClearEditText titleEdittext;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.iv_audio)
    ImageView iv_audio;
    @BindView(R.id.center_type)
    TextView center_type;
    @BindView(R.id.ll_event_type)
    LinearLayout ll_event_type;

    /**
     * Sent by this screen after a report; CenterMyComplainListActivity relays it to its tabs.
     */
    public static final String action = "complainlist.broadcast.action";
    /**
     * Request codes for the system video recorder and sound recorder, checked in onActivityResult
     * next to RxPhotoTool's photo codes.
     */
    private static final int REQUEST_VIDEO = 5003;
    private static final int REQUEST_AUDIO = 5004;

    /**
     * Created anew by each showLoading; hideLoading dismisses the latest one.
     */
    private KProgressHUD hud;
    private EventPresenter presenter;
    private EventTypePresenter eventTypePresenter;
    /**
     * "1" event report from home, "2" complaint from the complaint list.
     */
    private String type;
    /**
     * Local file paths of the attached photos in tile order; removeDeletedPhotos drops entries by
     * the indices WidgetUtils records, so this list and the tile row have to stay in step.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Stays null until a recording comes back, and is then put into the bean as it is on submit.
     */
    private String videoPath;
    private String audioPath;
    /**
     * Null until the first load; the click handlers use null to decide whether to fetch the list
     * or show the one they already have.
     */
    private List<DeptBean> deptList;
    private List<EventType> typeList;
    /**
     * Ids of the chosen department and event type, kept as strings for the EventBean; null if the
     * user never picked one.
     */
    private String deptId;
    private String eventTypeId;

    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Boxed so that null can mark that no location fix has arrived; submit then leaves the
     * coordinates unset.
     */
    private Double latitude;
    private Double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_complain);
        ButterKnife.bind(this);
        presenter = new EventPresenter(this);
        eventTypePresenter = new EventTypePresenter(this);
        // user is inherited from the parent class and read here from the app cache under
        // "userObj"; submit calls user.getId(), so it must be set by then.
        user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");
        // Any value other than "1" gets the complaint texts, and type is passed unchanged to
        // addEvent.
        type = getIntent().getExtras().getString("type");

        String name = "1".equals(type) ? "事件上报" : "我要投诉";
        titleLx.setText(name);
        titleLx.setTextColor(Color.parseColor("#333333"));
        titleDept.setText("1".equals(type) ? "上报部门" : "投诉信箱");
        toolbarListener(toolbar, R.color.title_white, lyMainActionbar, "", imgBack, R.mipmap.title_black_back,
                imgOpt, title, Color.parseColor("#333333"), "");
        rightOptText.setVisibility(View.VISIBLE);
        rightOptText.setText("提交");

        rightOptText.setOnClickListener(this);
        centerDept.setOnClickListener(this);
        ll_event_type.setOnClickListener(this);
        centerPicPhotoBtn.setOnClickListener(this);
        iv_video.setOnClickListener(this);
        iv_audio.setOnClickListener(this);
        // Photos removed from an earlier form must not remove entries of this one.
        WidgetUtils.globalDelIndex = new ArrayList<>();
        // Location starts last, after the views are bound, since the callback writes into
        // addressEdittext.
        initAmap();
    }

    /**
     * One high-accuracy fix fills the address box and the coordinates sent with the report.
     */
    private void initAmap() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With once-location set, the client delivers one result, so onLocationChanged fills the
        // form a single time for this screen.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A non-zero error code leaves latitude and longitude null, so the report then goes
        // without coordinates; the failure is only logged.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                // An address the user already typed is kept.
                if (addressEdittext.getText().length() == 0) {
                    addressEdittext.setText(aMapLocation.getAddress());
                    // Moves the cursor to the end of the filled address so that typing appends to
                    // it.
                    addressEdittext.setSelection(addressEdittext.getText().length());
                }
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.center_dept: //部门
                // The first tap only starts the request; Success(List<DeptBean>) stores the list
                // and opens the picker, and later taps reuse the list without a reload.
                if (deptList == null) {
                    presenter.getAllComplainDept();
                } else {
                    showDept();
                }
                break;
            case R.id.ll_event_type: //事件类型
                // Same lazy load as departments, through EventTypePresenter; Success(list,
                // isLastPage) shows the picker.
                if (typeList == null) {
                    eventTypePresenter.getEventTypeList();
                } else {
                    showEventType();
                }
                break;
            case R.id.center_pic_photo_btn: //照片
                new ActionSheetDialog(this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The camera result comes back in onActivityResult under
                                // GET_IMAGE_BY_CAMERA, where the photo is added.
                                RxPhotoTool.openCameraImage(CenterMyComplainActivity.this);
                            }
                        })
                        .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Closed tiles are applied first so the free slots are counted
                                // correctly: with 3 photos of which one was closed, imageUrls
                                // drops to 2 and the picker gets a limit of 3 - 2 = 1.
                                removeDeletedPhotos();
                                initPhoto(3 - imageUrls.size());
                            }
                        }).show();
                break;
            case R.id.iv_video: //视频
                startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_VIDEO);
                break;
            case R.id.iv_audio: //语音
                startActivityForResult(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), REQUEST_AUDIO);
                break;
            case R.id.right_opt_text: //提交
                EventBean bean = new EventBean();
                // No field is checked here; empty text and unset ids go to the presenter as they
                // are.
                bean.setSummary(titleEdittext.getText().toString());
                bean.setDetail(editText4.getText().toString());
                bean.setDepartmentid(deptId);
                bean.setEventtypeId(eventTypeId);
                bean.setAddress(addressEdittext.getText().toString());
                // Coordinates are sent only when both came from a fix; the address text is sent
                // either way.
                if (longitude != null && latitude != null) {
                    bean.setLongitude(String.valueOf(longitude));
                    bean.setLantitude(String.valueOf(latitude));
                }
                // Applied before the join so that closed photos are not uploaded.
                removeDeletedPhotos();
                // ConverUtils joins imageUrls into the single string the bean carries.
                bean.setImageurl(ConverUtils.ArrayToString(imageUrls));
                bean.setVedio(videoPath);
                bean.setAudio(audioPath);
                // The user id comes from the cached login user, and type comes from the launching
                // intent.
                presenter.addEvent(user.getId(), bean, type);
                break;
        }
    }

    /**
     * Applies the photo tiles closed since the last call to imageUrls, in the order they were
     * closed, as the sibling forms do.
     */
    private void removeDeletedPhotos() {
        for (int i = 0; i < WidgetUtils.globalDelIndex.size(); i++) {
            // Unboxing to int selects ArrayList.remove(int), which removes by position; an Integer
            // argument would pick remove(Object) and match no String.
            int index = WidgetUtils.globalDelIndex.get(i);
            imageUrls.remove(index);
        }
        // A fresh list, so the same indices are never applied twice.
        WidgetUtils.globalDelIndex = new ArrayList<>();
    }

    /**
     * Opens the multi-image picker capped at count. Picked paths are appended to imageUrls, and
     * each gets a tile in centerPicLinear with the same cap of 3 and the add button.
     */
    private void initPhoto(int count) {
        IPicker.setLimit(count);
        IPicker.open(this);
        IPicker.setCropEnable(false);
        IPicker.setOnSelectedListener(new IPicker.OnSelectedListener() {
            @Override
            public void onSelected(List<String> paths) {
                imageUrls.addAll(paths);
                for (int i = 0; i < paths.size(); i++) {
                    WidgetUtils.addLinearLayout(mContext, centerPicLinear, paths.get(i), 3, centerPicPhotoBtn, imageUrls);
                }
            }
        });
    }

    /**
     * One sheet item per department; the chosen one is shown and its id kept for the report.
     */
    private void showDept() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        for (int i = 0; i < deptList.size(); i++) {
            // A final copy lets the anonymous listener capture this department, so each item's
            // listener holds its own.
            final DeptBean dept = deptList.get(i);
            dialog.addSheetItem(dept.getName(), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    deptId = String.valueOf(dept.getId());
                    centerDept.setText(dept.getName());
                }
            });
        }
        dialog.show();
    }

    /**
     * Same as showDept, for event types: the picked type's id goes into eventTypeId and its name
     * into center_type.
     */
    private void showEventType() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        for (int i = 0; i < typeList.size(); i++) {
            final EventType eventType = typeList.get(i);
            dialog.addSheetItem(eventType.getName(), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    eventTypeId = String.valueOf(eventType.getId());
                    center_type.setText(eventType.getName());
                }
            });
        }
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing, so data is read only on RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_BY_CAMERA: //拍照
                // The camera photo's path is resolved from the Uri that RxPhotoTool kept when it
                // opened the camera; the tile itself is built from that Uri.
                imageUrls.add(ConverUtils.getRealPathFromURI(mContext, RxPhotoTool.imageUriFromCamera));
                WidgetUtils.addLinearLayout(mContext, centerPicLinear, RxPhotoTool.imageUriFromCamera, 3, centerPicPhotoBtn, imageUrls);
                break;
            case RxPhotoTool.GET_IMAGE_FROM_PHONE: //相册
                // Gallery result: the picked Uri is turned into a file path for upload and is used
                // as it is for the tile.
                imageUrls.add(ConverUtils.getRealPathFromURI(mContext, data.getData()));
                WidgetUtils.addLinearLayout(mContext, centerPicLinear, data.getData(), 3, centerPicPhotoBtn, imageUrls);
                break;
            case REQUEST_VIDEO:
                // A later recording overwrites videoPath, so at most one video is sent;
                // showFailedError is used here only to show the confirmation toast.
                videoPath = ConverUtils.getRealPathFromURI(mContext, data.getData());
                showFailedError("已添加视频");
                break;
            case REQUEST_AUDIO:
                audioPath = ConverUtils.getRealPathFromURI(mContext, data.getData());
                showFailedError("已添加语音");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch-down on the screen hides the keyboard before the event goes on to the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            RxKeyboardTool.hideSoftInput((Activity) mContext);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mlocationClient.onDestroy();
        presenter.destroy();
        eventTypePresenter.destroy();
    }

    @Override
    public void showLoading() {
        // A new HUD is built on each call; the user cannot cancel it, so only hideLoading removes
        // it.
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
     * Reported: tells the complaint list to reload and closes the form.
     */
    @Override
    public void toNewActivity() {
        Toast toast = Toast.makeText(getApplicationContext(), "提交成功", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(action);
        intent.putExtra("taskstate", "update");
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void showFailedError(String msg) {
        Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * First department load: the list is kept for later taps and the picker opens right away.
     */
    @Override
    public void Success(List<DeptBean> list) {
        deptList = list;
        showDept();
    }

    /**
     * isLastPage is not used; the whole returned list is offered.
     */
    @Override
    public void Success(List<EventType> list, boolean isLastPage) {
        typeList = list;
        showEventType();
    }

    /**
     * The callbacks below come with the two view interfaces and do nothing on this screen.
     */
    @Override
    public void Success(boolean ifLoadMore, EventListResponse.Data data) {

    }

    @Override
    public void Success(List<AreaBean> childList, String type) {

    }

    @Override
    public void Success() {

    }

    @Override
    public void Success(TaskDetailBean data) {

    }

    @Override
    public void Success(TaskFeedbackBean data) {

    }

    @Override
    public void feekbackSuccess() {

    }
}
