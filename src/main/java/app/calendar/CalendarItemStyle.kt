/*
 * Keeps an integer kind that decides what this class's interface methods mean for a given
 * instance. The companion holds ready instances flag6 to flag21, whose get() reads a flag value.
 * Its create function builds a kind-4 instance after reading and checking a styled attribute set.
 * accept and check ignore kind: accept reports throwables, and check picks between local and
 * remote module versions.
 */
package app.calendar

import android.content.Context
import android.graphics.Rect

import androidx.fragment.app.t0_2

import app.dispatch10.Callback
import app.graphics.Preconditions
import app.config.ConfigurationSource
import app.collections.ListenerSet
import app.exceptions.ExceptionReport
import app.flags.FlagRegistry
import app.flags.FlagSupplier
import c70.Consumer
import app.modules.ModuleChecker
import app.modules.ModuleLoader
import app.modules.ModuleResult
import app.core.ErrorHandler
import app.res.Styleable
import app.shape.AbsoluteSize
import app.shape.ShapeModel
import app.styles.TextStyler
import app.tasks.Block

import com.google.android.gms.internal.measurement.b7_2
import com.google.android.gms.internal.measurement.c7_2
import com.google.android.gms.internal.measurement.c8_2
import com.google.android.gms.internal.measurement.d7_2
import com.google.android.gms.internal.measurement.d8_2
import com.google.android.gms.internal.measurement.e7_2
import com.google.android.gms.internal.measurement.e8_2
import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.o8_2
import com.google.android.gms.internal.measurement.q8_2
import com.google.android.gms.internal.measurement.r8_2
import com.google.android.gms.internal.measurement.t7_2
import com.google.android.gms.internal.measurement.t8_2
import com.google.android.gms.internal.measurement.u7_2
import com.google.android.gms.internal.measurement.v7_2
import com.google.android.gms.internal.measurement.x8_2
import com.google.android.gms.internal.measurement.y8_2
import com.google.android.gms.internal.measurement.z8

import s50.f_2

/**
 * kind is fixed at construction and is the only state. Any value without its own branch in get(),
 * such as 4, 5 or 25, falls to the else branch.
 */
class CalendarItemStyle(@JvmField val kind: Int) : ConfigurationSource, FlagSupplier, f_2, Consumer<Any?>, Callback, ModuleChecker {

    /**
     * Both secondary constructors keep only a fixed kind, 5 here and 25 below, so get() on either
     * takes the else branch.
     */
    constructor(block: Block) : this(5)

    constructor(listenerSet: ListenerSet?, target: t0_2?) : this(25)

    /**
     * A null or non-Throwable argument makes the cast throw before anything reaches ErrorHandler.
     */
    override fun accept(o: Any?) {
        val e = o as Throwable
        ErrorHandler.onError(ExceptionReport(e))
    }

    /**
     * A local copy wins: a nonzero local version sets selection to -1 and returns without asking
     * for the remote version. For example, local 3 gives -1, local 0 with remote 7 gives 1, and
     * both 0 leaves selection unassigned here.
     */
    override fun check(context: Context, name: String, loader: ModuleLoader): ModuleResult {
        val result = ModuleResult()
        result.localVersion = loader.getLocalVersion(context, name)
        if (result.localVersion != 0) {
            result.selection = -1
            return result
        }
        result.remoteVersion = loader.getRemoteVersion(context, name, true)
        if (result.remoteVersion != 0) {
            result.selection = 1
        }
        return result
    }

