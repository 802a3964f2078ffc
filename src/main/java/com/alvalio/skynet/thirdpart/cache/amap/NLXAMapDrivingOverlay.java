/*
 * Draws a driving route on an AMap 2D map by extending the library's driving route overlay and
 * changing only its look. It supplies start, end and walk icons decoded from drawable resources, a
 * yellow walk colour, a blue drive colour and a line width of 10. Drawing itself is left to the
 * base class.
 */
package com.alvalio.skynet.thirdpart.cache.amap;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.alvalio.skynet.R;

/**
 * 自定义驾乘路线规划的绘制
 */
public class NLXAMapDrivingOverlay extends DrivingRouteOverlay{
	Context mContext;	
	BitmapFactory.Options options = new BitmapFactory.Options();
	public NLXAMapDrivingOverlay(Context context, AMap amap,
			DrivePath drivePath, LatLonPoint latLonPoint,
			LatLonPoint latLonPoint2) {
		super(context, amap, drivePath, latLonPoint, latLonPoint2);
		this.mContext = context;
        // As in the bus overlay, sample size 4 decodes each icon at a quarter of its width and
        // height.
        options.inSampleSize = 4;
	}
	
	@Override
	protected BitmapDescriptor getEndBitmapDescriptor() {
	    return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.amap_end,options));
	}
	
	@Override
	protected BitmapDescriptor getStartBitmapDescriptor() {
		return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.amap_start,options));
	}
	
	@Override
	protected int getWalkColor() {
		return Color.YELLOW;
	}
	
	@Override
	protected int getDriveColor() {
		return Color.parseColor("#0075ea");
	}
	
	@Override
	protected float getBuslineWidth() {
		return 10;
	}
	
	@Override
	protected BitmapDescriptor getWalkBitmapDescriptor() {
		return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.route_walk_normal,options));
	}
}
