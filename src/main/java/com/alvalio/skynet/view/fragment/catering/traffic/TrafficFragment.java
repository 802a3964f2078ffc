/*
 * Lets the user pick a start point and a destination on a map screen, then opens a route screen
 * with both. Tapping either pick button starts the picker for a result and records in fromDistType
 * which end is waiting. onActivityResult writes the returned address into that field and keeps its
 * coordinates. The search button passes both coordinates, both address texts and a drive mode
 * derived from type, but only once both address fields hold text.
 */
package com.alvalio.skynet.view.fragment.catering.traffic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.catering.HotelBean;
import com.alvalio.skynet.presenter.adapter.catering.CateringRecyclerAdapter;
import com.alvalio.skynet.view.activity.catering.traffic.MapviewActivity;
import com.alvalio.skynet.view.widget.ClearEditText;

import java.util.List;

public class TrafficFragment extends Fragment {

    private List<HotelBean> mData;

    /**
     * Set by the host before any click. It is passed to the picker and mapped to the driveType
     * extra: 0 gives 104 and 1 gives 201; any other value sends no driveType.
     */
    private int type = 0;
    public void setType(int type) {
        this.type = type;
    }

    private ClearEditText editFrom, editDist;
    private ImageView btnDist, btnFrom;
    private Button btnSearch;


    private CateringRecyclerAdapter adapter;

    private SwipeToLoadLayout mSwipeLayout;
    private GeocodeSearch geocodeSearch = null;
    private String addr = "南京";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.catering_traffic_slefdriving_fragment_layout,
                container, false);


        btnSearch = (Button)rootView.findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(clickListener);

        btnFrom = (ImageView)rootView.findViewById(R.id.btn_from);
        btnDist = (ImageView)rootView.findViewById(R.id.btn_dist);

        btnFrom.setOnClickListener(clickListener);
        btnDist.setOnClickListener(clickListener);

        editFrom = (ClearEditText)rootView.findViewById(R.id.edit_from);
        editFrom.setOnClickListener(clickListener);
        editDist = (ClearEditText)rootView.findViewById(R.id.edit_destination);

        return rootView;
    }



    /**
     * 0 while the start point is being picked, 1 for the destination. onActivityResult reads it to
     * decide which field the reply fills, so only the last pick button pressed gets the result.
     */
    private int fromDistType = 0;

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // This intent serves the two pick buttons; the search case replaces it with the
            // route-screen intent.
            Intent aty = new Intent(getContext(), ForwardMapActivity.class);
            switch (view.getId()) {
                case R.id.btn_from:
                    fromDistType = 0;
                    aty.putExtra("type", type);
                    startActivityForResult(aty, 5005);
                    break;
                case R.id.btn_dist:
                    fromDistType = 1;
                    aty.putExtra("type", type);
                    startActivityForResult(aty, 5005);
                    break;
                case R.id.btn_search:
                    aty = new Intent(getContext(), MapviewActivity.class);

                    Bundle bundle = new Bundle();
                    // Either point is null if the user typed that address instead of picking it,
                    // so the route screen may receive only the texts.
                    bundle.putParcelable("from", fromPath);
                    bundle.putParcelable("dist", distPath);
                    aty.putExtras(bundle);
                    aty.putExtra("fromAddrStr", editFrom.getText().toString().trim());
                    aty.putExtra("distAddrStr", editDist.getText().toString().trim());

                    if (type == 0)
                        aty.putExtra("driveType", 104);
                    if (type == 1)
                        aty.putExtra("driveType", 201);

                    // The extras are filled before these checks, so an empty field only shows a
                    // prompt and no screen starts.
                    if (editFrom.getText().toString().trim().isEmpty()){
                        Toast.makeText(getContext(), "您从哪里出发？", Toast.LENGTH_SHORT).show();
                    }else if(editDist.getText().toString().trim().isEmpty()){
                        Toast.makeText(getContext(), "您想要去哪里？", Toast.LENGTH_SHORT).show();
                    }else{
                        startActivity(aty);
                    }

                    break;
            }

        }
    };




    /**
     * Coordinates from the last pick for each end. They persist when the user later edits the text
     * fields by hand.
     */
    private LatLng fromPath;
    private LatLng distPath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker's reply is matched on resultCode 5005, not on requestCode, and a missing
        // latitude or longitude becomes 0. Example: with fromDistType 1 and a reply of 32.0,
        // 118.8, distPath becomes that point and the destination field gets the returned address.
        if (data != null) {
            String addr = data.getStringExtra("result");
            double latitude = data.getDoubleExtra("latitude", 0);
            double longitude = data.getDoubleExtra("longitude", 0);
            switch (resultCode) {
                case 5005:
                    if (fromDistType == 0) {
                        fromPath = new LatLng(latitude, longitude);
                        editFrom.setText(addr);
                    } else if (fromDistType == 1) {
                        distPath = new LatLng(latitude, longitude);
                        editDist.setText(addr);
                    }
                    break;
            }
        }
    }
}
