/*
 * Robolectric tests for PhoneNumberReceiver. It reads a number from an outgoing-call or
 * phone-state broadcast and passes it to a callback, skipping empty numbers and a repeat of the
 * number just passed.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.telephony.TelephonyManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberReceiverTest {
    /**
     * Outgoing calls carry the number under EXTRA_PHONE_NUMBER and phone-state broadcasts under
     * EXTRA_INCOMING_NUMBER, so the key is a parameter.
     */
    private static Intent call(String action, String key, String number) {
        return new Intent(action).putExtra(key, number);
    }

    @Test
    public void passesEachNewNumberOnce() {
        List<String> numbers = new ArrayList<>();
        PhoneNumberReceiver receiver = new PhoneNumberReceiver(numbers::add);
        receiver.onReceive(RuntimeEnvironment.getApplication(), call(Intent.ACTION_NEW_OUTGOING_CALL, Intent.EXTRA_PHONE_NUMBER, "+221700000001"));
        // The same number arriving on a phone-state broadcast right after the outgoing call is not
        // passed again.
        receiver.onReceive(RuntimeEnvironment.getApplication(), call("android.intent.action.PHONE_STATE", TelephonyManager.EXTRA_INCOMING_NUMBER, "+221700000001"));
        // An empty number is dropped, and the next new number still gets through.
        receiver.onReceive(RuntimeEnvironment.getApplication(), call("android.intent.action.PHONE_STATE", TelephonyManager.EXTRA_INCOMING_NUMBER, ""));
        receiver.onReceive(RuntimeEnvironment.getApplication(), call("android.intent.action.PHONE_STATE", TelephonyManager.EXTRA_INCOMING_NUMBER, "+221700000002"));
        assertEquals(List.of("+221700000001", "+221700000002"), numbers);
    }

    @Test(expected = NullPointerException.class)
    public void intentWithoutExtrasThrows() {
        // With no extras bundle, onReceive throws NullPointerException.
        new PhoneNumberReceiver(null).onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_NEW_OUTGOING_CALL));
    }
}
