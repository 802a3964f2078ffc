/*
 * Shows the home screen as a two-column grid of grouped items and tints the toolbar as the list
 * scrolls. initPresenter attaches the injected presenter and initData asks it for the home data.
 * Results come back through updateHome into the adapter, and onDestroy detaches the presenter.
 */
package com.alvalio.skynet.view.fragment.home;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.model.bean.GroupInfo;
import com.alvalio.skynet.presenter.impl.InjectHomeFragmentPresenter;
import com.alvalio.skynet.util.AndroidUtils;
import com.alvalio.skynet.view.adapter.HomeAdapter;
import com.alvalio.skynet.view.adapter.bean.GroupBean;
import com.alvalio.skynet.view.adapter.decoration.DefaultItemDecoration;
import com.alvalio.skynet.view.fragment.BaseFragment;
import com.alvalio.skynet.view.listener.view.IInjectHomeFragmentView;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScoped
public class InjectHomeFragment extends BaseFragment implements IInjectHomeFragmentView{

    private HomeAdapter mHomeAdapter;

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    @Inject
    protected InjectHomeFragmentPresenter mInjectHomeFragmentPresenter;

    @Inject
    public InjectHomeFragment() {
        //default no-args constructor is required by dagger2
    }

    @Override
    protected int layoutId() {
        return R.layout.frg_home;
    }

    @Override
    protected void initViews() {
        super.initViews();

        mHomeAdapter = new HomeAdapter();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mHomeAdapter);
        recyclerView.addItemDecoration(new DefaultItemDecoration(getContext(), 2));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            private int TITLE_TEXT_COLOR_4_OPEN = 0x75ea;
            private int TITLE_TEXT_COLOR_4_CLOSE = 0xff0075ea;

            // Running sum of every dy reported since the listener was added, so the tint follows
            // the total distance scrolled rather than the latest step.
            private int offset = 0;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView,dx,dy);

                offset = offset +dy;//计算滑动距离，dy为recyclerView每次滑动的距离
                // The ratio reaches 1 after 600 pixels: an offset of 300 gives 0.5, while 900
                // gives 1.5, which both uses below clamp to 1.
                float radio = offset*1.0f/600;//根据总的偏移量计算出radio
                Log.d("skynet","offset="+offset+",radio="+((radio>1)?1:radio));
                // The clamped ratio picks a point between TITLE_TEXT_COLOR_4_OPEN and
                // TITLE_TEXT_COLOR_4_CLOSE, and the result is set on the toolbar at every scroll
                // callback.
                int color = AndroidUtils.blendARGB(TITLE_TEXT_COLOR_4_OPEN,TITLE_TEXT_COLOR_4_CLOSE,(radio>1)?1:radio);
                toolBar.setBackgroundColor(color);

            }
        });
    }

    @Override
    protected void initData() {
        // Relies on the presenter field having been injected before this runs.
        mInjectHomeFragmentPresenter.reqHomeFloorInfo();
    }

    @Override
    protected void initPresenter() {
        mInjectHomeFragmentPresenter.takeView(this);
        mInjectHomeFragmentPresenter.lifecycle(lifecycleSubject);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInjectHomeFragmentPresenter.dropView();
    }

    @Override
    public void updateHome(ArrayList<GroupBean<GroupInfo, ArrayList<Object>>> groups) {
        // mHomeAdapter only exists once initViews has run, so this must not be called earlier.
        mHomeAdapter.updateGroups(groups);
    }
}
