// Stand-in for the payment SDK's Scheduler (not served by any registry): the two rx schedulers
// an API call is subscribed and observed on.
package com.talrono.arch;

public interface Scheduler {

    rx.Scheduler backgroundThread();

    rx.Scheduler mainThread();
}
