/*
 * Checks what the home dashboard shows, including the message pager, the location carousel, the
 * distance line and the explainer overlay. It also covers how home behaves with no stores, after a
 * pull to refresh, and when a message or location banner is tapped. Several tests put new
 * locations or messages through ApiStandIn.put before home loads or before the pull, so home shows
 * that data in place of the default. messageImage finds a message's page among the home fragment's
 * child fragments by matching the Message stored under "message" in each page's arguments.
 */
package com.elnono.tenants.tenantname.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;
import com.dorvono.peppersdk.model.messages.Message;
import com.elnono.tenants.tenantname.features.main.debug.DebugFragment;
import com.elnono.tenants.tenantname.features.main.home.messages.MessagesFragment;
import com.elnono.tenants.tenantname.features.main.locations.locationdetails.LocationDetailsFragment;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.Callable;

import standin.ApiStandIn;

/** The home dashboard, and the debug screen's way in. */
public class HomeTest extends MainScreenTestBase {

    @Test
    public void dashboardShowsMessagesNearestLocationsDistanceAndExplainer() {
        final FragmentActivity home = home(SOHO);
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                // The distance line is awaited first, then all texts are read once into shown.
                return texts(home).contains("You are 0.0 mi from Soho");
            }
        });
        List<String> shown = texts(home);
        assertTrue(shown.contains("Order ahead and skip the queue at any of our London shops."));
        // The default messages make two pages; a single page would leave the pager indicator
        // without a purpose.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.messagesViewPager)).getAdapter().getCount());
        assertTrue(home.findViewById(R.id.messagesPagerIndicator).isShown());
        assertEquals(3, ((ViewPager) home.findViewById(R.id.locationsViewPager)).getAdapter().getCount());
        assertTrue(shown.contains("12 Old Compton St, Soho"));

        assertTrue(home.findViewById(R.id.explainerBackground).isShown());
        // Closing the explainer hides it and also stores a flag, which the last assertion checks.
        home.findViewById(R.id.explainerClose).performClick();
        assertFalse(home.findViewById(R.id.explainerBackground).isShown());
        assertTrue(storage().getExplainerDisplayed());
    }

    @Test
    public void withNoStoresTheHomeScreenStillShows() {
        // Set before home(SOHO) so the first load already gets an empty list.
        ApiStandIn.put("locations", "[]");
        final FragmentActivity home = home(SOHO);
        waitFor(() -> texts(home).contains("Order ahead and skip the queue at any of our London shops."));
        // Lets pending UI work run before the adapter count is read, so a zero count is not read
        // too early.
        idle();
        assertEquals(0, ((ViewPager) home.findViewById(R.id.locationsViewPager)).getAdapter().getCount());
    }

    @Test
    public void pullToRefreshLoadsTheHomeScreenAgain() throws Exception {
        final FragmentActivity home = home(SOHO);
        // £20.00 is the starting balance; the top-up of 5 below makes £25.00, which shows only
        // after the pull.
        waitFor(() -> texts(home).contains("£20.00") && dialogs(home).isEmpty());
        // A top-up made elsewhere and the server's new messages show after a pull.
        api("POST", "topups", storage().getToken(), "{\"value\":5}");
        ApiStandIn.put("messages", "[{\"_id\":\"m-flat\",\"title\":\"Flat whites\",\"message\":\"Half price until noon.\","
                + "\"appearance\":{\"hasImage\":false}}]");
        pullToRefresh(home);
        // The replaced messages drop the default explainer text, so after the pull it is gone.
        waitFor(() -> texts(home).contains("£25.00") && texts(home).contains("Half price until noon."));
        assertFalse(texts(home).contains("Order ahead and skip the queue at any of our London shops."));
    }

    @Test
    public void tappingAMessageOpensItsLinkOrShowsItsDialog() {
        // The first message opens a dialog and the second opens a browser, chosen by
        // properties.action.
        ApiStandIn.put("messages", "[{\"_id\":\"m-offer\",\"title\":\"Offer\",\"message\":\"Two for one\","
                + "\"appearance\":{\"hasImage\":true},\"properties\":{\"action\":\"DIALOG\",\"messageTitle\":\"Two for one\","
                + "\"messageDescription\":\"All lattes, this week.\"}},"
                + "{\"_id\":\"m-roastery\",\"title\":\"New roastery\",\"message\":\"Read the story.\","
                + "\"appearance\":{\"hasImage\":true},\"properties\":{\"action\":\"BROWSER\","
                + "\"messageUrl\":\"https://www.example.com/roastery\"}}]");
        final FragmentActivity home = home(SOHO);
        final ViewPager messages = home.findViewById(R.id.messagesViewPager);
        waitFor(() -> messages.getAdapter().getCount() == 2);
        // Moves the pager to the second page before the image clicks.
        messages.setCurrentItem(1);
        idle();

        messageImage(home, "m-roastery").performClick();
        idle();
        // A BROWSER message starts an ACTION_VIEW intent with the message's URL.
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/roastery", browser.getDataString());

        messageImage(home, "m-offer").performClick();
        // A DIALOG message shows its messageTitle and its messageDescription.
        DialogFragment dialog = dialogWith(home, "Two for one");
        assertTrue(dialogTexts(dialog).contains("All lattes, this week."));
    }

    private static View messageImage(FragmentActivity home, String messageId) {
        for (Fragment page : homeFragment(home).getChildFragmentManager().getFragments()) {
            // Matches pages by the message id in the arguments, so it does not depend on the order
            // of the pages.
            if (page instanceof MessagesFragment
                    && messageId.equals(((Message) page.getArguments().getSerializable("message")).get_id())) {
                return page.getView().findViewById(R.id.image);
            }
        }
        // Fails the test when no created page holds that id.
        throw new AssertionError("no page for " + messageId);
    }

    @Test
    public void tappingALocationBannerOpensItsDetails() {
        final FragmentActivity home = home(SOHO);
        final ViewPager locations = home.findViewById(R.id.locationsViewPager);
        waitFor(() -> locations.getAdapter().getCount() == 3);
        // Walks the pager's child views, which are only the pages created so far, and clicks the
        // banner of the page titled "Soho".
        for (int i = 0; i < locations.getChildCount(); i++) {
            View page = locations.getChildAt(i);
            if ("Soho".equals(((TextView) page.findViewById(R.id.title)).getText().toString())) {
                final ImageView banner = page.findViewById(R.id.imageView);
                // The banner comes from the tenant's image host.
                waitFor(() -> banner.getDrawable() != null);
                banner.performClick();
            }
        }
        // Opening the details can take a moment, so the test waits for the screen and then for
        // Soho's description.
        waitFor(showing(home, LocationDetailsFragment.class));
        assertTrue(texts(home).contains("Our first shop, on the corner of Old Compton Street."));
    }

    @Test
    public void longPressOnTheDistanceLabelOpensTheDebugScreen() {
        final FragmentActivity home = home(SOHO);
        // A long press, not a plain click, on the distance text opens the debug screen.
        home.findViewById(R.id.distanceTextView).performLongClick();
        waitFor(showing(home, DebugFragment.class));
    }
}
