// Stand-in for the pre-AndroidX espresso IdlingResource (not served by any registry): the
// interface a test framework polls to learn whether the app is idle.
package android.support.test.espresso;

public interface IdlingResource {

    String getName();

    boolean isIdleNow();

    /**
     * The resource calls back through this once it turns idle.
     */
    void registerIdleTransitionCallback(ResourceCallback callback);

    interface ResourceCallback {
        void onTransitionToIdle();
    }
}
