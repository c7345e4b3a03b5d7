/*
 * Shows the bundled policy and terms page in a WebView and lets the user continue only after
 * ticking both checkboxes. Accepting writes isFirstRun=false to the "PREFERENCE" file, which
 * SplashActivity reads to choose between this screen and the one it opens on later launches. It
 * then opens that screen and clears the task.
 */
package com.torderio.newvpn.xvpn;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

public class PrivacyPolicy extends Activity {

    public WebView webView;
    public Button acceptButton;
    public CheckBox firstCheck,secondCheck;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pp);

        webView = findViewById(R.id.termsweb);
        acceptButton = findViewById(R.id.accept_button);
        firstCheck = findViewById(R.id.first_check);
        secondCheck = findViewById(R.id.second_check);


        //Loading Pages in the WebView, Ensure JavaScript is enabled to ensure the Website Loads correctly.
        webView.loadUrl("file:///android_asset/ppandtu.html");
        webView.getSettings().setJavaScriptEnabled(true);

        //Browser customizations: save the form data, disable built-in zoom controls.
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setBuiltInZoomControls(false);

        //Keep link navigation inside this WebView.
        webView.setWebViewClient(new WebClient(PrivacyPolicy.this));


        acceptButton.setOnClickListener(new AcceptClickListener());

    }

    //Browser client that loads every clicked link in the same WebView.
    public class WebClient extends WebViewClient {

        public WebClient(PrivacyPolicy activity) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL into the same view and returning true stops the system from handing
            // links to an outside browser.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    public class AcceptClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Both boxes must be ticked; if either is clear, only a toast is shown and nothing is
            // saved.
            if (!firstCheck.isChecked() || !secondCheck.isChecked()) {
                Toast.makeText(getApplicationContext(), "Check above options to continue", Toast.LENGTH_SHORT).show();
            }else {
                SharedPreferences preferences = getSharedPreferences("PREFERENCE",MODE_PRIVATE);
                // apply() writes the flag asynchronously; once it is stored, later launches skip
                // this screen.
                preferences.edit().putBoolean("isFirstRun",false).apply();
                startActivity(new Intent(PrivacyPolicy.this, Call_Connect_Ashish.class));
                // finishAffinity() closes this activity and those beneath it in the task, so back
                // from the next screen leaves the app instead of returning to the policy.
                finishAffinity();
            }
        }
    }



}
