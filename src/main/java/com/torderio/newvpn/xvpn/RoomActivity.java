/*
 * Lets the user pick a female or male image, and each pick shows an interstitial ad first. Both
 * picks run the same code once the ad closes: they store "first"="1" in the default shared
 * preferences and open the same next screen, so which image was chosen is not recorded. A banner
 * ad is loaded into the bannerAds container on creation.
 */
package com.torderio.newvpn.xvpn;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torderio.newvpn.xvpn.ads.AdsCallBack;
import com.torderio.newvpn.xvpn.ads.AdsManager;

public class RoomActivity extends Activity {
    ImageView femaleImage,back,maleImage;
    public AdsDialog customDialogClass;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_register);
        LinearLayout AdContainer = findViewById(R.id.bannerAds);
        // The banner is requested once per onCreate, before any click listeners are attached.
        AdsManager.loadBannerAd(this, AdContainer);
        femaleImage = findViewById(R.id.id_img_female);
        back = findViewById(R.id.back);
        maleImage = findViewById(R.id.id_img_male);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Navigation waits for onClosed, so the next screen opens only after the interstitial flow
        // ends.
        femaleImage.setOnClickListener(v -> AdsManager.showInterstitial(this, new AdsCallBack() {
            @Override
            public void onClosed() {
                        // This is the default preferences file, not the "PREFERENCE" file used by
                        // the splash and policy screens.
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(RoomActivity.this).edit();
                        editor.putString("first", "1");
                        editor.apply();
                        Intent dir = new Intent(RoomActivity.this, Call_Connect_Ashish.class);
                        startActivity(dir);
            }
        }));

        maleImage.setOnClickListener(view -> AdsManager.showInterstitial(this, new AdsCallBack() {
            @Override
            public void onClosed() {
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(RoomActivity.this).edit();
                        editor.putString("first", "1");
                        editor.apply();
                        Intent dir = new Intent(RoomActivity.this, Call_Connect_Ashish.class);
                        startActivity(dir);
            }
        }));


    }


}
