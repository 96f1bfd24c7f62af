/*
 * Shows a remote nutrition page inside a WebView once the fragment's view exists. onViewCreated
 * binds the layout, configures the WebView settings, and installs a key listener that turns the
 * back key into in-page history navigation. Only then does it load the page, so the first request
 * already uses those settings.
 */
package com.dalnetix.fitnessapp.ui.content.diets.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.activityViewModels
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.databinding.FragmentDietsWebviewBinding
import com.dalnetix.fitnessapp.ui.content.ContentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DietsWebviewFragment : Hilt_DietsWebviewFragment(R.layout.fragment_diets_webview) {

    private val viewModel: ContentViewModel by activityViewModels()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentDietsWebviewBinding.bind(view)
        val webView = binding.webView

        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            // Serves cached resources whenever present, even stale ones, and uses the network only
            // on a cache miss.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setSupportZoom(false)

        }

        webView.setOnKeyListener(object: View.OnKeyListener {
            override fun onKey(p0: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Only the key-up of back is acted on. Returning true consumes it, so the host
                // does not also handle back while the page has history.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if (webView.canGoBack()) {
                        webView.goBack()
                        return true
                    }
                }
                // Any other key, or back with no page history left, stays unconsumed and gets
                // normal handling.
                return false
            }

        })
        webView.loadUrl("https://en.diet-portal.example/nutrition")
    }
}
