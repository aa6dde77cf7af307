// Stand-in for the com.mukesh MarkdownView widget (not served by any registry): a WebView that
// reads a Markdown file from the app's assets and shows it as HTML, the conversion done by the
// commonmark library (org.commonmark:commonmark).
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MarkdownView extends WebView {

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A missing asset shows an empty page.
     */
    public void loadMarkdownFromAssets(String assetsFilePath) {
        String markdown = "";
        try {
            markdown = readAsset(assetsFilePath);
        } catch (IOException e) {
            // nothing to render
        }
        String html = HtmlRenderer.builder().build().render(Parser.builder().build().parse(markdown));
        loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    private String readAsset(String path) throws IOException {
        InputStream in = getContext().getAssets().open(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
