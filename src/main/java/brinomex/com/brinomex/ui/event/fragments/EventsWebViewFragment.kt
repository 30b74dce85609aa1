/*
 * Dialog that shows an HTML string in a WebView. newInstance stores the HTML in the arguments,
 * onCreate reads it back, and onCreateView inflates the binding, makes the toolbar dismiss the
 * dialog and loads the HTML. onCreate must run before onCreateView, since buildWebView reads the
 * lateinit html.
 */
package brinomex.com.brinomex.ui.event.fragments

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.DialogFragment

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentEventsWebViewBinding

/**
 * Dialog that shows an HTML snippet in a WebView.
 */
class EventsWebViewFragment : DialogFragment() {
    companion object {
        const val TAG = "EventsWebViewFragment"

        const val EXTRA_HTML = "extra_html"

        @JvmStatic
        fun newInstance(html: String): EventsWebViewFragment {
            val events = EventsWebViewFragment()
            events.arguments = Bundle().apply {
                putString(EXTRA_HTML, html)
            }
            return events
        }
    }

    private lateinit var html: String
    private lateinit var binding: FragmentEventsWebViewBinding

    fun getLayoutResId() = R.layout.fragment_events_web_view
    /**
     * The dialog takes its look from this style rather than the default dialog theme.
     */
    override fun getTheme() = R.style.EventsWebViewDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty string, so the later load still finds html
        // initialised.
        html = arguments?.getString(EXTRA_HTML) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentEventsWebViewBinding.inflate(inflater)
        binding.toolbar.setNavigationOnClickListener { dismiss()}
        val webView = binding.webView
        buildWebView(webView)
        return binding.root
    }

    private fun buildWebView(webView: WebView) {
        webView.settings.apply {
            builtInZoomControls = true
            displayZoomControls = false
        }
        // Base64 encoding stops characters such as # and % in the HTML from being treated as URL
        // syntax by loadData. toByteArray uses UTF-8, which matches the charset declared in the
        // MIME type.
        val data: String = Base64.encodeToString(html.toByteArray(), Base64.DEFAULT)
        webView.loadData(data, "text/html; charset=utf-8", "base64")
    }
}
