/*
 * Collects a shop record from a form: owner name, phone, ID number, area, shop name, address, shop
 * number, remark and up to three photos, then submits it through InfoGatherPresenter. Two
 * presenters report back through callbacks: EventPresenter supplies the area list shown in a
 * bottom dialog, and InfoGatherPresenter drives the loading spinner, success and error messages.
 * Photo paths build up in imageUrls from the camera result or the multi-picker, while WidgetUtils
 * draws the thumbnails and records deletions in a shared static index list that is applied before
 * each new pick and before submit. onCreateView must run first, because it creates the presenters,
 * the empty bean and the cached user that the click handlers use.
 */
package com.alvalio.skynet.view.fragment.center;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.liuguangqiang.ipicker.IPicker;
import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.model.bean.AreaBean;
import com.alvalio.skynet.model.bean.DeptBean;
import com.alvalio.skynet.model.bean.InfoGatherBean;
import com.alvalio.skynet.model.bean.TaskDetailBean;
import com.alvalio.skynet.model.bean.TaskFeedbackBean;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.model.response.data.EventListResponse;
import com.alvalio.skynet.model.response.data.InfoGatherListResponse;
import com.alvalio.skynet.presenter.center.EventPresenter;
import com.alvalio.skynet.presenter.center.InfoGatherPresenter;
import com.alvalio.skynet.util.ConverUtils;
import com.alvalio.skynet.util.WidgetUtils;
import com.alvalio.skynet.view.activity.center.impl.IEventView;
import com.alvalio.skynet.view.activity.center.impl.IInfoGatherView;
import com.alvalio.skynet.view.adapter.center.AreraBottomPopupWindowAdapter;
import com.alvalio.skynet.view.dialog.BottomPopupWindow;
import com.alvalio.skynet.view.widget.ClearEditText;
import com.alvalio.skynet.view.widget.actionsheet.ActionSheetDialog;
import com.vondear.rxtools.RxPhotoTool;
import com.vondear.rxtools.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopGatherFragment extends BaseFragment implements View.OnClickListener, IInfoGatherView, ActionSheet.ActionSheetListener, IEventView {
    @BindView(R.id.name_edittext)
    ClearEditText nameEdittext;
    @BindView(R.id.phone_edittext)
    ClearEditText phoneEdittext;
    @BindView(R.id.cardid_edittext)
    ClearEditText cardidEdittext;
    @BindView(R.id.shopname_edittext)
    ClearEditText shopnameEdittext;
    @BindView(R.id.shopaddress_edittext)
    ClearEditText shopaddressEdittext;
    @BindView(R.id.shopid_edittext)
    ClearEditText shopidEdittext;
    @BindView(R.id.remark_edittext)
    ClearEditText remarkEdittext;
    @BindView(R.id.center_pic_add_btn)
    ImageView centerPicAddBtn;
    @BindView(R.id.center_pic_linear)
    LinearLayout centerPicLinear;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.area_edittext)
    ClearEditText areaEdittext;
    @BindView(R.id.submint_btn)
    LinearLayout submintBtn;
    @BindView(R.id.parent_realtion)
    RelativeLayout parentRealtion;
    private InfoGatherPresenter presenter;
    private InfoGatherBean infoGatherBean;
    private UserBean user;
    private KProgressHUD hud;
    Unbinder unbinder;
    private int type = 0;
    /**
     * Local file paths of the chosen photos, in display order; the same list is passed to
     * WidgetUtils with each thumbnail and is joined into the submitted image field.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private EventPresenter eventPresenter;
    private AreraBottomPopupWindowAdapter adapter;

    /**
     * Holds the "name" and "id" of the area last tapped in the dialog; it is never cleared here,
     * so a later dialog accepts the earlier choice if nothing new is tapped.
     */
    private Map<String, String> SelectedId = new HashMap<>();

    public void setType(int type) {
        this.type = type;
    }

    @SuppressLint("NewApi")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_center_info_gather_shop_scroll, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Reads the logged-in user from the application cache; its id is sent with every submit.
        user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");
        presenter = new InfoGatherPresenter(this);
        eventPresenter = new EventPresenter(this);
        infoGatherBean = new InfoGatherBean();
        initView();
        return rootView;
    }

    private void initView() {

        submintBtn.setOnClickListener(this);
        centerPicAddBtn.setOnClickListener(this);
        areaTv.setOnClickListener(this);
        Glide.with(getContext()).load(R.mipmap.center_pic_add_btn).override(140, 140).into(centerPicAddBtn);
        // Resets the shared static deletion list so indices left over from another screen are not
        // applied to this fragment's photos.
        WidgetUtils.globalDelIndex = new ArrayList<>();
        IntentFilter intentFilter_submit = new IntentFilter("shopidcard.broadcast.action");
        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the view.
        getActivity().registerReceiver(broadcastReceiver, intentFilter_submit);

    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Fills the ID number field from the "idCard" extra of the broadcast.
            String strdata = intent.getExtras().getString("idCard");
            cardidEdittext.setText(strdata);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        eventPresenter.destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Must match the registration in initView; skipping it leaks the receiver, and a second
        // unregister would throw IllegalArgumentException.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.area_tv:
                // Only requests the list; the dialog opens when Success(List<AreaBean>, String) is
                // called back.
                eventPresenter.getArea();
                break;
            case R.id.center_pic_add_btn:
                new ActionSheetDialog(getActivity())
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The camera result returns through onActivityResult with
                                        // GET_IMAGE_BY_CAMERA.
                                        RxPhotoTool.openCameraImage(ShopGatherFragment.this);
                                    }
                                })
                        .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        //如果删除了图片,则移除
                                        for (int i = 0; i < WidgetUtils.globalDelIndex.size(); i++) {
                                            // The value is unboxed to int, so remove(int) drops
                                            // the entry at that position, not a matching element.
                                            int index = WidgetUtils.globalDelIndex.get(i);
                                            imageUrls.remove(index);
                                        }
                                        WidgetUtils.globalDelIndex = new ArrayList<>();
                                        // The picker limit is whatever is left of three photos:
                                        // with one photo kept, the limit becomes 3 - 1 = 2.
                                        initPhoto(3 - imageUrls.size());
                                    }
                                }).show();
                break;
            case R.id.submint_btn:
                // Copies every form field into the single bean created in onCreateView; the area
                // is the visible text chosen in the dialog.
                infoGatherBean.setName(nameEdittext.getText().toString());
                infoGatherBean.setPhone(phoneEdittext.getText().toString());
                infoGatherBean.setIdnumber(cardidEdittext.getText().toString());
                infoGatherBean.setRegion(areaTv.getText().toString());
                infoGatherBean.setMerchantname(shopnameEdittext.getText().toString());
                infoGatherBean.setMerchantaddress(shopaddressEdittext.getText().toString());
                infoGatherBean.setMerchantnumber(shopidEdittext.getText().toString());
                infoGatherBean.setRemark(remarkEdittext.getText().toString());

                // Deletions made on thumbnails are applied to imageUrls here so that removed
                // photos are not submitted.
                for (int i = 0; i < WidgetUtils.globalDelIndex.size(); i++) {
                    int index = WidgetUtils.globalDelIndex.get(i);
                    imageUrls.remove(index);
                }
                WidgetUtils.globalDelIndex = new ArrayList<>();

                // The path list is turned into one string by ConverUtils before it is stored on
                // the bean.
                infoGatherBean.setImageurl(ConverUtils.ArrayToString(imageUrls));
                presenter.addShopGather(user.getId(), infoGatherBean);
                break;
        }
    }

    @Override
    public void showLoading() {
        // A new non-cancellable spinner is created on each call; hideLoading dismisses the most
        // recent one.
        hud = KProgressHUD.create(getContext())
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
        Toast toast = Toast.makeText(getContext(), "录入成功", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // After a successful save the form and thumbnails are reset through WidgetUtils, and the
        // path list is emptied so the next record starts with zero photos.
        WidgetUtils.clearEditText(parentRealtion, centerPicLinear, centerPicAddBtn);
        imageUrls.clear();
    }

    @Override
    public void showFailedError(String message) {
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void Success(boolean istop, InfoGatherListResponse.Data list) {

    }

    @Override
    public void Success() {

    }

    @Override
    public void Success(List<DeptBean> list) {

    }

    @Override
    public void Success(final List<AreaBean> list, String title) {
        // Builds a new bottom dialog on every area response and shows it before filling its list.
        final BottomPopupWindow bottomPopupWindow = new BottomPopupWindow(getContext(), R.style.BottomDialog);
        bottomPopupWindow.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomPopupWindow.show();
        // The adapter is kept in a field so the item click listener can mark the selected row.
        adapter = new AreraBottomPopupWindowAdapter(list, getActivity().getApplicationContext(), R.layout.bottom_popupwindow_item);
        bottomPopupWindow.getTitle().setText("事发区域");
        bottomPopupWindow.getListView().setAdapter(adapter);

        bottomPopupWindow.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Stores the tapped area's name and its id as a string; a later tap overwrites
                // both keys.
                SelectedId.put("name", list.get(position).getName());
                SelectedId.put("id", String.valueOf(list.get(position).getId()));
                // Marking the row and notifying the adapter redraws the list so the selection
                // shows.
                adapter.setSelected(position);
                adapter.notifyDataSetChanged();
            }
        });

        bottomPopupWindow.getsure_linear().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks confirming until some area has been tapped at least once, in this dialog
                // or an earlier one.
                if (SelectedId.size() <= 0) {
                    RxToast.showToast("请选择");
                } else {
                    // Only the name is shown and later submitted; the stored id is not read here.
                    areaTv.setText(SelectedId.get("name"));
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

    }

    @Override
    public void Success(boolean istop, EventListResponse.Data list) {

    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        switch (index) {

        }
    }


    //多图初始化
    private void initPhoto(int size) {
        // Limits how many images the picker returns, based on the remaining count passed by the
        // caller.
        IPicker.setLimit(size);//图片选择个数
        IPicker.open(getContext());
        IPicker.setCropEnable(false);//禁止剪切
        // The listener is set after open() and is invoked when the user confirms the selection.
        IPicker.setOnSelectedListener(new IPicker.OnSelectedListener() {
            @Override
            public void onSelected(List<String> photos) {
                // New paths are appended after the existing ones, so thumbnail order matches list
                // order.
                imageUrls.addAll(photos);
                for (int i = 0; i < photos.size(); i++) {
                    // One thumbnail per chosen photo is added, with three as the maximum passed to
                    // WidgetUtils together with the add button and the shared path list.
                    WidgetUtils.addLinearLayout(getContext(), centerPicLinear, photos.get(i), 3, centerPicAddBtn, imageUrls);
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles both photo sources: the gallery result carries its Uri in the intent, while the
        // camera Uri is read from RxPhotoTool's static field.
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_FROM_PHONE://选择相册之后的处理
                if (getActivity().RESULT_OK == resultCode) {
                    // The list stores the file path resolved from the Uri, while the thumbnail is
                    // built from the Uri itself.
                    imageUrls.add(ConverUtils.getRealPathFromURI(getContext(), data.getData()));
                    WidgetUtils.addLinearLayout(getContext(), centerPicLinear, data.getData(), 3, centerPicAddBtn, imageUrls);
                }
                break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA://选择相机之后的处理
                if (getActivity().RESULT_OK == resultCode) {
                    // A cancelled camera capture leaves resultCode other than RESULT_OK, so
                    // nothing is added.
                    imageUrls.add(ConverUtils.getRealPathFromURI(getContext(), RxPhotoTool.imageUriFromCamera));
                    WidgetUtils.addLinearLayout(getContext(), centerPicLinear, RxPhotoTool.imageUriFromCamera, 3, centerPicAddBtn, imageUrls);
                }
                break;
        }
    }
}
