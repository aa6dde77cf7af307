package com.elnono.tenants.tenantname.managers;

import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentManager;

import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.PerActivity;

import javax.inject.Inject;

/**
 * Swaps the fragments shown in the activity's fragment container and keeps the back stack.
 * <br/>
 * The root fragment (openAsRoot) is never on the back stack. Fragments opened with
 * openOnTopOfRoot sit directly on the root and, like it, count as root level. Back pops one
 * fragment, and finishes the activity once nothing would be left to show.
 */
@PerActivity
public class FragmentNavigationManager {

    /**
     * Told after every change of the back stack, once the change has been applied.
     */
    public interface NavigationListener {
        void onBackstackChanged();
    }

    // Back stack entry name that marks a fragment opened on top of the root.
    private static final String ON_TOP_OF_ROOT = "onTopOfRoot";

    private final BaseActivity activity;
    private final FragmentManager fragmentManager;
    private final int fragmentContainer;
    private final NavigationListener navigationListener;

    private boolean hasRootFragment = false;

    @Inject
    public FragmentNavigationManager(BaseActivity activity, FragmentManager fragmentManager,
                                     @LayoutRes int fragmentContainer, NavigationListener navigationListener) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.fragmentContainer = fragmentContainer;
        this.navigationListener = navigationListener;

        this.fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (FragmentNavigationManager.this.navigationListener != null) {
                    FragmentNavigationManager.this.navigationListener.onBackstackChanged();
                }
            }
        });
    }

    /**
     * Empties the back stack and shows the fragment as the new root.
     */
    public void openAsRoot(BaseFragment fragment) {
        popToRoot();
        fragmentManager.beginTransaction()
                .replace(fragmentContainer, fragment, fragment.getCustomTag())
                .commit();
        hasRootFragment = true;
    }

    /**
     * Goes back to the root and opens the fragment above it, so Back returns straight to the root.
     */
    public void openOnTopOfRoot(BaseFragment fragment) {
        popToRoot();
        push(fragment, ON_TOP_OF_ROOT);
    }

    /**
     * Opens the fragment on top of the current one; Back returns to the current one.
     */
    public void open(BaseFragment fragment) {
        push(fragment, fragment.getCustomTag());
    }

    /**
     * Pops the top fragment. When that would leave the container empty (at the root, or at the
     * only fragment of an activity without a root), the activity is finished instead.
     */
    public void navigateBack() {
        int entries = fragmentManager.getBackStackEntryCount();
        if (entries > 1 || (entries == 1 && hasRootFragment)) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }

    /**
     * True while the root, or a fragment opened on top of it, is the one showing.
     */
    public boolean isRootFragmentVisible() {
        int entries = fragmentManager.getBackStackEntryCount();
        return entries == 0
                || (entries == 1 && ON_TOP_OF_ROOT.equals(fragmentManager.getBackStackEntryAt(0).getName()));
    }

    private void push(BaseFragment fragment, String backStackName) {
        fragmentManager.beginTransaction()
                .replace(fragmentContainer, fragment, fragment.getCustomTag())
                .addToBackStack(backStackName)
                .commit();
    }

    private void popToRoot() {
        // Queued like the transactions, so it also clears entries committed but not yet run.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
