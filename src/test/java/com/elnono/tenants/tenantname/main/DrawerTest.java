/*
 * Walks every row of the side drawer and the header's account and about buttons, checking that
 * each one opens its own screen. The rows at positions 1, 2, 3, 4 and 0 are matched to the screens
 * array in the same order. The last row is reached by scrolling, and it starts a browser view
 * intent for the menu link instead of opening a screen. Native graphics mode lets the toolbar's
 * navigation icon be drawn into a real bitmap so that its pixels can be read.
 */
package com.elnono.tenants.tenantname.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.about.AboutFragment;
import com.elnono.tenants.tenantname.features.main.account.AccountFragment;
import com.elnono.tenants.tenantname.features.main.home.HomeFragment;
import com.elnono.tenants.tenantname.features.main.locations.locationslist.LocationsFragment;
import com.elnono.tenants.tenantname.features.main.loyalty.rewards.RewardsFragment;
import com.elnono.tenants.tenantname.features.main.refer.ReferFragment;
import com.elnono.tenants.tenantname.features.main.vouchers.VouchersFragment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The side drawer's rows (R.array.menuItems) and its header. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerTest extends MainScreenTestBase {

    @Test
    public void drawerRowsAndHeaderOpenTheirScreens() {
        FragmentActivity home = home(SOHO);
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        RecyclerView rows = home.findViewById(R.id.drawerListView);
        Class<?>[] screens = {LocationsFragment.class, RewardsFragment.class, ReferFragment.class,
                VouchersFragment.class, HomeFragment.class};
        // positions[i] is the row for screens[i]; row 0, which opens home, comes last so the loop
        // ends back on home.
        int[] positions = {1, 2, 3, 4, 0};
        for (int i = 0; i < screens.length; i++) {
            // The drawer is opened before every click because each row click moves to a new
            // screen.
            drawer.openDrawer(GravityCompat.START);
            idle();
            rows.getChildAt(positions[i]).performClick();
            waitFor(showing(home, screens[i]));
        }

        drawer.openDrawer(GravityCompat.START);
        // Scrolling to position 5 brings the last row into view, so it can be taken as the last
        // child the RecyclerView holds.
        rows.scrollToPosition(5);
        idle();
        // The last row fires an intent instead of a fragment change, so the intent is read back
        // from the activity's shadow.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.sampletenant.example/menu", browser.getDataString());

        home.findViewById(R.id.account).performClick();
        waitFor(showing(home, AccountFragment.class));
        // Its toolbar's Back, tinted with the branding colour, shows the word cut out of the disc.
        Bitmap back = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        Drawable icon = ((Toolbar) home.findViewById(R.id.toolbar)).getNavigationIcon();
        // The bounds are set to the bitmap's 24x24 size so that the sampled pixel positions fall
        // inside the icon.
        icon.setBounds(0, 0, 24, 24);
        icon.draw(new Canvas(back));
        // Pixel (12, 3) must be fully opaque and (2, 11) must have an alpha below 64 of 255, which
        // checks the icon's shape whatever its tint.
        assertEquals(255, Color.alpha(back.getPixel(12, 3)));
        assertTrue(Color.alpha(back.getPixel(2, 11)) < 64);
        home.findViewById(R.id.about).performClick();
        waitFor(showing(home, AboutFragment.class));
    }
}
