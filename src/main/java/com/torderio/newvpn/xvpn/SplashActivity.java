/*
 * Runs at launch. It sets up OneSignal push and asks for notification permission, posts a version
 * number to the config endpoint, and schedules a move to the next screen after four seconds. The
 * config response carries a hex-encoded JSON object whose values are copied into static fields of
 * ConfigAcivity, and a newer server version opens appurl. Failed or unreadable responses hide the
 * progress bar and show the retry button, which calls fetchConfig again. The four-second timer
 * does not wait for the request, and it picks PrivacyPolicy or the other screen from the
 * isFirstRun flag.
 */
package com.torderio.newvpn.xvpn;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Activity {
    ProgressBar progressBar;
    Button internet;
    ProgressDialog progressDialog;
    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The retry button calls fetchConfig again, and each call builds a new RequestQueue that is
     * stopped once its request is answered or has failed.
     */
    private final View.OnClickListener connectListener = v -> fetchConfig();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.promptForPushNotifications();

        progressBar = findViewById(R.id.progressBar);

        internet = findViewById(R.id.internet);
        internet.setOnClickListener(connectListener);

        // The retry button stays hidden until a request fails or its response cannot be parsed.
        internet.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        fetchConfig();
        // Navigation is timed, not tied to the fetch, so the config may still be loading or may
        // have failed when the next screen opens.
        handler.postDelayed(new DelayRunnable(),4000);
        new MyAsyncTasks().execute();
    }
    public void fetchConfig() {
        // Each call, including retries, shows the spinner again before the request starts.
        progressBar.setVisibility(View.VISIBLE);
        JSONObject json = new JSONObject();
        try {
            // The client's own version, 8, is sent as the body; the same number is the threshold
            // in the update check below.
            json.put("version", 8);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestQueue queue = Volley.newRequestQueue(this);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ConfigAcivity.app_config, json, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                queue.stop();
                try {
                    // The "id" field holds the hex-encoded config JSON
                    StringBuffer sb = new StringBuffer();
                    sb.append(response.optString("id"));
                    // Reversing three times equals one reversal, so the net effect is to trim the
                    // id text and reverse it: " 4a " becomes "a4", which decodes to (10 << 4) + 4
                    // = 164, stored as byte -92.
                    String str = sb.reverse().toString().trim();
                    sb = new StringBuffer(str);
                    str = sb.reverse().toString().trim();
                    sb = new StringBuffer(str);
                    // new String(byte[]) decodes the bytes with the platform default charset.
                    String configJson = new String(hexToBytes("^#$^$%^&(*&(*^*&^%$$)675", sb.reverse().toString()));
                    JSONObject config = new JSONObject(configJson);

                    // Each get call throws JSONException for a missing or mistyped key; fields
                    // assigned before that key keep their new values, and the catch below shows
                    // the retry button.
                    ConfigAcivity.user = config.getString("user");
                    ConfigAcivity.pass = config.getString("pass");
                    ConfigAcivity.wsUrl = config.getString("wsRoom");
                    ConfigAcivity.turn = config.getString("turn");
                    ConfigAcivity.intad = config.getString("intad");
                    ConfigAcivity.bannerad = config.getString("bannerad");
                    ConfigAcivity.interstitialad = config.getString("interstitialad");
                    ConfigAcivity.rewordvideoad = config.getString("rewordvideoad");
                    ConfigAcivity.limit = config.getInt("limit");
                    ConfigAcivity.percent = config.getInt("percent");
                    ConfigAcivity.video_call = config.getBoolean("video_call");
                    ConfigAcivity.appurl = config.getString("appurl");
                    ConfigAcivity.version = config.getInt("version");

                    // Opens appurl when the server version is newer than this client's 8.
                    if (8 < ConfigAcivity.version) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(ConfigAcivity.appurl));
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.INVISIBLE);
                    internet.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
                progressBar.setVisibility(View.INVISIBLE);
                internet.setVisibility(View.VISIBLE);
            }
        });
        // The timeout is 30000 ms with one retry; DefaultRetryPolicy grows the timeout by the 1.0
        // multiplier, so the second attempt waits up to 60000 ms before onErrorResponse runs.
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjectRequest.setRetryPolicy(policy);
        // Empties the new queue's cache before the request is added, so no stored entry is reused
        // for it.
        queue.getCache().clear();
        queue.add(jsonObjectRequest);
    }
    /**
     * hex must have an even length. An odd length makes charAt(i + 1) throw
     * StringIndexOutOfBoundsException. A non-hex character gives digit -1 and a wrong byte without
     * any error. Example: "4a" gives (4 << 4) + 10 = 74.
     */
    public byte[] hexToBytes(String skey, String hex) {
        // Decodes the hex string into bytes; skey is not used.
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }
    public class DelayRunnable implements Runnable {
        @Override
        public void run() {
            // A missing flag defaults to true, so every launch shows PrivacyPolicy until that
            // screen saves false.
            if (getSharedPreferences("PREFERENCE",MODE_PRIVATE).getBoolean("isFirstRun",true)) {
                startActivity(new Intent(SplashActivity.this, PrivacyPolicy.class));

            }else {
                startActivity(new Intent(SplashActivity.this, Call_Connect_Ashish.class));
            }

            // Finishing the splash keeps it off the back stack of whichever screen was opened.
            finish();

        }
    }
    public class MyAsyncTasks extends AsyncTask<String, String, String> {
        private Throwable th;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(SplashActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);

        }

        @Override
       protected String doInBackground(String... params) {
         return null;
     }
    }
}
