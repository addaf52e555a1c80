/*
 * Checks the web screens against the page the local server generates. The activity tool on the
 * home feed opens WebActivity, whose web view loads that page, and its web view client decides for
 * each link whether to stay inside, reload, or hand the link to another app. A second test adds a
 * WebFragment for the app directly and checks its first address and an outside link. The shadow
 * web view records loads without fetching them, so read pulls the HTML straight from the server,
 * and find locates a label by its exact text.
 */
package com.lorderel.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.app.videos.R;
import com.app.videos.ServerRule;
import com.app.videos.ui.MainActivity;
import com.app.videos.ui.WebActivity;
import com.app.videos.web.QYJavascriptBridge;
import com.app.videos.web.QYWebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void activityToolShowsTheServersPageAndRoutesItsLinks() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) find(main.getWindow().getDecorView(), "活动").getParent()).performClick();
        // Robolectric records the start instead of launching it, so the web activity is built from
        // the recorded intent.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        QYWebView webView = activity.findViewById(R.id.qy_webView);
        ShadowWebView shadow = shadowOf(webView);
        WebViewClient client = shadow.getWebViewClient();
        String url = shadow.getLastLoadedUrl();
        String page = read(url);
        assertTrue(page.contains("<title>活动</title>"));
        // The page must have a JavaScript bridge registered under the name java_qy.
        assertTrue(shadow.getJavascriptInterface("java_qy") instanceof QYJavascriptBridge);

        View loading = activity.findViewById(R.id.ll_web_loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The loading layout stays until the client's onPageFinished is called by hand, since
        // nothing here ends a load on its own.
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, loading.getVisibility());

        Matcher movies = Pattern.compile("href=\"(http://inpage/[^\"]*cid=1)\"").matcher(page);
        assertTrue(movies.find());
        // The client claims that link and loads the page's own address with ?cid=1 appended, which
        // lists only channel 1's videos.
        assertTrue(client.shouldOverrideUrlLoading(webView, movies.group(1)));
        String inside = shadow.getLastLoadedUrl();
        assertEquals(url + "?cid=1", inside);
        assertTrue(read(inside).contains("<li>流浪地球 7.2</li>"));
        assertTrue(!read(inside).contains("庆余年"));

        // Loading the page's own address keeps it in the web view and starts no activity.
        client.shouldOverrideUrlLoading(webView, url);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A link off the server is handed to another app through an ACTION_VIEW intent that
        // carries the address.
        client.shouldOverrideUrlLoading(webView, "https://www.example.com/app");
        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://www.example.com/app", outside.getDataString());
    }

    @Test
    public void appPageLoadsTheDefaultAddressAndRoutesItsLinks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebFragment fragment = WebFragment.newInstanceForApp("1", 2);
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment_container, fragment).commitNow();
        QYWebView webView = fragment.getView().findViewById(R.id.qy_webView);
        String url = shadowOf(webView).getLastLoadedUrl();
        // Only the scheme of the app page's default address is checked.
        assertTrue(url.startsWith("https://"));
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.example.com/app");
        assertEquals("https://www.example.com/app", shadowOf(main).getNextStartedActivity().getDataString());
    }

    private static String read(String url) throws IOException {
        // The bytes are decoded as UTF-8, the charset the server declares for its pages.
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static View find(View view, String text) {
        // contentEquals compares the whole text, unlike findViewsWithText, which also matches
        // substrings. The search is depth first and returns the first match, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
