/*
 * Wraps a payload and a fixed integer kind into a zero-argument function, so one class can stand
 * in for many small lambdas. Each invoke switches on kind, casts the payload to the type that
 * branch expects and returns its result: a field read, a newly built object, Unit after a side
 * effect, or null when the branch has nothing to give. Kind never changes, so one instance always
 * takes the same branch, and a payload of the wrong type fails with ClassCastException only when
 * invoked.
 */
package app.captcha

import app.view.ValueHolder

import android.content.Context
import android.util.Log
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthWebViewState
import app.auth.AuthPageState
import app.brush.SizeSource
import app.challenge.ViewSource
import analytics.ContextHolder
import app.compose3d.ViewHolderSource
import app.customer.ui2.AlignedSmoothScroller
import app.database.DatabaseHelper
import app.database.DatabaseSource
import app.databinding.StripeChallengeSubmitDialogBinding
import app.debug.DebugInfoHolder
import app.dispatch11.Dispatcher
import app.flow.FlowStepHolder
import app.flow.StopTypeInitializer
import app.form.DatePickerHolder
import app.json.DebugInfoSerializer
import app.lists.ListHolder
import app.network.HeaderSource
import app.payment2.DebugInfoCollector
import paymentconfig.PaymentConfig
import app.prefs.PreferenceStore
import app.reference.DatabaseRef
import app.state.BundleSource
import app.state.SaveableEntry
import app.swipe.SwipeBackground
import app.swipe.SwipeBackgroundDrawer
import app.tasks2.SwipeCallback
import app.work.EventSource
import app.work.EventSourceTask
import com.lanviren.taxi.android.presentation.view.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity
import com.lanviren.taxi.customer.view.PassengerLauncherActivity
import com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerActivity
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.PaymentAuthWebViewActivity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.json.JSONObject
import sn.com.senexpat.dakar.passager.R
import app.dispatch2.ItemHolder
import ui.geometry.Rect2
import ui.geometry.Size2
import androidx.compose.foundation.gestures.Orientation
import java.io.File
import java.io.IOException
import java.time.LocalDate
import java.time.YearMonth

