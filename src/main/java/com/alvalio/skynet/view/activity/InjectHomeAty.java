/*
 * Full-screen home activity that inflates no layout and sets up no toolbar; it places an injected
 * InjectHomeFragment directly into the window's content container on a fresh start.
 */
package com.alvalio.skynet.view.activity;

import android.os.Bundle;

import com.alvalio.skynet.util.BarHelper;
import com.alvalio.skynet.util.FragmentUtils;
import com.alvalio.skynet.view.fragment.home.InjectHomeFragment;

import javax.inject.Inject;

public class InjectHomeAty extends InjectActivity {
    @Inject
    protected InjectHomeFragment mInjectHomeFragment;
    @Override
    protected int layoutId() {
        // Returning 0 makes the base class skip setContentView, so the fragment goes straight into
        // android.R.id.content.
        return 0;
    }

    @Override
    protected void initViewsAndListener(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the earlier fragment, so adding it only on a
        // fresh start avoids a second copy.
        if (savedInstanceState == null) {
            FragmentUtils.add(mInjectHomeFragment, this, android.R.id.content);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BarHelper.fullScreen runs before super.onCreate, ahead of injection, content setup and
        // every base-class hook.
        BarHelper.fullScreen(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Left empty: with no layout there is no toolbar to install.
     */
    @Override
    protected void initToolbar() {
        
    }
}
