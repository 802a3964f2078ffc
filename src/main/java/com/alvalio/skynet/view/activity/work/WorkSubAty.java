package com.alvalio.skynet.view.activity.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.WorkDetailBean;
import com.alvalio.skynet.presenter.IWorkSubAtyPreseneter;
import com.alvalio.skynet.view.activity.InjectActivity;
import com.alvalio.skynet.view.adapter.WorkSubAdapter;
import com.alvalio.skynet.view.adapter.decoration.WorkSubDecoration;
import com.alvalio.skynet.view.listener.view.IWorkSubAtyView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 描述：业务子页面
 */
@DeepLink({"skynet://work/detail?id={id}&title={title}"})
public class WorkSubAty extends InjectActivity implements IWorkSubAtyView {

    // These keys match the placeholder names in the DeepLink pattern, so renaming one means
    // renaming the other.
    private static final String ID = "id";
    public static final String TITLE = "title";

    @Inject
    protected IWorkSubAtyPreseneter preseneter;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    private WorkSubAdapter adapter;
    // Stays 0 unless a valid id is parsed, and 0 is treated as meaning no such work exists.
    private long workId;

    @Override
    protected int layoutId() {
        return R.layout.aty_work_sub;
    }

    @Override
    protected void initViewsAndListener(Bundle savedInstanceState) {
        adapter = new WorkSubAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new WorkSubDecoration(this, LinearLayoutManager.VERTICAL));

        Intent intent = getIntent();
        // Only launches marked with is_deep_link_flag are read; any other launch leaves workId at
        // 0, so the screen finishes.
        boolean isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);
        if (isDeepLink) {
            if (intent.getExtras().containsKey(ID)) {
                try {
                    // For example, id "42" gives 42, while a non-numeric or missing value throws,
                    // the exception is ignored, and workId stays 0.
                    workId = Long.parseLong(intent.getExtras().getString(ID));
                } catch (Exception ignore) {
                }
            }
        }
        if (workId == 0) {
            toast("业务不存在");
            finish();
        }
    }

    @Override
    protected void initData() {
        preseneter.reqInfo(workId);
    }


    @Override
    protected void initPresenter() {
        preseneter.takeView(this);
        preseneter.lifecycle(lifecycleSubject);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        Intent intent = getIntent();
        boolean isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);
        if (isDeepLink) {
            if (intent.getExtras().containsKey(TITLE)) {
                setTitle(intent.getExtras().getString(TITLE));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter that takeView attached in initPresenter.
        preseneter.dropView();
    }

    @Override
    public void updateWorkSub(ArrayList<WorkDetailBean> works) {
        adapter.setData(works);
    }
}
