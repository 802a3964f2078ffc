/*
 * Draws a bus route on an AMap 2D map by extending the library's bus route overlay and supplying
 * its own start, end and walk icons, walk and drive colours and line width. The constructor keeps
 * the context for loading resources and the bus path for addToMap. addToMap runs the base drawing
 * first, then adds one marker titled with the line name for each step that has a bus line,
 * refreshes the map and adds the start and end markers. Icons are decoded from drawable resources
 * each time the base class asks for one.
 */
package com.alvalio.skynet.thirdpart.cache.amap;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.overlay.BusRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.alvalio.skynet.R;

import java.util.List;

/**
 * 自定义公交路线规划的绘制
 */
public class NLXAMapBusOverlay extends BusRouteOverlay{
	private BusPath busPath;
	Context mContext;
	BitmapFactory.Options options = new BitmapFactory.Options();
	public NLXAMapBusOverlay(Context context, AMap amap,
			BusPath busPath, LatLonPoint latLonPoint,
			LatLonPoint latLonPoint2) {
		super(context, amap, busPath, latLonPoint, latLonPoint2);
		this.mContext = context;
		this.busPath = busPath;
        // A sample size of 4 decodes every icon at a quarter of its resource width and height, so
        // with one sixteenth of the pixels.
        options.inSampleSize = 4;
	}
	public void addToMap() {
		super.addToMap();
		// Any failure, errors included, is only printed and never rethrown to the caller.
		try {
			List<BusStep> busSteps = busPath.getSteps();
			for (int i = 0; i < busSteps.size(); i++) {
				BusStep busStep = busSteps.get(i);
				if (busStep.getBusLine() != null) {
					RouteBusLineItem routeBusLineItem = busStep.getBusLine();
					mAMap.addMarker(new MarkerOptions().title(routeBusLineItem.getBusLineName()));
				}
			}
			mAMap.invalidate();
			addStartAndEndMarker();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected BitmapDescriptor getEndBitmapDescriptor() {
		return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(),R.drawable.amap_end,options));
	}
	
	@Override
	protected BitmapDescriptor getStartBitmapDescriptor() {
		return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(),R.drawable.amap_start,options));
	}
	
	@Override
	protected int getWalkColor() {
		return Color.parseColor("#447635");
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
		return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(),R.drawable.route_walk_normal,options));
	}
}
