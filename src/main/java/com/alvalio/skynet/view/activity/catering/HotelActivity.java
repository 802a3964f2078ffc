/*
 * Opens on a deep link or an ordinary start and fills a pager with hotel tabs taken from the
 * shop-type tree. initData asks MerchantProvider for every type, findType keeps the first
 * top-level type whose name holds a hotel keyword, and initTabs makes one HotelFragment per child
 * of that type. Work on views and toasts is posted to the UI thread from the provider's callbacks.
 * A request failure or a missing hotel type shows a toast and leaves the pager empty, with no
 * adapter set.
 */
package com.alvalio.skynet.view.activity.catering;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.androidkun.xtablayout.XTabLayout;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.catering.MerchantType;
import com.alvalio.skynet.presenter.adapter.catering.FragmentAdapter;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.merchant.MerchantProvider;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.alvalio.skynet.view.fragment.catering.HotelFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店住宿 (skynet://hotel): the hotel shop type of the shop-type tree gives one tab per sub-type,
 * each a HotelFragment listing that sub-type's merchants (loaded when its tab is shown).
 */
@DeepLink({
        "skynet://hotel"
})
public class HotelActivity extends BaseActivity {

    /**
     * The top-level shop type whose name holds one of these is the hotel type.
     */
    private static final String[] HOTEL_KEYWORDS = {"酒店", "住宿"};

    private ActionBar actionBar;
    private ViewPager viewPager;
    private XTabLayout xTabLayout;
    // Parallel to fragments: initTabs appends to both in one loop, so index i in each always
    // belongs to the same tab.
    private List<String> titles = new ArrayList<String>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catering_merchant_tab_layout);
        initActionBar();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        xTabLayout = (XTabLayout) findViewById(R.id.xtablayout);
        initData();
    }

    private void initActionBar() {
        actionBar = (ActionBar) findViewById(R.id.actionBar);
        TextView textFunc = (TextView) actionBar.findViewById(R.id.tv_function);
        TextView textTitle = (TextView) actionBar.findViewById(R.id.tv_title);
        textTitle.setText("酒店住宿");
        textFunc.setVisibility(View.INVISIBLE);
        actionBar.setOnBackPressListener(new ActionBar.OnBackPressListener() {
            @Override
            public void onBackPress() {
                finish();
            }
        });
    }

    private void initData() {
        // The callback gets an untyped Object and casts it to a list of MerchantType without a
        // check; findType accepts a null list.
        MerchantProvider.getInstance(this).getAllMerchantsType(false, new ProviderCallback() {
            @Override
            public void callback(Object obj) {
                final MerchantType hotelType = findType((List<MerchantType>) obj);
                // The lookup runs before this hop; only the toast or the tab setup needs the UI
                // thread, which runOnUiThread gives whichever thread the callback arrives on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hotelType == null) {
                            Toast.makeText(mContext, "暂无酒店分类", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        initTabs(hotelType);
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                // The provider's message is not shown; every failure gives the same generic
                // server-error toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "服务器错误", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    // Returns the first top-level type, in list order, whose non-null name contains any hotel
    // keyword; children are not searched. E.g. names 特色美食 then 商务酒店 give the second; a null list
    // or no match gives null.
    private MerchantType findType(List<MerchantType> types) {
        if (types != null) {
            for (MerchantType type : types) {
                for (String keyword : HOTEL_KEYWORDS) {
                    if (type.getName() != null && type.getName().contains(keyword)) {
                        return type;
                    }
                }
            }
        }
        return null;
    }

    /**
     * One tab per sub-type; a hotel type without sub-types is its own only tab.
     */
    private void initTabs(MerchantType hotelType) {
        List<MerchantType> tabTypes = hotelType.getChildren();
        // Without children the hotel type stands in as a single tab, so a found type always yields
        // at least one page.
        if (tabTypes == null || tabTypes.isEmpty()) {
            tabTypes = new ArrayList<>();
            tabTypes.add(hotelType);
        }
        for (MerchantType type : tabTypes) {
            HotelFragment fragment = new HotelFragment();
            // intValue unboxes the id and narrows it to int: a null id throws here, and an id
            // beyond int range keeps only its low 32 bits.
            fragment.setType(type.getId().intValue());
            fragments.add(fragment);
            titles.add(type.getName());
        }
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        xTabLayout.setupWithViewPager(viewPager);
    }
}
