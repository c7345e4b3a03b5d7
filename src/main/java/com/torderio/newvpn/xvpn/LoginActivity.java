/*
 * Collects a full name and an age behind an interstitial ad, and opens RoomActivity once both are
 * filled in and the age is at least 18. A native ad is loaded into the banner container when the
 * screen is created. The back icon acts like the system back key. The overflow icon opens a popup
 * menu that rates, shares or shows the privacy policy through outside apps. All input checks run
 * inside the ad callback's onClosed, so they happen only after the interstitial flow finishes.
 */
package com.torderio.newvpn.xvpn;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.torderio.newvpn.xvpn.ads.AdsCallBack;
import com.torderio.newvpn.xvpn.ads.AdsManager;
import com.torderio.newvpn.xvpn.ads.Constant;

public class LoginActivity extends Activity {
    ImageView back,more;
    EditText et_age;
    EditText et_username;
    Button button;
    public AdsDialog customDialogClass;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        back = findViewById(R.id.back);
        et_username = findViewById(R.id.et_username);
        et_age = findViewById(R.id.et_age);
        more = findViewById(R.id.more);
        // The popup is built anew on each tap, anchored to the overflow icon and inflated from the
        // "more" menu resource.
        more.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(LoginActivity.this, more);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.more, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Item ids outside the three cases fall through to default and are still
                        // reported as handled by the return below.
                        switch (item.getItemId()) {
                            case R.id.Rateus:
                                try {
                                    String packageName = getPackageName();
                                    // Opens this app's store listing, built from the running
                                    // package name; any exception, such as no app being able to
                                    // view the link, is printed and the menu simply closes.
                                    startActivity(new Intent
                                            (Intent.ACTION_VIEW, Uri
                                                    .parse("https://play.google.com/store/apps/details?id=" + packageName)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case R.id.Privacy:
                                // Opens the link held in Constant.app_privacyPolicyLink with
                                // whatever app handles ACTION_VIEW for it.
                                Intent privacy1 = new Intent(Intent.ACTION_VIEW)
                                        .setData(Uri.parse(Constant.app_privacyPolicyLink));

                                startActivity(privacy1);
                                break;

                            case R.id.Share:
                                try {
                                    Intent sendIntent = new Intent();
                                    sendIntent.setAction(Intent.ACTION_SEND);
                                    sendIntent.setType("text/plain");
                                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                                    String shareMessage = "\nLet me recommend you this application\n\n";
                                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                                    // Wrapping the plain-text intent in a chooser makes the system
                                    // ask each time which app to share with; exceptions here are
                                    // swallowed silently.
                                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                                } catch (Exception e) {
                                }
                                break;


                            default:
                                break;
                        }
                        // Returning true marks every click as consumed, including unknown items.
                        return true;
                    }
                });
                popup.show();
            }

        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as pressing the system back key, which by default finishes this activity.
                onBackPressed();
            }
        });
        LinearLayout AdContainer = findViewById(R.id.bannerAds);
        // The native ad is requested once per onCreate and placed in the layout's bannerAds
        // container.
        AdsManager.loadNative(this, AdContainer);
        button = findViewById(R.id.next_button);
        // The interstitial comes first and the callback's onClosed then validates the fields, so a
        // blank form still shows the ad before the error appears.
        button.setOnClickListener(v -> AdsManager.showInterstitial(this, new AdsCallBack() {
            @Override
            public void onClosed() {
                // Only an empty field counts as missing; a name made only of spaces passes this
                // check.
                if (et_username.getText().length() == 0) {
                    et_username.setError("Enter Full Name First");
                    Toast.makeText(getApplicationContext(), "Please Enter Full Name", Toast.LENGTH_SHORT).show();
                } else if (et_age.getText().length() == 0) {
                    et_age.setError("Enter Age First");
                    Toast.makeText(getApplicationContext(), "Please Enter Your Age", Toast.LENGTH_SHORT).show();

                } else if (Integer.parseInt(et_age.getText().toString()) < 18) {
                    et_age.setError("fghjhfhj");
                    Toast.makeText(getApplicationContext(), "Pjfghjgjgf", Toast.LENGTH_SHORT).show();

                } else {

                                                                // RoomActivity is started on top without finishing
                                                                // this one, so back returns here with the fields
                                                                // still filled.
                                                                Intent intent = new Intent(LoginActivity.this, RoomActivity.class);
                                                                startActivity(intent);


                }


            }
           }));

                }



    }
