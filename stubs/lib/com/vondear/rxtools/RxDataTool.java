// Stand-in for RxTools' RxDataTool (com.vondear.rxtools; not served by any registry here).
package com.vondear.rxtools;

public class RxDataTool {

    /** True for null, blank text, or the text "null" (as a server sends for an absent value). */
    public static boolean isNullString(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }
}
