/*
 * Opens the web widget from the home page and checks that its WebView loads the configured page
 * and that its client sends http links to an outside viewer. webRequest builds the request the
 * client receives; only the URL varies, and the other fields are fixed to a main-frame GET with a
 * user gesture.
 */
package com.elvarex.shinbihousewallpaperhd2022

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A page's request for [url], as the WebView hands it to its client. */
fun webRequest(url: String) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

@RunWith(RobolectricTestRunner::class)
class WebTest {
    @Test
    fun webPageLoadsItsUrlAndOpensHttpLinksOutside() {
        val main = launchMain()
        main.openFromHomePage(4, R.id.webFragment)
        val web = main.findViewById<WebView>(R.id.web)
        waitFor { main.toolbarTitle() == "Web page" }
        assertEquals(app.getString(R.string.config_url) + "/web/index.html", shadowOf(web).lastLoadedUrl)

        val client = shadowOf(web).webViewClient
        // Returning true means the WebView does not load the link itself; the app starts an
        // ACTION_VIEW intent for it instead, which nextStartedActivity takes from the queue.
        assertTrue(client.shouldOverrideUrlLoading(web, webRequest("https://example.com/a")))
        val view = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://example.com/a", view.dataString)
        // about:blank is not an http link, so the client returns false and the WebView loads it
        // itself.
        assertFalse(client.shouldOverrideUrlLoading(web, webRequest("about:blank")))
    }
}
