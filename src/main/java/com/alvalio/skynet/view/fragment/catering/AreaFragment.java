/*
 * Shows event statistics as a pie chart inside EventCountActivity and reports a total count back
 * to that activity. onCreateView reads the user id from the host and starts a load; onStart loads
 * again, and so does setUserVisibleHint once the view exists. Each load shows a progress HUD and
 * asks CenterProvider for statistics for the current timeFormat and user. It turns every
 * EventCountModel into a PieEntity, then on the UI thread gives each slice a colour, hands the
 * entries to the chart and updates the activity's count. A failure is shown as a toast from the
 * main thread.
 */
package com.alvalio.skynet.view.fragment.catering;

import android.app.Activity;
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

public class AreaFragment extends  Fragment  {

    /**
     * Passed as the first argument of getStatistData. setTimeFormat only affects the next load; it
     * does not reload by itself.
     */
    private String timeFormat ="week";
    private boolean isVisibleToUser;
    /**
     * Replaced by a new array on every successful load. The UI-thread runnable reads it after the
     * callback has filled it.
     */
    private PieEntity[] data;
    private String[] colorData;

    public void setTimeFormat(String timeFormat){
        this.timeFormat = timeFormat;
    }
    private PanePieChat ppc=null;
    private long userId = 0;
    /**
     * Set only at the end of view creation. setUserVisibleHint can be called before then, when hud
     * is still null and userId is unread, so initData must wait for this flag.
     */
    private boolean isLoaded = false;
    public static final String TAG = AreaFragment.class.getName();
    private KProgressHUD hud;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.piechat_fragment_layout,container,false);
        ppc = (PanePieChat) rootView.findViewById(R.id.piechat);
        ppc.setBackgroundColor(Color.parseColor("#e5e5e5"));
        // The cast requires the host to be EventCountActivity; any other host throws
        // ClassCastException here.
        EventCountActivity activity = (EventCountActivity) getActivity();
        this.userId = activity.getUserId_2();
        isLoaded = true;
        // The HUD must exist before initData, because initData shows it first.
        hud = KProgressHUD.create(getContext());
        // onStart follows onCreateView in the fragment lifecycle, so the first display sends two
        // requests.
        initData();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        hud.show();
        CenterProvider.getInstance(getContext()).
                getStatistData(timeFormat, 1, userId, new ProviderCallback() {
            @Override
            public void callback(Object obj) {
               if(hud.isShowing()){
                   hud.dismiss();
               }
                // The result must be an EventData whose result data is a List of EventCountModel;
                // anything else fails the casts.
                EventData eventData = (EventData) obj;
                List<EventCountModel> listData = (List<EventCountModel>) eventData.getResultData();
                data = new PieEntity[listData.size()];
                int i = 0;
                for(EventCountModel ecm:listData){
                    PieEntity pieEntity = new PieEntity();
                    // A value that is not a number throws NumberFormatException and ends the
                    // callback before the chart is updated.
                    pieEntity.setData(Float.parseFloat(ecm.getValue()));
                    pieEntity.setTitle(ecm.getName());
                    data[i] = pieEntity;
                    Log.e("AreaFragment",pieEntity.getTitle()+":"+pieEntity.getData());
                    i++;
                }
                // getActivity is null once the fragment is detached, so the result is dropped
                // instead of touching views.
                final Activity hostActivity = getActivity();
                if (hostActivity == null) {
                    return;
                }
                hostActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        ((EventCountActivity)getActivity()).setCountNum(CenterProvider.getInstance(getContext()).getCount(data));
                        // The first 14 slices take fixed colours by index and later slices get
                        // random ones from the chart; for 16 entries, indices 0 to 13 are fixed
                        // and 14 and 15 are random.
                        String[] colorFormat1 = new String[]{"#e2737b","#549fd4","#a392c5","#33b2b3","#ccb82b","#e19aed","#876f8b","#92635b","#a852c5","#83e2b3","#6cb85b","#949dd4","#816aad","#776fab"};
                        String[] colorFormat = new String[data.length];
                        for(int i =0;i<data.length;i++){
                            if(i>colorFormat1.length-1){
                                colorFormat[i] = "#"+ppc.getStringRandomColor();
                            }else{
                                colorFormat[i] = colorFormat1[i];
                            }
                        }
                        ppc.setColorRGB(colorFormat);
                        ppc.setData(data);
                        ((EventCountActivity)getActivity()).setCountNum(CenterProvider.getInstance(getContext()).getCount(data));

                        // Asks the chart to redraw with the new colours and data.
                        ppc.postInvalidate();
                    }
                });
                Log.d(TAG, "dana >>>>>>>>"+ listData);
            }

            @Override
            public void onFailure(final String message) {
                // The toast and hud dismissal are posted to the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(),"服务器错误"+message,Toast.LENGTH_SHORT).show();

                        if(hud.isShowing()){
                            hud.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Reloads each time the fragment becomes visible after its view was built.
        if(isVisibleToUser&&isLoaded){
            initData();
        }
        if(isVisibleToUser && data!=null){

        }

    }
}
