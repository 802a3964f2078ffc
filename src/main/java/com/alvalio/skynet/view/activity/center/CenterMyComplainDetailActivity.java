/*
 * Shows one event or process task and offers the next step for it. onCreate takes id and type from
 * the launching extras, rejects an unknown type or a missing id, registers for the feedback
 * screen's broadcast and asks EventPresenter for the detail. Success(TaskDetailBean) fills the
 * views and sets the action field, which decides what the main button does in onMainButton. Audits
 * and ratings return through Success(), which notifies both lists and reloads the detail, and a
 * sent feedback does the same through submitReceiver. The event type name is found by matching the
 * event's type id against a list loaded once from EventTypePresenter.
 */
package com.alvalio.skynet.view.activity.center;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.model.bean.AreaBean;
import com.alvalio.skynet.model.bean.DeptBean;
import com.alvalio.skynet.model.bean.EventBean;
import com.alvalio.skynet.model.bean.EventType;
import com.alvalio.skynet.model.bean.TaskBean;
import com.alvalio.skynet.model.bean.TaskDetailBean;
import com.alvalio.skynet.model.bean.TaskFeedbackBean;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.model.response.data.EventListResponse;
import com.alvalio.skynet.presenter.center.EventPresenter;
import com.alvalio.skynet.presenter.center.EventTypePresenter;
import com.alvalio.skynet.util.ConverUtils;
import com.alvalio.skynet.util.WidgetUtils;
import com.alvalio.skynet.util.global.Constant;
import com.alvalio.skynet.view.activity.center.impl.IEventTypeView;
import com.alvalio.skynet.view.activity.center.impl.IEventView;
import com.alvalio.skynet.view.dialog.EvaluatePopupWindow;

import java.util.List;

/**
 * 投诉详情 / 任务详情
 * Detail of a reported event (type EVENT_REPORT, from my complaints) or of a process step given to
 * me (type EVENT_MISSION, from my tasks), opened by skynet://event/detail from the lists and from
 * push messages. The reporter accepts or rejects a handled result and then rates the event; the
 * handler sends the handling feedback or looks at the one sent. Both can open the event's flow.
 */
