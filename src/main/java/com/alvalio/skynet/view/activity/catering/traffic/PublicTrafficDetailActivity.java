/*
 * Shows the details of one bus line, passed in the Intent as a parcelable Traffic: first and last
 * times, fare, line hint, and a vertical list of its stations. onCreate binds the views, reads the
 * Traffic and wires the list and action bar. onResume then fills the views through refreshData
 * each time the screen comes back.
 */
package com.alvalio.skynet.view.activity.catering.traffic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvalio.skynet.R;
import com.alvalio.skynet.presenter.adapter.catering.merchant.traffic.StationAdapter;
import com.alvalio.skynet.presenter.bus.bean.Traffic;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.alvalio.skynet.view.activity.catering.ActionBar;

import java.text.NumberFormat;
import java.util.Locale;

//公交线路详情
public class PublicTrafficDetailActivity extends BaseActivity {

    @BindView(R.id.tv_latest)
    TextView tvLatest;
    @BindView(R.id.tv_earliest)
    TextView tvEarliest;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private ActionBar actionBar;
    private StationAdapter adapter;
    private Traffic traffic;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catering_pubtraffic_detail_layout);
        unbinder= ButterKnife.bind(this);

        Intent intent=getIntent();
        // Read before initActionBar, which needs it for the title.
        traffic=intent.getExtras().getParcelable("traffic");

        // Vertical scrolling is always allowed for the station list.
        LinearLayoutManager linearLM=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        //设置展示的方向
        linearLM.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLM);
        //设置样式
        DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // A divider drawable is drawn between stations.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        //adapter
        adapter=new StationAdapter(this);
        recyclerView.setAdapter(adapter);
        initActionBar();
    }

    private void initActionBar(){
        actionBar=(ActionBar)findViewById(R.id.actionBar);
        TextView textFunc=(TextView)actionBar.findViewById(R.id.tv_function);
        TextView textTitle = (TextView) actionBar.findViewById(R.id.tv_title);
        textTitle.setText(traffic.getTitle());
        // INVISIBLE hides the function button but keeps its space in the bar.
        textFunc.setVisibility(View.INVISIBLE);
        actionBar.setOnBackPressListener(new ActionBar.OnBackPressListener() {
            @Override
            public void onBackPress() {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    //刷新列表
    public void refreshData(){
        if(traffic!=null){
            tvEarliest.setText(traffic.getEarliestTime());
            tvLatest.setText(traffic.getLatestTime());
            tvPrice.setText(PublicTrafficDetailActivity.getMoneyType(traffic.getPrice()));
            tvLine.setText(traffic.getHint());
            adapter.setStationList(traffic.getStations());
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Formats with the Chinese currency style, so 12.5 becomes the yuan sign followed by 12.50.
     */
    public static String  getMoneyType(double a){
        //格式化为人民币金额
        NumberFormat numf=NumberFormat.getCurrencyInstance(Locale.CHINA);
        String moneyType=numf.format(a);
        return moneyType;
    }

    @Override
    protected void onDestroy() {
        // Releases the ButterKnife bindings before the base class tears down. The null check
        // covers a bind that was never reached.
        if(unbinder!=null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
