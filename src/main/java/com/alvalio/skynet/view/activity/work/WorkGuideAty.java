package com.alvalio.skynet.view.activity.work;

import android.os.Bundle;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.WorkBean;
import com.alvalio.skynet.presenter.IWorkGuideAtyPreseneter;
import com.alvalio.skynet.view.activity.InjectActivity;
import com.alvalio.skynet.view.listener.view.IWorkGuideAtyView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 描述：业务指南
 */
@DeepLink({"skynet://work"})
public class WorkGuideAty extends InjectActivity implements IWorkGuideAtyView {

    @Inject
    protected IWorkGuideAtyPreseneter mWorkGuideAtyPresenter;

    private WorkGuideFragment workGuideFragment;

    @Override
    protected int layoutId() {
        return R.layout.aty_work_guide;
    }

    @Override
    protected void initViewsAndListener(Bundle savedInstanceState) {
        // The fragment is inflated from the layout, so it is looked up by id rather than created
        // here; updateGuides relies on this reference being set first.
        workGuideFragment = (WorkGuideFragment) getSupportFragmentManager().findFragmentById(R.id.workGuideFragment);
    }

    @Override
    protected void initData() {
        mWorkGuideAtyPresenter.reqGuideInfo();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("办事指南");
    }

    @Override
    protected void initPresenter() {
        mWorkGuideAtyPresenter.takeView(this);
        mWorkGuideAtyPresenter.lifecycle(lifecycleSubject);
    }

    @Override
    public void updateGuides(ArrayList<WorkBean> workGuides) {
        workGuideFragment.updateWorks(workGuides);
    }

}
