/*
 * Gives a single class several roles, chosen by the integer kind fixed at construction. The kind
 * decides which flag getFlagValue reads and which name toString reports. The companion keeps one
 * shared instance for each kind from 6 through 22. logResult and logCompressedProfile write
 * install diagnostics to the Android log under one tag. The two version queries pass their
 * arguments straight to VersionQueries, and collectN fills a batch from a reader.
 */
package app.wrapper

import android.content.Context
import android.util.Log
import androidx.fragment.app.c0_2
import batches.RecordBatch
import com.google.android.gms.internal.measurement.a7_2
import com.google.android.gms.internal.measurement.e7_2
import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.h7_2
import com.google.android.gms.internal.measurement.i7_2
import com.google.android.gms.internal.measurement.j7_2
import com.google.android.gms.internal.measurement.o8_2
import com.google.android.gms.internal.measurement.q7_2
import com.google.android.gms.internal.measurement.q8_2
import com.google.android.gms.internal.measurement.r7_2
import com.google.android.gms.internal.measurement.r8_2
import com.google.android.gms.internal.measurement.s7_2
import com.google.android.gms.internal.measurement.t8_2
import com.google.android.gms.internal.measurement.u8_2
import com.google.android.gms.internal.measurement.v8_2
import com.google.android.gms.internal.measurement.w7_2
import com.google.android.gms.internal.measurement.w8_2
import com.google.android.gms.internal.measurement.x7
import com.google.android.gms.internal.measurement.y6
import com.google.android.gms.internal.measurement.y7_2
import com.google.android.gms.internal.measurement.z6_2
import consumers.ItemConsumer
import app.modules.ModuleLoader
import dynamite.VersionQueries
import lifecycle.FragmentListener
import app.core.ErrorHandler
import measurement.FlagDefinitions
import profile.InstallDiagnostics
import records.Record
import records.RecordReader

/**
 * kind is a read-only val, so an instance takes the same branch of getFlagValue and toString every
 * time it is called.
 */
open class ModeConsumer(@JvmField val kind: Int) : InstallDiagnostics, ItemConsumer, FragmentListener, ModuleLoader {
  // Reads [count] records and keeps the ones that are present.
  suspend fun collectN(reader: RecordReader, count: Int): RecordBatch {
    val list = ArrayList<Record>()

    // A read is tried count times even when some return null, and the batch records the requested
    // count, not the number kept: count 5 with two null reads gives a batch of 5 holding 3
    // records, and a count of 0 or less gives an empty list.
    for (k in 0 until count) {
      val record = reader.readNext()

      if (record != null) list.add(record)
    }
    return RecordBatch(count, list)
  }


  override fun logResult(code: Int, data: Any?) {
    // Codes 9, 0 and anything above 11 or below 1 match no case, so they are logged with an empty
    // message.
    val context = when (code) {
      1 -> "RESULT_INSTALL_SUCCESS"
      2 -> "RESULT_ALREADY_INSTALLED"
      3 -> "RESULT_UNSUPPORTED_ART_VERSION"
      4 -> "RESULT_NOT_WRITABLE"
      5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
      6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
      7 -> "RESULT_IO_EXCEPTION"
      8 -> "RESULT_PARSE_EXCEPTION"

      10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"

      11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"

      else -> {
        ""
      }
    }
    val TAG = "ProfileInstaller"

    // Only codes 6, 7 and 8 log at error level with data as the throwable, so data must then be
    // null or a Throwable or the cast throws. For every other code, data is ignored.
    if (code == 6 || code == 7 || code == 8) {
      Log.e(TAG, context, data as Throwable?)
    }
    else {
      Log.d(TAG, context)
    }
  }

