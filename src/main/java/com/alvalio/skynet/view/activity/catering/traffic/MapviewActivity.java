/*
 * Shows a 2D map with the device's live position and plans one bus or driving route between a
 * start and a destination passed in the launching Intent. onCreate sets up the map, reads the
 * extras, registers the route listener and calls getLatlon 1.5 seconds later. If both points
 * arrive as coordinates, the route query is sent at once. If only address strings arrive,
 * searchFromAddr geocodes the start, then searchDistAddr geocodes the destination and sends the
 * query. The route callbacks clear the map and draw the answer as overlays, while aCode is shared
 * state written by location fixes and geocode answers and read by the next query.
 */
package com.alvalio.skynet.view.activity.catering.traffic;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.alvalio.skynet.R;
import com.alvalio.skynet.thirdpart.cache.amap.NLXAMapBusOverlay;
import com.alvalio.skynet.thirdpart.cache.amap.NLXAMapDrivingOverlay;
import com.alvalio.skynet.view.activity.catering.ActionBar;
import com.alvalio.skynet.view.activity.catering.ReportBaseActivity;

import java.util.Iterator;
import java.util.List;

/**
 * 依赖 2dmap  search locationmap(定位)
 *
 *  在onCreate函数中，在new Handler()里面,延时执行getLatlon()方法
 */

