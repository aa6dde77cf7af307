/*
 * Walks the About screen. It checks the version label and the markdown page rendered into its
 * WebView, then opens each of Terms, Privacy and FAQ and comes back through open. Last it presses
 * the vendor link and the feedback button and reads their outgoing intents back from the
 * activity's started activities.
 */
package com.elnono.tenants.tenantname.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.about.AboutFragment;
import com.elnono.tenants.tenantname.features.main.markdown.MarkdownFragment;

import org.junit.Test;

/** About, with the version, the Terms, Privacy and FAQ pages, the vendor link and feedback email. */
public class AboutTest extends MainScreenTestBase {

    /**
     * Reads the HTML last passed to the WebView's loadDataWithBaseURL, which is the converted
     * markdown, because the shadow WebView records the call instead of rendering.
     */
    private static String page(View screen) {
        return shadowOf((WebView) screen.findViewById(R.id.markdownView)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Captures one page's HTML, then presses back and waits for About again so the next click
     * finds About's buttons rather than the page's.
     */
    private String open(int button) {
        click(screen().getView().findViewById(button));
        String page = page(waitForScreen(MarkdownFragment.class).getView());
        home.onBackPressed();
        waitForScreen(AboutFragment.class);
        return page;
    }

    @Test
    public void aboutShowsTheAppAndOpensItsPagesLinkAndFeedbackEmail() {
        logInAlice();
        click(home.findViewById(R.id.about));
        View about = waitForScreen(AboutFragment.class).getView();
        assertEquals("version 3.9.3", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // Passing the page as the message prints the full HTML if the prefix check fails.
        assertTrue(page(about), page(about).startsWith("<h1>About Sample Tenant</h1>"));

        // The &amp; entity shows the markdown was turned into escaped HTML, not loaded as raw
        // text.
        assertTrue(open(R.id.terms).contains("<h1>Terms &amp; Conditions</h1>\n<ol>"));
        assertTrue(open(R.id.privacy).startsWith("<h1>Privacy Statement</h1>"));
        assertTrue(open(R.id.faq).contains("<strong>How do I pay in store?</strong>"));

        click(screen().getView().findViewById(R.id.copyright));
        assertEquals("http://www.vendor.example", started(home).getDataString());
        click(screen().getView().findViewById(R.id.getInTouch));
        // The started intent wraps the email intent in EXTRA_INTENT, so the mailto action, scheme
        // and address are checked on that inner intent.
        Intent email = started(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("feedback@sampletenant.example", email.getData().getSchemeSpecificPart());
    }
}
