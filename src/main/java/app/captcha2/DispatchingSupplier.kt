/*
 * Runs one of eight actions chosen by id, casting holder and params to the types that action
 * expects, and returns its result, often a reactive source passed through AssemblyHooks. The
 * actions cover the installation id lookup, exception building, device info reporting, payment
 * entity loading, host templating, remote config signals, timed sync and header sync. A wrong
 * pairing of id and arguments throws a ClassCastException at the first cast. Any id outside 0 to 7
 * takes the header sync branch.
 */
package app.captcha2

import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.function.Function

import app.graphics.ActionLambda
import analytics.DeviceInfoReporter
import app.api.ExternalAnalyticDeviceInfo
import bindings.BoundFunction
import cache.CacheProvider
import completableops.ActionWithCallback
import completableops.ActionCompletable
import completableops.ScheduledAction
import config.ConfigValue
import data.PreferencesProvider
import data.SyncAction
import app.device.DeviceInfo
import app.metadata.DnsRecordInfo
import app.result.PayloadWrapper
import app.model.EntityId
import app.protobuf.exception.TypedException
import java.util.function.Supplier
import install.InstallationSource
import logs.AppLogger
import loglevel.LogLevel
import app.empty.EmptyResult
import maybeops.MaybeFlatMap
import observableops.FlatMapAction
import payment.route.PaymentSelection
import hooks.AssemblyHooks
import prefs.PreferencesHolder
import reactive.EventStream
import reactive.OptionalResult
import z60.Scheduler
import xk.ConfigSettings
import repository.EntityRepository
import repository.HeaderLambda
import repository.RepositoryLambda
import sync.HeaderSync
import sync.SyncLambda
import sync.TimeSync
import text.TemplateUtils
import trackingimpl.TrackerImpl
import app.util4.CollectionUtils

/**
 * Supplier for lambda dispatching
 */
class DispatchingSupplier(
    @JvmField val id: Int,
    @JvmField val holder: Any?,
    @JvmField val params: Any?,
) : Supplier<Any?> {
    override fun get(): Any? {
        return when (id) {
            0 -> {
                val source = holder as InstallationSource
                // A non-null params value is used as it is; only when it is null is the id parsed
                // from the stored installation id preference, which is read with a null default.
                var entityId = params as EntityId?
                if (entityId == null) {
                    entityId = EntityId.fromString(
                        ((source.preferencesProvider as PreferencesProvider).preferences as PreferencesHolder)
                            .storage.getString("INSTALLATION_ID_TAG", null)
                    )
                }
                OptionalResult.fromValue(entityId)
            }

            1 -> TypedException(
                holder as String,
                params as Array<Any?>
            )

            // Copies the five device fields into a new analytics record and returns whatever the
            // tracker's send call returns.
            2 -> {
                val reporter = holder as DeviceInfoReporter
                val deviceInfo = params as DeviceInfo
                val info = ExternalAnalyticDeviceInfo()
                info.installationId = deviceInfo.entityId
                info.deviceModel = deviceInfo.deviceModel
                info.deviceName = deviceInfo.deviceName
                info.osVersion = deviceInfo.osVersion
                info.appVersion = deviceInfo.appVersion
                (reporter.tracker as TrackerImpl).send(info)
            }

            3 -> {
                val repository = holder as EntityRepository
                val selection = params as PaymentSelection
                val entityId = selection.entityId
                // With an entity id, the first cached value is flat-mapped through a repository
                // lookup for that id; without one, the repository loads by the selection reference
                // instead.
                if (entityId != null) {
                    val cached = (repository.cacheProvider as CacheProvider).current().firstValue()
                    AssemblyHooks.onMaybe(MaybeFlatMap(cached, RepositoryLambda(8, repository, entityId), 0))
                } else {
                    repository.loadBy(selection.reference)
                }
            }

            // Applies the holder function to the list and casts its result, so a result of any
            // other type throws here.
            4 -> (holder as Function<List<*>, *>).apply(params as List<*>) as OptionalResult<*>

            5 -> {
                val wrapper = holder as PayloadWrapper
                val record = params as DnsRecordInfo
                val payload = wrapper.payload as ConfigValue?
                val host: String? = if (payload != null) {
                    TemplateUtils.substitute(payload.read() as String, record.host, "\${real_host}")
                } else if (record.type == 2) {
                    record.host
                } else {
                    null
                }
                if (host != null) OptionalResult.ofValue(host) else AssemblyHooks.onMaybe(EmptyResult.INSTANCE)
            }

            6 -> {
                val settings = holder as ConfigSettings
                val signals = params as HashMap<*, *>
                val logger = settings.logger as AppLogger
                // Logging happens only when debug is enabled, but the store write is returned as a
                // completable either way, and an empty map is still passed on.
                if (logger.isEnabled(LogLevel.DEBUG)) {
                    if (!signals.isEmpty()) {
                        logger.debug(
                            "Setting signals to firebase remote config: ["
                                + CollectionUtils.join(signals.entries, ", ", EntryFormatter(0)) + "]."
                        )
                    } else {
                        logger.debug("Setting signals to firebase remote config: Empty.")
                    }
                }
                val store = settings.signalsStore as BoundFunction
                val action = ActionLambda(26, signals, store)
                AssemblyHooks.onCompletable(ActionCompletable(action, 0))
            }

            7 -> {
                val sync = holder as TimeSync
                val action = params as SyncAction
                val scheduler = sync.scheduler
                val unit = TimeUnit.MILLISECONDS
                val now = Scheduler.a(unit)
                val delays = sync.delays
                val values = delays.values as LongArray
                val position = delays.position
                // Example: with values 1000, 5000, 30000 and position 1, nextSyncTime becomes now
                // plus 5000 and position moves to 2; later calls keep using 30000.
                val delay = values[position]
                // Advance to the next delay, staying on the last one once reached
                delays.position = Math.min(position + 1, delays.lastIndex)
                sync.nextSyncTime = delay + now
                // The next time and the scheduled flag are set before the action runs. The
                // SyncLambda callback is attached to the completable after it has been placed on
                // the scheduler.
                sync.syncScheduled = true
                val completable = action.run()
                val scheduled = AssemblyHooks.onCompletable(ScheduledAction(completable, scheduler, 0))
                AssemblyHooks.onCompletable(ActionWithCallback(scheduled, SyncLambda(sync, 1), 0))
            }

            else -> {
                // Each header sync entry is flat-mapped with the new headers, and the headers are
                // saved to the store only after all of those complete.
                val headerSync = holder as HeaderSync
                val headers = params as HashMap<*, *>
                val stream = EventStream.from(headerSync.entries)
                val perEntry = HeaderLambda(headers, 19)
                val combined = AssemblyHooks.onCompletable(FlatMapAction(stream, perEntry))
                val store = headerSync.headerStore
                val save = ActionLambda(8, store, headers)
                combined.andThen(AssemblyHooks.onCompletable(ActionCompletable(save, 0)))
            }
        }
    }
}
