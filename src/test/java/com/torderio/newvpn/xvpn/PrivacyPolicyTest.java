/*
 * Verifies that PrivacyPolicy's accept button needs both checkboxes: with one it only shows a
 * toast, and with both it stores isFirstRun as false in the "PREFERENCE" file, starts
 * Call_Connect_Ashish and finishes.
 */
package com.torderio.newvpn.xvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Test
    public void acceptNeedsBothBoxes() {
        PrivacyPolicy activity = Robolectric.setupActivity(PrivacyPolicy.class);
        activity.firstCheck.setChecked(true);
        activity.acceptButton.performClick();
        assertEquals("Check above options to continue", ShadowToast.getTextOfLatestToast());
        // Uses contains rather than getBoolean, because the refused click must write no key at
        // all.
        assertFalse(activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).contains("isFirstRun"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.secondCheck.setChecked(true);
        activity.acceptButton.performClick();
        // The default of true makes this pass only if false was actually stored.
        assertFalse(activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("isFirstRun", true));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Call_Connect_Ashish.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
