package com.example.wanfengyu.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityHtmlBinding;

/**
 * 网页页面: shows one web page (agreements, help, feedback, message details) in a WebView, with
 * the page title in the action bar.
 */
public class HtmlActivity extends BaseActivity<ActivityHtmlBinding> {

    public static void openHtmlActivity(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, HtmlActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        binding.bar.rightText.setText(getIntent().getStringExtra("title"));
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings settings = binding.webView.getSettings();
        // Pages may need scripts and DOM storage (localStorage) to render.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The page is laid out at the width its viewport meta tag asks for, then zoomed out to fit
        // the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links inside the page open in this WebView, not in an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Back goes to the previous page of the WebView first, and closes the screen on the first page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the first page canGoBack is false, so back falls through and closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's resources when the screen goes. It is called before super.onDestroy,
        // while the binding still holds the view.
        binding.webView.destroy();
        super.onDestroy();
    }
}
