/*
 * Shows a detail page for either a scenic spot or a cultural item passed in the launching Intent,
 * rendering its HTML content in a web view wrapped in a fixed page template. onCreate reads the
 * extras first. initActionBar then titles the bar from whichever item arrived, and
 * initEstimateView sets up an empty comment list that does not scroll on its own. For a scenic
 * spot, initCommentData then fetches the first comments through MerchantProvider and fills that
 * list on the UI thread. The assist text view opens WriteAssistActivity for the same spot id.
 */
package com.alvalio.skynet.view.activity.home;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.catering.EstimateBean;
import com.alvalio.skynet.model.catering.net.EstimateDataModule;
import com.alvalio.skynet.model.cultural.CulturalMoule;
import com.alvalio.skynet.model.scenic.Scenic;
import com.alvalio.skynet.presenter.adapter.catering.EstimateAdapter;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.merchant.MerchantProvider;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.alvalio.skynet.view.activity.catering.ActionBar;
import com.alvalio.skynet.view.activity.catering.AssistListActivity;
import com.alvalio.skynet.view.activity.catering.WriteAssistActivity;
import com.alvalio.skynet.view.activity.web.BaseWebView;

import java.util.ArrayList;
import java.util.List;

public class HotScenicDetailActivity extends BaseActivity {
    /**
     * Page template whose "%@" marker is replaced with the item's HTML body; the styles stretch
     * every image to full width with automatic height and break long words so text cannot widen
     * the page.
     */
    private static final String CSS_STYLE = "<!DOCTYPE html><html lang='en'><head><meta charset='UTF-8'><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0;'><title>Document</title><style>img {width: 100% !important;height:auto !important;margin:0 !important;padding:0 !important}p {word-wrap: break-word;word-break: break-all;}.ccc{margin: 0 auto;padding-bottom: 20px;}</style></head><body id='bbb'><div class='ccc'>%@</div></body></html>";
    @BindView(R.id.webview)
    BaseWebView webView;
    @BindView(R.id.rv_estimate)
    RecyclerView rvEstimate;
    @BindView(R.id.tv_assist)
    TextView tvAssist;
    @BindView(R.id.label_no_evaluate)
    View viewNoComment;

    /**
     * Set from the "scenic" extra; only when it is null is the "cate" extra read into cultrual, so
     * at most one of the two is non-null.
     */
    private Scenic scenic;
    private Unbinder unbinder;
    private CulturalMoule cultrual;

