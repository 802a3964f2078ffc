/*
 * Lets the user pick a place by dragging an AMap 2D map and returns the chosen point of interest
 * to the caller. The camera listener drives the flow: onCameraChange keeps a pin at the screen
 * centre while the map moves, and onCameraChangeFinish drops a bouncing pin and calls showResult.
 * showResult starts regeocodeSearch and builds the popup, then onRegeocodeSearched fills nameList
 * and calls showPopupWindow. Tapping a row starts geocodeSearch, puts the row's coordinates and
 * snippet on the result intent with code 5005, and finishes the activity. The two markers, poiLoc,
 * isFirst, nameList, aCode and the popup fields are shared state passed between these callbacks.
 */
package com.alvalio.skynet.view.fragment.catering.traffic;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.amap.api.services.geocoder.StreetNumber;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.catering.ActionBar;
import com.alvalio.skynet.view.activity.catering.ReportBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the GeocodeSearch listener for both query kinds, so reverse results arrive
 * in onRegeocodeSearched and forward results arrive in onGeocodeSearched.
 */
public class ForwardMapActivity extends ReportBaseActivity implements GeocodeSearch.OnGeocodeSearchListener{
    private static final String TAG = ForwardMapActivity.class.getName();

    private ActionBar actionBar;

    private MapView mapView;

    private PopupWindow popupWindow;
    private View popView;
    private RecyclerView recyclerView;

    private AMap aMap;

    private Marker marker1; // 拖动中显示的大头针

    private Marker marker; // 拖动结束后跳动的大头针

    private String aCode = "025"; // 区域号

    private boolean isFirst = false; // 用于判断是否第一次定位

    private LBSAddressAdapter adapter;

    AMapLocationClient mlocationClient;

    AMapLocationClientOption mLocationOption;

    /**
     * Last camera target seen by onCameraChangeFinish. It stays null until the first finish event,
     * so that first event only records the position and drops no pin.
     */
    private LatLng poiLoc;

    List< PoiItem> nameList ; // poi数组集合

    private int type = 0;

