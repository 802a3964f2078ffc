/*
 * Turns server codes and strings into display values. Task and complaint state codes become labels
 * and set the colour of the given TextView, and activity-type codes become Chinese labels.
 * Comma-separated strings convert to and from arrays and lists, and a content URI is resolved to a
 * file path through MediaStore. Labels and colour strings for the states come from Constant.
 */
package com.alvalio.skynet.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.alvalio.skynet.util.global.Constant;

import java.util.ArrayList;
import java.util.List;

public class ConverUtils {

    /**
     * Three codes (CHECKING_END, AUDITED, END) all show END_TEXT, and a null or unknown code falls
     * back to the starting label and colour. Branches using Color.parseColor throw on a malformed
     * colour constant, while those using ColorUtils set colour 0.
     */
    public static String TaskState(String val, TextView t) {
        String res;
        if (Constant.TaskState.STARTING.equals(val)) {
            res = Constant.TaskState.STARTING_TEXT;
            t.setTextColor(Color.parseColor(Constant.TaskState.STARTING_TEXT_COLOR));
        } else if (Constant.TaskState.CHECKING.equals(val)) {
            // For CHECKING the label is STARTING_TEXT followed by CHECKING_TEXT in parentheses.
            res = Constant.TaskState.STARTING_TEXT + "(" + Constant.TaskState.CHECKING_TEXT + ")";
            t.setTextColor(ColorUtils.parseColor(Constant.TaskState.CHECKING_TEXT_COLOR));
        } else if (Constant.TaskState.CHECKING_NOT.equals(val)) {
            res = Constant.TaskState.STARTING_TEXT + "(" + Constant.TaskState.CHECKING_NOT_TEXT + ")";
            t.setTextColor(Color.parseColor(Constant.TaskState.CHECKING_TEXT_COLOR));
        } else if (Constant.TaskState.CHECKING_END.equals(val)) {
            res = Constant.TaskState.END_TEXT;
            t.setTextColor(ColorUtils.parseColor(Constant.TaskState.END_TEXT_COLOR));
        } else if (Constant.TaskState.AUDITED.equals(val)) {
            res = Constant.TaskState.END_TEXT;
            t.setTextColor(ColorUtils.parseColor(Constant.TaskState.END_TEXT_COLOR));
        } else if (Constant.TaskState.END.equals(val)) {
            res = Constant.TaskState.END_TEXT;
            t.setTextColor(ColorUtils.parseColor(Constant.TaskState.END_TEXT_COLOR));
        } else {
            res = Constant.TaskState.STARTING_TEXT;
            t.setTextColor(Color.parseColor(Constant.TaskState.STARTING_TEXT_COLOR));
        }
        return res;
    }

    /**
     * A null or unmatched code returns an empty string and leaves the TextView colour as it was.
     */
    public static String ComplainState(String val, TextView t) {
        String res = "";
        if (Constant.ComplainState.CHECKING.equals(val)) {
            res = Constant.ComplainState.CHECKING_TEXT;
            t.setTextColor(ColorUtils.parseColor(Constant.ComplainState.CHECKING_TEXT_COLOR));
        } else if (Constant.ComplainState.END.equals(val)) {
            res = Constant.ComplainState.END_TEXT;
            t.setTextColor(ColorUtils.parseColor(Constant.ComplainState.END_TEXT_COLOR));
        }

        return res;
    }

    /**
     * Codes LIKE, COMMENT and SIGN_IN give Chinese labels; anything else, null included, gives an
     * empty string.
     */
    public static String TotalState(String val) {
        String res = "";
        if ("LIKE".equals(val)) {
            res = "点赞";
        } else if ("COMMENT".equals(val)) {
            res = "评论";
        } else if ("SIGN_IN".equals(val)) {
            res = "签到";
        }
        return res;
    }

    /**
     * String.split drops trailing empty pieces, so "a,b," gives ["a","b"], while "" gives one
     * empty element.
     */
    public static String[] StringToArray(String val) {
        return val.split(",");
    }

    /**
     * A single element is returned as is. Otherwise every element gets a trailing comma and the
     * last one is cut: ["a","b"] builds "a,b," and returns "a,b". An empty array leaves s empty
     * and returns "".
     */
    public static String ArrayToString(String[] val) {
        String s = "";
        if (val.length == 1) {
            return val[0];
        }
        for (int i = 0; i < val.length; i++) {
            s += val[i] + ",";
        }
        if (s.equals("")) {
            return "";
        }
        return s.substring(0, s.length() - 1);
    }


    /**
     * Same joining as the array version: one element is returned unchanged, an empty list gives
     * "", and ["x","y","z"] gives "x,y,z".
     */
    public static String ArrayToString(List<String> val) {
        String s = "";
        if (val.size() == 1) {
            return val.get(0);
        }
        for (int i = 0; i < val.size(); i++) {
            s += val.get(i) + ",";
        }
        if (s.equals("")) {
            return "";
        }
        return s.substring(0, s.length() - 1);
    }

    /**
     * Uses the same split rules as StringToArray, so "a,,b," gives a modifiable list of "a", "",
     * "b".
     */
    public static List<String> StringToArrayList(String val) {
        List<String> list = new ArrayList<String>();
        String strs[] = val.split(",");
        for (String s : strs) {
            list.add(s);
        }
        return list;
    }
    
    /**
     * Asks the content resolver for the MediaStore DATA column of the URI and returns the first
     * row's value. It returns null when the query gives no cursor or no rows.
     */
    public static String getRealPathFromURI(Context context,Uri contentUri) {
        String res = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) {
            return res;
        }
        try {
        if(cursor.moveToFirst()){;
           int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
           res = cursor.getString(column_index);
        }
        } finally {
        // Closing in finally releases the cursor even when the column lookup throws.
        cursor.close();
        }
        return res;
    }
}
