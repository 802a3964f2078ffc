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
import android.hardware.Camera;
import android.location.LocationManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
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

    /**
     * Activities this class started, bottom first, top last. Only these get lifecycle calls here.
     */
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** okhttp's request log goes to logcat on a phone; here it would drown the screen's texts (held: JUL forgets levels of loggers it drops). */
    private static final java.util.logging.Logger OKHTTP_LOG = java.util.logging.Logger.getLogger("okhttp3");

    /** Intents for screens outside the app (settings, dialer, installer...), which a phone's other apps would show. */
    public static final List<Intent> outside = new ArrayList<>();

    /**
     * Static helpers only.
     */
    private AppHost() {
    }

    /**
     * A new process for the app, as a phone gives it: the backend running, location on, and the app's
     * singletons empty (Robolectric makes a new Application for each test but keeps static fields).
     */
    public static void newProcess() {
        // The server must run before anything reads the base URL properties.
        server();
        gps(true);
        try {
            // Each class must keep a static field named "instance". Nulling it makes the next use
            // build the singleton again against the current Application.
            for (Class<?> c : new Class<?>[]{com.alvalio.skynet.util.LoginHelper.class, com.alvalio.skynet.dependencies.http.OkHttp.class}) {
                java.lang.reflect.Field f = c.getDeclaredField("instance");
                f.setAccessible(true);
                f.set(null, null);
            }
            // ButterKnife's click debounce is process-wide: a test that ended before its re-enable ran must not mute the next one's taps
            java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.set(null, true);
        } catch (ReflectiveOperationException e) {
            // A renamed field fails here at once, rather than leaking state into later tests.
            throw new IllegalStateException(e);
        }
    }

    /** Starts the backend replacement once per JVM and points the app's settings at it. */
    public static String server() {
        // The system property marks a server already started in this JVM, so later calls return
        // the same URL.
        String url = System.getProperty("skynet.base.url");
        if (url == null) {
            url = com.alvalio.skynet.server.SkynetServer.start();
            System.setProperty("skynet.base.url", url);
            // The weather API is served by the same server.
            System.setProperty("skynet.weather.url", url);
            // Set once. The static field holds the logger, so the level is not lost.
            OKHTTP_LOG.setLevel(java.util.logging.Level.WARNING);
        }
        return url;
    }

    /** Location on, as on a phone whose user turned it on. */
    public static void gps(boolean on) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Application.LOCATION_SERVICE);
        // Both are needed: location on in the settings, and the GPS provider enabled.
        shadowOf(lm).setLocationEnabled(on);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /** The user taps "allow" on the permission dialog of the activity on top. */
    private static void allow() {
        Activity a = top();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // All zeros means PERMISSION_GRANTED for every permission asked.
        int[] results = new int[request.requestedPermissions.length];
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Launches an activity by intent and then whatever it starts, and returns the screen on top. */
    public static Activity launch(Intent intent) {
        // Each launch begins with an empty stack, no recorded request codes and no outside
        // intents.
        stack.clear();
        requestCodes.clear();
        outside.clear();
        start(intent);
        return settle();
    }

    public static Activity launch(Class<? extends Activity> cls) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    private static void start(Intent intent) {
        // A permission request arrives as a started intent. It is answered as allowed, and no
        // screen is pushed.
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            allow();
            return;
        }
        // Implicit intent: it resolves to an activity of the manifest, or else it counts as
        // outside the app.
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
            // Checked before pausing the top screen, since toRunning does its own lifecycle calls
            // on it.
            if (toRunning(cls, intent)) {
                return;
            }
            if (!stack.isEmpty()) {
                // The covered screen pauses and stops before the new one is created, as Android
                // orders it.
                stack.get(stack.size() - 1).pause().stop();
            }
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            // Read before the add, so an empty stack (the first screen) gives -1.
            requestCodes.put(c.get(), requestCode(intent));
            stack.add(c);
            // Create, start, resume and make visible.
            c.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Request codes of the screens on the stack that were started for a result (Android hands their result back when they close). */
    private static final java.util.Map<Activity, Integer> requestCodes = new java.util.IdentityHashMap<>();

    /** The request code the app started this intent with, -1 when it was not started for a result. */
    private static int requestCode(Intent intent) {
        if (stack.isEmpty()) {
            return -1;
        }
        ShadowActivity.IntentForResult r;
        // The intent is matched by identity, so it must be the very object recorded for the start.
        // Entries passed over are drained from the queue.
        while ((r = shadowOf(stack.get(0).get()).getNextStartedActivityForResult()) != null) {
            if (r.intent == intent) {
                return r.requestCode;
            }
        }
        return -1;
    }

    /* Retrofit picks its platform once, by the VM's name: on a phone (Dalvik, ART) its callbacks come back on the main thread. */
    static {
        // Class.forName initialises Platform now, while the name reads Dalvik. This only works if
        // Platform was not initialised before AppHost.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // Restored, so everything else sees the real VM name.
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * A singleTask activity that runs already (or a singleTop one on top) gets the intent through
     * onNewIntent, as Android gives it; a singleTask one loses the screens above it. False: start anew.
     */
    private static boolean toRunning(Class<? extends Activity> cls, Intent intent) {
        int mode;
        try {
            // Launch mode comes from the manifest. An unknown component means a new instance.
            mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            // A finishing instance is never reused.
            if (c.get().getClass() != cls || c.get().isFinishing()) {
                continue;
            }
            boolean top = i == stack.size() - 1;
            // Standard mode, or singleTop when it is not on top, gets a new instance.
            if (mode != ActivityInfo.LAUNCH_SINGLE_TASK && !(mode == ActivityInfo.LAUNCH_SINGLE_TOP && top)) {
                return false;
            }
            while (stack.size() > i + 1) {
                // singleTask clears the screens above it, destroying them top first.
                stack.remove(stack.size() - 1).pause().stop().destroy();
            }
            if (top) {
                // A resumed top screen is paused around onNewIntent.
                c.pause().newIntent(intent).resume();
            } else {
                // A covered screen is stopped, so it restarts after onNewIntent.
                c.newIntent(intent).restart().resume();
            }
            return true;
        }
        return false;
    }

    /** Background work of the app in flight: RxJava's io tasks; okhttp names its threads after the call they run. */
    private static final AtomicInteger ioTasks = new AtomicInteger();

    static {
        // Applies to every later Schedulers.io() call, since the handler wraps the scheduler each
        // time it is fetched.
        RxJavaPlugins.setIoSchedulerHandler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        // Counted before scheduling, so busy() can't miss a task queued but not
                        // yet running. The finally lets a task that throws still count down.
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
            // okhttp renames a dispatcher thread after the URL while it runs a call, so a match
            // means a call in flight.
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
        // Stops after 300 ms with nothing happening, or 20 s in all. Every event below restarts
        // the 300 ms.
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() - start < 20000) {
            // Runs everything posted to the main thread so far.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
                quietSince = System.currentTimeMillis();
                // A new screen may start others at once, so loop before looking for finished ones.
                continue;
            }
            // Top down, so removals don't shift indexes still to visit.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    Activity done = stack.remove(i).pause().stop().destroy().get();
                    Integer code = requestCodes.remove(done);
                    // After the removal, i == size means the removed screen was on top. Only then
                    // does the one below come back. A finishing screen lower down just leaves.
                    if (i == stack.size() && i > 0) {
                        // -1 marks a screen not started for a result.
                        if (code != null && code >= 0) {
                            // The result is delivered before the screen resumes, as Android orders
                            // it.
                            shadowOf(stack.get(i - 1).get()).callOnActivityResult(code, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                        }
                        stack.get(i - 1).restart().resume();
                    }
                    quietSince = System.currentTimeMillis();
                }
            }
            if (busy()) {
                quietSince = System.currentTimeMillis();
            }
            try {
                // Gives background threads time to finish and post back.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return top();
    }

    /** The phone's photo gallery (MediaStore images, newest first) holds these picture files. */
    public static void gallery(File... photos) {
        android.content.ContentProvider media = new android.content.ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
                // Every query gets all files in one DATA column, in the order given. Projection,
                // selection and order are ignored, so pass the newest first.
                android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{android.provider.MediaStore.Images.Media.DATA});
                for (File photo : photos) {
                    cursor.addRow(new Object[]{photo.getAbsolutePath()});
                }
                return cursor;
            }

            @Override
            public String getType(android.net.Uri uri) {
                return "image/png";
            }

            @Override
            public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
                return null;
            }

            @Override
            public int delete(android.net.Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
                return 0;
            }
        };
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.MediaStore.AUTHORITY, media);
    }

    /**
     * Runs the services the app has started since the last call, as Android would: each is created
     * and gets its start command. Returns them. The queue is taken before any of them runs: Robolectric
     * queues bindService calls there too, and a service's own work binds from other threads while this
     * runs (AMap's client, made in GpsService.onCreate, binds its APSService from its own thread).
     */
    public static List<Service> services() {
        List<Intent> started = new ArrayList<>();
        Intent next;
        // Drained completely before any service runs (see above).
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            started.add(next);
        }
        List<Service> running = new ArrayList<>();
        for (Intent intent : started) {
            try {
                Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                // Start ids count from 1, as Android's do.
                running.add(Robolectric.buildService(cls, intent).create().startCommand(0, running.size() + 1).get());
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

    /**
     * Taps what shows the text: on an open dialog first, else on the top screen; the nearest clickable
     * view holding it (a row, a sheet item, a button) or its list item. Returns the screen on top once settled.
     */
    public static Activity tap(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An open dialog covers the screen, so it is searched first.
        View v = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        if (v == null) {
            v = find(top().getWindow().getDecorView(), text);
        }
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        // Climbs to a clickable ancestor. It stops at a list's child, so the list handles the tap.
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            // Fires the list's OnItemClickListener, as a real tap on a row would.
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else if (!v.performClick()) {
            throw new AssertionError("nothing takes a tap on " + text);
        }
        return settle();
    }

    private static View find(View v, String text) {
        // isShown also checks ancestors, so hidden subtrees are skipped.
        if (!v.isShown()) {
            return null;
        }
        // Exact match after trimming. The first match in depth-first order wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the main screen's tab with this tag (Robolectric's TabHost keeps no tab views to tap). */
    public static Activity tab(Activity main, String tag) {
        ((android.widget.TabHost) main.findViewById(R.id.tabHost)).setCurrentTabByTag(tag);
        return settle();
    }

    /** The user drags a finger dy pixels down (up when negative) across the view and lifts it; returns the screen once settled. */
    public static Activity drag(View v, int dy) {
        long t = android.os.SystemClock.uptimeMillis();
        // Coordinates are in the view's own space, starting from its centre.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 10 ms apart, each a tenth further. Example: dy 300 goes 30, 60 ... 300.
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        // Lifted 10 ms after the last move, at the full distance.
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        return settle();
    }

    public static Activity top() {
        // Null when nothing has been launched.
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
            // Whitespace-only texts are skipped, and each text gets one line.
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

    /**
     * The back camera of the top screen sees the picture (an image file, as the screen would show it): its
     * surface is made as a phone's window makes it, and the preview callback gets one frame as the sensor
     * gives it (NV21 at the preview size, landscape: the picture turned a quarter to the left). Returns
     * the screen on top once the app has settled.
     */
    public static Activity camera(File picture) throws Exception {
        Camera camera = openCamera();
        // A screen that opens its camera in surfaceCreated has none until its surfaces exist.
        if (camera == null) {
            createSurfaces(top().getWindow().getDecorView());
            camera = openCamera();
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        int w = size.width;
        int h = size.height;
        // Portrait canvas, h wide and w tall, for the landscape preview turned upright.
        java.awt.image.BufferedImage upright = new java.awt.image.BufferedImage(h, w, java.awt.image.BufferedImage.TYPE_BYTE_GRAY);
        java.awt.Graphics2D g = upright.createGraphics();
        // The picture is stretched to fill it, without keeping its aspect.
        g.drawImage(javax.imageio.ImageIO.read(picture), 0, 0, h, w, null);
        g.dispose();
        // NV21 has w*h luma bytes then w*h/2 interleaved V/U bytes. Example: 640 x 480 gives
        // 307200 + 153600 = 460800.
        byte[] frame = new byte[w * h * 3 / 2];
        // Chroma 128 means no colour, so the frame is grey.
        Arrays.fill(frame, w * h, frame.length, (byte) 128);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Frame pixel (x, y) takes the upright pixel at column h-1-y, row x. The frame's
                // top-left is the picture's top-right.
                frame[y * w + x] = (byte) upright.getRaster().getSample(h - 1 - y, x, 0);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        long start = System.currentTimeMillis();
        // Settles at least once, then repeats while frame work still runs, for up to 30 s. A last
        // settle handles what that work posted.
        do {
            settle();
        } while (computeTasks.get() > 0 && System.currentTimeMillis() - start < 30000);
        return settle();
    }

    /** The app's work handed to RxJava's computation threads to run now (the reading of a camera frame, say). */
    private static final AtomicInteger computeTasks = new AtomicInteger();

    static {
        RxJavaPlugins.setComputationSchedulerHandler(computation -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = computation.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        if (delay > 0) {
                            return worker.schedule(run, delay, unit);   // timers and intervals: not work in flight
                        }
                        computeTasks.incrementAndGet();
                        return worker.schedule(() -> {
                            try {
                                run.run();
                            } finally {
                                computeTasks.decrementAndGet();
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

    /** The camera that the top screen, or a helper object of the app's it holds, has open; null if none. */
    private static Camera openCamera() throws IllegalAccessException {
        // Walks the class chain up to, but not into, Activity.
        for (Class<?> c = top().getClass(); c != Activity.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                f.setAccessible(true);
                Object v = f.get(top());
                if (v instanceof Camera) {
                    return (Camera) v;
                }
                // Only one level into the app's own objects. There the first field declared as
                // Camera is returned, even if it is still null.
                if (v != null && v.getClass().getName().startsWith("com.alvalio.skynet.")) {
                    for (Field inner : v.getClass().getDeclaredFields()) {
                        if (inner.getType() == Camera.class) {
                            inner.setAccessible(true);
                            return (Camera) inner.get(v);
                        }
                    }
                }
            }
        }
        return null;
    }

    private static void createSurfaces(View v) {
        if (v instanceof SurfaceView) {
            SurfaceHolder holder = ((SurfaceView) v).getHolder();
            // Copied first, since a callback may change the callback list while it runs.
            for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) v).getFakeSurfaceHolder().getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
                // Only surfaceCreated is called, with no surfaceChanged.
                callback.surfaceCreated(holder);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                createSurfaces(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** Draws the top activity's window into a PNG file. */
    public static void png(File file) throws java.io.IOException {
        View root = top().getWindow().getDecorView();
        // A window never laid out has size 0. It falls back to 480 x 800.
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
