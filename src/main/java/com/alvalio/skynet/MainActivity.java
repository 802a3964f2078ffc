/*
 * Hosts the app's main tab screens, built from the PageDefine constants, and handles app-wide
 * duties around them. On creation it requests runtime permissions, starts GpsService, registers a
 * receiver for the "user_login_invalid" broadcast, and asks UserPresenter for a version check. The
 * receiver logs out and relaunches this activity with a flag that onNewIntent turns into a move to
 * the login screen. onSuccess shows an update dialog; confirming it downloads the APK through the
 * injected presenter, shows a spinner that mHandler dismisses, and installs the file only when its
 * signature matches the installed app.
 */
package com.alvalio.skynet;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.MyFragmentTabHost;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.alvalio.skynet.broadcast.UserLoginInvalidReceiver;
import com.alvalio.skynet.dependencies.http.model.DownloadProgressListener;
import com.alvalio.skynet.model.bean.PageDefine;
import com.alvalio.skynet.model.bean.UpdateVersionBean;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.presenter.IWebBrowserAtyPresenter;
import com.alvalio.skynet.presenter.login.UserPresenter;
import com.alvalio.skynet.util.FileUtil;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.util.ViewServer;
import com.alvalio.skynet.util.global.Constant;
import com.alvalio.skynet.view.activity.GpsService;
import com.alvalio.skynet.view.activity.InjectActivity;
import com.alvalio.skynet.view.activity.login.IUserView;
import com.alvalio.skynet.view.activity.login.LoginActivtiy;
import com.alvalio.skynet.view.listener.view.IWebBrowserAtyView;
import com.alvalio.skynet.view.widget.AndroidBug54971Workaround;
import com.vondear.rxtools.RxAppTool;
import com.vondear.rxtools.RxBarTool;
import com.vondear.rxtools.view.dialog.RxDialogSureCancel;

import java.io.File;
import java.util.Arrays;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The link's id query value reaches onNewIntent as the ID extra, where it is used as a tab tag.
 */
@DeepLink("skynet://home?id={id}")
public class MainActivity extends InjectActivity implements IUserView, IWebBrowserAtyView {

    private static final String ID = "id";

    /**
     * Built directly in onCreate rather than injected; only its version check is used here, and it
     * is destroyed in onDestroy.
     */
    private UserPresenter muUserPresenter;

    @Inject
    protected IWebBrowserAtyPresenter presenter;

    @Inject
    protected LoginHelper helper;

    @BindView(R.id.tabHost)
    protected MyFragmentTabHost tabHost;

    private UserLoginInvalidReceiver receiver;
    private IntentFilter intentFilter;

    private String TAG = MainActivity.class.getName();

