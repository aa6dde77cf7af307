// Stand-in for the payment SDK's AndroidScheduler (not served by any registry): I/O threads for
// the work, the main looper for the results.
package com.talrono.arch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.schedulers.Schedulers;

public class AndroidScheduler implements Scheduler {

    private static final rx.Scheduler MAIN = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    });

    @Override
    public rx.Scheduler backgroundThread() {
        return Schedulers.io();
    }

    @Override
    public rx.Scheduler mainThread() {
        return MAIN;
    }
}
