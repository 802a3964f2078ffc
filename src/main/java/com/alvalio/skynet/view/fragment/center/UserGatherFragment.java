/*
 * Collects a person's details, up to three photos and optionally a recognized ID or plate number,
 * then submits them as one record for the logged-in user. onCreateView binds the views, loads the
 * cached user, creates the presenter and a fresh InfoGatherBean, and registers a receiver that
 * fills the ID or plate field. Photos from the camera or gallery are appended to imageUrls and
 * shown as thumbnails. Indices queued in the shared WidgetUtils.globalDelIndex are applied to
 * imageUrls before each gallery pick and before each submit. The presenter reports back through
 * the IInfoGatherView callbacks, where a success clears the whole form.
 */
package com.alvalio.skynet.view.fragment.center;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.alvalio.skynet.model.bean.InfoGatherBean;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.model.response.data.InfoGatherListResponse;
import com.alvalio.skynet.presenter.center.InfoGatherPresenter;
import com.alvalio.skynet.util.ConverUtils;
import com.alvalio.skynet.util.WidgetUtils;
import com.alvalio.skynet.view.activity.camera.EasyPRActivity;
import com.alvalio.skynet.view.activity.center.impl.IInfoGatherView;
import com.alvalio.skynet.view.widget.ClearEditText;
import com.alvalio.skynet.view.widget.actionsheet.ActionSheetDialog;
import com.vondear.rxtools.RxActivityTool;
import com.vondear.rxtools.RxPhotoTool;

import java.util.ArrayList;
import java.util.List;

public class UserGatherFragment extends BaseFragment implements View.OnClickListener,IInfoGatherView,ActionSheet.ActionSheetListener{


	@BindView(R.id.name_edittext)
	ClearEditText nameEdittext;
	@BindView(R.id.phone_edittext)
	ClearEditText phoneEdittext;
	@BindView(R.id.cardid_edittext)
	ClearEditText cardidEdittext;
	@BindView(R.id.address_edittext)
	ClearEditText addressEdittext;
	@BindView(R.id.nativeplace_edittext)
	ClearEditText nativeplaceEdittext;
	@BindView(R.id.remark_edittext)
	ClearEditText remarkEdittext;
	@BindView(R.id.platenumber_edittext)
	ClearEditText platenumberEdittext;
	@BindView(R.id.submint_btn)
	LinearLayout submintBtn;
	@BindView(R.id.center_pic_add_btn)
	ImageView centerPicAddBtn;
	@BindView(R.id.center_pic_linear)
	LinearLayout centerPicLinear;
	@BindView(R.id.car_no_iv)
	ImageView carNoIv;
	@BindView(R.id.parent_realtion)
	RelativeLayout parentRealtion;

	/**
	 * A new HUD is created in each showLoading call, and hideLoading dismisses the latest one, so
	 * hideLoading assumes showLoading has already run.
	 */
	private KProgressHUD hud;
	private UserBean user;
	Unbinder unbinder;
	private InfoGatherBean infoGatherBean;
	private InfoGatherPresenter presenter;
	private int type=0;
	public void setType(int type) {
		this.type = type;
	}


