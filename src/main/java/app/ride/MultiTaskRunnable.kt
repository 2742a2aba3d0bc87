/*
 * Runs one of thirty small state updates, chosen by an integer task id. Each branch casts target
 * and payload to the types it expects and then changes the target's maps, fields or stores. Many
 * branches then push the new state into an onNext stream that the target holds. The branches cover
 * status and option registries, recent history, hints, markers, radar items, saved places and
 * their launcher shortcuts, disposal bookkeeping and presenter pending actions. Each run performs
 * exactly one branch.
 */
package app.ride

import actions.ShortcutIdAction
import android.content.Intent
import android.content.pm.ShortcutManager
import android.text.TextUtils
import androidx.core.graphics.drawable.IconCompat
import api.ClientStatus
import api.OptionDto
import app.api.ClientReferral
import assets.ImageRepository
import com.lanviren.taxi.customer.application.PassengerApp
import calls.ServerRequest
import common.KeyValue
import diagnostics.DeviceIdsRecorder
import dispatch.PostedRequest
import entities.CustomPlaceKind
import app.savedplaces.SavedPlace
import app.reporting.ErrorReporter
import expiry.ExpiredEntryFilter
import expiry.ExpiringEntry
import filters.ShortcutIdFilter
import forwarding.RequestForwarder
import hints.HintSelection
import hints.HintTracker
import history.RecentHistory
import app.model.EntityId
import ids.ItemId
import launcher.LauncherShortcuts
import app.map.route.MapMarker
import app.route.RouteAction
import markers.MarkerRegistry
import events.Event
import navinfo.NavigationInfo
import options.BuilderOptionsHolder
import pinning.ShortcutPublisher
import app.services.ServiceProvider
import radar.RadarItem
import registry.RadarRegistry
import app.work2.PlacesStore as SavedPlacesRegistry
import app.filter2.PlacePickerPresenter as OrderScreen
import app.filter2.MainPresenter as RideScreen
import app.filter2.WaypointPresenter as TripScreen
import settings.OptionsRegistry
import setup.SetupState
import shortcuts.SavedPlaceShortcuts
import state.DeviceIds
import settings.RegistryOption as OptionState
import status.StatusRelay
import storage.KeyValueStore
import style.StyleBuilder
import styling.StyleSpec
import subscriptions.DisposableTracker
import tracking.Tracker
import tracking.TrackerKey
import ui.Hint
import ui.PlaceLabelFormatter
import updates.RadarItemUpdate
import util.Strings
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * taskId picks the branch in run(), and any id other than 0 to 28 falls to the else branch; target
 * and payload are untyped, so objects of the wrong types for that id fail with ClassCastException
 * at the cast.
 */
