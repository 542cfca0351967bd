/*
 * runInUIThread runs a task at once when already on the main thread, and otherwise posts it there.
 * Delayed work goes to a single daemon scheduler, so those tasks run one at a time in due order.
 */
package com.xm.ark.base.utils.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The main thread and one shared background thread. */
public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ScheduledExecutorService WORK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "global-work");
        // As a daemon thread, it never keeps the process's JVM alive on its own.
        thread.setDaemon(true);
        return thread;
    });

    public static void runInUIThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runInGlobalWorkThreadDelay(Runnable runnable, long delayMillis) {
        WORK.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }
}