    /**
     * All seven are requested together in onCreate with request code 0, and the result is
     * forwarded to EasyPermissions in onRequestPermissionsResult.
     */
    public static final String[] PERMISSION_GRANT = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS",
            "android.permission.CAMERA", "android.permission.CALL_PHONE"};

    /**
     * 避免发出多次重登陆广播,60秒只响应一次
     */
    private static final int OVERTIME = 60000;

    /**
     * Message codes for mHandler; only HIDE_PROCESS changes the UI.
     */
    private static final int UPDATE_PROCESS = 100;
    private static final int HIDE_PROCESS = 101;

    /**
     * Created anew on each update confirmation and dismissed when the handler gets HIDE_PROCESS.
     */
    private KProgressHUD hud;

    /**
     * Marks a self-relaunch after a login-invalid broadcast; onNewIntent checks only that the
     * extra is present.
     */
    private static final String STR_LOGIN_INVALID = "STR_LOGIN_INVALID";


    /**
     * Starts at 0, so the first broadcast always passes the OVERTIME check.
     */
    private long lastInvalidTime = 0;

    @Override
    protected int layoutId() {
        return R.layout.aty_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBarTool.setTransparentStatusBar(this);
        ViewServer.get(this).addWindow(this);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.view_parent), RxBarTool.getStatusBarHeight(this));
        // The request is asynchronous; the rest of onCreate runs without waiting for the user's
        // answer.
        if (EasyPermissions.hasPermissions(this, PERMISSION_GRANT)) {
            // Have permission, do the thing!
            Log.i(TAG, "已获取权限");
        } else {
            // Request one permission
            EasyPermissions.requestPermissions(this, "必要的权限,否则无法使用部分功能", 0, PERMISSION_GRANT);
        }

        initAlarm();

        registerBroadcast();

        muUserPresenter = new UserPresenter(this);
        muUserPresenter.updateVersion(RxAppTool.getAppVersionName(this));
    }

    private void registerBroadcast() {
        // 动态注册广播接收器
        intentFilter = new IntentFilter();

        // 设置广播接收器接收哪类广播
        intentFilter.addAction("user_login_invalid");

        // Logout runs on every broadcast, but the relaunch is throttled: broadcasts at t=100000
        // and t=130000 relaunch once, since 30000 is not over 60000.
        receiver = new UserLoginInvalidReceiver(new UserLoginInvalidReceiver.LoginInvalidListener() {
            @Override
            public void onInvalid() {
                helper.logout();

                if (System.currentTimeMillis() - lastInvalidTime > OVERTIME) {
                    // X秒以上禁止连续调用
                    Intent intent = new Intent(MainActivity.this, MainActivity.class);
                    intent.putExtra(STR_LOGIN_INVALID, true);
                    startActivity(intent);
                    lastInvalidTime = System.currentTimeMillis();
                }
            }
        });

        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(receiver, intentFilter);
    }

    private void initAlarm() {
        // Runs on every onCreate; startService on a service that is already running delivers the
        // new intent without creating a second instance.
        Intent intent = new Intent(this, GpsService.class);
        startService(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Both the flag and an ID extra must be present, and the id must equal a PageDefine id,
        // since those ids are the tab tags.
        boolean isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);
        if (isDeepLink && intent.getExtras().containsKey(ID)) {
            try {
                String id = intent.getExtras().getString(ID);
                tabHost.setCurrentTabByTag(id);
            } catch (Exception e) {
            }
        }
        // Finishes this screen before opening the login screen, passing a boolean extra keyed by
        // the login class's simple name.
        if (intent.hasExtra(STR_LOGIN_INVALID)) {
            finish();
            MainActivity.this.startActivity(new Intent(this, LoginActivtiy.class)
                    .putExtra(LoginActivtiy.class.getSimpleName(), true));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewServer.get(this).removeWindow(this);
        // Undoes registerBroadcast from onCreate; dropView pairs with takeView in initPresenter.
        unregisterReceiver(receiver);
        muUserPresenter.destroy();
        presenter.dropView();
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewServer.get(this).setFocusedWindow(this);
    }

    @Override
    protected void initViewsAndListener(Bundle savedInstanceState) {
        // setup must run before any addTab; tab content fragments go into R.id.tabContent.
        tabHost.setup(this, getSupportFragmentManager(), R.id.tabContent);
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String s) {
            }
        });
        // setShowDividers exists only from API 11, hence the version check.
        if (Build.VERSION.SDK_INT > 10) {
            tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }

        // One tab per PageDefine constant, in declaration order; each constant supplies the tag,
        // indicator layout, title, icon and content class.
        for (PageDefine pageDefine : PageDefine.values()) {
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(pageDefine.getId());
            View view = LayoutInflater.from(this)
                    .inflate(pageDefine.getLayoutId(), null);
            TextView textView = (TextView) view.findViewById(R.id.tvTitle);
            ImageView imageView = (ImageView) view.findViewById(R.id.ivImage);

            textView.setText(pageDefine.getTitle());
            imageView.setImageResource(pageDefine.getIcon());
            tabSpec.setIndicator(view);
            tabHost.addTab(tabSpec, pageDefine.getResContent(), null);
        }
        tabHost.postTabs();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPresenter() {
        presenter.takeView(this);
        presenter.lifecycle(lifecycleSubject);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private long clickTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the system never handles it directly; exit decides
        // whether to finish.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Two presses within 2000 ms finish: a first press at t=5000 shows the toast and stores
        // 5000; a second at t=6500 gives 1500 and finishes, while one at t=7600 gives 2600 and
        // restarts the wait.
        if (System.currentTimeMillis() - clickTime <= 2000) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            clickTime = System.currentTimeMillis();
        }
    }

    /**
     * Of IUserView only the update check is used here; the login-form methods below return null or
     * do nothing.
     */
    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public void clearUserName() {
    }

    @Override
    public void clearPassword() {
    }

    @Override
    public void toMainActivity(UserBean user, String roleName) {

    }

    @Override
    public void showFailedError(String info) {
    }

    @Override
    public void onSuccess(final UpdateVersionBean updateVersionBean) {
        showDialog(updateVersionBean, this);
    }

    /**
     * Confirming starts the download and cancelling just closes; touching outside does not dismiss
     * the dialog.
     */
    private void showDialog(UpdateVersionBean updateVersionBean, final Context context) {
        final UpdateVersionBean bean = updateVersionBean;
        final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(this);
        rxDialogSureCancel.getTitleView().setVisibility(View.GONE);
        rxDialogSureCancel.getCancelView().setTextColor(Color.parseColor("#333333"));
        rxDialogSureCancel.getSureView().setTextColor(Color.parseColor("#333333"));
        rxDialogSureCancel.setCanceledOnTouchOutside(false);
        rxDialogSureCancel.getSureView().setText("更新");
        rxDialogSureCancel.setContent("有新版本，版本号为:" + bean.getServerversion());
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogSureCancel.cancel();
                // Not cancellable, so it stays until HIDE_PROCESS arrives.
                hud = KProgressHUD.create(context)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("下载中,请稍等...")
                        .setCancellable(false);
                hud.show();
                final String url = bean.getUpdateurl();
                presenter.download(url, new DownloadProgressListener() {
                    @Override
                    public void update(Long bytesRead, Long contentLength, Boolean isDone) {
                        // Guards the division; when contentLength is 0 neither progress nor the
                        // completion step runs. Example: 512000 of 2048000 bytes gives
                        // 100*512000/2048000 = 25.
                        if (contentLength != 0) {
                            int progress = (int) (100 * bytesRead / contentLength);
                            Message message = mHandler.obtainMessage();
                            message.what = UPDATE_PROCESS;
                            message.arg1 = progress;
                            mHandler.sendMessage(message);
                            if (isDone) {
                                mHandler.sendEmptyMessage(HIDE_PROCESS);
                                // Expects the APK at Constant.TEMP_PATH under the file name taken
                                // from the URL, which must match where the download saved it.
                                File apk = new File(Constant.TEMP_PATH, FileUtil.getFileNameFromUrl(url));
                                if (hasSameSignature(context, apk)) {
                                    RxAppTool.installApp(context, apk);
                                } else {
                                    Log.w(TAG, "下载的安装包签名与当前应用不一致");
                                    apk.delete();
                                }
                            }
                        }
                    }
                });
            }
        });
        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.show();
    }

    /**
     * True only when the archive parses, has at least one signature, and its signature array
     * equals the installed package's element by element and in order; every other case, including
     * a missing package, gives false.
     */
    private static boolean hasSameSignature(Context context, File apk) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Bound to the thread that constructs the activity, so handleMessage runs there whatever
     * thread the download listener calls from; UPDATE_PROCESS carries the percentage in arg1.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_PROCESS:
                    break;
                case HIDE_PROCESS:
                    hud.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

}
