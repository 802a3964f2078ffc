/*
 * Shows this week's event counts as a pie chart in a WebView, with two tabs: by area and by
 * category. onCreate binds the views, enables JavaScript, exposes a bridge named "Android", loads
 * a local chart page, and then requests both statistics from CenterProvider. Each reply lands on
 * the UI thread, replaces its list, and redraws the total and the chart of the tab shown. Tab
 * clicks flip byArea and redraw. Both the bridge and showChart get their options through pie().
 */
package com.alvalio.skynet.view.activity.center;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.abel533.echarts.data.PieData;
import com.github.abel533.echarts.json.GsonOption;
import com.github.abel533.echarts.series.Pie;
import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.model.center.EventCountModel;
import com.alvalio.skynet.model.center.EventData;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.center.CenterProvider;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import vip.frendy.chart.EChartView;
import vip.frendy.chart.EChartWebView;

public class CenterEventTotalActivity extends FragmentActivity implements View.OnClickListener,
        EChartWebView.DataSource {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.event_time)
    ImageView eventTime;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.total_danwei)
    TextView totalDanwei;
    @BindView(R.id.total_Relative_1)
    RelativeLayout totalRelative1;
    @BindView(R.id.area)
    View area;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.relative_area)
    RelativeLayout relativeArea;
    @BindView(R.id.leibie)
    View leibie;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.relative_leibie)
    RelativeLayout relativeLeibie;
    @BindView(R.id.relative_title)
    RelativeLayout relativeTitle;
    @BindView(R.id.linear_title)
    LinearLayout linearTitle;

    @BindView(R.id.chartView)
    EChartView chartView;
    @BindView(R.id.webview)
    WebView wb;

    /**
     * This week's counts (mobile/event/statisticByType) by area and by category, and the tab shown.
     */
    private List<EventCountModel> areaData = new ArrayList<>();
    private List<EventCountModel> typeData = new ArrayList<>();
    /**
     * true selects areaData and false selects typeData, both for the total and for the chart.
     */
    private boolean byArea = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_event_total);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        wb.getSettings().setAllowFileAccess(true);
        // JavaScript is needed for the page's chart script and for its calls into the bridge
        // below.
        wb.getSettings().setJavaScriptEnabled(true);
        // The page asks for the chart of the tab shown when it has loaded.
        wb.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String getChartOptions() {
                // The option is turned into a string with toString, the same form showChart
                // splices into its script call.
                return (byArea ? markChartOptions() : markChartOptions01()).toString();
            }
        }, "Android");
        wb.loadUrl("file:///android_asset/echart/count.html");
        relativeArea.setOnClickListener(this);
        relativeLeibie.setOnClickListener(this);
    }

    public void initData() {
        UserBean user = (UserBean) SkynetApplication.getACache().getAsObject("userObj");
        // When no user is cached, 0 is sent as the user id.
        long userId = user == null ? 0 : user.getId();
        // The two requests are independent and may answer in either order. Each reply redraws with
        // whatever has arrived so far.
        load(CenterProvider.TYPE_AREA, userId);
        load(CenterProvider.TYPE_CLASS, userId);
    }

    private void load(final int type, long userId) {
        CenterProvider.getInstance(this).getStatistData(CenterProvider.FORMAT_TIME_WEEK, type, userId, new ProviderCallback() {
            @Override
            public void callback(final Object obj) {
                // A null reply or any other type is ignored, because instanceof is false for null.
                if (!(obj instanceof EventData)) {
                    return;
                }
                // The list and the views are changed only through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (type == CenterProvider.TYPE_AREA) {
                            // The reply replaces the whole list; nothing is merged.
                            areaData = ((EventData) obj).getResultData();
                        } else {
                            typeData = ((EventData) obj).getResultData();
                        }
                        // Redraws even when the reply is for the hidden tab, which just repaints
                        // the current tab with the same data.
                        showChart();
                    }
                });
            }

            // On failure the list keeps its previous contents, which start empty, so the total
            // stays 0.
            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * The total of the tab shown, and its chart on the page.
     */
    private void showChart() {
        // Each value is parsed as a float and rounded before it is added. For example, "3.4" and
        // "2.6" give 3 + 3 = 6. A non-numeric value throws NumberFormatException.
        int count = 0;
        for (EventCountModel m : byArea ? areaData : typeData) {
            count += Math.round(Float.parseFloat(m.getValue()));
        }
        total.setText(String.valueOf(count));
        // The options are inlined as the argument of the page function setChartOptions.
        wb.loadUrl("javascript:setChartOptions(" + (byArea ? markChartOptions() : markChartOptions01()) + ")");
    }

    /**
     * Builds one pie series named after the title, with one slice per entry made from its name and
     * float value. An empty list gives a pie with no slices.
     */
    private static GsonOption pie(String title, List<EventCountModel> data) {
        GsonOption option = new GsonOption();
        option.title().text(title);
        Pie pie = new Pie(title);
        for (EventCountModel m : data) {
            pie.data(new PieData(m.getName(), Float.parseFloat(m.getValue())));
        }
        option.series(pie);
        return option;
    }



    @Override
    public void onClick(View view) {

        // Highlights the chosen tab's indicator and text, dims the other tab, records the choice
        // in byArea, then redraws.
        switch (view.getId()){
            case R.id.relative_area:
                area.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#0075ea"));
                leibie.setVisibility(View.GONE);
                tv2.setTextColor(Color.parseColor("#666666"));
                byArea = true;
                showChart();
                break;
            case R.id.relative_leibie:
                area.setVisibility(View.GONE);
                tv1.setTextColor(Color.parseColor("#666666"));
                leibie.setVisibility(View.VISIBLE);
                tv2.setTextColor(Color.parseColor("#0075ea"));
                byArea = false;
                showChart();
                break;
        }
    }

    @Override
    @NotNull
    public GsonOption markChartOptions() {
        // Also used by the JavaScript bridge and by showChart for the area tab.
        return pie("按区域", areaData);
    }

    @Override
    @NotNull
    public GsonOption markChartOptions01() {
        // The category counterpart, used whenever byArea is false.
        return pie("按类别", typeData);
    }
}