    // Reads the measurement flag selected by kind
    override fun get(): Any? {
        // Each branch casts to the type it expects, and a value of another type makes the cast
        // throw. Kinds 6, 7, 13, 19, 20 and else expect Boolean, 8 and 16 expect a nullable
        // String, and 9, 10 and 11 expect Long.
        return when (kind) {
            6 -> {
                val flags = c8_2.b.a.a as d8_2
                val booleanValue = e8_2.a.b() as Boolean
                booleanValue
            }
            7 -> {
                val allFlags = FlagRegistry.all
                val flags = b7_2.b.a.a as c7_2
                d7_2.a.b() as Boolean
            }
            8 -> {
                val allFlags = FlagRegistry.all
                e7_2.b.get()
                g7_2.n.b() as String?
            }
            9 -> {
                val allFlags = FlagRegistry.all
                e7_2.b.get()
                g7_2.L.b() as Long
            }
            10 -> {
                val allFlags = FlagRegistry.all
                e7_2.b.get()
                g7_2.I.b() as Long
            }
            11 -> {
                val allFlags = FlagRegistry.all
                e7_2.b.get()
                g7_2.z.b() as Long
            }
            // Kinds 12, 14, 15, 17 and 18 narrow a Long with toInt, which keeps only the low 32
            // bits, so 2^32 + 5 comes back as 5.
            12 -> {
                val allFlags = FlagRegistry.all
                e7_2.b.get()
                (g7_2.s0.b() as Long).toInt()
            }
            13 -> {
                val allFlags = FlagRegistry.all
                o8_2.b.get()
                q8_2.a.b() as Boolean
            }
            14 -> {
                val allFlags = FlagRegistry.all
                e7_2.b.get()
                (g7_2.s.b() as Long).toInt()
            }
            15 -> {
                val allFlags = FlagRegistry.all
                e7_2.b.get()
                (g7_2.x.b() as Long).toInt()
            }
            16 -> {
                val allFlags = FlagRegistry.all
                e7_2.b.get()
                g7_2.w0.b() as String?
            }
            17 -> {
                val allFlags = FlagRegistry.all
                e7_2.b.get()
                (g7_2.w.b() as Long).toInt()
            }
            18 -> {
                val allFlags = FlagRegistry.all
                e7_2.b.get()
                (g7_2.i0.b() as Long).toInt()
            }
            19 -> {
                val allFlags = FlagRegistry.all
                val flags = t7_2.b.a.a as u7_2
                v7_2.b.b() as Boolean
            }
            20 -> {
                val allFlags = FlagRegistry.all
                r8_2.b.get()
                t8_2.g.b() as Boolean
            }
            else -> {
                // Reached for kind 21 and for every kind without a branch, including 4 from
                // create.
                val allFlags = FlagRegistry.all
                val flags = x8_2.b.a.a as y8_2
                z8.a.b() as Boolean
            }
        }
    }

    companion object {
        @JvmField
        var current: CalendarItemStyle? = null

        /**
         * One shared instance per kind from 6 to 21; get() on flagN runs branch N.
         */
        @JvmField
        val flag6 = CalendarItemStyle(6)

        @JvmField
        val flag7 = CalendarItemStyle(7)

        @JvmField
        val flag8 = CalendarItemStyle(8)

        @JvmField
        val flag9 = CalendarItemStyle(9)

        @JvmField
        val flag10 = CalendarItemStyle(10)

        @JvmField
        val flag11 = CalendarItemStyle(11)

        @JvmField
        val flag12 = CalendarItemStyle(12)

        @JvmField
        val flag13 = CalendarItemStyle(13)

        @JvmField
        val flag14 = CalendarItemStyle(14)

        @JvmField
        val flag15 = CalendarItemStyle(15)

        @JvmField
        val flag16 = CalendarItemStyle(16)

        @JvmField
        val flag17 = CalendarItemStyle(17)

        @JvmField
        val flag18 = CalendarItemStyle(18)

        @JvmField
        val flag19 = CalendarItemStyle(19)

        @JvmField
        val flag20 = CalendarItemStyle(20)

        @JvmField
        val flag21 = CalendarItemStyle(21)

        @JvmStatic
        fun create(context: Context, styleResId: Int): CalendarItemStyle {
            // A styleResId of 0 fails here, before any attribute is read.
            Preconditions.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val a = context.obtainStyledAttributes(styleResId, Styleable.calendarItem)
            // Attribute indices map to the sides out of order: 0 is left, 2 is top, 1 is right and
            // 3 is bottom. A missing attribute gives 0 for that side.
            val padding = Rect(a.getDimensionPixelOffset(0, 0), a.getDimensionPixelOffset(2, 0), a.getDimensionPixelOffset(1, 0), a.getDimensionPixelOffset(3, 0))
            // These reads use the same TypedArray as the padding, so they must all come before
            // recycle.
            TextStyler.getColorStateList(context, a, 4)
            TextStyler.getColorStateList(context, a, 9)
            TextStyler.getColorStateList(context, a, 7)
            a.getDimensionPixelSize(8, 0)
            ShapeModel.builder(context, a.getResourceId(5, 0), a.getResourceId(6, 0), AbsoluteSize(0f)).build()
            // The padding sides are already copied into the Rect as ints, so the checks below
            // still work after recycling.
            a.recycle()
            val style = CalendarItemStyle(4)
            Preconditions.checkNonNegative(padding.left)
            Preconditions.checkNonNegative(padding.top)
            Preconditions.checkNonNegative(padding.right)
            Preconditions.checkNonNegative(padding.bottom)
            return style
        }
    }

}
