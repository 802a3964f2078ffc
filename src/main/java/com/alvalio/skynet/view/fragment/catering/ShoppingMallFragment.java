/*
 * Shows one category of merchants read from the bundled asset shopping_mall_list.json. initData
 * reads and parses the file on an IO thread with RxJava and builds four lists in the order hot,
 * market, mall, shopping_street. On the main thread it then picks the list at index type and hands
 * it to the adapter. Tapping a row opens MerchanActivity with that merchant's id. Pull-to-refresh
 * and load-more only stop their indicators after a second.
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

public class ShoppingMallFragment extends Fragment {
    private List<MerchantBean> mData;
    private SwipeToLoadLayout mSwipeLayout;
    private CateringRecyclerAdapter adapter;
    /**
     * Index into the four parsed lists: 0 hot, 1 market, 2 mall, 3 shopping_street. Any other
     * value makes guides.get throw inside the success consumer. RxJava routes that to the error
     * consumer, so the list stays empty.
     */
    private int type = 0;

    /**
     * Must be set before the load completes, because type is read only when the parsed lists
     * arrive.
     */
    public void setType(int type){this.type =type;}


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.catering_hot_fragment_layout, container, false);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        mSwipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);

        // initData runs before the adapter exists. Its result is delivered through
        // AndroidSchedulers.mainThread(), which posts it to the main thread that is running
        // onCreateView, so it arrives only after adapter is assigned. The adapter starts with the
        // empty list that initData creates.
        initData();

        adapter = new CateringRecyclerAdapter(getContext(), mData);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CateringRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), MerchanActivity.class);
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
        if (mData == null) {
            mData = new ArrayList<MerchantBean>();
        }

        // Emits the whole file as one string, or nothing at all. An IOException is printed and
        // swallowed, so map and the consumers never run and the list stays empty.
        Observable.create(new ObservableOnSubscribe<String>(){

            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    // Runs on the Schedulers.io thread chosen by subscribeOn, which keeps the file
                    // read off the main thread.
                    InputStream istream = getContext().getAssets().open("shopping_mall_list.json");
                    String json = FileUtil.stream2String(istream);
                    e.onNext(json);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }).map(new Function<String,ArrayList<ArrayList<MerchantBean>>>(){
            @Override
            public ArrayList<ArrayList<MerchantBean>> apply(String s) throws Exception {
                // Gson fills Data's fields by name, so the JSON needs the keys hot, market, mall
                // and shopping_street; a missing key leaves that slot null.
                Data data = new Gson().fromJson(s,Data.class);
                ArrayList<ArrayList<MerchantBean>> list = new ArrayList<ArrayList<MerchantBean>>();
                // The order of these adds fixes which category each value of type selects.
                list.add(data.hot);
                list.add(data.market);
                list.add(data.mall);
                list.add(data.shopping_street);
                return list;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<ArrayList<MerchantBean>>>() {
                    @Override
                    public void accept(ArrayList<ArrayList<MerchantBean>> guides) throws Exception {
                        // mData is replaced so the click handler reads ids from the same list the
                        // adapter shows.
                        mData = guides.get(type);
                        adapter.setData(mData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });


    }



    /**
     * Gson target for the asset file, with one list per category key.
     */
    public class Data {
        public ArrayList<MerchantBean> hot;
        public ArrayList<MerchantBean> market;
        public ArrayList<MerchantBean> mall;
        public ArrayList<MerchantBean> shopping_street;
    }

    /**
     * Loads nothing; it only clears the refresh indicator after 1000 ms.
     */
    class OnRefreshListener1 implements OnRefreshListener {
        @Override
        public void onRefresh() {
            mSwipeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeLayout.setRefreshing(false);
                }
            }, 1000);
        }
    }

    /**
     * Loads nothing; it only clears the load-more indicator after 1000 ms.
     */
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

}