  fun getFlagValue(): Any {
    val kind = this.kind

    // Each branch returns its last expression, and the statements before it run only for their
    // effects. Kinds 8, 14, 17 and 19 narrow a Long to Int, so a value outside the Int range
    // wraps. Every kind outside 6 through 21 takes the else branch, including 22 from the
    // companion.
    return when (kind) {
      6 -> {
        q7_2.b.a.a as r7_2
        s7_2.a.b() as Boolean
      }

      7 -> {
        FlagDefinitions.all
        e7_2.b.get()
        g7_2.e.b() as String
      }

      8 -> {
        FlagDefinitions.all
        e7_2.b.get()
        (g7_2.r.b() as Long).toInt()
      }

      9 -> {
        FlagDefinitions.all
        e7_2.b.get()
        g7_2.U.b() as Long
      }

      10 -> {
        FlagDefinitions.all
        e7_2.b.get()
        g7_2.R.b() as Long
      }

      11 -> {
        FlagDefinitions.all
        e7_2.b.get()
        g7_2.E.b() as Long
      }

      12 -> {
        FlagDefinitions.all
        e7_2.b.get()
        g7_2.h.b() as String
      }

      13 -> {
        FlagDefinitions.all
        e7_2.b.get()
        g7_2.G.b() as Long
      }

      14 -> {
        FlagDefinitions.all
        // Kind 14 reads through o8_2 and q8_2 rather than the e7_2 and g7_2 pair used by the other
        // numbered cases.
        o8_2.b.get()
        (q8_2.d.b() as Long).toInt()
      }

      15 -> {
        FlagDefinitions.all
        e7_2.b.get()
        g7_2.e0.b() as Long
      }

      16 -> {
        FlagDefinitions.all
        e7_2.b.get()
        g7_2.j.b() as Long
      }

      17 -> {
        FlagDefinitions.all
        e7_2.b.get()
        (g7_2.W.b() as Long).toInt()
      }

      18 -> {
        FlagDefinitions.all
        w7_2.b.a.a as x7
        y7_2.b.b() as Boolean
      }

      19 -> {
        FlagDefinitions.all
        h7_2.b.a.a as i7_2
        (j7_2.a.b() as Long).toInt()
      }

      20 -> {
        FlagDefinitions.all
        r8_2.b.get()
        t8_2.a.b() as Boolean
      }

      21 -> {
        FlagDefinitions.all
        y6.b.a.a as z6_2
        a7_2.a.b() as Boolean
      }
      else -> {
        u8_2.b.a.a as v8_2
        w8_2.a.b() as Boolean
      }
    }
  }

  /**
   * Both callbacks ignore their argument and return at once.
   */
  override fun accept(item: Any?) {

  }

  override fun onAttach(fragment: c0_2) {

  }

  override fun logCompressedProfile() {
    val TAG = "ProfileInstaller"
    Log.d(TAG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
  }

  override fun getInstalledVersion(context: Context,  moduleName: String?): Int {
    // Reports the version found locally, while isModuleAvailable below asks VersionQueries for the
    // remote version, passing force through.
    return VersionQueries.queryLocalVersion(context, moduleName)
  }

  override fun isModuleAvailable(context: Context, moduleName: String?, force: Boolean): Int {
    return VersionQueries.queryRemoteVersion(context, moduleName, force)
  }

  override fun toString(): String {
    // Only kind 24 gets a fixed name. Every other kind uses the default Object form.
    return when (kind) {
      24 -> "EmptyConsumer"
      else -> super.toString()
    }
  }

  /**
   * Holds one shared instance for each kind from 6 through 22. No kind-24 instance is created
   * here.
   */
  companion object {
    @JvmField val flagProvider6 = ModeConsumer(6)
    @JvmField val flagProvider7 = ModeConsumer(7)
    @JvmField val flagProvider8 = ModeConsumer(8)
    @JvmField val flagProvider9 = ModeConsumer(9)
    @JvmField val flagProvider10 = ModeConsumer(10)
    @JvmField val flagProvider11 = ModeConsumer(11)
    @JvmField val flagProvider12 = ModeConsumer(12)
    @JvmField val flagProvider13 = ModeConsumer(13)
    @JvmField val flagProvider14 = ModeConsumer(14)
    @JvmField val flagProvider15 = ModeConsumer(15)
    @JvmField val flagProvider16 = ModeConsumer(16)
    @JvmField val flagProvider17 = ModeConsumer(17)
    @JvmField val flagProvider18 = ModeConsumer(18)
    @JvmField val flagProvider19 = ModeConsumer(19)
    @JvmField val flagProvider20 = ModeConsumer(20)
    @JvmField val flagProvider21 = ModeConsumer(21)
    @JvmField val flagProvider22 = ModeConsumer(22)

  }

}