class SwitchFunction0(
  @JvmField val payload: Any?,
  @JvmField val kind: Int,
) : () -> Any? {

  override fun invoke(): Any? {
    val target = payload
    // Kinds 0 through 28 have their own branches; any other value, negative ones included, reaches
    // the last branch and is treated as a FlowStepHolder.
    return when (kind) {
      0 -> (target as ValueHolder).value
      1 -> (target as CardNumberEditText).T0
      2 -> {
        val context = (target as ContextHolder).value as Context
        // The cached PaymentConfig is used when present; otherwise it is rebuilt from the
        // preference store and cached, so later calls skip the lookup.
        var config = PaymentConfig.instance
        if (config == null) {
          val prefs = PreferenceStore(context).prefs
          val publishableKey = prefs.getString("key_publishable_key", null)
          // The account id may be missing, but without a publishable key nothing is built, so the
          // branch throws instead of returning null.
          val loaded = if (publishableKey != null) {
            PaymentConfig(publishableKey, prefs.getString("key_account_id", null))
          } else {
            null
          }
          if (loaded == null) {
            throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
          }
          PaymentConfig.instance = loaded
          config = loaded
        }
        config.publishableKey
      }
      3 -> {
        (target as AuthWebViewState).completed = true
        Unit
      }
      4 -> {
        val it = target as AuthPageState
        // A Referer entry is added only when the page has a last URL, so this map may be empty.
        val map = buildMap<String, String> {
          val lastUrl = it.args.lastUrl
          if (lastUrl != null) {
            put("Referer", lastUrl)
          }
        }
        val headers = HeaderSource()
        // plus returns a new map holding both, with the Referer entry winning on a key clash; that
        // map is the branch's result.
        headers.headers.plus(map)
      }
      5 -> {
        val source = target as EventSource
        // The task is handed to the source's executor and the branch returns at once, without
        // waiting for it to run.
        source.taskExecutor().execute(EventSourceTask(source))
        Unit
      }
      6 -> {
        (target as PassiveChallengeWarmerActivity).H0
      }
      7 -> {
        (target as ViewHolderSource).value
      }
      8 -> {
        (target as ListHolder).items.forEach { it.refresh() }
      }
      9 -> {
        PassengerLauncherActivity.getAvailabilityEvent(target as PassengerLauncherActivity)
      }
      10 -> {
        (target as Runnable).run()
      }
      11 -> {
        val it = target as SizeSource
        // A size that is unspecified or reported empty by Size2.isEmpty yields null instead of a
        // shader.
        val sizeState = it.sizeState
        // 9205357640488583168L is the packed "unspecified" size
        if ((sizeState.value as Size2).packedValue != 9205357640488583168L &&
          !Size2.isEmpty((sizeState.value as Size2).packedValue)
        ) {
          it.shaderFactory.create((sizeState.value as Size2).packedValue)
        } else {
          null
        }
      }
      12 -> {
        target
      }
      13 -> {
        (target as ItemHolder).marked = true
        Unit
      }
      14 -> {
        (target as RecyclerView).context.run { AlignedSmoothScroller(this) }
      }
      15 -> {
        target as Rect2
      }
      16 -> {
        val view3d = target as Card3DSecureActivity
          view3d.findViewById<WebView>(R.id.card_3d_secure_webview)
      }
      17 -> {
        val view = target as WebBrowserActivity
          // The activity is held through a WeakReference, so the Dispatcher does not keep it
          // alive.
          Dispatcher(java.lang.ref.WeakReference(view))
      }
      18 -> {
        SwipeBackgroundDrawer((target as SwipeCallback).background)
      }
      19 -> {
        SwipeBackgroundDrawer((target as SwipeBackground).drawable)
      }
      20 -> {
        val entry = target as SaveableEntry
        val registry = entry.registry
        // An unset entry value is rejected before anything reaches the registry.
        val value = entry.value ?: throw IllegalArgumentException("Value should be initialized")
        registry.save(entry, value)
      }
      21 -> {
        val src = target as BundleSource
          // The bundle starts empty and performSave fills it; if nothing was written the branch
          // returns null rather than an empty bundle.
          val bundle = bundleOf(*emptyMap<String, Any?>().toList().toTypedArray())
          src.owner.performSave(bundle)
          if (!bundle.isEmpty) bundle else null
      }
      // A missing or non-numeric timestamp yields -1.
      22 -> {
        (target as JSONObject).optLong("timestamp", -1L)
      }
      23 -> {
        val layoutInflater = (target as ViewSource).layoutInflater
        val inflate = StripeChallengeSubmitDialogBinding.inflate(layoutInflater, null, false)
        inflate
      }
      24 -> {
        val context = (target as DebugInfoCollector).context
        // Only an IOException is caught; it is logged and replaced by an empty JSON array, so on
        // that failure callers still get JSON text.
        try {
          val packageName = context.packageName
          val packageCodePath = context.packageCodePath
          val debugInfo = DebugInfoCollector.collect(packageName, packageCodePath)
          DebugInfoSerializer.json.encodeToString(ListSerializer(String.serializer()), debugInfo)
        } catch (exception: IOException) {
          Log.d("JSDI", "Cannot build debugInfo")
          "[]"
        }
      }
      25 -> {
        val it = target as DebugInfoHolder
                    DebugInfoSerializer.json.encodeToString(DebugInfoHolder.serializer(), it)
                }
      26 -> {
        val it = target as DatabaseSource
                val name = it.name
                // The no-backup directory is used only when a name is set and useNoBackupDirectory
                // is on, giving an absolute path under noBackupFilesDir; otherwise the name is
                // passed as it is, null included.
                val helper = if (name != null && it.useNoBackupDirectory) {
                  DatabaseHelper(
                    it.context,
                    File(it.context.noBackupFilesDir, name).absolutePath,
                    DatabaseRef(21),
                    it.callback,
                    it.allowDataLossOnRecovery
                  )
                } else {
                  DatabaseHelper(it.context, it.name, DatabaseRef(21), it.callback, it.allowDataLossOnRecovery)
                }
                helper.setWriteAheadLoggingEnabled(it.writeAheadLoggingEnabled)
                helper
              }
      27 -> {
        val it = target as DatePickerHolder
        val consumer = it.onDateSelected
        // With no listener the wheels are not read and the branch returns null.
        if (consumer != null) {
          // Wheel positions are indexes: the year index is kept inside yearsList, and month and
          // day positions are zero-based, hence the plus one.
          val hour = it.yearPicker.currentItemPosition
          val yearsList = it.yearsList
          val selectedYear = yearsList[hour.coerceIn(0, yearsList.size - 1)].year
          val selectedMonth = it.monthPicker.currentItemPosition + 1
          val selectedDay = it.dayPicker.currentItemPosition + 1
          // The month is clamped, and the day to the last one of that month (the day wheel runs
          // to 31 whatever the month).
          val month = YearMonth.of(selectedYear, selectedMonth.coerceIn(1, 12))
          val selectedDate = month.atDay(selectedDay.coerceAtMost(month.lengthOfMonth()))
          val min = it.minDate
          val max = it.maxDate
          // Example: year 2023, month wheel at 1 and day wheel at 30 give day 31 of February, cut
          // above to February 28; with minDate March 1, coerceIn lifts it to March 1.
          val clampedDate = selectedDate.coerceIn(min, max) as LocalDate
          // The wheels are reset when the date was clamped into range or its day cut, so the
          // picker shows the reported date; in the example both hold.
          if (selectedDate != clampedDate || selectedDay != clampedDate.dayOfMonth) {
            it.setDate(clampedDate)
          }
          // The listener gets epoch milliseconds for the start of that date in the holder's zone,
          // not in UTC.
          val selectedTimestamp =
            clampedDate.atStartOfDay(it.zoneId).toInstant().toEpochMilli()
          consumer.accept(selectedTimestamp)
          Unit
        } else {
          null
        }
      }
      28 -> {
        val it = target as Orientation
                      StopTypeInitializer(it, 0f)
      }
      else -> (target as FlowStepHolder).resolve()
    }

  }
}
