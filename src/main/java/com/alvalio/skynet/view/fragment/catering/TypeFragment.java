/*
 * Draws a pie chart of event counts for the host EventCountActivity's user over the period in
 * timeFormat, fetched from CenterProvider. A load runs on every onStart, and whenever the page
 * becomes visible after its view exists. Each load shows a progress HUD until the callback or the
 * failure handler closes it. The callback turns each EventCountModel into a PieEntity, then on the
 * UI thread colors the slices, hands them to PanePieChat and reports the total back to the
 * activity. The host must be an EventCountActivity, since both onCreateView and the callback cast
 * to it.
 */
package com.alvalio.skynet.view.fragment.catering;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.center.EventCountModel;
import com.alvalio.skynet.model.center.EventData;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.center.CenterProvider;
import com.alvalio.skynet.view.activity.catering.EventCountActivity;
import com.alvalio.skynet.view.widget.chat.PanePieChat;
import com.alvalio.skynet.view.widget.chat.PieEntity;

import java.util.List;

public class TypeFragment extends Fragment {
	public static final String TAG = TypeFragment.class.getName();
	private boolean isVisibleToUser;
	/**
	 * Period passed as the first argument to getStatistData; it defaults to week.
	 */
	private String timeFormat = "week";
	/**
	 * Null until the first successful load, then one slice per returned record, in list order.
	 */
	private PieEntity[] data = null;
	private PanePieChat ppc = null;
	private long userId = 0;
	/**
	 * Set once the view, the chart and the HUD exist. setUserVisibleHint loads only after this,
	 * because initData calls hud.show() and the HUD is created in onCreateView.
	 */
	private boolean isLoaded = false;
	private KProgressHUD hud;
	/**
	 * Takes effect on the next load, which is the next onStart or change to visible.
	 */
	public void setTimeFormat(String timeFormat){
		this.timeFormat = timeFormat;
	}
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View rootView = LayoutInflater.from(getContext()).inflate(R.layout.piechat_fragment_layout, container, false);
		
		  ppc = (PanePieChat) rootView.findViewById(R.id.piechat);
		 // 设置view的底色
		 ppc.setBackgroundColor(Color.parseColor("#e5e5e5"));
		 
		//获取当前用户id
		EventCountActivity activity = (EventCountActivity)getActivity();
		// userId comes from the host activity; a host of any other class makes this cast throw
		// ClassCastException.
		userId = activity.getUserId_2();
		  
		hud = KProgressHUD.create(getContext());
		 
		isLoaded =  true;
		return rootView;
	}
	@Override
	public void onStart() {
		super.onStart();
		
		// Reloads on each start, so returning to the screen refreshes the chart.
		initData();
	}
	
	private void initData() {
		hud.show();
		// Passes 0 as the second argument; the result comes back through ProviderCallback.
		CenterProvider.getInstance(getContext()).getStatistData(timeFormat,0, userId, new ProviderCallback() {
			
			@Override
			public void callback(Object obj) {
				
				if(hud.isShowing()){
					hud.dismiss();
				}
				// obj must be an EventData whose result data is a List of EventCountModel. Each
				// value string is parsed with Float.parseFloat, which throws NumberFormatException
				// on non-numeric text.
				EventData resultVale = (EventData)obj;
				List<EventCountModel> listData = (List<EventCountModel>) resultVale.getResultData();
				data = new PieEntity[listData.size()];
				int i = 0;
				for (EventCountModel ecm : listData) {
					PieEntity pie = new PieEntity();
					pie.setData(Float.parseFloat(ecm.getValue()));
					pie.setTitle(ecm.getName());
					data[i++] = pie;
					Log.e("TypeFragment", pie.getTitle() + ":"+ pie.getData());
				}
				// The slices are built even when the fragment is detached; only the UI update is
				// skipped when there is no activity.
				if (getActivity() == null) {
					return;
				}
				getActivity().runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						// Checked again because the fragment can detach between posting the
						// runnable and running it.
						if (getActivity() == null) {
							return;
						}
						((EventCountActivity)getActivity()).setCountNum(CenterProvider.getInstance(getContext()).getCount(data));
						 // Fourteen fixed colors cover slices 0 to 13, and any further slice gets
						 // a random one. For 16 slices, indices 14 and 15 each take a hash sign
						 // followed by ppc.getStringRandomColor().
						 String[] colorFormat1= {"#e2737b","#549fd4","#a392c5","#33b2b3","#ccb82b","#e19aed","#876f8b","#92635b","#a852c5","#83e2b3","#6cb85b","#949dd4","#816aad","#776fab"};
						 String[] colorFormat = new String[data.length];
						 for(int i=0;i<data.length;i++){
							 if(i>colorFormat1.length-1){
								 colorFormat[i] = "#"+ppc.getStringRandomColor();
							 }else{
								 colorFormat[i] = colorFormat1[i];
							 }
						 }
						 // Colors are matched to data by index, so colorFormat[i] paints slice i.
						 ppc.setColorRGB(colorFormat);
						 ppc.setData(data);
						 ((EventCountActivity)getActivity()).setCountNum(CenterProvider.getInstance(getContext()).getCount(data));
						 ppc.postInvalidate();
					}
				});
				
				Log.d(TAG, "jack >>>>>>>>"+listData);
			}
			
			@Override
			public void onFailure(String s) {
				// Close the HUD before showing the error
				if(hud.isShowing()){
					hud.dismiss();
				}
				// This runs on a worker thread with no Looper, so the Toast is posted to the main
				// thread.
				final Context context = TypeFragment.this.getContext();
				// getContext() returns null once the fragment is detached, and then no Toast is
				// shown.
				if (context == null) {
					return;
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(context, "服务器错误"+ s, Toast.LENGTH_SHORT).show();
					}
				});
				
			}

		});
	
		
		
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		this.isVisibleToUser = isVisibleToUser;
		if(isVisibleToUser&& isLoaded){
			//初始化饼状图数据
			initData();
		}
		if (isVisibleToUser && data != null) {
		}
		
	}

}
