/*
 * Date formatting helpers: format a Date with a given pattern, or shorten a "yyyy-MM-dd HH:mm:ss"
 * string to its date part.
 */
package com.alvalio.skynet.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	public static String SimpleDateFormat(Date date,String format){
		String str = "";				
		// A null date gives an empty string.
		if(date !=null){
			SimpleDateFormat sdf2 = new SimpleDateFormat(format);
			str = sdf2.format(date);
		}
		return str;			
	}
	
	public static String CutOutDate(String datestr){
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
		String dateString = datestr;
		Date date = null;
		try {
			date = formatter.parse(dateString);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		SimpleDateFormat formatter2 = new SimpleDateFormat ("yyyy-MM-dd");
		String datestr2;
		datestr2 = formatter2.format(date);
		return datestr2;
	}
	
	
	public static String SubStringOfDate(String datestr){
		// Keeps the first 10 characters, the yyyy-MM-dd part for that layout. A shorter string
		// throws StringIndexOutOfBoundsException.
		return datestr.substring(0, 10);
	}

}
