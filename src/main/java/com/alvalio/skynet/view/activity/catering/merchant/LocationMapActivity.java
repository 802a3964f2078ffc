/*
 * Lets the user pick a location by dragging a map and then choosing one of the nearby points of
 * interest. While the camera moves, a marker follows its centre. When the camera settles at a new
 * target, a bouncing marker is dropped there and, after the first two settled moves, a reverse
 * geocode of that point runs. Its result fills a bottom popup list of POIs, and tapping an entry
 * puts its coordinates and snippet into the launching intent, sets result code 5003 and finishes.
 * showResult must run before the reverse-geocode callback, because showPopupWindow uses the popup,
 * list and adapter that showResult builds.
 */
package com.alvalio.skynet.view.activity.catering.merchant;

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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.UiSettings;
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

public class LocationMapActivity extends ReportBaseActivity implements
        AMapLocationListener, LocationSource, GeocodeSearch.OnGeocodeSearchListener {
    private ActionBar actionBar;
    private static final String TAG = LocationMapActivity.class.getName();
    private MapView mapView;
    private AMap aMap;
    MyLocationStyle myLocationStyle;
    /**
     * marker is the settled marker, added anew at each qualifying camera finish; marker1 is a
     * single reused marker that tracks the camera centre during a drag.
     */
    private Marker marker, marker1;
    /**
     * Read from the "auto_local" extra. When true, activate starts the location client; when
     * false, the camera is placed on the "merchant" point from the extras instead.
     */
    private boolean isAutoLocal = false;
    private LatLng merchantPoint;
    /**
     * City/area code passed to forward geocoding. It is replaced by the adCode of each successful
     * location fix and of each reverse-geocode result.
     */
    private String aCode = "025";
    private PopupWindow popupWindow;
    private View popView;
    private RecyclerView recyclerView;
    private LBSAddressAdapter adapter;
    /**
     * Rebuilt on every successful reverse geocode: an empty list when no POIs come back, otherwise
     * the result's POI list.
     */
    List<PoiItem> nameList;
    private String[] pstr = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /**
     * Camera target recorded at the end of the previous camera move. It is null until the first
     * move finishes, so that first finish only records the target.
     */
    private LatLng poiLoc;
    /**
     * Holds back the reverse geocode on the first target change. Trace: finish 1 only records
     * poiLoc; finish 2 at a new target drops a marker and sets this flag; finish 3 at a new target
     * is the first that calls showResult.
     */
    private boolean isFirst = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mapview_layout);
        initActionBar();
        Intent intent = getIntent();
        isAutoLocal = intent.getBooleanExtra("auto_local", false);
        mapView = (MapView) findViewById(R.id.map);
        // MapView has to receive onCreate with the saved state before getMap is used; the other
        // lifecycle calls are forwarded in onPause, onResume, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);
        mapView.setAlpha(0.8f);
        aMap = mapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        // Registering this activity as the LocationSource makes the map call activate and
        // deactivate, and enabling my-location makes the map draw the fixes passed to mListener.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        isFirst = false;

        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(true);

        // 自定义系统定位蓝点
        myLocationStyle = new MyLocationStyle();
        // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(2000);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        myLocationStyle.showMyLocation(true);

        // onCameraChange fires repeatedly during a move and onCameraChangeFinish fires once the
        // move stops; both receive the current centre as cameraPosition.target.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                //改变时都会调用，当用户拖动地图的时候，cameraPosition.target就是拖动后设备实际坐标。

                LatLng latlng = cameraPosition.target;
                MarkerOptions p1 = new MarkerOptions();
                p1.position(latlng);//marker坐标位置
                p1.icon(BitmapDescriptorFactory.fromResource(R.drawable.poi_marker_pressed));
                // Created lazily on the first camera change and reused afterwards; the finish
                // handler hides it and the next change shows it again.
                if (marker1 == null) {
                    marker1 = aMap.addMarker(p1);
                }
                //显示跳跃点
                if (marker1 != null && !marker1.isVisible()) {
                    marker1.setVisible(true);
                }
                marker1.setPosition(cameraPosition.target);

                //移除上次定位的地址图标
                if (marker != null) {
                    if (marker.isVisible()) marker.remove();
                }

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                //只在坐标与上次记录的位置不同时处理
                if (poiLoc != null) {
                    // Exact double comparison, so any change in latitude or longitude counts as a
                    // new position, while a finish at the same target does nothing.
                    if (poiLoc.longitude != cameraPosition.target.longitude || poiLoc.latitude != cameraPosition.target.latitude) {
                        Log.e(TAG, cameraPosition.target.latitude + ", " + cameraPosition.target.longitude);
                        LatLng latlng = cameraPosition.target;
                        MarkerOptions p2 = new MarkerOptions();
                        p2.position(latlng);
                        p2.icon(BitmapDescriptorFactory.fromResource(R.drawable.poi_marker_pressed));

                        //不显示跳跃marker
                        if (marker1 != null && marker1.isVisible()) marker1.setVisible(false);
                        //地址图标显示跳跃
                        marker = aMap.addMarker(p2);
                        // Starts the drop animation from 100 screen pixels above the new marker.
                        jumpPoint(marker);
                        if (marker != null && !marker.isVisible()) {
                            marker.setVisible(true);
                            marker.setPosition(cameraPosition.target);
                        }
                        //将地图居中对齐图标。
                        aMap.moveCamera(CameraUpdateFactory
                                .newCameraPosition(cameraPosition));

                        //第一次之后，对移动完成的坐标进行逆地理编码。
                        if (isFirst) {
                            showResult(latlng);
                        }
                        isFirst = true;

                    }
                }
                //用户地图事件监听时，记录位置
                poiLoc = cameraPosition.target;
            }
        });

        // merchantPoint comes from the "merchant" parcelable extra. The camera is then set to zoom
        // 18, tilt 30 and bearing 0 at that point, overriding the zoom set earlier.
        if (!isAutoLocal) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                merchantPoint = (LatLng) bundle.getParcelable("merchant");
                CameraUpdate cp = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        merchantPoint, 18, 30, 0));
                aMap.moveCamera(cp);
            }
        }
    }

    /**
     * Animates the marker falling onto its current position. The start point is computed on
     * screen, 100 pixels above the marker, and converted back to a LatLng. Every 16 ms,
     * elapsed/1500 passes through a BounceInterpolator to get t, and the position is set to t*end
     * + (1-t)*start. For example, t = 0 places it at the start, t = 0.5 halfway, and t = 1 on the
     * target. Reposting stops once t reaches 1.0.
     */
    public void jumpPoint(final Marker marker) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = aMap.getProjection();
        final LatLng markerLatlng = marker.getPosition();
        Point markerPoint = proj.toScreenLocation(markerLatlng);
        markerPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(markerPoint);
        final long duration = 1500;

        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed
                        / duration);
                double lng = t * markerLatlng.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * markerLatlng.latitude + (1 - t)
                        * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    /**
     * Hides the title's function button and makes the action bar's back press finish the activity.
     */
    private void initActionBar() {
        actionBar = (ActionBar) findViewById(R.id.actionBar);
        TextView btnTitleFunction = (TextView) actionBar.findViewById(R.id.tv_function);
        TextView tvTitle = (TextView) actionBar.findViewById(R.id.tv_title);
        ImageView mBackBtn = (ImageView) actionBar.findViewById(R.id.btn_back);
        btnTitleFunction.setVisibility(View.INVISIBLE);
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
        // Stops and destroys the location client before the MapView is destroyed.
        deactivate();
        mapView.onDestroy();
    }

    LocationSource.OnLocationChangedListener mListener;
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;

    /**
     * Called by the map once my-location is enabled. The client is built only while
     * mlocationClient is null, so a call after deactivate builds a new one. In high-accuracy mode
     * it only starts locating when isAutoLocal is set; otherwise it is created but stays idle.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            // 只有自动定位时才开始定位
            if (isAutoLocal) {
                mlocationClient.startLocation();
            }
        }
    }

    /**
     * Builds the POI popup and its adapter, then starts an asynchronous reverse geocode with a
     * radius of 1000 m around latlng. The popup is created focusable here but is not shown;
     * onRegeocodeSearched shows it through showPopupWindow once the search succeeds.
     */
    public void showResult(LatLng latlng) {
        //打开popupwindow
        popView = LayoutInflater.from(mContext).inflate(R.layout.loc_service_layout, null);
        recyclerView = (RecyclerView) popView.findViewById(R.id.recyclerview1);
        adapter = new LBSAddressAdapter(LocationMapActivity.this);
        recyclerView.setAdapter(adapter);

        regeocodeSearch(latlng.latitude, latlng.longitude, 1000);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

    }

    /**
     * Dims the activity window to alpha 0.5 and restores it to 1.0 when the popup is dismissed. A
     * background drawable is set so that outside touches can dismiss the popup. The popup is shown
     * at the bottom-left of the map view, and the list is then filled from nameList, which the
     * reverse-geocode callback has just set.
     */
    public void showPopupWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(mapView,
                Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        adapter.setListName(nameList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                aCode = aMapLocation.getAdCode();
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("定位AmapErr", errText);
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        String address_area = "";
        // On any code but success no popup is shown and the dimmed state is never entered.
        if (AMapException.CODE_AMAP_SUCCESS == rCode) {
            // Joins province, city (skipped when equal to the province), district, township, first
            // road and street number into one string; address_area keeps only province, city and
            // district. Example: province P, city C and district D give "PCD".
            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
            StringBuffer stringBuffer = new StringBuffer();
            String area = address.getProvince();// 省或直辖市

            String loc = address.getCity();// 地级市或直辖市(北京市、上海市、天津市、重庆市)

            String subLoc = address.getDistrict();// 区或县或县级市

            String ts = address.getTownship();// 乡镇
            // Keeps aCode in step with the chosen point, so a following forward geocode searches
            // in that area.
            aCode = address.getAdCode();

            String thf;// 道路
            List<RegeocodeRoad> regeocodeRoads = address.getRoads();
            if (regeocodeRoads != null && regeocodeRoads.size() > 0) {
                RegeocodeRoad regeocodeRoad = regeocodeRoads.get(0);
                if (regeocodeRoad != null) {
                    thf = regeocodeRoad.getName();// 道路
                } else thf = null;
            } else thf = null;
            String subthf;// 门牌
            StreetNumber streetNumber = address.getStreetNumber();
            if (streetNumber != null) {
                subthf = streetNumber.getNumber();// 门牌
            } else subthf = null;
            String fn = address.getBuilding();// 兴趣点
            //在StringBuffer中添加查询到的地址信息
            if (area != null) {
                stringBuffer.append(area);
                address_area += area;
            }
            if (loc != null) {
                if (!area.equals(loc)) {
                    stringBuffer.append(loc);
                    address_area += loc;
                }
            }
            if (subLoc != null) {
                stringBuffer.append(subLoc);
                address_area += subLoc;
            }
            if (ts != null) {
                stringBuffer.append(ts);
            }
            if (thf != null) {
                stringBuffer.append(thf);
            }
            if (subthf != null) {
                stringBuffer.append(subthf);
            }
            // The building name, followed by "附近", is used only when neither a road nor a street
            // number was found, and only when it differs from the district name.
            if (thf == null && subthf == null) {
                if (fn != null) {
                    if (!subLoc.equals(fn)) {
                        stringBuffer.append(fn + "附近");
                    }
                }
            }
            String ps = "poi";
            List<PoiItem> pois = address.getPois();
            // Reset on each result so POIs from an earlier point are never shown. The popup still
            // opens with an empty list when there are no POIs.
            nameList = new ArrayList<>();
            if (pois != null && pois.size() > 0) {
                nameList = pois;
                Log.e("PoiItempois.size=", pois.size() + "----" + ps);
            }
            showPopupWindow();
        }
    }

    /**
     * 地理编码查询回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        //设置marker在屏幕显示
        marker.setVisible(true);
        // The marker is made visible before this check, so it shows even when the search returns
        // no address.
        if (geocodeResult == null || geocodeResult.getGeocodeAddressList() == null
                || geocodeResult.getGeocodeAddressList().isEmpty()) {
            return;
        }
        //设置marker坐标，把首位地址的经纬度获取显示在marker上
        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
        LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
        LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        marker.setPosition(latLng);
        //显示跳跃点
        jumpPoint(marker);
        //设置地图位置
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 0, 30)));
    }

    /**
     * 输入经纬度获取地址信息
     */
    public void regeocodeSearch(double la, double ln, float scale) {
        //逆地理编码查询条件：第一个参数表示坐标点，第二个参数表示范围多少米，第三个参数表示是火星坐标系还是GPS原生坐标系
        LatLonPoint point = new LatLonPoint(la, ln);
        // A new GeocodeSearch is built on each call with this activity as listener, and the result
        // arrives in onRegeocodeSearched.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        //设置回调函数
        geocodeSearch.setOnGeocodeSearchListener(this);
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(point, scale, GeocodeSearch.AMAP);
        //地址查询
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    /**
     * 输入地址获取经纬度信息
     */
    public void geocodeSearch(String address) {
        //地理编码查询条件：参数一表示地址，参数二表示查询城市区域
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        //设置回调函数
        geocodeSearch.setOnGeocodeSearchListener(this);
        // Limits the forward search to the area in aCode, which holds the default, the last fix or
        // the last reverse-geocode result, whichever was set most recently.
        GeocodeQuery geocodeQuery = new GeocodeQuery(address, aCode);
        //根据地址查询
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }

    public interface RegeocodeCallbackListener {
        void callback(String result);
    }

    /**
     * Binds POI titles and snippets into the popup rows. listName is supplied by setListName
     * before each refresh.
     */
    class LBSAddressAdapter extends RecyclerView.Adapter {
        private Context mContext;
        private List<PoiItem> listName;

        public LBSAddressAdapter(Context context) {
            this.mContext = context;
        }

        public void setListName(List<PoiItem> list) {
            this.listName = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.address_item_layout, null);
            AddViewHolder holder = new AddViewHolder(convertView);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            AddViewHolder myHolder = (AddViewHolder) holder;
            myHolder.tvAddress.setText(listName.get(position).getTitle());
            myHolder.tvPosition.setText(listName.get(position).getSnippet());
            myHolder.tvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //地址解析显示
                    geocodeSearch(((TextView) v).getText().toString().trim());
                    popupWindow.dismiss();

                    //设置返回数据
                    Intent intent = LocationMapActivity.this.getIntent();
                    intent.putExtra("latitude", listName.get(position).getLatLonPoint().getLatitude());
                    intent.putExtra("longitude", listName.get(position).getLatLonPoint().getLongitude());
                    intent.putExtra("result", listName.get(position).getSnippet());
                    setResult(5003, intent);
                    popupWindow.dismiss();
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns the list size, or 0 when the list is empty.
            return listName.size() <= 0 ? 0 : listName.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so RecyclerView never reuses a row's holder
            // for another position.
            return position;
        }

        class AddViewHolder extends RecyclerView.ViewHolder {
            private TextView tvAddress;
            private TextView tvPosition;

            public AddViewHolder(View itemView) {
                super(itemView);
                tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
                tvPosition = (TextView) itemView.findViewById(R.id.tv_position);
            }
        }

    }

}
