/*
 * Parses colour strings, returning 0, which is fully transparent black, instead of throwing on
 * unparseable input.
 */
package com.alvalio.skynet.util;

import android.graphics.Color;

public class ColorUtils {
	public static int parseColor(String strColor){
		int color = 0;
		try{
			color = Color.parseColor(strColor);
		}catch(Exception e){
			
		}
		
		return color;
	}
}
