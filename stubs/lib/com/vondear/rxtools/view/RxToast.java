// Stand-in for RxTools' RxToast (com.vondear.rxtools.view; not served by any registry here):
// a short toast on the context that RxTool.init was given.
package com.vondear.rxtools.view;

import android.widget.Toast;

import com.vondear.rxtools.RxTool;

public class RxToast {

    public static void showToast(String message) {
        Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
