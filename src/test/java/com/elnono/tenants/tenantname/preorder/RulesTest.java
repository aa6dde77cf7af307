/*
 * Drives the pre-order screens through the PreOrderTestBase helpers and checks what they show:
 * basket totals with the loyalty reward and tip, prices as modifier options change, and which
 * favourites the menu keeps. Each UI test starts from menu(), taps items by their text and reads
 * the screen back with texts(), so every assertion depends on exact strings such as "Confirm and
 * pay (£3.27)". The last test uses no screen. It loads the main menu from stubs/data.json with
 * Gson and matches a list of favourites against it directly.
 */
package com.elnono.tenants.tenantname.preorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.Spinner;

import com.dorvono.peppersdk.model.favourites.FavouriteItem;
import com.dorvono.peppersdk.model.products.CustomizableProduct;
import com.dorvono.peppersdk.model.products.Menu;
import com.dorvono.peppersdk.model.products.Option;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.TipAmountDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/** The rules pre-ordering relies on: basket totals, modifier choices, favourites on the menu. */
public class RulesTest extends PreOrderTestBase {

    /**
     * Callers open the basket first, since the tip row is tapped from there. The NumberPicker
     * index picks the tip: 0 gives no tip, and in the first test 3 gives £1.50.
     */
    private static void chooseTip(FragmentActivity preOrder, int index) {
        preOrder.findViewById(R.id.tipLayout).performClick();
        idle();
        TipAmountDialog tips = dialog(preOrder, TipAmountDialog.class);
        ((NumberPicker) tips.getDialog().findViewById(R.id.amountPicker)).setValue(index);
        press(tips, R.id.setButton);
    }

    @Test
    public void basketTotalTakesTheCheapestCoveredProductAndAPercentageOrAbsoluteTip() {
        FragmentActivity preOrder = menu();
        tap(preOrder, "Latte");
        // Done leaves the latte in the basket and returns to the menu; the 4.70 subtotal below,
        // latte plus the 1.90 espresso, bears this out.
        preOrder.findViewById(R.id.doneButton).performClick();
        idle();
        tap(preOrder, "Espresso");
        openBasket(preOrder);
        // 4.70 - 1.90 (the espresso, cheaper than the latte) + 10% of 4.70
        assertTrue(texts(preOrder).containsAll(Arrays.asList("-£1.90", "TIP (10.00%)", "£0.47", "Confirm and pay (£3.27)")));
        // A fixed tip is shown as a share of the pre-reward subtotal: 1.50 / 4.70 = 31.91%, and
        // the total becomes 4.70 - 1.90 + 1.50 = 4.30.
        chooseTip(preOrder, 3);
        assertTrue(texts(preOrder).containsAll(Arrays.asList("TIP (31.91%)", "£1.50", "Confirm and pay (£4.30)")));
    }

    @Test
    public void productWithoutBurnValueGetsNoReward() {
        FragmentActivity preOrder = menu();
        tap(preOrder, "Tea");
        tap(preOrder, "Green Tea");
        openBasket(preOrder);
        // No reward row appears at all, and the total is the full price.
        assertFalse(texts(preOrder).contains("Use a loyalty reward"));
        assertTrue(texts(preOrder).contains("Confirm and pay (£2.31)"));
    }

    @Test
    public void zeroTipOrTheDefaultTipIsNotOfferedAsTheDefault() {
        FragmentActivity preOrder = menu();
        tap(preOrder, "Espresso");
        openBasket(preOrder);
        // The espresso is the only covered product, so the reward takes all of its 1.90, and with
        // a zero tip the total is £0.00. Choosing zero must bring up no CustomDialog.
        chooseTip(preOrder, 0);
        assertNull(showingDialog(preOrder, CustomDialog.class));
        assertTrue(texts(preOrder).containsAll(Arrays.asList("TIP (0.00%)", "Confirm and pay (£0.00)")));
    }

