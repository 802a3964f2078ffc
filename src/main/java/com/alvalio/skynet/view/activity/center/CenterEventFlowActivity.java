/*
 * Shows the handling history of one event as a list. onCreate binds the views, creates the
 * presenter, styles the toolbar and sets up an empty adapter, then asks the presenter for the flow
 * of the id passed in the intent extras. The presenter answers through the IEventFlowView
 * callbacks. Success(Data) builds the rows: the opening report, the process steps, and a closing
 * evaluation row, then hands them to the adapter. onDestroy releases the presenter.
 */
package com.alvalio.skynet.view.activity.center;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.EventFlowDetail;
import com.alvalio.skynet.model.response.data.EventFlowListResponse;
import com.alvalio.skynet.presenter.center.EventFlowPresenter;
import com.alvalio.skynet.view.activity.center.impl.IEventFlowView;
import com.alvalio.skynet.view.adapter.center.EventFlowdapter;

import java.util.ArrayList;

/**
 * 事件详情
 */
public class CenterEventFlowActivity extends CenterMyParentActivity implements IEventFlowView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_lx)
    TextView titleLx;
    @BindView(R.id.img_opt)
    ImageView imgOpt;
    @BindView(R.id.right_saomiao)
    ImageView rightSaomiao;
    @BindView(R.id.right_opt)
    ImageView rightOpt;
    @BindView(R.id.right_opt_text)
    TextView rightOptText;
    @BindView(R.id.ly_main_actionbar)
    RelativeLayout lyMainActionbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private EventFlowPresenter presenter;
    private EventFlowdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_flow);
        // Must follow setContentView so the @BindView fields can be found in the inflated layout.
        ButterKnife.bind(this);
        presenter = new EventFlowPresenter(this);
        toolbarListener(toolbar, R.color.title_white, lyMainActionbar,
                "处理详情", imgBack, R.mipmap.title_black_back,
                imgOpt, title, Color.parseColor("#333333"), "消除投诉");

        // The adapter has to exist before the request below, since Success writes into it.
        initView();

        // The extras must hold "detailId" as a decimal string. With no extras, getExtras returns
        // null and the next line throws NullPointerException; a non-numeric value throws
        // NumberFormatException.
        Bundle to = this.getIntent().getExtras();//获取绑定数据
        long id = Long.parseLong(to.getString("detailId"));
        presenter.getEventFlow(id);
    }

    private void initView() {
        titleLx.setText("处理详情");
        titleLx.setTextColor(Color.parseColor("#333333"));
        ArrayList<EventFlowDetail> list = new ArrayList<>();
        adapter = new EventFlowdapter(mContext, list);
        // Stops the list from taking part in nested scrolling with a scrolling parent.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the presenter stops referring to this view once the
        // activity is gone.
        presenter.destroy();//解绑 避免内存泄露
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void Success(String s) {

    }

    /**
     * Rows come out as: the report, each process step in the order received, then the evaluation.
     * For example, two steps give four rows.
     */
    @Override
    public void Success(EventFlowListResponse.Data data) {
        //中间内容
        ArrayList<EventFlowDetail> list = new ArrayList<>();
        EventFlowDetail detail = new EventFlowDetail();
        detail.setUserBean(data.event.getUserBean());
        detail.setSummary(data.event.getSummary());
        detail.setDetail(data.event.getDetail());
        detail.setReporttime(data.event.getReporttime());
        list.add(detail);
        // getProcess must not return null, because addAll throws NullPointerException on a null
        // collection.
        list.addAll(data.getProcess());

        //下面评论内容外加自己补充内容
        EventFlowDetail detail2 = new EventFlowDetail();
        detail2.setUserBean(data.event.getUserBean());
        // The evaluation time is stored as the end time of the last row.
        detail2.setEndtime(data.event.getAppraisetime());
        detail2.setSummary(data.event.getSummary());
        detail2.setScore(data.event.getScore());
        detail2.setComplain(data.event.getComplain());
        list.add(detail2);
        // Replaces whatever the adapter showed before with the complete list.
        adapter.setData(list);

    }

    @Override
    public void showFailedError(String s) {

    }

    @Override
    public void toNewActivity() {

    }
}
