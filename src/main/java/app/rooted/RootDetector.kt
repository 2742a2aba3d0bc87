/*
 * Reads the root status saved in preferences and passes it on, as an Optional, to a follow-up step
 * that also receives the app and the preferences.
 */
package app.rooted

import app.converters.IndexedConverter
import app.functions.IndexedAction
import logging.Logger
import app.storage.Prefs
import app.storage.PrefsHelper
import com.lanviren.taxi.customer.application.PassengerApp
import io.reactivex.rxjava3.core.Maybe
import java.util.Optional

abstract class RootDetector {
    companion object {

        @JvmField
        val LOG: Logger = Logger.create(RootDetector::class.java)

        @JvmStatic
        fun createRootedStatus(context: PassengerApp, sharedPreferences: Prefs): Maybe<*> {
            // A stored status is wrapped by OptionalMapper, and a missing one becomes
            // Optional.empty() through defaultIfEmpty. The IndexedAction step therefore runs in
            // both cases, and its Maybe is the result.
            return PrefsHelper.readValue<RootStatus>(sharedPreferences, "IS_ROOTED_KEY", IndexedConverter(26))
                .map(OptionalMapper)
                .defaultIfEmpty(Optional.empty())
                .flatMapMaybe(IndexedAction(11, context, sharedPreferences))
        }
    }
}
