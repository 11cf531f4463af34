package com.brinoto.nextgen.Activities

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.brinoto.nextgen.databinding.ActivityWebviewBinding

import im.delight.android.webview.AdvancedWebView

/**
 * Web view of the page given in the "url" extra, with a back button that walks the page history
 * before closing the screen.
 */
class WebviewActivity : AppCompatActivity(), AdvancedWebView.Listener {
    lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.webview.setListener(this, this)
        binding.webview.setMixedContentAllowed(false)
        binding.webview.loadUrl(intent.getStringExtra("url") ?: "")

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // A false result means the web view went back in its own history, so the screen stays.
        if (!binding.webview.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        binding.progress.visibility = View.VISIBLE
    }

    override fun onPageFinished(url: String?) {
        binding.progress.visibility = View.GONE
    }

    override fun onPageError(errorCode: Int, description: String, failingUrl: String?) {
        binding.progress.visibility = View.GONE
        Toast.makeText(this, "Page Loading Error: $description", Toast.LENGTH_SHORT).show()
    }

    override fun onExternalPageRequest(url: String?) {
    }

    override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) {
    }
}
