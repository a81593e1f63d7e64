/*
 * Shows a web page inside the app. start puts the address and title into the intent, and initView
 * reads them back. It then builds a WebView in code, shows load progress in the bar, applies the
 * page settings and loads the address. The view is added to the root layout last.
 */
package com.lorleto.antimonitoring.view.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.lorleto.antimonitoring.R
import com.lorleto.antimonitoring.databinding.ActivityH5Binding
import com.lorleto.antimonitoring.ext.gone
import com.lorleto.antimonitoring.view.base.BaseActivity

class H5Activity: BaseActivity<ActivityH5Binding>() {
    companion object {
        fun start(context: Context, url: String?, title: String?) {
            context.startActivity(Intent(context, H5Activity::class.java)
                .putExtra("mH5Url", url)
                .putExtra("mH5Title", title))
        }
    }
    override fun getLayoutId() = R.layout.activity_h5
    override fun initView() {
        // A missing extra becomes an empty string, so neither loadUrl nor the title text gets
        // null.
        val mH5Url = intent.getStringExtra("mH5Url")?: ""
        val mH5Title = intent.getStringExtra("mH5Title")?: ""
        mDataBind.apply {
            mCommonTitle.text = mH5Title
            mCommonBack.setOnClickListener { finish() }
            // The view is built here rather than inflated, so MATCH_PARENT params make it fill
            // rootLayout once it is added below.
            val webView = WebView(mContext)
            webView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            //设置WebView的WebChromeClient
            webView.webChromeClient = object : WebChromeClient() {
                //当前加载的进度
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // At 100 the bar is hidden, and nothing here shows it again, so a later load
                    // in the same view shows no progress.
                    if (newProgress == 100) {
                        progressBar.gone()
                    } else {
                        progressBar.progress = newProgress
                    }
                    super.onProgressChanged(view, newProgress)
                }
            }
            //设置WebViewClient
            webView.webViewClient = WebViewClient()
            //webView功能设置
            val webSettings: WebSettings = webView.settings
            webSettings.apply {
                javaScriptEnabled = true
                useWideViewPort = true//可以支持显示与html的viewport meta标签
                // Together with the wide viewport, this zooms a page out so it fits the screen
                // width.
                loadWithOverviewMode = true
                defaultTextEncodingName = "UTF-8"
                builtInZoomControls = false
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            // An address that fell back to an empty string is still passed to loadUrl.
            webView.loadUrl(mH5Url)
            rootLayout.addView(webView)
        }
    }
}
