/*
 * Shows one fixed web page in an AdvancedWebView, with a back button and a progress indicator.
 * onCreate inflates the binding and calls initViews, which registers this activity as the view's
 * listener, turns off mixed content and loads the page. The page-start and page-finish callbacks
 * show and hide the progress view, and a load error shows a toast. The back button and system back
 * both ask the web view first.
 */
package com.brinoto.nextgen.Activities

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.brinoto.nextgen.databinding.ActivityDevelocityBinding

import im.delight.android.webview.AdvancedWebView

class DevelocityActivity : AppCompatActivity(), AdvancedWebView.Listener {
    lateinit var binding: ActivityDevelocityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevelocityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.webview.setListener(this, this)
        binding.webview.setMixedContentAllowed(false)
        binding.webview.loadUrl("https://tool.develocity.finance/")

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

    }

    override fun onBackPressed() {
    // When the web view reports false, the press stops here and the activity stays open; only true
    // reaches super and closes it.
    if(!binding.webview.onBackPressed()) {
        return;
    }
    super.onBackPressed();
}

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        binding.progress.visibility = View.VISIBLE
    }

    override fun onPageFinished(url: String?) {
        binding.progress.visibility = View.GONE
    }

    override fun onPageError(errorCode: Int, description: String, failingUrl: String?) {
        Toast.makeText(this, "Page Loading Error: $description", Toast.LENGTH_SHORT).show()
    }

    override fun onExternalPageRequest(url: String?) {

    }

    override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) {
    }


}
