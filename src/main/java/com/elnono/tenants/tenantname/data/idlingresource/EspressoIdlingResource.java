package com.elnono.tenants.tenantname.data.idlingresource;

import android.support.test.espresso.IdlingResource;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the network calls in flight so UI tests can wait until the app is idle. Every increment
 * must be balanced by one decrement.
 */
public class EspressoIdlingResource {

    private static final String RESOURCE = "GLOBAL";

    private static final CountingIdlingResource countingIdlingResource = new CountingIdlingResource(RESOURCE);

    public static void increment() {
        countingIdlingResource.increment();
    }

    public static void decrement() {
        countingIdlingResource.decrement();
    }

    public static IdlingResource getIdlingResource() {
        return countingIdlingResource;
    }

    /**
     * Idle while the counter is zero. The counter never goes below zero.
     */
    private static class CountingIdlingResource implements IdlingResource {
        private final String name;
        private final AtomicInteger counter = new AtomicInteger(0);
        private volatile ResourceCallback resourceCallback;

        CountingIdlingResource(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean isIdleNow() {
            return counter.get() == 0;
        }

        @Override
        public void registerIdleTransitionCallback(ResourceCallback callback) {
            this.resourceCallback = callback;
        }

        void increment() {
            counter.incrementAndGet();
        }

        void decrement() {
            int current;
            do {
                current = counter.get();
                if (current == 0) {
                    return;
                }
            } while (!counter.compareAndSet(current, current - 1));
            // The last running call finished: tell the waiting test.
            if (current == 1 && resourceCallback != null) {
                resourceCallback.onTransitionToIdle();
            }
        }
    }
}
