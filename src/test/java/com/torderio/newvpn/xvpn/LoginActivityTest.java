/*
 * Drives LoginActivity through its fields and its more menu. The first test clicks the next button
 * after each edit: name is checked before age, an age of 12 is refused, and 25 moves on to
 * RoomActivity. The second test opens the popup once per item and reads the intent that each menu
 * position starts.
 */
package com.torderio.newvpn.xvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Test
    public void nextChecksNameThenAge() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.button.performClick();
        // An empty name sets an error on the field and also shows a toast.
        assertEquals("Enter Full Name First", activity.et_username.getError().toString());
        assertEquals("Please Enter Full Name", ShadowToast.getTextOfLatestToast());

        activity.et_username.setText("Ann Lee");
        activity.button.performClick();
        assertEquals("Enter Age First", activity.et_age.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // An age that is filled in but refused still sets the field's error and starts nothing.
        activity.et_age.setText("12");
        activity.button.performClick();
        assertEquals("fghjhfhj", activity.et_age.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.et_age.setText("25");
        activity.button.performClick();
        assertEquals(RoomActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuItemsStartTheirIntents() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        // Store link expected for this package; item 0 opens it and the share text embeds it.
        String store = "https://play.google.com/store/apps/details?id=com.torderio.newvpn.xvpn";

        assertEquals(store, pick(activity, 0).getDataString());
        assertEquals("https://www.google.com", pick(activity, 1).getDataString());
        Intent share = pick(activity, 2);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text puts the store link between blank lines, after a one-line
        // recommendation.
        assertEquals("\nLet me recommend you this application\n\n" + store + "\n\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Opens the more menu, clicks its item at position and returns the intent that started. */
    private Intent pick(LoginActivity activity, int position) {
        activity.more.performClick();
        // The popup's content view is taken as the ListView of menu items, so a click by position
        // reaches its item listener.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }
}
