/*
 * Tests the favourites tab: building a list of two favourites, ordering from it, and editing and
 * removing entries. Each change is checked against the favourites in the stored user record.
 * favourites() serialises that list with Gson, so the waits can match product, milk and size names
 * as substrings of the JSON. menuWithFavourites is the shared start. It adds a plain Espresso and
 * a Latte with its first spinner on index 2, waits after each for the stored list to change, and
 * then backs out to the menu.
 */
package com.elnono.tenants.tenantname.preorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.widget.Spinner;

import com.dorvono.peppersdk.model.favourites.FavouriteItem;
import com.elnono.tenants.tenantname.R;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The favourites tab: order from, add, edit and remove favourites. */
public class FavouritesTest extends PreOrderTestBase {

    /** The user's favourites as the stand-in last answered them. */
    private static String favourites() {
        List<FavouriteItem> favourites = storage().getUser().getFavouriteProducts();
        // A null list reads as "[]", so the contains checks simply fail instead of throwing.
        return favourites == null ? "[]" : new Gson().toJson(favourites);
    }

    /** From the favourites tab's add button, adds Espresso and a Latte with oat milk, then goes back. */
    private FragmentActivity menuWithFavourites() {
        final FragmentActivity preOrder = menu();
        // The floating button opens the page where tapped products are added to favourites rather
        // than to the basket.
        preOrder.findViewById(R.id.fab).performClick();
        idle();
        tap(preOrder, "Espresso");
        // Each addition is waited for in storage before the next step starts.
        waitFor(() -> favourites().contains("Espresso"));
        tap(preOrder, "Latte");
        // Index 2 of the Latte's first spinner is the option whose name contains Oat, as the wait
        // below confirms.
        views(preOrder.getWindow().getDecorView(), Spinner.class).get(0).setSelection(2);
        idle();
        preOrder.findViewById(R.id.doneButton).performClick();
        waitFor(() -> favourites().contains("Oat"));
        preOrder.onBackPressed();
        idle();
        return preOrder;
    }

    @Test
    public void favouriteTappedOnTheTabGoesToTheBasketAndIsOrdered() {
        FragmentActivity preOrder = menuWithFavourites();
        tap(preOrder, "Favourites");
        // Tapping a favourite row puts it straight into the basket, and the bar shows the Latte's
        // £3.20 with its options included.
        row(preOrder.findViewById(R.id.favouritesList), "Latte").performClick();
        idle();
        assertEquals("£3.20", text(preOrder, R.id.totalValue));
        openBasket(preOrder);
        // The basket row lists the favourite's options, Oat and Regular.
        assertTrue(texts(preOrder).containsAll(Arrays.asList("Latte", "Oat, Regular")));
        placeOrder(preOrder);
    }

    @Test
    public void addedFavouritesAreSentWithTheListAndShownOnTheTab() {
        FragmentActivity preOrder = menuWithFavourites();
        // Exactly the two added favourites are stored.
        assertEquals(2, storage().getUser().getFavouriteProducts().size());
        assertTrue(texts(preOrder.findViewById(R.id.favouritesList)).containsAll(Arrays.asList("Espresso", "Latte", "Oat, Regular")));
    }

    @Test
    public void editedFavouriteReplacesTheOriginalInTheSentList() {
        FragmentActivity preOrder = menuWithFavourites();
        preOrder.findViewById(R.id.fab).performClick();
        idle();
        // With favourites present, the same button now opens the edit page.
        assertTrue(texts(preOrder).contains("EDIT FAVOURITES"));
        tap(preOrder, "Latte");
        // Index 1 of the second spinner chooses Large, which raises the price from the saved £3.20
        // to £3.70.
        views(preOrder.getWindow().getDecorView(), Spinner.class).get(1).setSelection(1);
        idle();
        assertTrue(texts(preOrder).contains("Save favourite (£3.70)"));
        preOrder.findViewById(R.id.doneButton).performClick();
        waitFor(() -> favourites().contains("Large"));
        // The list still has two entries and no Regular remains, so the edit replaced the Latte
        // instead of adding another one.
        assertEquals(2, storage().getUser().getFavouriteProducts().size());
        assertTrue(!favourites().contains("Regular"));

        // Back on Edit Favourites, the edited row is removed in its turn.
        row(preOrder.getWindow().getDecorView(), "Latte").findViewById(R.id.removeButton).performClick();
        // Removing the edited row leaves only the Espresso.
        waitFor(() -> !favourites().contains("Latte"));
        assertEquals(1, storage().getUser().getFavouriteProducts().size());
    }

    @Test
    public void removedFavouriteLeavesTheSentList() {
        FragmentActivity preOrder = menuWithFavourites();
        preOrder.findViewById(R.id.fab).performClick();
        idle();
        // Each row on the edit page has its own remove button.
        row(preOrder.getWindow().getDecorView(), "Espresso").findViewById(R.id.removeButton).performClick();
        waitFor(() -> !favourites().contains("Espresso"));
        assertEquals(1, storage().getUser().getFavouriteProducts().size());
        // The removed favourite disappears from the screen as well as from storage.
        assertTrue(!texts(preOrder).contains("Espresso"));
    }
}
