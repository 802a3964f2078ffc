/*
 * Inflates the history layout, binds its web view and loads the backend history page into it, then
 * releases the binding when the view is destroyed.
 */
package com.alvalio.skynet.view.fragment.cultural;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvalio.skynet.R;
import com.alvalio.skynet.util.global.Constant;
import com.alvalio.skynet.view.activity.web.BaseWebView;

/**
 * The "历史文化" page: the town's history as a web page of the backend.
 */
public class CulturalFragment extends Fragment {

    /**
     * Path of the history page under the backend's base URL.
     */
    private static final String HISTORY_PAGE = "mobile/page/history";

    @BindView(R.id.tvContent)
    BaseWebView contentView;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cultural_history_fragment_layout, container, false);
        // Binding has to come before the loadUrl call below, since contentView is null until then.
        unbinder = ButterKnife.bind(this, rootView);
        // Plain string concatenation adds no separator, so BASE_URL must end in a slash for the
        // path to resolve under it.
        contentView.loadUrl(Constant.HttpInfo.BASE_URL + HISTORY_PAGE);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Skipped when onCreateView never bound anything, since unbinder is then still null.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
