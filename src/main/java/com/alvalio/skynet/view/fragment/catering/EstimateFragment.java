/*
 * Lists merchants of one leisure category read from the bundled asset recreation.json, not from
 * the network. initData reads and parses the asset on an IO thread into five lists in the fixed
 * order scenic_spot, cinema, ktv, hot_spring, zuyu. On the main thread it keeps the list at index
 * type and gives it to the adapter. Tapping a row opens MerchanActivity with that merchant's id.
 * Pull-to-refresh and load-more load nothing; they only stop their indicators after one second.
 */
package com.alvalio.skynet.view.fragment.catering;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.catering.MerchantBean;
import com.alvalio.skynet.presenter.adapter.catering.CateringRecyclerAdapter;
import com.alvalio.skynet.util.FileUtil;
import com.alvalio.skynet.view.activity.catering.MerchanActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class EstimateFragment extends Fragment{
    private List<MerchantBean> mData;
    private CateringRecyclerAdapter adapter;
    private SwipeToLoadLayout mSwipeLayout;
    /**
     * Index into the five-list order built in initData: 0 is scenic_spot and 4 is zuyu. It is read
     * when the parsed result arrives, so a value outside 0 to 4 throws IndexOutOfBoundsException
     * there.
     */
    private int type = 0;

    public void setType(int type){
        this.type = type;
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.catering_hot_fragment_layout,container,false);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        mSwipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // initData runs before the adapter exists. This works because the result is delivered
        // later on the main thread, after this method has assigned adapter.
        initData();
        // The adapter starts with the empty list and is given the parsed category through setData.
        adapter = new CateringRecyclerAdapter(getContext(),mData);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CateringRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), MerchanActivity.class);
                // position indexes mData, which is the same list last passed to the adapter.
                intent.putExtra("detail_id",mData.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.notifyDataSetChanged();

        mSwipeLayout.setOnRefreshListener(new OnRefreshListener1());
        mSwipeLayout.setOnLoadMoreListener(new OnLoadListener1());
        return rootView;
    }

    public void initData() {
        // The list is created only once, so the adapter and the click listener share one object
        // until a result replaces it.
        if (mData == null) {
            mData = new ArrayList<>();
        }

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    // If the asset cannot be read, the IOException is printed and nothing is
                    // emitted, so the list stays empty.
                    InputStream istream = getContext().getAssets().open("recreation.json");
                    String json = FileUtil.stream2String(istream);
                    e.onNext(json);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }).
        map(new Function<String, ArrayList<ArrayList<MerchantBean>>>() {
            @Override
            public ArrayList<ArrayList<MerchantBean>> apply(String s) throws Exception {
                // Gson fills Data by matching JSON keys to its field names; a missing key leaves
                // that field null, and the chosen list can then be null.
                Data data = new Gson().fromJson(s, Data.class);
                ArrayList<ArrayList<MerchantBean>> list = new ArrayList<ArrayList<MerchantBean>>();
                list.add(data.scenic_spot);
                list.add(data.cinema);
                list.add(data.ktv);
                list.add(data.hot_spring);
                list.add(data.zuyu);
                return list;
            }
        }).
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(new Consumer<ArrayList<ArrayList<MerchantBean>>>() {
            @Override
            public void accept(ArrayList<ArrayList<MerchantBean>> guides) throws Exception {
                // guides holds the five lists in the order they were added, so type picks one of
                // them directly.
                mData = guides.get(type);
                adapter.setData(mData);
            }
        });

    }

    class OnRefreshListener1 implements OnRefreshListener {

        @Override
        public void onRefresh() {
            // Nothing is reloaded; the indicator is only hidden after 1000 ms.
            mSwipeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeLayout.setRefreshing(false);
                }
            }, 1000);
        }
    }

    class OnLoadListener1 implements OnLoadMoreListener {

        @Override
        public void onLoadMore() {
            mSwipeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeLayout.setLoadingMore(false);
                }
            }, 1000);
        }
    }

    /**
     * Target shape for Gson. Renaming a field breaks the match with its JSON key, and that list is
     * then read as null.
     */
    public class Data{
        public ArrayList<MerchantBean> cinema;
        public ArrayList<MerchantBean> hot_spring;
        public ArrayList<MerchantBean> ktv;
        public ArrayList<MerchantBean> scenic_spot;
        public ArrayList<MerchantBean> zuyu;
    }

}
