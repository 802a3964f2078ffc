package com.alvalio.skynet;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here, in the part Android plays on a phone: the backend replacement on loopback, the GPS
 * provider, and the activity stack. Activities the app starts are created and resumed in turn, as Android
 * would, so a test or the start command sees the screen the app itself reaches.
 */
public final class AppHost {

    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** okhttp's request log goes to logcat on a phone; here it would drown the screen's texts (held: JUL forgets levels of loggers it drops). */
    private static final java.util.logging.Logger OKHTTP_LOG = java.util.logging.Logger.getLogger("okhttp3");

    /** Intents for screens outside the app (settings, dialer, installer...), which a phone's other apps would show. */
    public static final List<Intent> outside = new ArrayList<>();

    private AppHost() {
    }

    /**
     * A new process for the app, as a phone gives it: the backend running, location on, and the app's
     * singletons empty (Robolectric makes a new Application for each test but keeps static fields).
     */
    public static void newProcess() {
        server();
        gps(true);
        try {
            for (Class<?> c : new Class<?>[]{com.alvalio.skynet.util.LoginHelper.class, com.alvalio.skynet.dependencies.http.OkHttp.class}) {
                java.lang.reflect.Field f = c.getDeclaredField("instance");
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the backend replacement once per JVM and points the app's settings at it. */
    public static String server() {
        String url = System.getProperty("skynet.base.url");
        if (url == null) {
            url = com.alvalio.skynet.server.SkynetServer.start();
            System.setProperty("skynet.base.url", url);
            System.setProperty("skynet.weather.url", url);
            OKHTTP_LOG.setLevel(java.util.logging.Level.WARNING);
        }
        return url;
    }

    /** Location on, as on a phone whose user turned it on. */
    public static void gps(boolean on) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Application.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(on);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /** The user taps "allow" on the permission dialog of the activity on top. */
    private static void allow() {
        Activity a = top();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Launches an activity by intent and then whatever it starts, and returns the screen on top. */
    public static Activity launch(Intent intent) {
        stack.clear();
        outside.clear();
        start(intent);
        return settle();
    }

    public static Activity launch(Class<? extends Activity> cls) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    private static void start(Intent intent) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            allow();
            return;
        }
        if (intent.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                outside.add(intent);
                return;
            }
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (toRunning(cls, intent)) {
                return;
            }
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            c.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A singleTask activity that runs already (or a singleTop one on top) gets the intent through
     * onNewIntent, as Android gives it; a singleTask one loses the screens above it. False: start anew.
     */
    private static boolean toRunning(Class<? extends Activity> cls, Intent intent) {
        int mode;
        try {
            mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().getClass() != cls || c.get().isFinishing()) {
                continue;
            }
            boolean top = i == stack.size() - 1;
            if (mode != ActivityInfo.LAUNCH_SINGLE_TASK && !(mode == ActivityInfo.LAUNCH_SINGLE_TOP && top)) {
                return false;
            }
            while (stack.size() > i + 1) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
            }
            if (top) {
                c.pause().newIntent(intent).resume();
            } else {
                c.newIntent(intent).restart().resume();
            }
            return true;
        }
        return false;
    }

    /** Background work of the app in flight: RxJava's io tasks; okhttp names its threads after the call they run. */
    private static final AtomicInteger ioTasks = new AtomicInteger();

    static {
        RxJavaPlugins.setIoSchedulerHandler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        ioTasks.incrementAndGet();
                        return worker.schedule(() -> {
                            try {
                                run.run();
                            } finally {
                                ioTasks.decrementAndGet();
                            }
                        }, delay, unit);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
    }

    private static boolean busy() {
        if (ioTasks.get() > 0) {
            return true;
        }
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the main looper while the app's background calls come back, starts each activity the app
     * started and drops the finished ones; returns the activity on top.
     */
    public static Activity settle() {
        Application app = RuntimeEnvironment.getApplication();
        long start = System.currentTimeMillis();
        long quietSince = start;
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() - start < 20000) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
                quietSince = System.currentTimeMillis();
                continue;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    stack.remove(i).pause().stop().destroy();
                    if (i == stack.size() && i > 0) {
                        stack.get(i - 1).restart().resume();
                    }
                    quietSince = System.currentTimeMillis();
                }
            }
            if (busy()) {
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return top();
    }

    /**
     * Runs the services the app has started since the last call, as Android would: each is created
     * and gets its start command. Returns them.
     */
    public static List<Service> services() {
        List<Service> running = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Service.class);
                running.add(Robolectric.buildService(cls, next).create().startCommand(0, running.size() + 1).get());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    /** Logs in through the app's login screen as a user of the backend's seed data, and returns the screen reached. */
    public static Activity login(String phone, String password) {
        Activity login = launch(com.alvalio.skynet.view.activity.login.LoginActivtiy.class);
        type(login, R.id.login_username, phone);
        type(login, R.id.login_pwd, password);
        return click(login, R.id.login_loginbtn);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps a view of the activity and returns the screen on top once the app has settled. */
    public static Activity click(Activity a, int id) {
        a.findViewById(id).performClick();
        return settle();
    }

    public static Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The texts a user sees: the top activity's shown text views, then an open dialog's and the last toast. */
    public static String texts() {
        StringBuilder sb = new StringBuilder();
        Activity top = top();
        if (top != null) {
            collect(top.getWindow().getDecorView(), sb);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            sb.append("[dialog]\n");
            collect(dialog.getWindow().getDecorView(), sb);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            sb.append("[toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                sb.append(t.toString().trim()).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** Draws the top activity's window into a PNG file. */
    public static void png(File file) throws java.io.IOException {
        View root = top().getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
