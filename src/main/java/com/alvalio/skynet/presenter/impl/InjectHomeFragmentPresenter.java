/*
 * Loads the home screen content from the bundled home.json asset and hands it to the view as a
 * list of groups. The asset is read on an IO thread and parsed with Gson into a HomeFloor. It is
 * then flattened into an optional hidden-header group holding the top block, followed by one group
 * per content entry, whose children are that entry's news items. The list reaches mView.updateHome
 * on the main thread; errors from parsing or mapping are only printed.
 */
package com.alvalio.skynet.presenter.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.alvalio.skynet.model.bean.GroupInfo;
import com.alvalio.skynet.model.bean.HomeFloor;
import com.alvalio.skynet.presenter.IInjectHomeFragmentPreseneter;
import com.alvalio.skynet.util.FileUtil;
import com.alvalio.skynet.view.adapter.HomeAdapter;
import com.alvalio.skynet.view.adapter.bean.GroupBean;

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
import java.util.Collections;

import javax.inject.Inject;

public class InjectHomeFragmentPresenter extends IInjectHomeFragmentPreseneter {

    private Context context;

    @Inject
    public InjectHomeFragmentPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void reqHomeFloorInfo() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    // A failed read is printed, and nothing is emitted or completed, so the view
                    // is not updated for that request.
                    InputStream istream = context.getAssets().open("home.json");
                    String json = FileUtil.stream2String(istream);
                    e.onNext(json);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        })
                .map(new Function<String, HomeFloor>() {
                    @Override
                    public HomeFloor apply(String s) throws Exception {
                        HomeFloor floor = new Gson().
                                fromJson(s, HomeFloor.class);
                        // Gson returns null for empty input; that becomes an empty HomeFloor, so
                        // the next step still receives a value and produces an empty list.
                        return floor != null ? floor : new HomeFloor();
                    }
                })
                .map(new Function<HomeFloor, ArrayList<GroupBean<GroupInfo, ArrayList<Object>>>>() {
                    @Override
                    public ArrayList<GroupBean<GroupInfo, ArrayList<Object>>> apply(HomeFloor homeFloor) throws Exception {
                        // For example, a floor with top set and two content entries yields three
                        // groups: the title group first, then the two entries in order.
                        ArrayList<GroupBean<GroupInfo, ArrayList<Object>>> arrayList = new ArrayList<>();
                        if (homeFloor == null) {
                            arrayList = null;
                        } else {
                            // The top block sits in a headerless group with the title id, which
                            // HomeAdapter draws with the header holder.
                            if (homeFloor.top != null) {
                                GroupBean<GroupInfo, ArrayList<Object>> header = new GroupBean<>();
                                header.setGroupbean(new GroupInfo(HomeAdapter.DEFINE_TITLE));
                                header.setVisible(false);
                                header.setChild(new ArrayList<Object>(Collections.singletonList(homeFloor.top)));
                                arrayList.add(header);
                            }
                            if (homeFloor.content != null) {
                                for (GroupInfo info : homeFloor.content) {
                                    GroupBean<GroupInfo, ArrayList<Object>> group = new GroupBean<>();
                                    group.setGroupbean(info);
                                    // A group without news gets an empty child list instead of
                                    // null, so every group has a non-null child list.
                                    group.setChild(info.getNews() == null ? new ArrayList<Object>() : new ArrayList<Object>(info.getNews()));
                                    arrayList.add(group);
                                }
                            }
                        }

                        return arrayList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<GroupBean<GroupInfo, ArrayList<Object>>>>() {
                    @Override
                    public void accept(ArrayList<GroupBean<GroupInfo, ArrayList<Object>>> groupBeens) throws Exception {
                        // mView is set outside this class; the list may be empty when the parsed
                        // JSON was empty.
                        mView.updateHome(groupBeens);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors thrown by Gson or the mapping steps end here and leave the view
                        // unchanged.
                        throwable.printStackTrace();
                    }
                });
    }
}