class MultiTaskRunnable(val taskId: Int, val target: Any?, val payload: Any?): c70.a_2, Runnable {
    override fun run() {
        val target = target
        val payload = payload
        when(taskId) {
            0 -> {
                target as ActiveSubscription
                payload as d70.a_2

                // payload.a() is called before target.finish().
                payload.a()
                target.finish()
            }
            1 -> {
                target as StatusRelay
                payload as ClientStatus

                // latest is stored before emitting, so anything that reads latest during onNext
                // already sees this status.
                target.latest = payload
                val subject = target.subject as y70.b_2<Any>

                subject.onNext(payload)
            }
            2 -> {
                target as RecentHistory
                payload as Event

                val now = System.currentTimeMillis()
                val entries = target.entries as LinkedList<ExpiringEntry>

                // The new entry goes to the front with an absolute expiry time, e.g. ttlMillis
                // 30000 at now 1000 gives 31000. Entries matched by the expiry filter are pruned
                // on every insert, and then the oldest entries are trimmed from the tail.
                entries.addFirst(ExpiringEntry(payload, target.ttlMillis + now))
                entries.removeIf(ExpiredEntryFilter(now))
                // keep only the ten most recent entries
                while(entries.size > 10) {
                    entries.removeLast()
                }
            }
            3 -> {
                target as OptionsRegistry
                payload as String

                val options = target.options as LinkedHashMap<String, OptionState>

                // An unknown id is ignored; a match is marked applied and no longer pending, and
                // publish() is called once.
                val item = options.get(payload)
                if(item != null) {
                    item.applied = true
                    item.pending = false
                    target.publish()
                }
            }
            4 -> {
                target as OptionsRegistry
                payload as List<OptionDto>

                val options = target.options as LinkedHashMap<String, OptionState>
                // Replaces the whole registry with the payload. If two options share an id, the
                // later one wins but keeps the earlier one's position. No publish() call follows
                // here.
                options.clear()
                for(option in payload) {
                    options.set(option.id, OptionState(option))
                }
            }
            5 -> {
                target as DeviceIdsRecorder
                payload as DeviceIds

                val store = target.store
                // Writes five entries under fixed keys; installationId is converted with toString,
                // and the other values are stored as they are.
                store.put("INSTALLATION_ID_TAG", payload.installationId.toString())
                store.put("APPSFLYER_DEVICE_ID_TAG", payload.appsflyerDeviceId)
                store.put("ADVERTISING_ID_TAG", payload.advertisingId)
                store.put("OS_VERSION_TAG", payload.osVersion)
                store.put("FIREBASE_APP_INSTANCE_ID_TAG", payload.firebaseAppInstanceId)
            }
            6 -> {
                target as HintTracker
                payload as Hint

                val shownHints = target.shownHints
                val keys = shownHints.get() as Set<Hint>

                // Each hint is recorded at most once: a hint already in the in-memory set skips
                // persistence and every notification.
                if(!keys.contains(payload)) {
                    val store = target.store as KeyValueStore
                    val key = payload.key
                    val value = true.toString()
                    val preferences = store.preferences
                    // The value is persisted as the string true under the hint's key, and any
                    // stream registered for that key receives it wrapped in Optional.
                    preferences.editor.putString(key, value)
                    val subject = preferences.subjects.get(key) as y70.o_2<Any>?
                    if(subject != null) {
                        subject.onNext(Optional.ofNullable(value))
                    }
                    (shownHints.get() as MutableSet<Hint>).add(payload)

                    val changes = target.subject as y70.h_2<Any>
                    changes.onNext(target.snapshot())
                }
            }
            7 -> {
                target as Tracker
                payload as TrackerKey

                val entries = target.entries as HashMap<TrackerKey, Any?>
                // Removing an absent key leaves the map unchanged.
                entries.remove(payload)
            }
            8 -> {
                target as StyleSpec
                payload as StyleBuilder

                // The override wins over the default; when both are null, the builder's value is
                // left untouched.
                val overrideValue = target.overrideSpec.value
                if(overrideValue == null) {
                    val defaultValue = target.defaultValue
                    if(defaultValue != null) {
                        payload.value = defaultValue
                    }
                } else {
                    payload.value = overrideValue
                }
            }
            9 -> {
                target as MarkerRegistry
                payload as ItemId

                val items = target.items as LinkedHashMap<Any?, Any?>
                // Emits items.values, the map's live view, after every removal, even when the id
                // was absent.
                items.remove(payload)

                val subject = target.subject as y70.h_2<Any>
                subject.onNext(items.values)
            }
            10 -> {
                target as MarkerRegistry
                payload as MapMarker

                val items = target.items as LinkedHashMap<Any?, Any?>
                // Keyed by the marker's own id, so re-adding an id replaces the old marker and
                // keeps its original position in iteration order.
                items.set(payload.id, payload)
                val subject = target.subject as y70.h_2<Any>
                subject.onNext(items.values)
            }
            11 -> {
                target as HintSelection
                payload as KeyValue

                target.current = payload
            }
            12 -> {
                target as ServiceProvider
                payload as RouteAction
                // The action's payload must be a ClientReferral or the cast throws. Its referralId
                // becomes the key, so only one action per referral is kept.
                val place = payload.payload as ClientReferral

                val markers = target.entries as HashMap<Any?, Any?>
                markers.set(place.referralId, payload)
                val subject = target.changes as y70.h_2<Any>
                subject.onNext(markers.values)
            }
            13 -> {
                target as ServiceProvider
                payload as EntityId

                val markers = target.entries as HashMap<Any?, Any?>
                // The remaining values are emitted whether or not the key was present.
                markers.remove(payload)
                val subject = target.changes as y70.h_2<Any>
                subject.onNext(markers.values)
            }
            14 -> {
                target as ServiceProvider
                payload as String

                // A plain assignment with no notification, unlike the entry changes above.
                target.current = payload
            }
            15 -> {
                target as SavedPlacesRegistry
                payload as SavedPlace

                target.put(payload.id, payload)
                // notifyChanged runs after put, so listeners see the new place.
                target.notifyChanged()
            }
            16 -> {
                target as SavedPlacesRegistry
                payload as ArrayList<KeyValue>

                val places = target.places as LinkedHashMap<Any?, Any?>
                for(entry in payload) {
                    // Every key must already exist in places, or the cast throws midway, leaving
                    // earlier orders applied and notifyChanged not called. A null value clears the
                    // order.
                    val place = places[entry.key] as SavedPlace
                    place.order = entry.value as Int?
                }
                target.notifyChanged()
            }
            17 -> {
                target as RadarRegistry
                payload as ItemId

                val items = target.items as HashMap<Any?, Any?>
                // A known id is removed and announced on removals; an unknown id is reported as an
                // error and nothing is emitted.
                val remove = items.remove(payload)
                if(remove != null) {
                    val removals = target.removals as y70.h_2<Any>
                    removals.onNext(payload)
                } else {
                    val errorReporter = target.errorReporter as ErrorReporter
                    errorReporter.report(RuntimeException("Dispose for absent radar item."))
                }
            }
            18 -> {
                target as RadarRegistry
                payload as RadarItemUpdate

                val items = target.items as HashMap<Any?, Any?>
                // Only known items are updated, in place, and the same item object is emitted;
                // unknown ids are ignored.
                val item = items.get(payload.id) as RadarItem?
                if(item != null) {
                    item.state = payload.state
                    val updates = target.updates as y70.h_2<Any>
                    updates.onNext(item)
                }
            }
            19 -> {
                target as RadarRegistry
                payload as List<RadarItem>

                // The bulk insert overwrites by id and emits nothing.
                for(item in payload) {
                    val items = target.items as HashMap<Any?, Any?>
                    items.set(item.id, item)
                }
            }
            20 -> {
                target as SavedPlaceShortcuts
                payload as List<SavedPlace>?

                val images = target.images as ImageRepository
                // Rebuilds the saved-place launcher shortcuts: it first handles the dynamic
                // shortcuts already published, then adds new ones from the payload. The launcher
                // image is looked up once and shared by every new shortcut.
                val imageData = images.get("IC_LAUNCHER")

                val publisher = target.publisher as ShortcutPublisher
                val app: PassengerApp = (publisher.launcherShortcuts as LauncherShortcuts).app

                val dynamicShortcuts = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts
                val existing = ArrayList<f5.b_2>(dynamicShortcuts.size)
                for(shortcutInfo in dynamicShortcuts) {
                    val shortcutInfoCompat = f5.a_2(app, shortcutInfo).a
                    // Every existing shortcut must have a non-empty label and at least one intent.
                    // One invalid entry ends the whole branch with IllegalArgumentException before
                    // anything is added.
                    if(TextUtils.isEmpty(shortcutInfoCompat.e)) {
                        throw IllegalArgumentException("Shortcut must have a non-empty label")
                    }
                    val intents = shortcutInfoCompat.c
                    if(intents == null || intents.size == 0) {
                        throw IllegalArgumentException("Shortcut must have an intent")
                    }
                    existing.add(shortcutInfoCompat)
                }

                // This step is reached only when every existing shortcut passed both checks.
                existing.map { it.b }.stream().filter(ShortcutIdFilter(13)).forEach(ShortcutIdAction(publisher, 18))

                var count = 0
                // A null list is treated as empty. count grows only for shortcuts actually built,
                // so skipped places don't use up the limit. For example, the places [custom with a
                // blank label, non-custom, custom Home, custom Work] give Home rank 0 and Work
                // rank 1.
                for(entry in payload ?: emptyList<SavedPlace>()) {
                    // at most five saved-place shortcuts
                    if(count == 5) break

                    val placeKind = entry.kind
                    val placeId = entry.id
                    // Only CustomPlaceKind places become shortcuts; other places are skipped.
                    if(placeKind is CustomPlaceKind) {
                        val formatter = target.labelFormatter as PlaceLabelFormatter
                        val placeAddress = formatter.format(entry)
                        if(!Strings.hasText(placeAddress)) {
                            continue
                        }

                        // These two pairs become string extras on the launch intent built below.
                        val data = HashMap<String, String>()
                        data.put("NAVIGATION_INFO_TYPE", "ORDER_TO_SAVED_PLACE_TYPE")
                        data.put("ORDER_TO_SAVED_PLACE_ID_KEY", placeId.toString())
                        val navigationInfoData = NavigationInfo(data)

                        val placeIdShortcut = placeId.toString()
                        val rank = count
                        val launcherShortcuts = publisher.launcherShortcuts
                        // The prefix plus the place id gives each place its own shortcut id, so
                        // rebuilding a place's shortcut reuses the same id.
                        val shortcutId = "PREFIX_SAVED_PLACE_$placeIdShortcut"

                        val context = launcherShortcuts.app
                        // A missing launch intent throws a plain Throwable, which ends the loop
                        // after earlier shortcuts have already been handed over.
                        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                            ?: throw Throwable("Can't get launch intent")
                        launchIntent.setAction(Intent.ACTION_MAIN)
                        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // Every navigation parameter is copied as a String extra; a non-String key
                        // or value makes the cast throw.
                        for(parameter in navigationInfoData.parameters.entries) {
                            launchIntent.putExtra(parameter.key as String, parameter.value as String)
                        }

                        val shortcut = f5.b_2()
                        shortcut.a = context
                        shortcut.b = shortcutId
                        shortcut.e = placeAddress
                        val icon: IconCompat?
                        if(imageData == null) {
                            launcherShortcuts.logger.warn("Provided image data is not instance of AndroidResourceImageData.")
                            icon = null
                        } else {
                            icon = IconCompat.createWithResource(context.resources, context.packageName, imageData.resourceId)
                        }
                        shortcut.h = icon
                        // rank equals the number of shortcuts built before this one, so ranks run
                        // from 0 to 4 in payload order.
                        shortcut.l = rank
                        shortcut.c = arrayOf(launchIntent)
                        if(placeAddress != null) {
                            shortcut.f = placeAddress
                        }
                        // The same two checks used on existing shortcuts are repeated before the
                        // shortcut is passed to f5.d_2.k.
                        if(TextUtils.isEmpty(shortcut.e)) {
                            throw IllegalArgumentException("Shortcut must have a non-empty label")
                        }
                        val intents = shortcut.c
                        if(intents == null || intents.size == 0) {
                            throw IllegalArgumentException("Shortcut must have an intent")
                        }
                        f5.d_2.k(context, shortcut)
                        count++
                    }
                }
            }
            21 -> {
                target as SetupState
                payload as Tracker

                // The tracker's previous value is overwritten with the setup state's current
                // value.
                payload.value = target.current.value
            }
            22 -> {
                target as DisposableTracker
                payload as AtomicReference<Any?>

                val disposed = d70.c_2.INSTANCE
                // getAndSet swaps in the disposed marker atomically, so only one caller receives
                // the previous value. That value goes to disposables.h only if it exists and is
                // not the marker itself, which makes a repeated run do nothing.
                val previous = payload.getAndSet(disposed) as a70.c_2?
                if(previous != null && previous !== disposed) {
                    target.disposables.h(previous)
                }
            }
            23 -> {
                target as h70.f_2<*, *>
                payload as MultiTaskRunnable

                // d70.b_2.c(target) runs first, and then the wrapped task runs on this same
                // thread.
                d70.b_2.c(target)
                payload.run()
            }
            24 -> {
                target as RideScreen
                payload as Runnable

                // pendingAction is cleared before the payload runs, so an action the payload
                // schedules while running is not wiped out.
                target.pendingAction = null
                payload.run()
            }
            25 -> {
                target as OrderScreen
                payload as Runnable

                // Same order as the RideScreen branch: clear pendingAction, then run.
                target.pendingAction = null
                payload.run()
            }
            26 -> {
                target as TripScreen
                payload as Runnable

                // Same order again: clear pendingAction first, then run the payload.
                target.pendingAction = null
                payload.run()
            }
            27 -> {
                target as RequestForwarder
                payload as ServerRequest

                val bus = target.bus
                // The request is posted with both other PostedRequest fields null.
                bus.post(PostedRequest(payload, null, null))
            }
            28 -> {
                target as AtomicBoolean
                payload as y70.d_2

                // Completes only while the flag is false. The flag is read once and not changed
                // here, so a flag set after this check does not stop onComplete.
                if(!target.get()) {
                    payload.onComplete()
                }
            }
            else -> {
                target as BuilderOptionsHolder
                payload as tm.b_2

                // Copies each non-null source field; null fields leave the payload's current
                // values in place. The four list fields are copied into new ArrayLists, so later
                // changes to the source lists don't reach the payload.
                val source = target.options as qm.c_2
                source.b?.let { payload.a = it }
                source.c?.let { payload.b = it }
                source.d?.let { payload.c = it }
                source.e?.let { payload.d = it }
                source.f?.let { payload.e = it }
                source.i?.let { payload.f = it }
                source.v?.let { payload.g = it }
                source.w?.let { payload.i = it }
                source.X?.let { payload.j = it }
                source.Z?.let { payload.n = ArrayList(it) }
                source.t0?.let { payload.o = ArrayList(it) }
                source.u0?.let { payload.p = ArrayList(it) }
                source.v0?.let { payload.q = ArrayList(it) }
            }
        }
    }
}
