// Stand-in for vip.frendy.chart's EChartWebView (not served by any registry here): a WebView that
// loads a chart page drawing the ECharts option given by its DataSource. The DataSource is the
// hosting activity when it implements one. The page is relative to the app's assets/echart/ and
// draws with echarts.min.js from there.
package vip.frendy.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.github.abel533.echarts.json.GsonOption;

public class EChartWebView extends WebView {

    public interface DataSource {
        GsonOption markChartOptions();

        GsonOption markChartOptions01();
    }

    private static final String BASE_URL = "file:///android_asset/echart/";
    private boolean loaded;

    public EChartWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public EChartWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!loaded) {
            loaded = true;
            GsonOption option = getContext() instanceof DataSource ? ((DataSource) getContext()).markChartOptions() : null;
            loadDataWithBaseURL(BASE_URL, page(option), "text/html", "UTF-8", null);
        }
    }

    private static String page(GsonOption option) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<script src=\"echarts.min.js\"></script></head>"
                + "<body style=\"margin:0\"><div id=\"chart\" style=\"width:100%;height:100vh\"></div><script>"
                + "var option = " + (option != null ? option.toString() : "null") + ";"
                + "if (option && window.echarts) { echarts.init(document.getElementById('chart')).setOption(option); }"
                + "</script></body></html>";
    }
}