    private String[] pstr = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };
    MyLocationStyle myLocationStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mapview_layout);
        initActionBar();

        type = getIntent().getIntExtra("type", 0);

        mapView = (MapView) findViewById(R.id.map);
        // MapView needs onCreate with the saved state before getMap is used. The lifecycle
        // overrides further down forward the remaining callbacks.
        mapView.onCreate(savedInstanceState);
        mapView.setAlpha(0.8f);
        aMap = mapView.getMap();
        // Starts at zoom level 18, the same level onGeocodeSearched uses when it recentres on a
        // forward-geocoded point.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        isFirst = false;

        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示，非必需设置。
        myLocationStyle = new MyLocationStyle();
        // The location layer refreshes the user's position every 2000 ms.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        myLocationStyle.showMyLocation(true);

        /**
         * 监听可视区域改变事件
         *
         * 用isFirst参数来控制，第一次定位时不弹出地址列表，之后每次选点都弹出
         */
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            // 移动中实时将大头针移动到中心位置.
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                LatLng ll = cameraPosition.target;

                // 实时显示地图中心正在标点的大头针
                MarkerOptions ticmarker = new MarkerOptions();
                ticmarker.position(ll);
                ticmarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.poi_marker_pressed));
                // marker1 is created once, on the first camera movement, and then reused. Later
                // moves only change its position and visibility.
                if (marker1 == null) {
                    marker1 = aMap.addMarker(ticmarker);
                }
                if (marker1 != null) {
                    if (!marker1.isVisible()) {
                        marker1.setVisible(true);
                    }
                }
                // 更新大头针位置，并移除上次拖动结束时的大头针
                marker1.setPosition(cameraPosition.target);
                // Removing the previously dropped pin means that during a drag only the centre pin
                // is on the map.
                if (marker != null) {
                    if (marker.isVisible())
                        marker.remove();
                }
            }

            // 拖动后实时显示地图中心的数据(大头针，和当前位置相关)
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Trace: on the first finish, poiLoc is null, so only poiLoc is recorded. On the
                // next finish at a different target, a pin is dropped but isFirst is still false,
                // so no list appears, and isFirst becomes true. Every later finish at a new target
                // also opens the POI list. A finish at exactly the previous target is skipped.
                if (poiLoc != null &&
                        ((poiLoc.longitude != cameraPosition.target.longitude) || (poiLoc.latitude != cameraPosition.target.latitude))) {
                    Log.e(TAG, cameraPosition.target.latitude + ", " + cameraPosition.target.longitude);
                    LatLng locationll = cameraPosition.target;//获取中心点坐标
                    MarkerOptions markeroption = new MarkerOptions();
                    markeroption.position(locationll);
                    markeroption.icon(BitmapDescriptorFactory.fromResource(R.drawable.poi_marker_pressed));
                    if (marker1 != null && marker1.isVisible()) {
                        // The centre pin is hidden so that only the newly dropped, bouncing pin is
                        // visible.
                        marker1.setVisible(false);
                    }
                    marker = aMap.addMarker(markeroption);

                    jumpPoint(marker);

                    if (marker != null) {
                        if (!marker.isVisible()) {
                            marker.setVisible(true);
                            marker.setPosition(cameraPosition.target);
                        }
                    }
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    // isFirst is checked before it is set, which keeps the list from opening for
                    // the first pin dropped after launch.
                    if (isFirst) {
                        // 显示获取的poi信息列表
                        showResult(locationll);
                    }
                    isFirst = true;
                }
                // poiLoc is updated on every finish, including skipped ones, so the next
                // comparison is always against the latest target.
                poiLoc = cameraPosition.target;
            }
        });
    }

    /**
     * 跳动的marker
     * @param marker
     */
    public void jumpPoint(final Marker marker) {
        // The Handler is bound to the calling thread's looper, so every animation step runs on
        // that thread.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = aMap.getProjection();
        final LatLng markerLatlng = marker.getPosition();
        Point markerPoint = proj.toScreenLocation(markerLatlng);
        // The drop starts 100 px above the marker on screen and is converted back to LatLng
        // through the projection, so the fall height is the same in pixels at any zoom.
        markerPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(markerPoint);
        final long duration = 1500;
        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // The BounceInterpolator maps elapsed time over 1500 ms to t. The position is a
                // linear blend: at t = 0 the marker sits at startLatLng, at t = 1 it sits at its
                // own position, and values in between move it between the two.
                float t = interpolator.getInterpolation((float) elapsed / duration);
                double lng = t * markerLatlng.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * markerLatlng.latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                // The step reposts itself every 16 ms, about one frame, for as long as t is below
                // 1.0.
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    private void initActionBar() {
        actionBar = (ActionBar) findViewById(R.id.actionBar);
        TextView textFunc = (TextView) actionBar.findViewById(R.id.tv_function);
        TextView tvTitle = (TextView) actionBar.findViewById(R.id.tv_title);
        ImageView btnBack = (ImageView) actionBar.findViewById(R.id.btn_back);
        // The function text is hidden, and the back action just finishes the activity without
        // setting a result.
        textFunc.setVisibility(View.INVISIBLE);
        actionBar.setOnBackPressListener(new ActionBar.OnBackPressListener() {
            @Override
            public void onBackPress() {
                finish();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The MapView gets pause, resume, save and destroy from the matching activity callbacks,
        // as the map SDK expects.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 展示弹窗
     *
     */
    public void showResult(LatLng latLng) {
        // A new popup view and adapter are built on each call. The popup is not shown here; it
        // only appears once the asynchronous reverse-geocode succeeds and onRegeocodeSearched
        // calls showPopupWindow, which relies on popupWindow, recyclerView and adapter being set
        // by this method.
        popView = LayoutInflater.from(mContext).inflate(R.layout.loc_service_layout, null);
        recyclerView = (RecyclerView) popView.findViewById(R.id.recyclerview1);
        adapter = new LBSAddressAdapter(this);
        recyclerView.setAdapter(adapter);
        // 逆地理编码查询名称
        regeocodeSearch(latLng.latitude, latLng.longitude, 1000); // 逆地理编码查询
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /**
     * 展示弹出位置列表
     */
    public void showPopupWindow() {
        // 调暗背景
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is dimmed to half opacity while the popup is open; the dismiss listener below
        // restores alpha 1.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // An activity that is already finishing gets no popup, and its adapter is not updated.
        if (!(ForwardMapActivity.this.isFinishing())) {
            popupWindow.showAtLocation(mapView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
            // The adapter receives the POI list that onRegeocodeSearched just stored, then
            // redraws.
            adapter.setListName(nameList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 逆地理编码结果
     *
     * @param result
     * @param rCode
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        String address = "";
        // Any non-success code does nothing: no popup appears, and nameList and aCode keep their
        // earlier values.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            RegeocodeAddress readdress = result.getRegeocodeAddress();
            StringBuffer buffer = new StringBuffer();
            String province = readdress.getProvince(); //获取省份
            String city = readdress.getCity(); //获取城市
            String district = readdress.getDistrict(); //获取区县
            String tonship = readdress.getTownship(); // 获取乡镇街道
            // aCode is replaced by this result's area code and is later passed as the city to
            // geocodeSearch.
            aCode = readdress.getAdCode(); // 获取区域编码
            // 获取 Road信息
            String quxian = null;
            List<RegeocodeRoad> roads = readdress.getRoads();
            if (roads != null && roads.size() > 0) {
                RegeocodeRoad road0 = roads.get(0);
                if (road0 != null) {
                    quxian = road0.getName();
                }
            }
            // 获取 街道号码信息
            String road = null;
            StreetNumber streetNumber = readdress.getStreetNumber();
            if (streetNumber != null) {
                road = streetNumber.getNumber();
            }
            String buildginName = readdress.getBuilding(); // 获取建筑物名称
            if (province != null) {
                buffer.append(province);
                address += province;
            }
            if (city != null && !province.equals(city)) {
                buffer.append(city);
                address += city;
            }
            if (district != null) {
                buffer.append(district);
                address += district;
            }
            if (tonship != null) {
                buffer.append(tonship);
            }
            if (quxian != null) {
                buffer.append(quxian);
            }
            if (road != null) {
                buffer.append(road);
            }
            if (quxian == null && road == null) {
                if (buildginName != null && !district.equals(buildginName)) {
                    buffer.append(buildginName + "附近");
                }
            }

            String pois = "poi";
            List<PoiItem> poiItems = readdress.getPois();
            // nameList becomes a new empty list and is replaced by the result's POIs only when
            // there is at least one. A successful search with no POIs therefore still shows an
            // empty popup.
            nameList = new ArrayList<>(); // poi数组集合
            if (poiItems != null && poiItems.size() > 0) {
                nameList = poiItems;
                Log.e("PoiItempois.size=", poiItems.size() + "----" + pois);
            }
            showPopupWindow();
        }
    }

    /**
     * 逆地理编码的callback接口类
     */
    public interface RegeocodeCallbackListener {
        public void callback(String mArea);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // A failed search, a null result or an empty address list leaves the marker and camera
        // untouched.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || geocodeResult == null || geocodeResult.getGeocodeAddressList() == null
                || geocodeResult.getGeocodeAddressList().isEmpty()) {
            return;
        }
        marker.setVisible(true);
        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
        LatLonPoint latLonPoint = address.getLatLonPoint();
        LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        marker.setPosition(latLng);
        jumpPoint(marker);
        // Recentres on the first geocoded address with zoom 18, tilt 0 and bearing 30.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 00, 30)));
    }

    /**
     * 逆地理编码查询
     */
    public void regeocodeSearch(double mLatitude, double mLongitude, float size) {
        LatLonPoint latLonPoint = new LatLonPoint(mLatitude, mLongitude);
        // A new GeocodeSearch is created for each query, with this activity as listener, so the
        // result is delivered to onRegeocodeSearched.
        GeocodeSearch mGeocodeSearch = new GeocodeSearch(this);
        mGeocodeSearch.setOnGeocodeSearchListener(this);
        // size is the search radius, and GeocodeSearch.AMAP selects AMap's own coordinate system
        // for the query point.
        RegeocodeQuery mQuery = new RegeocodeQuery(latLonPoint, size, GeocodeSearch.AMAP);
        mGeocodeSearch.getFromLocationAsyn(mQuery); // 设置异步查找位置信息
    }

    /**
     * 正向地理编码，通过地址获取经纬度
     */
    public void geocodeSearch(String mArea) {

        GeocodeSearch mGeocodeSearch = new GeocodeSearch(this);
        mGeocodeSearch.setOnGeocodeSearchListener(this);
        // aCode is passed as the city to narrow the search. It is "025" until a reverse-geocode
        // succeeds and then holds the last returned area code.
        GeocodeQuery mQuery = new GeocodeQuery(mArea, aCode);
        mGeocodeSearch.getFromLocationNameAsyn(mQuery); // 设置异步查找位置信息

    }

    /**
     * 列表适配器
     */
    class LBSAddressAdapter extends RecyclerView.Adapter {

        /**
         * Must be set through setListName before the list is laid out, since getItemCount reads
         * its size.
         */
        private List<PoiItem> listName;

        public LBSAddressAdapter(Context mContext) {
            this.mContext = mContext;
        }

        private Context mContext;

        public void setListName(List<PoiItem> listName) {
            this.listName = listName;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated without a parent view.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.address_item_layout, null);
            AddViewHolder vh = new AddViewHolder(inflate);
            return vh;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            AddViewHolder myHolder = (AddViewHolder) holder;
            myHolder.tvAddress.setText(listName.get(position).getTitle());
            myHolder.tvPosition.setText(listName.get(position).getSnippet());
            // Only the title text is clickable, not the whole row.
            myHolder.tvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts a forward geocode of the tapped title, then builds the result from
                    // the POI's own coordinates and snippet.
                    geocodeSearch(((TextView) view).getText().toString().trim());
                    // The launching intent is reused as the result intent, carrying latitude,
                    // longitude and the snippet under "result" with result code 5005.
                    Intent intent = getIntent();
                    intent.putExtra("latitude", listName.get(position).getLatLonPoint().getLatitude());
                    intent.putExtra("longitude", listName.get(position).getLatLonPoint().getLongitude());
                    intent.putExtra("result", listName.get(position).getSnippet());
                    setResult(5005, intent);
                    popupWindow.dismiss();
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return listName.size() <= 0 ? 0 : listName.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every position has its own view type, so a holder is never reused for a different
            // row.
            return position;
        }

        class AddViewHolder extends RecyclerView.ViewHolder {
            private TextView tvAddress;
            private TextView tvPosition;

            public AddViewHolder(View itemView) {
                super(itemView);
                tvAddress = itemView.findViewById(R.id.tv_address);
                tvPosition = itemView.findViewById(R.id.tv_position);
            }
        }
    }
}
