/*
 * Checks that tapping either gender image in RoomActivity stores "first" as "1" in the default
 * preferences and opens Call_Connect_Ashish; that value is what later lets Call_Connect_Ashish
 * skip LoginActivity.
 */
package com.torderio.newvpn.xvpn;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {
    @Test
    public void eitherGenderStoresFirstAndConnects() {
        RoomActivity activity = Robolectric.setupActivity(RoomActivity.class);
        activity.femaleImage.performClick();
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(activity).getString("first", null));
        assertEquals(Call_Connect_Ashish.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Clearing the preferences first proves the male tap writes "first" itself rather than
        // relying on the female tap's value.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().commit();
        activity.maleImage.performClick();
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(activity).getString("first", null));
        assertEquals(Call_Connect_Ashish.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
