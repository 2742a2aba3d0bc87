/*
 * Parses, formats and dials phone numbers and opens text messages, using the shared utility from
 * PhoneUtilProvider. The two constructors fill the same fields with different kinds of values,
 * which is why those fields are typed Any. The Context constructor builds region values from
 * RegionSupplier. The other constructor wraps DialerValueFactory in Memoizer and stores its
 * remaining arguments as they are.
 */
package app.dispatch12

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.TelephonyManager
import com.lanviren.taxi.customer.application.PassengerApp
import app.config.AppConfig
import intents.ActivityStarter
import logging.Logger2
import memo.MemoizedSupplier
import phone.ParsedPhone
import services.PhoneUtilProvider
import app.util4.Memoizer
import providers.FreshCacheSupplier
import regions.RegionSetSupplier
import sn.com.senexpat.dakar.passager.R

class PhoneDialer {

    val context: Context
    val logger: Any
    val supportedRegions: Any
    val defaultRegion: Any
    val cache: Any
    val allRegions: Any

    constructor(context: Context) {
        this.context = context
        this.logger = Logger2.create(PhoneDialer::class.java)
        this.supportedRegions = d80.n_2.b(RegionSetSupplier(23))
        // supportedRegions is assigned first, so it is already set whenever RegionSupplier kind 0
        // or 1 reads it from this owner.
        this.defaultRegion = d80.n_2.b(RegionSupplier(this, 0))
        this.cache = LinkedHashMap<Any, Any>()
        this.allRegions = d80.n_2.b(RegionSupplier(this, 1))
    }

    constructor(
        app: PassengerApp,
        source: z60.l<*>,
        config: AppConfig,
    ) {
        // Here the region values come from DialerValueFactory kinds 0 and 1. Of the fields set
        // below, logger holds the stream and supportedRegions holds the config.
        this.defaultRegion = Memoizer(DialerValueFactory(this, 0))
        this.allRegions = Memoizer(DialerValueFactory(this, 1))
        this.cache = MemoizedSupplier(FreshCacheSupplier(27))
        this.context = app
        this.logger = source
        this.supportedRegions = config
    }

    /** Where the dialer tells what it could not do. */
    val log: Logger2 = Logger2.create(PhoneDialer::class.java)

    /** The number written in [phone], or null when it does not parse. */
    fun parse(phone: String?): DialedNumber? = try {
        DialedNumber(PhoneUtilProvider.get().parse(phone))
    } catch (e: Exception) {
        null
    }

    /** Opens the messaging app with a text to the number. */
    fun sendSms(internationalNumber: String) {
        ActivityStarter.startActivityCatching(
            context,
            Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$internationalNumber")).apply {
                // NEW_TASK lets the activity start from a non-activity context such as the
                // application, which the second constructor stores.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            },
            R.string.Toast_SmsFailed,
        )
    }

    /** A parsed phone number: its international form, or null when it cannot be written so. */
    class DialedNumber(@JvmField val phone: ParsedPhone) {
        fun international(): String? = try {
            PhoneUtilProvider.get().format(phone, 2)
        } catch (e: Exception) {
            null
        }

        /**
         * toString does not use international(): country code 33 with national number 612345678
         * gives "+33 612345678".
         */
        override fun toString(): String = "+" + phone.countryCode + " " + phone.nationalNumber
    }

    /** Calls the number: the same as [dial]. */
    fun call(internationalNumber: String) = dial(internationalNumber)

    fun dial(internationalNumber: String) {
        ActivityStarter.startActivityCatching(
            context,
            Intent().apply {
                // ACTION_CALL is used only when the CALL_PHONE result equals PERMISSION_GRANTED
                // and the SIM is ready. Otherwise ACTION_VIEW opens the dialer with the number for
                // the user to confirm.
                action = when {
                    e5.b_2.a(context, Manifest.permission.CALL_PHONE) ==
                            PackageManager.PERMISSION_GRANTED -> with(
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    ) {
                        if (simState == TelephonyManager.SIM_STATE_READY)
                            Intent.ACTION_CALL
                        else {
                            Intent.ACTION_VIEW
                        }
                    }
                    else -> Intent.ACTION_VIEW
                }
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse("tel:$internationalNumber")
            },
            R.string.Toast_CallFailed,
        )
    }

    fun getNavigationUrl(): String {
        return (context as PassengerApp).getString(R.string.deeplink_host)
            .takeUnless { it.isNullOrEmpty() }
            ?.let { "https://$it/navigate?" }
            ?: ""
    }
}
