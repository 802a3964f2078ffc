package com.alvalio.skynet.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.util.NetworkUtil;
import com.alvalio.skynet.view.dialog.LoadingDialog;
import com.alvalio.skynet.view.impl.BaseView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Description :注入基类Fragment
 */
public abstract class BaseFragment extends DaggerFragment implements LifecycleProvider<FragmentEvent>, BaseView {

    //--注解初始化
    private Unbinder mUnbinder;
    @Nullable
    @BindView(R.id.toolBar)
    protected Toolbar toolBar;
    @Nullable
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @Nullable
    @BindView(R.id.viewError)
    protected View viewError;
    @Nullable
    @BindView(R.id.viewEmptyData)
    protected View empty_data;

    /**
     * The hosting activity, set when the fragment is attached.
     */
    protected Activity mActivity;

    /**
     * Replays the latest lifecycle event to late subscribers, so presenters can bind their
     * requests to this fragment's view.
     */
    protected final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    private LoadingDialog dlg = null;

    /**
     * @return 设置布局
     */
    protected abstract int layoutId();

    protected abstract void initData();

    protected abstract void initPresenter();

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Zero means "no layout": no view is made and nothing is bound.
        if (0 == layoutId()) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(layoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW is emitted before any init step, so requests started there end with the
        // view.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Order matters: presenter, then views, then toolbar, then data.
        initPresenter();
        initViews();
        initToolbar();
        initData();
    }

    /**
     * 初始化视图
     */
    protected void initViews() {
    }

    /**
     * 初始化toolbar
     */
    protected void initToolbar() {
        // The toolbar's own title stays empty; tvTitle shows the real one through setTitle.
        if (null != toolBar) {
            toolBar.setTitle("");
        }
    }

    protected void setTitle(String title) {
        if (null != tvTitle) {
            tvTitle.setText(title);
        }
    }

    @CheckResult
    @Override
    public Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @CheckResult
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @CheckResult
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @CallSuper
    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @CallSuper
    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        // Unbound only here, not with the view: a tab switch takes the view away but keeps the
        // fragment, whose pending work may still touch its views. A new view is bound in
        // onCreateView.
        if (null != mUnbinder) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    ///////////////////////////////////////////////////////////////////////////
    // common
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void toast(int txtId) {
        toast(getString(txtId));
    }

    @Override
    public void toast(String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(SkynetApplication.getInstance(), text, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void close() {
        if (null != mActivity) {
            mActivity.finish();
        }
    }

    @Override
    public void showLoading(String loadingTxt) {
        if (null != viewError)
            viewError.setVisibility(View.GONE);
        // One dialog, made lazily and reused, so repeated calls update its text.
        if (dlg == null) {
            dlg = new LoadingDialog(mActivity);
        }
        dlg.setDetailsLabel(loadingTxt);
        dlg.show();
    }

    @Override
    public void showLoading() {
        // This overload shows no dialog; it only clears the error and empty views.
        if (null != viewError)
            viewError.setVisibility(View.GONE);
        if (null != empty_data) empty_data.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
        }
    }

    @Override
    public void error(View.OnClickListener listener) {
        // The error view is shown only when the network is unavailable.
        if (NetworkUtil.isNetworkAvailable(mActivity)) return;
        if (null == viewError) return;
        viewError.setVisibility(View.VISIBLE);
        viewError.setOnClickListener(listener);
    }

    @Override
    public void empty(View.OnClickListener listener) {
        if (null == empty_data) return;
        empty_data.setVisibility(View.VISIBLE);
        empty_data.setOnClickListener(listener);
    }
}
