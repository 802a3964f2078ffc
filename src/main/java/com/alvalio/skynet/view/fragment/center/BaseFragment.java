/*
 * Fragment base that, during onCreate and after the standard Fragment setup, passes the fragment's
 * context to RxTool.init.
 */
package com.alvalio.skynet.view.fragment.center;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.vondear.rxtools.RxTool;

public class BaseFragment extends Fragment{

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxTool.init(getContext());
    }

}
