/*
 * Checks both branches of Call_Connect_Ashish's start-up gate on the default preference "first":
 * without it the activity hands off to LoginActivity and finishes, and with "1" it stays open.
 */
package com.torderio.newvpn.xvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallConnectAshishTest {
    @Test
    public void newUserGoesToLogin() {
        Call_Connect_Ashish activity = Robolectric.setupActivity(Call_Connect_Ashish.class);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registeredUserStays() {
        // commit writes synchronously, so the value is in place before setupActivity runs
        // onCreate.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("first", "1").commit();
        Call_Connect_Ashish activity = Robolectric.setupActivity(Call_Connect_Ashish.class);
        // Nothing started and not finishing means onCreate went on to set the connect layout.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
