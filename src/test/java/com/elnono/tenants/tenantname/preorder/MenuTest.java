/*
 * Covers how the pre-order screen is reached and how its menu fills the basket. Three tests enter
 * from the home screen: the PRE_ORDER button for the shown location, a South Bank carousel page
 * that offers Soho instead, and a MainActivity intent carrying a fragment tag and a location. The
 * rest start from menu() and check the tabs, the basket bar's count and total after plain taps,
 * removal by long press, and the price of a customised Latte.
 */
package com.elnono.tenants.tenantname.preorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.dorvono.peppersdk.model.locations.Location;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivity;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonLayout;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The pre-order screen: start, menu by category, adding, removing and customising. */
public class MenuTest extends PreOrderTestBase {

    @Test
    public void preOrderButtonOpensThePreOrderScreenForTheShownLocation() {
        final Activity preOrder = openPreOrder();
        assertTrue(preOrder instanceof PreOrderActivity);
        waitFor(() -> texts(preOrder).contains("Order from Soho"));
    }

    @Test
    public void locationWithoutPreOrderOffersTheNearestThatHasIt() {
        home = logInAlice();
        final AnchorButtonLayout button = preOrderButton(home);
        final ViewPager carousel = home.findViewById(R.id.locationsViewPager);
        // Waits for the carousel to hold more than two pages, so that item 2 exists before it is
        // selected.
        waitFor(() -> carousel.getAdapter() != null && carousel.getAdapter().getCount() > 2);
        carousel.setCurrentItem(2);
        // The button's location id follows the carousel page, and it has to reach South Bank
        // before the tap.
        waitFor(() -> button.getLocationId().equals("l-southbank"));
        button.performClick();
        idle();
        // Tapping PRE_ORDER for a location without pre-ordering shows a dialog offering the
        // nearest location that has it.
        CustomDialog nearest = dialog((FragmentActivity) home, CustomDialog.class);
        assertTrue(dialogTexts(nearest).containsAll(Arrays.asList("South Bank is not taking pre-orders right now, but Soho is.", "Order from Soho")));
        press(nearest, R.id.buttonOne);
        // buttonOne accepts Soho, and follow returns the activity started from the home screen.
        final Activity preOrder = follow(home);
        waitFor(() -> texts(preOrder).contains("Order from Soho"));
    }

    @Test
    public void homeStartedForAPreOrderOpensThePreOrderScreenForItsLocation() {
        logInAlice();
        // The intent names the pre-order fragment and carries Shoreditch as a Location. Gson's
        // fromJson(String) parses leniently, so single quotes and unquoted names are accepted.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("fragmentTag", "fragPreOrder")
                .putExtra("location", new Gson().fromJson("{_id:'l-shoreditch', title:'Shoreditch'}", Location.class));
        // setup runs the activity through create, start and resume, and follow then returns the
        // activity it launched.
        final Activity preOrder = follow(Robolectric.buildActivity(MainActivity.class, intent).setup().get());
        assertTrue(preOrder instanceof PreOrderActivity);
        waitFor(() -> texts(preOrder).containsAll(Arrays.asList("Order from Shoreditch", "Latte")));
    }

    @Test
    public void menuShowsFavouritesThenATabAndPageForEachCategory() {
        FragmentActivity preOrder = menu();
        assertTrue(texts(preOrder).containsAll(Arrays.asList("Favourites", "Coffee", "Tea", "Food")));
        tap(preOrder, "Food");
        // Food is the fourth page, index 3, after Favourites, Coffee and Tea.
        assertEquals(3, ((ViewPager) preOrder.findViewById(R.id.menuSectionsPager)).getCurrentItem());
        assertTrue(texts(preOrder).containsAll(Arrays.asList("Croissant", "Banana Bread")));
    }

    @Test
    public void tapOnAPlainProductAddsItToTheBasketBar() {
        FragmentActivity preOrder = menu();
        tap(preOrder, "Espresso");
        tap(preOrder, "Espresso");
        assertTrue(texts(row(preOrder.getWindow().getDecorView(), "Espresso")).contains("2x"));
        // Two taps on a plain product give a count of 2 and a total of 2 × £1.90 = £3.80.
        assertEquals("2", text(preOrder, R.id.itemCount));
        assertEquals("£3.80", text(preOrder, R.id.totalValue));
    }

    @Test
    public void longPressThenRemoveTakesTheProductOutOfTheBasket() {
        FragmentActivity preOrder = menu();
        tap(preOrder, "Espresso");
        tap(preOrder, "Espresso");
        View espresso = row(preOrder.getWindow().getDecorView(), "Espresso");
        // The long press brings up the row's remove control.
        espresso.performLongClick();
        espresso.findViewById(R.id.remove).performClick();
        idle();
        // One remove takes out both espressos, so with an empty basket the bottom bar is GONE.
        assertEquals(View.GONE, preOrder.findViewById(R.id.basketBottomBar).getVisibility());
        assertTrue(!texts(row(preOrder.getWindow().getDecorView(), "Espresso")).contains("2x"));
    }

    @Test
    public void customisedProductGoesToTheBasketWithItsOptionsPrice() {
        FragmentActivity preOrder = menu();
        tap(preOrder, "Latte");
        // The Latte starts at £2.80 with its default options.
        assertTrue(texts(preOrder).contains("Add to basket for £2.80"));
        views(preOrder.getWindow().getDecorView(), Spinner.class).get(0).setSelection(2);
        views(preOrder.getWindow().getDecorView(), CheckBox.class).get(0).performClick();
        idle();
        // Index 2 of the first spinner plus the first checkbox add £0.90 together: 2.80 becomes
        // 3.70.
        assertTrue(texts(preOrder).contains("Add to basket for £3.70"));
        preOrder.findViewById(R.id.doneButton).performClick();
        idle();
        // doneButton adds one customised Latte, and the bar carries its full £3.70.
        assertEquals("1", text(preOrder, R.id.itemCount));
        assertEquals("£3.70", text(preOrder, R.id.totalValue));
    }
}
