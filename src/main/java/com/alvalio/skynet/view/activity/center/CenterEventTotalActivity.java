package com.alvalio.skynet.view.activity.center;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.abel533.echarts.json.GsonOption;
import com.alvalio.skynet.R;

import org.jetbrains.annotations.NotNull;

import vip.frendy.chart.EChartView;
import vip.frendy.chart.EChartWebView;

/**
 * Event statistics screen; charts are drawn in a WebView from a local ECharts page.
 */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_event_total);
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        // File access and JavaScript are needed because the chart page is a packaged asset that
        // runs scripts.
        wb.getSettings().setAllowFileAccess(true);
        wb.getSettings().setJavaScriptEnabled(true);
        wb.loadUrl("file:///android_asset/echart/count.html");
        relativeArea.setOnClickListener(this);
        relativeLeibie.setOnClickListener(this);
    }

    public void initData() {
    }



    /**
     * Switches between the area and category tabs: the chosen tab shows its indicator in blue
     * #0075ea, the other is hidden and grey #666666.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.relative_area:
                area.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#0075ea"));
                leibie.setVisibility(View.GONE);
                tv2.setTextColor(Color.parseColor("#666666"));

                break;
            case R.id.relative_leibie:
                area.setVisibility(View.GONE);
                tv1.setTextColor(Color.parseColor("#666666"));
                leibie.setVisibility(View.VISIBLE);
                tv2.setTextColor(Color.parseColor("#0075ea"));
                break;
        }
    }

    @Override
    @NotNull
    public GsonOption markChartOptions() {
        // Returns null even though the method is marked @NotNull, so callers get no chart options.
        return null;
    }

    @Override
    @NotNull
    public GsonOption markChartOptions01() {
        return null;
    }
}
