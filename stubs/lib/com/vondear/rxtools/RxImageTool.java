// Stand-in for RxTools' RxImageTool (com.vondear.rxtools; not served by any registry here): dp to px.
package com.vondear.rxtools;

public class RxImageTool {

    public static int dp2px(float dpValue) {
        float density = RxTool.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