	@SuppressLint("NewApi")
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.activity_center_info_gather_user_scroll, container, false);
		unbinder= ButterKnife.bind(this,rootView);
		// The user is read from the app cache under "userObj", and its id is sent with every
		// submission, so the cache must hold a UserBean before this screen opens.
		user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");
		presenter = new InfoGatherPresenter(this);
		// One bean is reused for every submit from this fragment, and each submit overwrites all
		// of its text and image fields.
		infoGatherBean = new InfoGatherBean();
		initView();
		return rootView;
	}

	private void initView() {
		submintBtn.setOnClickListener(this);
		centerPicAddBtn.setOnClickListener(this);
		carNoIv.setOnClickListener(this);

		Glide.with(getContext()).load(R.mipmap.center_pic_add_btn).override(140,140).into(centerPicAddBtn);

		/**
		 * description     ： 初始化删除图片集合的下标，每次进行全局清空
		 */
		WidgetUtils.globalDelIndex = new ArrayList<>();


		/**
		 * description     ： 接收指定广播，填入识别结果
		 */
		IntentFilter filter = new IntentFilter("idcard.broadcast.action");
		// The receiver is registered here and unregistered in onDestroyView, so each view creation
		// pairs with one unregister. An unmatched unregisterReceiver call throws
		// IllegalArgumentException.
		getActivity().registerReceiver(broadcastReceiver, filter);
	}


	/**
	 * description     ： 接收识别结果，填入身份证号或车牌号
	 */
	BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			String front;
			// The ID number takes priority: if the intent carries "idCard", only that field is
			// filled and "idCar" is never read. If the intent has neither extra, nothing changes.
			front=intent.getExtras().getString("idCard");
			if(front!=null){
				cardidEdittext.setText(front);
			}else if((front=intent.getExtras().getString("idCar"))!=null){
				platenumberEdittext.setText(front);
			}

		}
	};





	@Override
	public void onDestroy() {
		super.onDestroy();
		// The presenter is released only when the fragment itself is destroyed, which comes after
		// onDestroyView.
		presenter.destroy();

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
		getActivity().unregisterReceiver(broadcastReceiver);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.submint_btn:
				infoGatherBean.setName(nameEdittext.getText().toString());
				infoGatherBean.setPhone(phoneEdittext.getText().toString());
				infoGatherBean.setIdnumber(cardidEdittext.getText().toString());
				infoGatherBean.setAddress(addressEdittext.getText().toString());
				infoGatherBean.setBirthaddress(nativeplaceEdittext.getText().toString());
				infoGatherBean.setLicenseplatenumber(platenumberEdittext.getText().toString());
				infoGatherBean.setRemark(remarkEdittext.getText().toString());


				/**
				 * description     ：根据每次全局的删除图片下标，在imageUrls集合里面删除
				 *                  清空集合，下次使用
				 */
				for(int i=0;i<WidgetUtils.globalDelIndex.size();i++){
					int index = WidgetUtils.globalDelIndex.get(i);
					// Because index is an int, this calls ArrayList.remove(int), which removes by
					// position rather than by value. The queue is replaced right after, so each
					// queued index is applied only once.
					imageUrls.remove(index);
				}
				WidgetUtils.globalDelIndex = new ArrayList<>();

				/**
				 * description     ： 设置图片路径字段
				 */
				infoGatherBean.setImageurl(ConverUtils.ArrayToString(imageUrls));


				/**
				 * description     ： 网络请求
				 */
				presenter.addInfoGather(user.getId(),infoGatherBean);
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
										// The camera result comes back through onActivityResult
										// with request code GET_IMAGE_BY_CAMERA.
										RxPhotoTool.openCameraImage(UserGatherFragment.this);
									}
								})
						.addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
								new ActionSheetDialog.OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {

										/**
										 * description     ： 在图片数量添加之前就把该去除的对象删除
										 * 每次图片集合需要进行全局的更新
										 */
										for(int i=0;i<WidgetUtils.globalDelIndex.size();i++){
											int index = WidgetUtils.globalDelIndex.get(i);
											imageUrls.remove(index);
										}
										WidgetUtils.globalDelIndex = new ArrayList<>();
										// Pending removals run first so the count is current. The
										// picker limit is the number of free slots out of three:
										// for example, two photos kept gives a limit of 1, and
										// three kept gives 0.
										initPhoto(3-imageUrls.size());
									}
								}).show();


				break;
			case R.id.car_no_iv:
				// This activity is started through the host activity with request code 200.
				// onActivityResult here handles only the two photo request codes.
				RxActivityTool.skipActivityForResult(getActivity(),EasyPRActivity.class,200);
				break;
		}
	}

	@Override
	public void showLoading() {
		hud = KProgressHUD.create(getContext()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(false);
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
		// The inputs under parentRealtion and the thumbnails are cleared, and imageUrls is
		// emptied, so the next record starts with no photos.
		WidgetUtils.clearEditText(parentRealtion,centerPicLinear,centerPicAddBtn);
		imageUrls.clear();
	}

	@Override
	public void showFailedError(String message) {
		Toast toast = Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_LONG);

		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	@Override
	public void Success(boolean istop, InfoGatherListResponse.Data data) {

	}

	@Override
	public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

	}

	@Override
	public void onOtherButtonClick(ActionSheet actionSheet, int index) {

		switch (index) {
			case 0:

				break;
		}
	}
	/**
	 * 打开图片选择
	 */

	private void initPhoto(int max) {
		// The limit is set before the picker opens. Every selected path is added to imageUrls and
		// given its own thumbnail, and the same imageUrls list is passed to each thumbnail.
		IPicker.setLimit(max);
		IPicker.open(getContext());
		IPicker.setCropEnable(false);
		IPicker.setOnSelectedListener(new IPicker.OnSelectedListener() {
			@Override
			public void onSelected(List<String> paths) {
				imageUrls.addAll(paths);
				for(int i=0;i<paths.size();i++){
					WidgetUtils.addLinearLayout(getContext(),centerPicLinear,paths.get(i),3,centerPicAddBtn,imageUrls);
				}
			}
		});
	}

	/**
	 * 拍照、图库操作返回
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */

	private ArrayList<String> imageUrls = new ArrayList<>();
	/**
	 * imageUrls holds file paths in the order they were added, and it is the list that queued
	 * deletion indices refer to.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode){
			case RxPhotoTool.GET_IMAGE_BY_CAMERA:
				if (resultCode == Activity.RESULT_OK) {
					// RxPhotoTool keeps the camera Uri statically. It is converted to a file path
					// for the list, while the thumbnail is built from the Uri itself.
					imageUrls.add(ConverUtils.getRealPathFromURI(getContext(), RxPhotoTool.imageUriFromCamera));
					WidgetUtils.addLinearLayout(getContext(),centerPicLinear, RxPhotoTool.imageUriFromCamera,3,centerPicAddBtn,imageUrls);
				}
				break;
			case RxPhotoTool.GET_IMAGE_FROM_PHONE:
				if (resultCode == Activity.RESULT_OK) {
					// data is read only when resultCode is RESULT_OK, and the chosen image Uri is
					// then both converted to a path and used for the thumbnail.
					imageUrls.add(ConverUtils.getRealPathFromURI(getContext(), data.getData()));
					WidgetUtils.addLinearLayout(getContext(),centerPicLinear, data.getData(),3, centerPicAddBtn, imageUrls);
				}
				break;
		}
	}



}