    private MerchantProvider provider;
    /**
     * Only used to give the adapter an empty list before the network result arrives.
     */
    private List<EstimateBean> estimateBeanList;
    private EstimateAdapter estimateAdapter;
    private ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hot_scenic_detail_layout);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        // With a scenic spot present, cultrual stays null, so the cultural block below runs only
        // for a cultural item.
        scenic = intent.getParcelableExtra("scenic");
        if(scenic==null){
            cultrual = intent.getParcelableExtra("cate");
        }else if(scenic.getContent()!=null) {
            // The content string is inserted as HTML in place of the marker.
            webView.loadData(CSS_STYLE.replace("%@", scenic.getContent()));
        }else{
            // Fallback text when the spot has no content, so the page still shows a message.
            webView.loadData(CSS_STYLE.replace("%@","暂无该景点介绍"));
        }
        if(cultrual!=null) {
            if(cultrual.getContent()!=null) {
                webView.loadData(CSS_STYLE.replace("%@", cultrual.getContent()));
            }else {
                webView.loadData(CSS_STYLE.replace("%@", "暂无该文化内容介绍"));
            }
        }
        // Singleton obtained with the application context rather than this activity.
        provider = MerchantProvider.getInstance(getApplicationContext());
        // Must follow the extras reading above, since the title comes from scenic or cultrual.
        initActionBar();
        initEstimateView();
        // Must run after initEstimateView, because the callback writes into estimateAdapter. A
        // cultural item ("cate") has no comments, so it gets no comment list and no write link.
        if (scenic != null) initCommentData(); else tvAssist.setVisibility(View.GONE);
    }

    private void initEstimateView() {
        rvEstimate = (RecyclerView) findViewById(R.id.rv_estimate);
        // 纵向布局的 LinearLayoutManager
        LinearLayoutManager linearLM = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // 直接禁止垂直滑动
                return false;
            }
        };
        linearLM.setOrientation(LinearLayoutManager.VERTICAL);
        rvEstimate.setLayoutManager(linearLM);
        // The adapter is attached before any data arrives; the comment callback later swaps in the
        // fetched rows.
        estimateAdapter = new EstimateAdapter(this);
        rvEstimate.setAdapter(estimateAdapter);
        rvEstimate.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // 每项底部留 1px 分隔
                outRect.set(0, 0, 0, 1);
            }
        });
        if (estimateBeanList == null) {
            estimateBeanList = new ArrayList<>();
        }
        if (estimateBeanList != null) {
            estimateAdapter.setEstimateList(estimateBeanList);
        }
        estimateAdapter.setShow(true);
    }

    private void initCommentData() {
        // Asks for page 1 with page size 5; only called for a scenic spot.
        provider.findScenicComment(scenic.getId(), 1, 5, new ProviderCallback() {
            @Override
            public void callback(Object obj) {
                // A null result is ignored, leaving the list as initEstimateView set it up.
                if (obj != null) {
                    // The provider is expected to hand back an EstimateDataModule here; any other
                    // type would throw ClassCastException.
                    final EstimateDataModule dataModule = (EstimateDataModule) obj;
                    final EstimateDataModule.Data data = dataModule.getResultData();
                    // The adapter and views are changed on the main thread, so the update is
                    // posted there from the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            estimateAdapter.setEstimateList(data.getRows());
                            //无评价时显示提示，否则添加底部加载更多
                            if((data.getRows().size() - 1) <= 0 && data.getRows().size() <= 6) {
                                viewNoComment.setVisibility(View.VISIBLE);
                                rvEstimate.setVisibility(View.GONE);
                            } else {
                                // 设置底部加载更多
                                View footerView = LayoutInflater.from(HotScenicDetailActivity.this).inflate(R.layout.catering_assist_more_footer_layout, null);
                                // The footer opens AssistListActivity with this spot's id for the
                                // full comment list; initCommentData runs once per onCreate, so
                                // the footer is added once.
                                footerView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(HotScenicDetailActivity.this, AssistListActivity.class);
                                        intent.putExtra("scenicId", scenic.getId());
                                        startActivity(intent);
                                    }
                                });
                                estimateAdapter.addFooterView(footerView);
                                viewNoComment.setVisibility(View.GONE);
                            }
                            // Redraws the list after both the new rows and any footer are in
                            // place.
                            estimateAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void onFailure(final String message) {
                // This callback runs on a worker thread, so the Toast is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The provider's message is appended to a fixed server-error prefix.
                        Toast.makeText(HotScenicDetailActivity.this,"服务器错误"+message,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Wired to tv_assist by the view binding; that view is hidden for cultural items, so scenic is
     * non-null whenever this handler runs.
     */
    @OnClick(R.id.tv_assist)
    public void clickListiner(View view){
        Intent intent;
        switch (view.getId()){
            case R.id.tv_assist:
                intent = new Intent(HotScenicDetailActivity.this,WriteAssistActivity.class);
                intent.putExtra("scenicId",scenic.getId());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void initActionBar() {
        // The title and function text views live inside the custom ActionBar layout, so they are
        // looked up under it.
        actionBar = (ActionBar) findViewById(R.id.actionBar);
        TextView textFunc = (TextView) actionBar.findViewById(R.id.tv_function);
        TextView textTitle = (TextView) actionBar.findViewById(R.id.tv_title);
        if(scenic!=null) {
            textTitle.setText(scenic.getTitle());
        }
        // For a cultural item the title comes from cultrual; both checks never hold together
        // because onCreate reads "cate" only when scenic is null.
        if(cultrual!=null) {
            textTitle.setText(cultrual.getTitle());
        }
        textFunc.setText("举报");
        // INVISIBLE hides the report label while keeping its space in the bar.
        textFunc.setVisibility(View.INVISIBLE);
        actionBar.setOnBackPressListener(new ActionBar.OnBackPressListener() {
            @Override
            public void onBackPress() {
                // The bar's back control closes this page.
                finish();
            }
        });
    }
}
