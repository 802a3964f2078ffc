/*
 * Abstract base activity for Dagger-injected screens that fixes the order of setup in onCreate,
 * binds optional toolbar, title, error and empty views with ButterKnife, and acts as its own
 * RxLifecycle provider. Each lifecycle callback pushes the matching ActivityEvent into one
 * BehaviorSubject. lifecycle(), bindUntilEvent and bindToLifecycle all read from that subject, so
 * streams composed with their transformers end at the chosen or matching event. Subclasses supply
 * the layout and the init hooks. The BaseView methods then let presenter code drive toasts, a
 * lazily created loading dialog and the error and empty views.
 */
package com.alvalio.skynet.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvalio.skynet.R;
import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.util.NetworkUtil;
import com.alvalio.skynet.util.PermissionUtils;
import com.alvalio.skynet.view.dialog.LoadingDialog;
import com.alvalio.skynet.view.impl.BaseView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Description :注入基类Activity
 */

public abstract class InjectActivity extends DaggerAppCompatActivity implements LifecycleProvider<ActivityEvent>, BaseView {

    //--注解初始化
    private Unbinder mUnbinder;
    /**
     * All four bound views are optional: a layout may omit any of them, and every method below
     * that uses one checks it for null first.
     */
    @Nullable
    @BindView(R.id.toolBar)
    protected Toolbar toolbar;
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
     * Keeps the most recent lifecycle event and replays it to new subscribers, so a stream bound
     * after onResume still learns the current state; every on* override below emits into it.
     */
    protected final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Created on the first showLoading(String) call and reused afterwards; hideLoading does
     * nothing while it is still null.
     */
    private LoadingDialog dlg=null;

    static {
        // Turns on AppCompat's support for vector drawables referenced from resources, once for
        // the whole process when this class is loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * @return 设置布局
     */
    protected abstract int layoutId();


    /**
     * Called with the same saved state that onCreate received, after the content view is set and
     * the presenter is created; bound views are only present if layoutId was non-zero.
     */
    protected abstract void initViewsAndListener(Bundle savedInstanceState) ;

    /**
     * Last step of onCreate, so the toolbar, views and presenter already exist when data loading
     * starts.
     */
    protected abstract void initData();

    /**
     * Runs before initViewsAndListener, so listeners wired there can already reach the presenter.
     */
    protected abstract void initPresenter();

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first because DaggerAppCompatActivity performs injection there, so
        // @Inject fields are set before any hook below runs.
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // Order matters: views are bound first, because initToolbar needs the bound toolbar field
        // and the later hooks may touch bound views.
        initContentView();
        initPresenter();
        initViewsAndListener(savedInstanceState);
        initToolbar();
        initData();
    }

    @CheckResult
    @Override
    public Observable<ActivityEvent> lifecycle() {
        // hide() exposes only the Observable side, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @CheckResult
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        // The transformer ends the bound stream when the subject emits the given event, e.g.
        // bindUntilEvent(PAUSE) ends it at the next onPause.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @CheckResult
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // The closing event follows from the last emitted one: CREATE maps to DESTROY, START to
        // STOP, RESUME to PAUSE, PAUSE to STOP and STOP to DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }


    /**
     * 初始化视图
     */
    private void initContentView() {
        // A layoutId of 0 skips setContentView and binding, leaving mUnbinder and all optional
        // views null; subclasses that put a fragment straight into android.R.id.content return 0.
        if (0 != layoutId()) {
            setContentView(layoutId());
            mUnbinder = ButterKnife.bind(this);
        }
    }

    /**
     * 初始化toolbar
     */
    protected void initToolbar() {
        if (null != toolbar) {
            setSupportActionBar(toolbar);
            // getSupportActionBar returns the toolbar just installed, so it is non-null for these
            // calls.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示返回按钮
            getSupportActionBar().setHomeButtonEnabled(true);
            // The action bar title is blanked so that text set through setTitle into tvTitle is
            // the only title shown.
            getSupportActionBar().setTitle("");
        }
    }

    /**
     * Writes only to tvTitle, never to the action bar; with no tvTitle in the layout the call has
     * no effect.
     */
    protected void setTitle(String title) {
        if (null != tvTitle) {
            tvTitle.setText(title);
        }
    }

    /**
     * 监听返回键的操作
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and closes this screen; any other
        // item falls through to the framework.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }


    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }


    @CallSuper
    @Override
    public void onPause() {
        // Closing events (PAUSE, STOP, DESTROY) are emitted before super runs, while opening
        // events are emitted after it, so bound streams end before the activity starts tearing
        // down.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }


    @CallSuper
    @Override
    public void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // mUnbinder is null when layoutId returned 0; unbinding sets the view fields back to null.
        if (null != mUnbinder)
            mUnbinder.unbind();

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
        // Null or empty text shows nothing; the toast uses the application instance as its context
        // rather than this activity.
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(SkynetApplication.getInstance(), text, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * 设置状态栏
     */
    protected void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            // ORs translucent status into the existing flags, keeping every other flag; below
            // KitKat nothing changes.
            localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags;
        }
    }

    protected void fullScreen() {
        // requestWindowFeature must come before any content is set, so this can only be called
        // before initContentView, e.g. in an onCreate override ahead of super.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void showLoading(String loadingTxt) {
        // The error view is hidden first; each call replaces the dialog's label with the new text.
        if (null != viewError)
            viewError.setVisibility(View.GONE);
        if (dlg == null) {
            dlg = new LoadingDialog(this);
        }
        dlg.setDetailsLabel(loadingTxt);
        dlg.show();
    }


    @Override
    public void showLoading() {
        // This overload shows no dialog at all; it only hides the error and empty views.
        if (null != viewError)
            viewError.setVisibility(View.GONE);
        if (null != empty_data) empty_data.setVisibility(View.GONE);
    }


    @Override
    public void hideLoading() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if(dlg!=null&&dlg.isShowing()){
            dlg.dismiss();
        }
    }

    @Override
    public void error(View.OnClickListener listener) {
        // The error view appears only while the network is unavailable; with a connection, or with
        // no viewError in the layout, the call changes nothing.
        boolean networkAvailable = NetworkUtil.isNetworkAvailable(this);
        if (networkAvailable) return;
        if (null == viewError) return;
        viewError.setVisibility(View.VISIBLE);
        viewError.setOnClickListener(listener);

    }

    @Override
    public void empty(View.OnClickListener listener) {
        // With no empty view in the layout this has no effect; otherwise the given listener
        // replaces any earlier one.
        if (null == empty_data) return;
        empty_data.setVisibility(View.VISIBLE);
        empty_data.setOnClickListener(listener);

    }

}
