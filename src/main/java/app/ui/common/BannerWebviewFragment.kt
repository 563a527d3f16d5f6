/*
 * Builds its web view in code, with no layout, and reads the address from the arguments that
 * newInstance sets. A fragment created without those arguments shows an empty page.
 */
package app.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * A page that shows one web address (a banner's target) in a web view.
 */
class BannerWebviewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        // With a plain WebViewClient set, links that are tapped load inside this web view rather
        // than being handed to another app.
        webView.webViewClient = WebViewClient()
        // If there are no arguments or no KEY_URL entry, nothing is loaded and the view stays
        // blank.
        arguments?.getString(KEY_URL)?.let { webView.loadUrl(it) }
        return webView
    }

    companion object {
        private const val KEY_URL = "KEY_URL"
        private const val KEY_TITLE = "KEY_TITLE"

        fun newInstance(url: String, title: String): BannerWebviewFragment {
            val fragment = BannerWebviewFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_URL, url)
                putString(KEY_TITLE, title)
            }
            return fragment
        }
    }
}
