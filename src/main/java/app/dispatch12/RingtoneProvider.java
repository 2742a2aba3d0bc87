/*
 * Loads the two booking sounds from the app's raw resources into a map keyed by BookingType and
 * keeps the system vibrator service.
 */
package app.dispatch12;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.lanviren.taxi.customer.application.PassengerApp;

import java.util.HashMap;

import app.common.BookingType;
import logging.Logger;

public final class RingtoneProvider {
    /**
     * Static slot for a shared instance; being volatile, a write from one thread is seen by
     * readers on others.
     */
    public static volatile RingtoneProvider instance;

    public final HashMap ringtones;
    public final Vibrator vibrator;

    public RingtoneProvider(PassengerApp passengerApp) {
        Logger logger = Logger.get(RingtoneProvider.class);
        HashMap hashMap = new HashMap();
        String packageName = passengerApp.getPackageName();
        Ringtone ringtone = RingtoneManager.getRingtone(passengerApp, Uri.parse("android.resource://" + packageName + "/raw/asap_booking_long"));
        Object previousInstant = hashMap.put(BookingType.INSTANT_BOOKING, ringtone);
        Ringtone ringtone2 = RingtoneManager.getRingtone(passengerApp, Uri.parse("android.resource://" + packageName + "/raw/pre_booking_long"));
        Object previousPre = hashMap.put(BookingType.PRE_BOOKING, ringtone2);
        Vibrator vibrator = (Vibrator) passengerApp.getSystemService("vibrator");
        this.ringtones = hashMap;
        this.vibrator = vibrator;
    }
}
