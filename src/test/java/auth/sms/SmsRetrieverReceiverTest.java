/*
 * Tests that SmsRetrieverReceiver launches the consent intent carried in an SMS-retrieved
 * broadcast, but only when the broadcast's status is a success. A missing or failed status, or
 * another action, launches nothing. Launched intents are collected through an ActionConfig whose
 * launch records them in a list.
 */
package auth.sms;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launcher.ActionConfig;

@RunWith(RobolectricTestRunner.class)
public class SmsRetrieverReceiverTest {
    private final List<Intent> launched = new ArrayList<>();
    /**
     * JUnit builds a new instance for each test, so every test starts with an empty list and its
     * own receiver.
     */
    private final SmsRetrieverReceiver receiver = new SmsRetrieverReceiver(new ActionConfig() {
        @Override
        public void launch(Intent intent) {
            launched.add(intent);
        }
    });

    @SuppressWarnings("unchecked")
    private static Intent retrieved(Status status, Intent consent) throws Exception {
        Bundle extras = new Bundle();
        if (status != null) {
            // Play services hands the Status over in-process; Bundle keeps it unparcelled.
            Field map = BaseBundle.class.getDeclaredField("mMap");
            // The map field is private, so access has to be opened before it is read.
            map.setAccessible(true);
            ((Map<String, Object>) map.get(extras)).put(SmsRetriever.EXTRA_STATUS, status);
        }
        // The consent intent is present even when the status fails, so it is the status, not a
        // missing intent, that stops the launch.
        extras.putParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        return new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras);
    }

    @Test
    public void successLaunchesTheConsentScreen() throws Exception {
        Intent consent = new Intent("consent");
        // A SUCCESS status launches exactly one intent, the consent one.
        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(new Status(CommonStatusCodes.SUCCESS, null), consent));
        assertEquals(1, launched.size());
        assertEquals("consent", launched.get(0).getAction());
    }

    @Test
    public void missingOrFailedStatusLaunchesNothing() throws Exception {
        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(null, new Intent("consent")));
        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(new Status(CommonStatusCodes.INTERNAL_ERROR, null), new Intent("consent")));
        // A broadcast with another action and no extras also launches nothing.
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent("other"));
        assertEquals(0, launched.size());
    }
}
