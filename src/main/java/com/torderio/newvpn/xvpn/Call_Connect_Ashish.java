package com.torderio.newvpn.xvpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

/**
 * Sends a new user through LoginActivity first; once RoomActivity has stored "first" as "1", shows
 * the connecting screen.
 */
public class Call_Connect_Ashish extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!"1".equals(PreferenceManager.getDefaultSharedPreferences(this).getString("first", ""))) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.call_connect);
    }
}
