// Stand-in for vip.frendy.chart's EChartView (not served by any registry here): the chart view
// used in layouts, an EChartWebView drawing its DataSource's markChartOptions().
package vip.frendy.chart;

import android.content.Context;
import android.util.AttributeSet;

public class EChartView extends EChartWebView {

    public EChartView(Context context) {
        super(context);
    }

    public EChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