public class MapviewActivity extends ReportBaseActivity implements LocationSource,
        AMapLocationListener {

    private static final String TAG=MapviewActivity.class.getName();

    private String[] pstr = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE};

    private MapView mapView;
    private ActionBar actionBar;
    private AMap aMap;

    private LatLonPoint toPoint,fromPoint;
    private RouteSearch.FromAndTo fromAndTo;
    private RouteSearch routeSearch;

    /**
     * TYPE_BUS_LINE is 0x64 + 4, that is 104. A bus request passes driveType − TYPE_BUS_LEVEL = 4
     * as the bus query mode, so the search receives the difference, not the raw value.
     */
    public static final int TYPE_BUS_LEVEL=0x64;//公交不同的类型，表明值
    public static final int TYPE_BUS_LINE=TYPE_BUS_LEVEL+4;

    /**
     * The driving line and level values are equal (0xc9, that is 201), so a driving request always
     * sends mode 201 − 201 = 0.
     */
    public static final int TYPE_DRIVING_LEVEL=0xc9;
    public static final int TYPE_DRIVING_LINE=TYPE_DRIVING_LEVEL;

    /**
     * Set from Intent extras and cleared in onPause and onDestroy; only getLatlon and the geocode
     * chain read them.
     */
    private String fromAddrStr, distAddrStr,fromAddr;
    private LatLng fromPath, distPath;

    private GeocodeSearch geocodeFromSearch = null;
    private GeocodeSearch geocodeDistSearch = null;

    /**
     * Passed as the city to every geocode and bus query. Each successful location fix and each
     * geocode hit overwrites it, so whichever answered last decides the search area.
     */
    private String aCode="025";
    /**
     * The default 4 matches neither TYPE_BUS_LINE (104) nor TYPE_DRIVING_LINE (201), so no route
     * query is sent unless the "driveType" extra names one of them.
     */
    private int driveType=4;

    /**
     * Created lazily in activate and released in deactivate; mListener is the map's callback that
     * receives each fix to draw the position dot.
     */
    AMapLocationClientOption mLocationOption;
    AMapLocationClient mlocationClient;
    LocationSource.OnLocationChangedListener mListener;
    MyLocationStyle myLocationStyle;
    private static final int REQUEST_CODE  = 802;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mapview_layout);
        initActionBar();

        mapView=(MapView)findViewById(R.id.map);
        // The MapView must receive the activity's lifecycle calls; this one passes the saved state
        // before getMap is used.
        mapView.onCreate(savedInstanceState);
        mapView.setAlpha(0.8f);

        aMap= mapView.getMap();
        aMap.moveCamera( CameraUpdateFactory.zoomTo(18) );
        aMap.setLocationSource(this);//设置定位资源。如果不设置此定位资源则定位按钮不可点击。
        aMap.setMyLocationEnabled(true);//设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位
        aMap.setMyLocationType( MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle = new MyLocationStyle();
        // The position style refreshes every 2000 ms.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);//设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点无法定位。
        myLocationStyle.showMyLocation(true);

        /*
         * 从上个界面跳转过来
         * */
        Intent intent=getIntent();
        if(intent!=null){
            driveType=intent.getIntExtra("driveType",4);
            fromPath =intent.getExtras().getParcelable("from");
            distPath =intent.getExtras().getParcelable("dist");
            fromAddrStr=intent.getStringExtra("fromAddrStr");
            distAddrStr=intent.getStringExtra("distAddrStr");
            // The camera jumps to the start only when both coordinates were supplied: zoom 18,
            // tilt 0, bearing 30.
            if(fromPath!=null&&distPath!=null){
                CameraUpdate update = CameraUpdateFactory.newCameraPosition
                        (new CameraPosition( fromPath, 18, 0, 30));
                aMap.moveCamera(update);
            }
        }

        // One RouteSearch serves both paths: the direct query in getLatlon and the query sent
        // after geocoding. Its listener draws whichever answer comes back.
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {

            @Override
            public void onBusRouteSearched(BusRouteResult result, int rCode) {
                // Both route callbacks check rCode; the bus callback also reports an empty
                // result.
                if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPaths() == null || result.getPaths().size() <= 0) {
                    Toast.makeText(mContext, "很抱歉，没有找到可行的公交路线", Toast.LENGTH_LONG).show();
                }
                else{
                    List<BusPath> pathList = result.getPaths();

                    // Clearing first removes any earlier route and markers, so only this answer
                    // stays on the map.
                    aMap.clear();
                    // 只绘制第一条公交路线
                    Iterator<BusPath> start = pathList.iterator();
                    if (start.hasNext()) {
                        BusPath busPath = start.next();
                        // The overlay takes the path plus the result's start and target, shows
                        // node icons, and zoomToSpan fits the camera to the route.
                        NLXAMapBusOverlay busRouteOverlay = new NLXAMapBusOverlay(getApplicationContext(),
                                aMap, busPath, result.getStartPos(),
                                result.getTargetPos());
                        busRouteOverlay.setNodeIconVisibility(true);
                        busRouteOverlay.addToMap();
                        busRouteOverlay.zoomToSpan();
                    }
                }
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
                // A failed driving search or one without a path list draws nothing.
                if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPaths() == null) {
                    return;
                }
                List<DrivePath> pathList = result.getPaths();

                aMap.clear();//清理地图上的所有覆盖物

                // Unlike the bus case, every returned path is drawn. Each zoomToSpan moves the
                // camera, so the view ends fitted to the last path in the list.
                for (DrivePath busPath : pathList) {
                    NLXAMapDrivingOverlay routeOverlay = new NLXAMapDrivingOverlay(getApplicationContext(),
                            aMap, busPath,
                            result.getStartPos(),
                            result.getTargetPos());
                    routeOverlay.removeFromMap();
                    routeOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    routeOverlay.addToMap();
                    routeOverlay.zoomToSpan();
                }
            }

            // Walk and ride answers are ignored; only bus and driving queries are ever sent from
            // this class.
            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
            }

        });

        /*
         * 解析from,dist地址并调用
         * */
        new Handler().postDelayed(new Runnable() {
            // Runs on the Handler's looper 1.5 seconds after onCreate, by which point the extras
            // have been read and the location client may have supplied an area code.
            public void run() {
                getLatlon();
            }
        }, 1500);
    }

    /**
     * Labels the function button and wires its two actions; the title and back views fetched here
     * are not changed further.
     */
    private void initActionBar(){
        actionBar=(ActionBar)findViewById(R.id.actionBar);
        TextView textFunc=(TextView)actionBar.findViewById(R.id.tv_function);
        TextView textTitle = (TextView) actionBar.findViewById(R.id.tv_title);
        ImageView btnBack = (ImageView) actionBar.findViewById(R.id.btn_back);
        textFunc.setText("举报");
        //点解功能键
        actionBar.setFunctionButtonClickListener(new ActionBar.FunctionButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates the function button to the base class's ActionSheet.
                MapviewActivity.super.ActionSheet();
            }
        });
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
        // The route inputs are read only by the planning that onCreate starts, and onResume does
        // not restart it. They are dropped here while the map is told to pause.
        fromPath = null;
        fromAddrStr=null;
        fromAddr=null;
        distAddrStr=null;
        distPath =null;
        fromAndTo=null;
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

        fromPath = null;
        fromAddrStr=null;
        fromAddr=null;
        distAddrStr=null;
        distPath =null;
        // The map's resources are released last, after the route inputs are cleared.
        mapView.onDestroy();
    }

    //定位回调函数
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Nulling the client makes the next activate build and start a fresh one.
        mlocationClient = null;
    }
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are ignored once deactivate has removed the listener, or when no fix arrived.
        if (mListener != null && aMapLocation != null)
        {
            // Error code 0 means the fix succeeded; any other code goes to the log with its info
            // text.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                // The fix's area code becomes the city for later geocode and bus queries.
                aCode=aMapLocation.getAdCode();

                if (mListener != null)
                    mListener.onLocationChanged(aMapLocation);
            }
            else {
                String errText = "定位失败," + aMapLocation.getErrorCode()+ ": " + aMapLocation.getErrorInfo();
                Log.e("定位AmapErr", errText);
            }
        }
    }

    //获取公交经纬度
    private void getLatlon(){
        // Coordinates take priority over address strings; typed addresses are geocoded first.
        if(fromPath !=null&& distPath !=null){
            // Converts the map's LatLng values into the search API's LatLonPoint, latitude first.
            fromPoint = new LatLonPoint(fromPath.latitude, fromPath.longitude);
            toPoint = new LatLonPoint( distPath.latitude, distPath.longitude);
            fromAndTo = new RouteSearch.FromAndTo(fromPoint , toPoint );
        }else if(fromAddrStr!=null&&distAddrStr!=null){
            // Geocoding is asynchronous, so route planning continues in the geocode callbacks
            // rather than below.
            searchFromAddr();
            return;// the geocode answers start the route query
        }
        //起点终点坐标规划线路
        //调用bus算路
        if(driveType==TYPE_BUS_LINE) {
            // With driveType 104, this sends bus mode 4, the current aCode as the city, and 0 for
            // the night-bus flag.
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo,
                    driveType - TYPE_BUS_LEVEL, aCode, 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
            routeSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
        }//if
        //调用驾车算路
        else if(driveType==TYPE_DRIVING_LINE){
            // With driveType 201, this sends mode 0 with no waypoints, no avoided areas and an
            // empty avoided road.
            RouteSearch.DriveRouteQuery queryDrive=new RouteSearch.DriveRouteQuery(fromAndTo,
                    driveType-TYPE_DRIVING_LEVEL,null,null,"");
            routeSearch.calculateDriveRouteAsyn(queryDrive);
        }
    }

    /**
     * Geocodes the start address within aCode. Its callback starts searchDistAddr, so the two
     * lookups run one after the other, never at the same time.
     */
    public void searchFromAddr() {
        geocodeFromSearch = new GeocodeSearch(getApplicationContext());
        geocodeFromSearch
                .setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    public void onRegeocodeSearched(RegeocodeResult result,
                                                    int rCode) {
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult result, int rCode) {
                        // A failed request shows no message. A successful request with no
                        // candidates shows a toast, and fromPoint keeps its previous value.
                        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                            if (result != null && result.getGeocodeAddressList() != null
                                    && result.getGeocodeAddressList().size() > 0) {
                                // Only the first candidate is used as the start.
                                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                                double latitude = address.getLatLonPoint().getLatitude();
                                double longititude = address.getLatLonPoint().getLongitude();
                                // The start's area code replaces aCode, so the destination lookup
                                // searches in the start's area.
                                aCode = address.getAdcode();

                                fromPoint=address.getLatLonPoint();//转化为当前地址的公交坐标
                            } else {
                                Toast.makeText(getApplicationContext(), "搜索目的地失败，请输入更精确的地址", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The destination lookup starts whatever the start outcome was, as long as
                        // a destination string exists.
                        if (distAddrStr != null) {
                            searchDistAddr();
                        }
                    }
                });

        // getLatlon, the only caller shown, checks that fromAddrStr is non-null before calling
        // this.
        GeocodeQuery query = new GeocodeQuery(fromAddrStr.trim(), aCode);
        // 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode
        geocodeFromSearch.getFromLocationNameAsyn(query);
    }

    /**
     * Geocodes the destination and, on a hit, sends the route query itself, because this callback
     * is the last step of the address chain.
     */
    public void searchDistAddr() {
        geocodeDistSearch = new GeocodeSearch(getApplicationContext());
        geocodeDistSearch
                .setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    public void onRegeocodeSearched(RegeocodeResult result,
                                                    int rCode) {
                    }

                    public void onGeocodeSearched(GeocodeResult result, int rCode) {
                        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                            if (result != null && result.getGeocodeAddressList() != null
                                    && result.getGeocodeAddressList().size() > 0) {
                                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                                double latitude = address.getLatLonPoint().getLatitude();
                                double longititude = address.getLatLonPoint().getLongitude();
                                // The destination's area code becomes the city for the bus query
                                // sent below.
                                aCode = address.getAdcode();
                                String distAddr=address.getFormatAddress();

                                // The first candidate becomes the route target.
                                toPoint=address.getLatLonPoint();

                                Log.e("城市",address.getCity()+"");
                                Log.e("地理编码",address.getAdcode()+"");
                                Log.e("纬度latitude",latitude+"");
                                Log.e("经度longititude",longititude+"");

                                Log.e("地址:",distAddr);

                                // No route is planned when the start lookup found no point.
                                if (fromPoint == null) {
                                    return;
                                }
                                // Both points are known now, so the same mode choice as in
                                // getLatlon is applied to them.
                                fromAndTo = new RouteSearch.FromAndTo(fromPoint, toPoint);
                                //起点终点坐标规划线路
                                //调用bus算路
                                if(driveType==TYPE_BUS_LINE) {
                                    // For bus, mode 4 (104 − 100) is sent in the destination's
                                    // area code.
                                    RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, driveType-TYPE_BUS_LEVEL, aCode, 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
                                    routeSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
                                }
                                //调用驾车算路
                                else if(driveType==TYPE_DRIVING_LINE){
                                    // For driving, mode 0 is sent with the same empty waypoint and
                                    // avoid arguments as in getLatlon.
                                    RouteSearch.DriveRouteQuery queryDrive=new RouteSearch.DriveRouteQuery(fromAndTo,driveType-TYPE_DRIVING_LEVEL,null,null,"");
                                    routeSearch.calculateDriveRouteAsyn(queryDrive);
                                }

                            } else {
                                // A successful search with no candidates ends the chain with a
                                // toast, and no route is planned.
                                Toast.makeText(getApplicationContext(), "搜索目的地失败，请输入更精确的地址", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
        // If the start lookup succeeded, aCode here already holds the start's area code.
        GeocodeQuery query=new GeocodeQuery(distAddrStr.trim(), aCode);
        geocodeDistSearch.getFromLocationNameAsyn(query);
    }

}
