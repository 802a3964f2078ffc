package com.alvalio.skynet.presenter.bus.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The one worker pool of the providers and helpers: JSON parsing off the response thread, timed
 * toast hiding and the like.
 */
public class NLXThreadPool {
    /**
     * At least two threads, even on a one-core device.
     */
    private static final int CORE_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());
    private static ThreadPoolExecutor pool;

    private NLXThreadPool() {
    }

    /**
     * Created on the first call. Idle threads above the core size end after 30 s; the queue is
     * unbounded, so execute never rejects a task.
     */
    public static synchronized ThreadPoolExecutor getInstance() {
        if (pool == null) {
            // Threads of this pool are named NLXThreadPool-1, NLXThreadPool-2 and so on.
            final AtomicInteger count = new AtomicInteger();
            // Core and maximum sizes are equal, so the pool never grows past CORE_SIZE. Extra
            // tasks wait in the unbounded queue instead.
            pool = new ThreadPoolExecutor(CORE_SIZE, CORE_SIZE, 30L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "NLXThreadPool-" + count.incrementAndGet());
                    // Daemon threads, so a pending task never keeps the process alive.
                    thread.setDaemon(true);
                    return thread;
                }
            });
            // Core threads also end after 30 s idle, so an idle app holds no pool threads.
            pool.allowCoreThreadTimeOut(true);
        }
        return pool;
    }
}