@DeepLink("skynet://event/detail?id={id}&type={type}")
public class CenterMyComplainDetailActivity extends CenterMyParentActivity implements View.OnClickListener, IEventView,
        IEventTypeView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_opt)
    ImageView imgOpt;
    @BindView(R.id.right_opt)
    ImageView rightOpt;
    @BindView(R.id.right_opt_text)
    TextView rightOptText;
    @BindView(R.id.ly_main_actionbar)
    RelativeLayout lyMainActionbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_lx)
    TextView titleLx;
    @BindView(R.id.icon_com_state)
    ImageView icon_com_state;
    @BindView(R.id.icon_com_wait_tv)
    TextView icon_com_wait_tv;
    @BindView(R.id.submint_tv)
    TextView submint_tv;
    @BindView(R.id.icon_com_tv)
    TextView icon_com_tv;
    @BindView(R.id.dept_tv)
    TextView deptTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.complain_context)
    TextView complainContext;
    @BindView(R.id.center_pic_linear)
    LinearLayout centerPicLinear;
    @BindView(R.id.submint_btn)
    LinearLayout submintBtn;
    @BindView(R.id.submint_btn_no)
    LinearLayout submintBtnNo;
    @BindView(R.id.submint_tv_no)
    TextView submintTvNo;
    @BindView(R.id.fzr_tv)
    TextView fzrTv;
    @BindView(R.id.fzr_linear)
    LinearLayout fzr_linear;
    @BindView(R.id.iv_audio)
    ImageView iv_audio;
    @BindView(R.id.iv_vedio)
    ImageView iv_vedio;
    @BindView(R.id.event_tv)
    TextView event_tv;
    @BindView(R.id.eventtype_ll)
    LinearLayout eventtype_ll;

    private static final String ID = "id";
    private static final String TYPE = "type";
    /**
     * The two accepted values of the type extra; any other value closes the screen in onCreate.
     */
    private static final String TYPE_EVENT_REPORT = "EVENT_REPORT";
    private static final String TYPE_EVENT_MISSION = "EVENT_MISSION";

    /**
     * What the main button does for the detail shown.
     */
    private static final int ACTION_NONE = 0;
    /**
     * ACTION_FEEDBACK and ACTION_LOOK_FEEDBACK are chosen only for tasks, and ACTION_AUDIT and
     * ACTION_EVALUATE only for reports.
     */
    private static final int ACTION_FEEDBACK = 1;
    private static final int ACTION_LOOK_FEEDBACK = 2;
    private static final int ACTION_AUDIT = 3;
    private static final int ACTION_EVALUATE = 4;

    private KProgressHUD hud;
    private EventPresenter presenter;
    private EventTypePresenter eventTypePresenter;
    private List<EventType> typeList;
    /**
     * 0 when the id extra is missing or not a number, which onCreate treats as no event.
     */
    private long id;
    private String detailType;
    /**
     * Null until the first Success(TaskDetailBean), and replaced on every reload.
     */
    private TaskDetailBean detail;
    private int action = ACTION_NONE;
    /**
     * Set only once the receiver is registered, because onCreate can finish before that point;
     * unregistering a receiver that was never registered throws.
     */
    private boolean registered;

    /**
     * The feedback screen reports a sent feedback: the detail is loaded again and my task list
     * reloads.
     */
    BroadcastReceiver submitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a "success" state counts; any other broadcast on this action is ignored.
            if ("success".equals(intent.getStringExtra("state"))) {
                notifyLists();
                presenter.getTaskAndEventDetail(id, detailType);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_complain_detail);
        ButterKnife.bind(this);
        presenter = new EventPresenter(this);
        eventTypePresenter = new EventTypePresenter(this);
        user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");

        // The deep link hands its id and type over as String extras.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            detailType = extras.getString(TYPE);
            try {
                // A missing or malformed id is swallowed and leaves id at 0, so the check below
                // closes the screen.
                id = Long.parseLong(extras.getString(ID));
            } catch (Exception ignore) {
            }
        }
        boolean isMission = TYPE_EVENT_MISSION.equals(detailType);
        titleLx.setText(isMission ? "任务详情" : "投诉详情");
        titleLx.setTextColor(Color.parseColor("#333333"));
        toolbarListener(toolbar, R.color.title_white, lyMainActionbar, "", imgBack, R.mipmap.title_black_back,
                imgOpt, title, Color.parseColor("#333333"), "");
        rightOptText.setVisibility(View.VISIBLE);
        rightOptText.setText("处理流程");
        rightOptText.setTextColor(Color.parseColor("#333333"));
        rightOptText.setOnClickListener(this);
        submintBtn.setOnClickListener(this);
        submintBtnNo.setOnClickListener(this);
        iv_audio.setOnClickListener(this);
        iv_vedio.setOnClickListener(this);
        Glide.with(mContext).load(isMission ? R.mipmap.icon_center_task : R.mipmap.icon_center_event).into(icon_com_state);

        // Example: type EVENT_MISSION with id "42" passes. Type EVENT_REPORT with no id, or id "7"
        // with any other type, shows the error and finishes.
        if (id == 0 || !(isMission || TYPE_EVENT_REPORT.equals(detailType))) {
            showFailedError("事件不存在");
            finish();
            return;
        }
        // Registered only for valid details, after the early return, and paired with the
        // registered flag in onDestroy.
        registerReceiver(submitReceiver, new IntentFilter(CenterPublicSubmitActivity.action));
        registered = true;
        presenter.getTaskAndEventDetail(id, detailType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (registered) {
            unregisterReceiver(submitReceiver);
        }
        presenter.destroy();
        eventTypePresenter.destroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_opt_text: //处理流程
                // Before the detail loads, the flow link does nothing; after it loads, the event's
                // own id is preferred over the launching id.
                if (detail != null) {
                    Intent flow = new Intent(this, CenterEventFlowActivity.class);
                    flow.putExtra("detailId", String.valueOf(eventId()));
                    startActivity(flow);
                }
                break;
            case R.id.submint_btn:
                onMainButton();
                break;
            // The reject button is visible only in the audit case, where the task exists;
            // rejection reuses isEventPass with false and a fixed reason text.
            case R.id.submint_btn_no: //验收不通过
                showLoading();
                presenter.isEventPass(detail.getTaskBean().getId(), false, "验收不通过");
                break;
            case R.id.iv_audio:
                // The media icons are visible only when the event has that media, as set in
                // Success(TaskDetailBean); play still returns on an empty value.
                play(detail.getEventBean().getAudio(), "audio/*");
                break;
            case R.id.iv_vedio:
                play(detail.getEventBean().getVedio(), "video/*");
                break;
        }
    }

    /**
     * Runs the step chosen by the last Success(TaskDetailBean); with ACTION_NONE the button is
     * hidden and nothing happens.
     */
    private void onMainButton() {
        TaskBean task = detail.getTaskBean();
        switch (action) {
            case ACTION_FEEDBACK: //处理反馈
                Intent feedback = new Intent(this, CenterPublicSubmitActivity.class);
                // The feedback screen gets type "1" and the task id under "eventid"; if it
                // broadcasts success on its action, submitReceiver reloads this detail.
                feedback.putExtra("type", "1");
                feedback.putExtra("eventid", String.valueOf(task.getId()));
                startActivity(feedback);
                break;
            case ACTION_LOOK_FEEDBACK: //查看反馈
                Intent look = new Intent(this, CenterMyTaskDetailActivity.class);
                look.putExtra("taskid", String.valueOf(task.getId()));
                startActivity(look);
                break;
            case ACTION_AUDIT: //验收通过
                showLoading();
                presenter.isEventPass(task.getId(), true, "验收通过");
                break;
            case ACTION_EVALUATE: //评价
                evaluate();
                break;
            default:
                break;
        }
    }

    /**
     * Rating dialog: 1 to 5 stars and a comment, sent with mobile/event/appraise.
     */
    private void evaluate() {
        final EvaluatePopupWindow window = new EvaluatePopupWindow(mContext, R.style.BottomDialog);
        window.show();
        window.getsubmint_btn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A score of 0 counts as no rating: the window stays open and nothing is sent.
                if (window.score == 0) {
                    showFailedError("请选择评分");
                    return;
                }
                showLoading();
                presenter.addEventEvaluate(eventId(), window.score, window.getEditText().getText().toString());
                // The window closes as soon as the request is sent, before its result arrives.
                window.dismiss();
            }
        });
    }

    /**
     * Prefers the event's own id from the loaded detail and falls back to the launching id when
     * the detail has no event or the event has no id. For example, a task detail opened with id 42
     * whose event id is 17 yields 17. detail must already be loaded.
     */
    private long eventId() {
        EventBean event = detail.getEventBean();
        return event != null && event.getId() != null ? event.getId() : id;
    }

    private void play(String url, String mime) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The stored media field may hold a joined list; only the first entry split out by
        // ConverUtils is played.
        intent.setDataAndType(Uri.parse(ConverUtils.StringToArray(url)[0]), mime);
        // Without an app for the MIME type, startActivity would throw ActivityNotFoundException,
        // so the resolve check shows a message instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            showFailedError("没有可以播放的应用");
        }
    }

    /**
     * Tells my complaint and task lists to reload.
     */
    private void notifyLists() {
        Intent complain = new Intent(CenterMyComplainActivity.action);
        complain.putExtra("taskstate", "update");
        sendBroadcast(complain);
        // Both broadcasts carry taskstate "update", the same extra the report form sends.
        Intent task = new Intent("tasklist.broadcast.action");
        task.putExtra("taskstate", "update");
        sendBroadcast(task);
    }

    @Override
    public void Success(TaskDetailBean bean) {
        detail = bean;
        EventBean event = bean.getEventBean();
        TaskBean task = bean.getTaskBean();
        boolean isMission = TYPE_EVENT_MISSION.equals(detailType);

        titleTv.setText(bean.getSummary());
        complainContext.setText(bean.getDetail());
        icon_com_wait_tv.setText(bean.getReporttime());
        // The event type comes as an id: its name is looked up in the event type list.
        eventtype_ll.setVisibility(View.GONE);
        if (event != null && !TextUtils.isEmpty(event.getEventtypeId())) {
            // The type list is fetched once per screen; reloads after audits reuse it.
            if (typeList == null) {
                eventTypePresenter.getEventTypeList();
            } else {
                showEventType();
            }
        }
        if (task != null && task.getMember() != null && task.getMember().getDeptBean() != null) {
            deptTv.setText(task.getMember().getDeptBean().getName());
        }
        // The partner is the one handling the event now.
        if (TextUtils.isEmpty(bean.getPartner())) {
            fzr_linear.setVisibility(View.GONE);
        } else {
            fzr_linear.setVisibility(View.VISIBLE);
            fzrTv.setText(bean.getPartner());
        }

        // Cleared before refilling because this method runs again after each audit, rating or
        // feedback; the media icons reset to hidden for the same reason.
        centerPicLinear.removeAllViews();
        iv_audio.setVisibility(View.GONE);
        iv_vedio.setVisibility(View.GONE);
        if (event != null) {
            addressTv.setText(event.getAddress());
            if (!TextUtils.isEmpty(event.getImageurl())) {
                String[] urls = ConverUtils.StringToArray(event.getImageurl());
                for (int i = 0; i < urls.length; i++) {
                    // Each tile gets View.GONE and the whole urls array, unlike the report form's
                    // call, which passes a limit and the add button.
                    WidgetUtils.addLinearLayout(mContext, centerPicLinear, urls[i], View.GONE, urls);
                }
            }
            iv_audio.setVisibility(TextUtils.isEmpty(event.getAudio()) ? View.GONE : View.VISIBLE);
            iv_vedio.setVisibility(TextUtils.isEmpty(event.getVedio()) ? View.GONE : View.VISIBLE);
        }

        // State line and what the buttons offer.
        String taskState = task == null ? null : task.getStatus();
        // action and the reject button are reset first so that a state left from the previous load
        // cannot stay on screen.
        action = ACTION_NONE;
        submintBtnNo.setVisibility(View.GONE);
        if (isMission) {
            icon_com_tv.setText(ConverUtils.TaskState(taskState, icon_com_tv));
            if (task != null) {
                // Tasks still running, or whose result was rejected, get the feedback button; any
                // other task state only offers to view the sent feedback.
                if (Constant.TaskState.STARTING.equals(taskState) || Constant.TaskState.CHECKING_NOT.equals(taskState)) {
                    action = ACTION_FEEDBACK;
                    submint_tv.setText("处理反馈");
                } else {
                    action = ACTION_LOOK_FEEDBACK;
                    submint_tv.setText("查看反馈");
                }
            }
        } else {
            String eventState = event == null ? null : event.getStatus();
            icon_com_tv.setText(ConverUtils.ComplainState(eventState, icon_com_tv));
            // The reporter audits while the task is CHECKING. Otherwise a finished event with no
            // score yet can be rated, and once a score comes back on reload the button is hidden.
            if (task != null && Constant.TaskState.CHECKING.equals(taskState)) {
                action = ACTION_AUDIT;
                submint_tv.setText("验收通过");
                submintTvNo.setText("验收不通过");
                submintBtnNo.setVisibility(View.VISIBLE);
            } else if (Constant.ComplainState.END.equals(eventState) && TextUtils.isEmpty(bean.getScore())) {
                action = ACTION_EVALUATE;
                submint_tv.setText("评价");
            }
        }
        // Hidden whenever no step applies, for example a report whose task is neither checking nor
        // finished and unrated.
        submintBtn.setVisibility(action == ACTION_NONE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void Success(List<EventType> list, boolean isLastPage) {
        // isLastPage is ignored; the list is kept for later reloads.
        typeList = list;
        showEventType();
    }

    private void showEventType() {
        // Reads the current detail, so a list that arrives after a reload is matched against the
        // newest event.
        String typeId = detail.getEventBean().getEventtypeId();
        for (EventType eventType : typeList) {
            // If several types matched, each would set the text, leaving the last one's name.
            if (typeId.equals(String.valueOf(eventType.getId()))) {
                event_tv.setText(eventType.getName());
                eventtype_ll.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * An audit or a rating went through: the lists reload and so does this detail.
     */
    @Override
    public void Success() {
        showFailedError("提交成功");
        notifyLists();
        presenter.getTaskAndEventDetail(id, detailType);
    }

    /**
     * One spinner for the screen, as the detail and the event types may load at the same time.
     */
    @Override
    public void showLoading() {
        // Reusing one HUD means a second show does not stack another spinner that hideLoading
        // could not reach.
        if (hud == null) {
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false);
        }
        hud.show();
    }

    @Override
    public void hideLoading() {
        hud.dismiss();
    }

    /**
     * This method and the callbacks after showFailedError come with the two view interfaces and do
     * nothing here.
     */
    @Override
    public void toNewActivity() {

    }

    @Override
    public void showFailedError(String msg) {
        Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void Success(boolean ifLoadMore, EventListResponse.Data data) {

    }

    @Override
    public void Success(List<DeptBean> data) {

    }

    @Override
    public void Success(List<AreaBean> childList, String type) {

    }

    @Override
    public void Success(TaskFeedbackBean data) {

    }

    @Override
    public void feekbackSuccess() {

    }
}
