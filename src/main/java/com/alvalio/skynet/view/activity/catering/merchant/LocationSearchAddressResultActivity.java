/*
 * Reverse-geocodes a latitude and longitude passed in the launching Intent with the AMap search
 * SDK and lists the titles of the nearby points of interest that come back. onStart reads the
 * coordinates and sends an asynchronous query with a 1000-metre radius. This activity is
 * registered as the listener, so onRegeocodeSearched receives the result, rebuilds nameList from
 * the POI titles and hands it to the inner adapter. Tapping a row puts that title into the Intent
 * as "result", sets result code 5004 and finishes, so the caller gets the chosen name back in
 * onActivityResult.
 */
package com.alvalio.skynet.view.activity.catering.merchant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.amap.api.services.geocoder.StreetNumber;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德搜索地址结果展示
 */

public class LocationSearchAddressResultActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {
    private RecyclerView recyclerView;
    /**
     * Created once in onCreate and reused for every search result; only its list reference changes
     * between results.
     */
    private LBSAddressAdapter adapter;
    //定义纬度和经度
    private double lat;
    private double lng;
    /**
     * Replaced by a new list on each successful result. The adapter holds this same reference, so
     * its contents are what the rows show.
     */
    List<String> nameList;
    /**
     * Title of the row the user tapped, returned to the caller as the "result" extra.
     */
    private String resultTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loc_service_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview1);
        // The adapter starts with no list, so getItemCount returns 0 and the screen stays empty
        // until the first result arrives.
        adapter = new LBSAddressAdapter(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent=getIntent();
        // If the extras are missing, both coordinates default to 0 and the query runs at latitude
        // 0, longitude 0.
        lat = intent.getDoubleExtra("lat",0);
        lng = intent.getDoubleExtra("lng",0);
        // 构造 RegeocodeQuery 对象，通过此对象自定义查询条件。
        regeocodeSearch(lat, lng, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the query with the coordinates read in onStart, so the list is fetched again
        // whenever the screen comes back to the foreground.
        regeocodeSearch(lat, lng, 1000);
    }

    /**
     * Each call builds a fresh GeocodeSearch bound to this activity. Nothing is returned here: the
     * outcome arrives later through onRegeocodeSearched, and radius is passed unchanged into the
     * RegeocodeQuery as the matching range.
     */
    private void regeocodeSearch(final double lat, final double lng, float radius) {
        //经纬度转化成高德经纬度类，否则搜索不到地址类型

        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        // 实例化一个GeocodeSearch对象
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // 尽可能详细的查询，radius表示匹配搜索范围，"autonavi"（GeocodeSearch.AMAP）表示经纬度坐标类型
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, radius, "autonavi");
        // Returns at once; the SDK delivers the answer through the listener set above.
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);// 设置异步逆地理编码请求
    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // On any other result code nothing is touched, so the list keeps whatever it showed
        // before.
        if (AMapException.CODE_AMAP_SUCCESS == rCode) {
            RegeocodeAddress ad = regeocodeResult.getRegeocodeAddress();
            String simpleAddress = "";
            StringBuffer sb = new StringBuffer();
            String province = ad.getProvince();// 省或直辖市
            String city = ad.getCity();// 地级市或直辖市
            String district = ad.getDistrict();// 区县
            String township = ad.getTownship();// 乡镇
            String road = null;// 道路
            List<RegeocodeRoad> roadList = ad.getRoads();// 道路列表
            if (roadList != null && roadList.size() > 0) {
                RegeocodeRoad roadMessage = roadList.get(0);
                if (roadMessage != null) {
                    road = roadMessage.getName();
                }
            }
            String streetNum = null;// 门牌号
            StreetNumber streetNumMessage = ad.getStreetNumber();
            if (streetNumMessage != null) {
                streetNum = streetNumMessage.getNumber();
            }
            String neighborhood = ad.getBuilding();// 小区信息
            if (province != null) {
                sb.append(province);
                simpleAddress += province;
            }
            if (city != null && !province.equals(city)) {
                sb.append(city);
                simpleAddress += city;
            }
            if (district != null) {
                sb.append(district);
                simpleAddress += district;
            }

            if (township != null) {
                sb.append(township);
            }

            if (road != null) {
                sb.append(road);
            }

            if (streetNum != null) {
                sb.append(streetNum);
            }
            // 没有道路门牌信息显示小区信息
            if (road == null && streetNum == null && neighborhood != null&&!district.equals(neighborhood)) {
                sb.append(neighborhood + "附近");
            }

            //地址详情名称
            String poia="poi";
            List<PoiItem> poiItems=ad.getPois();
            // A new list for each result, so POIs from an earlier search are dropped rather than
            // added to.
            nameList = new ArrayList<String>();

            if (poiItems != null && poiItems.size() > 0) {
                //poi名称
                String title;
                //poi地址
                String address;
                //poi详细名称地址
                String snippet;
                //poi经纬度
                double latitude;
                double longitude;
                // Walks the POIs in the order the SDK returns them, so the rows keep that order.
                // For example, three POIs become rows 0, 1 and 2 holding their titles.
                for (int i=0;i<poiItems.size();i++) {

                    title = poiItems.get(i).getTitle();
                    address = poiItems.get(i).getAdName();
                    snippet = poiItems.get(i).getSnippet();
                    LatLonPoint latLonPoint=poiItems.get(i).getLatLonPoint();
                    latitude = latLonPoint.getLatitude();
                    longitude = latLonPoint.getLongitude();

                    // poia gains one ",title=…,adName=…,snippet=…" segment per POI and is used
                    // only by the log line below.
                    poia=poia+",title="+title+",adName="+address+",snippet="+snippet;

                    nameList.add(title);
                }
                // Logs the POI count and the joined details; this runs only when at least one POI
                // came back.
                Log.e("PoiItempois.size=",poiItems.size()+"----"+poia);
            }

            // The adapter now points at the new list; the notify call that follows makes it
            // re-read getItemCount and rebind every row.
            adapter.setListName(nameList);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 适配器
     */
    class LBSAddressAdapter extends RecyclerView.Adapter {
        private Context mContext;
        private List<String> listName;

        /**
         * The context is kept only to inflate the row layouts.
         */
        LBSAddressAdapter(Context context) {
            this.mContext = context;
        }

        /**
         * Stores the reference without copying it, so callers must call notifyDataSetChanged for
         * the change to show.
         */
        public void setListName(List<String> listName) {
            this.listName = listName;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.address_item_layout, null);
            AddViewHolder holder = new AddViewHolder(convertView);
            return holder;

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            AddViewHolder myHolder = (AddViewHolder) holder;
            myHolder.tvAddress.setText(listName.get(position));
            // A new listener is set on each bind and captures this row's position, so it always
            // returns the title that was bound to that row.
            myHolder.tvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reuses the launching Intent as the result, so the original lat and lng
                    // extras go back together with "result".
                    Intent intent = getIntent();
                    resultTitle = listName.get(position);
                    intent.putExtra("result", resultTitle);
                    // StoreManageActivity returns its result with the same 5004 code.
                    setResult(5004, intent);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Both a null list and an empty list give a count of 0.
            return listName != null && listName.size() > 0 ? listName.size() : 0;
        }

        class AddViewHolder extends RecyclerView.ViewHolder {
            private TextView tvAddress;

            public AddViewHolder(View itemView) {
                super(itemView);
                tvAddress = itemView.findViewById(R.id.tv_address);
            }
        }
    }
}
