/*
 * Reads two bundled JSON assets and turns them into data for the convenience services screen: the
 * full list of service groups and the hot-services menu. Each request reads and parses its asset
 * on an IO thread with Gson. The result is delivered on the main thread to whichever view is
 * attached at that moment. takeView must be called before the results arrive for them to be shown,
 * and after dropView later results are dropped.
 */
package com.alvalio.skynet.presenter.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvalio.skynet.model.bean.ServiceGroupInfo;
import com.alvalio.skynet.model.bean.ServiceItem;
import com.alvalio.skynet.presenter.IConvenienceServicesFragmentPresenter;
import com.alvalio.skynet.util.FileUtil;
import com.alvalio.skynet.view.adapter.bean.GroupBean;
import com.alvalio.skynet.view.listener.view.IConvenienceServicesFragmentView;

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

import javax.inject.Inject;

public class ConvenienceServicesFragmentPresenter implements IConvenienceServicesFragmentPresenter {

    private IConvenienceServicesFragmentView mView;
    /**
     * Used only to open assets; it comes from the injection graph through the constructor.
     */
    private Context context;

    @Inject
    public ConvenienceServicesFragmentPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void reqInfo() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // If the asset cannot be opened or read, the exception is printed and nothing is
                // emitted, so the view gets no update from that call.
                try {
                    InputStream istream = context.getAssets().open("convenience_service.json");
                    String json = FileUtil.stream2String(istream);
                    e.onNext(json);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }).map(new Function<String, ArrayList<ServiceGroupInfo>>() {
            @Override
            public ArrayList<ServiceGroupInfo> apply(String s) throws Exception {
                // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson
                // builds ServiceGroupInfo objects rather than untyped maps.
                return new Gson().fromJson(s, new TypeToken<ArrayList<ServiceGroupInfo>>() {
                }.getType());
            }
        }).map(new Function<ArrayList<ServiceGroupInfo>, ArrayList<GroupBean<ServiceGroupInfo, ArrayList<ServiceItem>>>>() {
            @Override
            public ArrayList<GroupBean<ServiceGroupInfo, ArrayList<ServiceItem>>> apply(ArrayList<ServiceGroupInfo> serviceGroupInfos) throws Exception {
                ArrayList<GroupBean<ServiceGroupInfo, ArrayList<ServiceItem>>> list = new ArrayList<GroupBean<ServiceGroupInfo, ArrayList<ServiceItem>>>();
                // A null or empty parse result yields an empty list, so the view receives an empty
                // list rather than nothing.
                if (serviceGroupInfos != null && serviceGroupInfos.size() > 0) {
                    for (int i = 0; i < serviceGroupInfos.size(); i++) {
                        ServiceGroupInfo info = serviceGroupInfos.get(i);
                        // Each group starts expanded, takes its header visibility from isShowGroup
                        // and uses its services as children; setChildSigle(false) is passed as it
                        // stands.
                        GroupBean<ServiceGroupInfo, ArrayList<ServiceItem>> groupBean = new GroupBean<>();
                        groupBean.setGroupbean(info);
                        groupBean.setExpand(true);
                        groupBean.setVisible(info.isShowGroup());
                        groupBean.setChildSigle(false);
                        groupBean.setChild(info.getServices());

                        // the last group gets an extra placeholder item with id "-100"
                        if (i == serviceGroupInfos.size() - 1) {
                            ServiceItem item = new ServiceItem();
                            item.setId("-100");
                            groupBean.getChild().add(item);
                        }

                        list.add(groupBean);
                    }
                }
                return list;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<GroupBean<ServiceGroupInfo, ArrayList<ServiceItem>>>>() {
                    @Override
                    public void accept(ArrayList<GroupBean<ServiceGroupInfo, ArrayList<ServiceItem>>> guides) throws Exception {
                        // mView is null after dropView, so a result that arrives after detach
                        // is ignored.
                        if (mView != null) {
                            mView.updateServices(guides);
                        }
                    }
                });
    }

    @Override
    public void reqMenus() {
        // Same flow as reqInfo, but for the hot-services asset, and the parsed list goes to the
        // view unchanged, with no grouping and no extra item.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    InputStream istream = context.getAssets().open("convenience_service_hot.json");
                    String json = FileUtil.stream2String(istream);
                    e.onNext(json);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }).map(new Function<String, ArrayList<ServiceItem>>() {
                    @Override
                    public ArrayList<ServiceItem> apply(String s) throws Exception {
                        return new Gson().fromJson(s, new TypeToken<ArrayList<ServiceItem>>() {
                        }.getType());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<ServiceItem>>() {
                    @Override
                    public void accept(ArrayList<ServiceItem> guides) throws Exception {
                        if (mView != null) {
                            mView.updateMenus(guides);
                        }
                    }
                });

    }

    @Override
    public void takeView(IConvenienceServicesFragmentView view) {
        // Holds the view until dropView is called; both requests read this field only at delivery
        // time, on the main thread.
        this.mView = view;
    }

    @Override
    public void dropView() {
        // Clearing the field does not cancel a running request; it only makes that request's
        // result be discarded when it arrives.
        this.mView = null;
    }

}