    @Test
    public void singleChoiceModifiersKeepOneOptionAndOnlyNoneAllowingOnesOfferNoSelection() {
        FragmentActivity preOrder = menu();
        tap(preOrder, "Americano");
        Spinner sideMilk = views(preOrder.getWindow().getDecorView(), Spinner.class).get(0);
        // Side milk allows none, so its three entries start with a "No selection" option, chosen
        // at first. Option 2 adds 0.20 (2.30 to 2.50), and going back to 0 removes it.
        assertEquals(3, sideMilk.getAdapter().getCount());
        assertEquals("No selection", ((Option) sideMilk.getAdapter().getItem(0)).getTitle());
        assertEquals(0, sideMilk.getSelectedItemPosition());
        sideMilk.setSelection(2);
        idle();
        assertTrue(texts(preOrder).contains("Add to basket for £2.50"));
        sideMilk.setSelection(0);
        idle();
        assertTrue(texts(preOrder).contains("Add to basket for £2.30"));
        preOrder.onBackPressed();
        idle();

        tap(preOrder, "Latte");
        Spinner milk = views(preOrder.getWindow().getDecorView(), Spinner.class).get(0);
        // Milk on the latte gets no "No selection" entry; its four entries start with Whole.
        assertEquals(4, milk.getAdapter().getCount());
        assertEquals("Whole", ((Option) milk.getAdapter().getItem(0)).getTitle());
        milk.setSelection(3);
        idle();
        // soya alone: whole milk is no longer chosen
        assertTrue(texts(preOrder).contains("Add to basket for £3.15"));
    }

    @Test
    public void manyChoiceModifiersToggleEachOption() {
        FragmentActivity preOrder = menu();
        tap(preOrder, "Food");
        tap(preOrder, "Croissant");
        List<CheckBox> fillings = views(preOrder.getWindow().getDecorView(), CheckBox.class);
        // The first filling starts ticked. Unticking it and ticking the next two gives £4.00;
        // unticking the third gives £2.50, so that filling costs 1.50 on its own.
        assertTrue(fillings.get(0).isChecked());
        fillings.get(0).performClick();
        fillings.get(1).performClick();
        fillings.get(2).performClick();
        idle();
        assertTrue(texts(preOrder).contains("Add to basket for £4.00"));
        fillings.get(2).performClick();
        idle();
        assertTrue(texts(preOrder).contains("Add to basket for £2.50"));
    }

    @Test
    public void favouritesMatchTheMenuByTitlesIgnoringCaseAndSpaces() throws Exception {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        Gson gson = new Gson();
        Menu menu = gson.fromJson(data.getAsJsonObject("menus").get("main"), Menu.class);
        // The first favourite differs from the menu only by case and by spaces around its
        // category, title and option.
        List<FavouriteItem> favourites = gson.fromJson("["
                + "{categoryTitle:' coffee ', title:'LATTE', modifiers:[{title:'milk', options:[{title:' OAT '}]}]},"
                + "{categoryTitle:'Coffee', title:'Mocha', modifiers:[]},"
                + "{categoryTitle:'Cakes', title:'Latte', modifiers:[]},"
                + "{categoryTitle:'Coffee', title:'Latte', modifiers:[{title:'Milk', options:[{title:'Hazelnut'}]}]},"
                + "{categoryTitle:'Tea', title:'Green Tea', modifiers:[]}]", new TypeToken<List<FavouriteItem>>() { }.getType());

        List<CustomizableProduct> available = menu.getAvailableFavouritesAsCustomizableProducts(favourites);

        // Only the first and last favourites survive, in their given order, with the menu's
        // spelling "Oat" and the menu's price.
        assertEquals(2, available.size());
        assertEquals("Latte", available.get(0).getTitle());
        assertEquals("Oat", available.get(0).getExtrasAsString());
        assertEquals(3.2, available.get(0).getTotalPrice(), 0.001);
        assertEquals("Green Tea", available.get(1).getTitle());
    }
}
