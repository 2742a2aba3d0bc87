/*
 * Gathers unrelated helpers that work on Android views, packed Long coordinates, a persisted
 * events file, order and cancellation labels, certificate lists, text spans and descriptor chains.
 * Most of them are stateless companion functions. The alpha and view-flag methods share three
 * companion fields, so the first failure they meet switches every later call to the fallback path.
 * Events pass through one private app file: loadPersistedEvents reads it and then deletes it, so
 * events survive only if savePersistedEvents writes them back. Subclasses supply member handling
 * through addMember and resolveConflict.
 */
package app.events2

import analytics.StringFormatter
import android.content.Context
import android.os.LocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.graphics.Outline
import composables.RestartBlock
import descriptors.ContextDescriptor
import descriptors.Descriptor
import encoding.Base64Value
import intl.TextLocaleList
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Field
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.text.ParseException
import java.util.LinkedList
import labels.StatusLabels
import members.MemberDescriptor
import messages.MessageText
import app.rounding.Rounding
import app.api.CancellationReason
import app.api.OrderStatus
import reflection.ClassToken
import app.compose.Composer
import runtime.GroupRestartScope
import sdk.SdkContext
import sources.TrackedSource
import texts.CancellationTexts
import tracking.ActiveState
import tracking.CompletedState
import tracking.IdleState
import tracking.TrackState
import transition.ViewAlphaCompat
import ui.layout.EmptyLayout
import app.layout.Density
import units.TextUnits
import z60.Streams
import wrappers.NullableDescriptor

/**
 * Abstract only because addMember and resolveConflict have no body here; the other instance
 * methods read and write the companion fields, which are shared by all instances.
 */
abstract class EventUtils  {

    /**
     * Tries ViewAlphaCompat first. After one NoSuchMethodError, canUseTransitionAlpha stays false,
     * and this call and every later one read view.alpha instead.
     */
    fun getTransitionAlpha(view: View): Float {
        if (canUseTransitionAlpha) {
            try {
                return ViewAlphaCompat.getTransitionAlpha(view)
            } catch (e: NoSuchMethodError) {
                canUseTransitionAlpha = false
            }
        }
        return view.alpha
    }

    /**
     * Mirrors getTransitionAlpha. Once the compat call throws NoSuchMethodError, the shared flag
     * is cleared and every later write goes straight to view.alpha.
     */
    fun setTransitionAlpha(view: View, f: Float) {
        if (canUseTransitionAlpha) {
            try {
                ViewAlphaCompat.setTransitionAlpha(view, f)
                return
            } catch (e: NoSuchMethodError) {
                canUseTransitionAlpha = false
            }
        }
        view.alpha = f
    }

    /**
     * Merges flags into the view's private mViewFlags field through reflection.
     */
    fun setViewFlags(
        view: View,
        flags: Int
    ) {
        // The lookup runs once. viewFlagsFieldFetched is set even when the field is missing, so a
        // failed lookup is not retried and later calls do nothing.
        if (!viewFlagsFieldFetched) {
            try {
                val declaredField =
                    View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = declaredField
                declaredField.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                // Keeps the current value with the bits of 12 (binary 1100) cleared, then ORs in
                // flags. For example, current 0b1110 with flags 0b0100 gives 0b0010 or 0b0100,
                // which is 0b0110.
                val flags2 = field.getInt(view)
                viewFlagsField!!.setInt(view, flags or (flags2 and 12.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    fun applyOverridden(
        member: MemberDescriptor,
        overridden: Collection<MemberDescriptor?>
    ) {
        member.setOverridden(overridden)
    }

    /**
     * Each subclass decides how a member is recorded.
     */
    abstract fun addMember(member: MemberDescriptor)

    /**
     * Each subclass decides how two clashing members are reconciled.
     */
    abstract fun resolveConflict(first: MemberDescriptor, second: MemberDescriptor)

    companion object {
        // Shared by getTransitionAlpha and setTransitionAlpha. Once false, it is never set back to
        // true.
        @JvmField
        var canUseTransitionAlpha: Boolean = true

        @JvmField
        var viewFlagsFieldFetched = false

        // Holds the reflected field only after a successful lookup. It stays null when the lookup
        // failed.
        @JvmField
        var viewFlagsField: Field? = null

        // Reads two floats from the high and low 32 bits, rounds each with Math.round, and repacks
        // the results as ints. For example, high 2.6f and low -1.5f become 3 and -1. The low half
        // is masked so that a negative int does not fill the high bits with ones.
        @JvmStatic
        fun roundPackedFloats(v: Long): Long = Math.round(
            java.lang.Float.intBitsToFloat((v shr 32).toInt())
        ).toLong() shl 32 or (Math.round(
            java.lang.Float.intBitsToFloat(
                (v and 0xFFFFFFFFL).toInt()
            )
        ).toLong() and 0xFFFFFFFFL)

        // Adds an integer offset (v2) to a float offset (v1), both packed into a Long.
        @JvmStatic
        fun addPackedFloats(v1: Long, v2: Long): Long {
            // The float from the high 32 bits of v1 is paired with the int from the high bits of
            // v2. For example, 1.5f + 2 gives 3.5f.
            val y: Float = java.lang.Float.intBitsToFloat(
                (v1 shr 32).toInt()
            )
            val r: Int = (v2 shr 32).toInt()

            val x: Float = java.lang.Float.intBitsToFloat(
                (v1 and 0xFFFFFFFFL).toInt()
            )
            val h: Int = (v2 and 0xFFFFFFFFL).toInt()

            // Each sum is stored as raw float bits, so the result holds two floats even though v2
            // held ints.
            return java.lang.Float.floatToRawIntBits(r + y).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(
                h + x
            ).toLong() and 0xFFFFFFFFL)
        }

        // Reads v as an unsigned 64-bit value. The top 53 bits are shifted down, scaled back by
        // 2048, and the low 11 bits are added, so a negative Long never yields a negative double.
        // For example, -1 gives about 1.8446744073709552E19.
        @JvmStatic
        fun unpackToDouble(v: Long): Double = (v ushr 11).toDouble() * 2048 + (v and 0x000007FFL).toDouble()

        // Synchronized, so two loads cannot both read the file before either deletes it. A missing
        // file, or any read failure, yields a new empty PersistedEvents.
        @JvmStatic
        @Synchronized
        fun loadPersistedEvents(): PersistedEvents {
            var objectInputStream: ObjectInputStream? = null
            var persistedEvents: PersistedEvents? = null
            val fileName = "AppEventsLogger.persistedevents"
            val applicationContext: Context = SdkContext.getApplicationContext()
            try {
                // Reads through EventsObjectInputStream rather than a plain ObjectInputStream.
                objectInputStream =
                    EventsObjectInputStream(BufferedInputStream(applicationContext.openFileInput(fileName)))
                persistedEvents = objectInputStream.readObject() as PersistedEvents
            } catch (ex: FileNotFoundException) {
                // nothing has been persisted yet
            } catch (ex: Exception) {
                Log.w("r9.g", "Got unexpected exception while reading events: ", ex)
            } finally {
                Streams.closeQuietly(objectInputStream)
                try {
                    // Runs in finally, so the file is removed after a successful read and after a
                    // failed one. A corrupt file is therefore dropped, and a second load returns
                    // empty events.
                    applicationContext.getFileStreamPath(fileName).delete()
                } catch (ex: Exception) {
                    Log.w("r9.g", "Got unexpected exception when removing events file: ", ex)
                }
            }
            return persistedEvents ?: PersistedEvents()
        }

        @JvmStatic
        fun savePersistedEvents(persistedEvents: PersistedEvents) {
            var objectOutputStream: ObjectOutputStream? = null
            val fileName = "AppEventsLogger.persistedevents"
            val applicationContext: Context = SdkContext.getApplicationContext()
            try {
                // MODE_PRIVATE replaces any existing file with this snapshot.
                objectOutputStream = ObjectOutputStream(
                    BufferedOutputStream(
                        applicationContext.openFileOutput(
                            fileName,
                            Context.MODE_PRIVATE
                        )
                    )
                )
                objectOutputStream.writeObject(persistedEvents)
            } catch (ex: Throwable) {
                Log.w("r9.g", "Got unexpected exception while persisting events: ", ex)
                try {
                    // Any failure deletes the file, so a partly written stream is not read back by
                    // the next load.
                    applicationContext.getFileStreamPath(fileName).delete()
                } catch (ignored: Exception) {
                }
            } finally {
                Streams.closeQuietly(objectOutputStream)
            }
        }

        /**
         * Rethrows fatal errors (virtual machine errors, thread death and linkage errors);
         * any other throwable is ignored.
         */
        @JvmStatic
        fun rethrowFatal(e: Throwable) {
            if (e is VirtualMachineError) {
                throw e
            } else if (e is ThreadDeath) {
                throw e
            } else if (e is LinkageError) {
                throw e
            }
        }

        /**
         * Emits an empty layout whose modifier draws [drawWithContent] behind it.
         */
        @JvmStatic
        fun drawWithContent(
            changed: Int, composer: Composer, drawWithContent: DrawScope.() -> Unit,
            modifier: Modifier
        ) {
            // The group is closed by endRestartGroup on every path, whether the body runs or is
            // skipped.
            composer.startRestartGroup(-932836462)
            // 4 or 2 records whether modifier changed, and 32 or 16 whether the lambda instance
            // changed. Both are ORed with the caller's changed bits.
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or
                    if (composer.changedInstance(drawWithContent)) 32 else 16
            // With changed 0 and neither input changed, dirty is 2 or 16, which is 18. 18 and 0x13
            // is 18, so the second argument is false. If modifier changed, dirty is 20, 20 and
            // 0x13 is 16, and the second argument is true.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                EmptyLayout.emit(composer, modifier.drawBehind(drawWithContent))
            } else {
                composer.skipToGroupEnd()
            }
            // A null scope means there is nothing to restart, so no update block is stored.
            val scope: GroupRestartScope = composer.endRestartGroup() ?: return
            // Stores the same modifier, changed bits and lambda so that the group can be re-run
            // later with its original arguments.
            scope.onUpdate = RestartBlock(modifier, changed, 3, drawWithContent)
        }

        @JvmStatic
        fun resolveTypeName(
            orderStatus: OrderStatus,
            stringFormatter: StatusLabels
        ): String {
            // Chooses the label by enum ordinal, so reordering the OrderStatus constants changes
            // which label each status gets. For example, ordinal 5 gives cookedForPickup().
            when (orderStatus.ordinal) {
                0 -> return stringFormatter.placed()
                1, 2 -> return stringFormatter.accepted()
                4, 5, 7, 8, 11, 12 -> return stringFormatter.cookedForPickup()
                15 -> return stringFormatter.arrived()
                18 -> return stringFormatter.refunded()
                20 -> return stringFormatter.mocked()
                21 -> return stringFormatter.completed()
                24 -> return stringFormatter.canceled()
                25, 27 -> return stringFormatter.scheduled()
                26 -> return stringFormatter.gotToCustomer()
                28 -> return stringFormatter.deliveryFailed()
                else -> {}
            }
            // Ordinals without a branch, such as 3, 6 or 9, fall back to the enum constant's
            // toString().
            return orderStatus.toString()
        }

        @JvmStatic
        fun getValueByKind(
            cancellationReason: CancellationReason?, str: String?,
            stringFormatter: CancellationTexts
        ): String {
            // A null reason gives a null ordinal, which lands in else and returns "".
            when (cancellationReason?.ordinal) {
                0 -> return stringFormatter.notAvailable()
                1 -> return stringFormatter.rejected()
                2 -> return stringFormatter.technicalProblems()
                3 -> return stringFormatter.paymentError()
                4 -> return stringFormatter.clientUnavailable()
                5 -> return stringFormatter.deliveryPermanentError()
                6 -> return stringFormatter.clientCanceled()
                // Ordinal 7 prefers the caller's non-empty str, and uses customReason() only when
                // str is null or empty.
                7 -> {
                    if (str != null && str.isNotEmpty()) {
                        return str
                    }
                    return stringFormatter.customReason()
                }
                9 -> return stringFormatter.noDrivers()
                10 -> return stringFormatter.deliveryError()
                11 -> return stringFormatter.fraud()
                12 -> return stringFormatter.refundingError()
                13 -> return stringFormatter.alreadyCooked()
                14 -> return stringFormatter.customerRequest()
                15 -> return stringFormatter.cookError()
                16 -> return stringFormatter.orderAcceptTimeout()
                17 -> return stringFormatter.cancelationApiCall()
                18 -> return stringFormatter.alreadyCookedReally()
                19 -> return stringFormatter.stubCanceled()
                20 -> return stringFormatter.deliveryInternalError()
                21 -> return stringFormatter.noCookAcceptedOrderDynamicRetry()
                else -> {
                }
            }
            // Ordinal 8, ordinals above 21 and a null reason all return an empty string.
            return ""
        }

        @JvmStatic
        fun encodeCertificates(certificates: List<*>?): LinkedList<Base64Value>? {
            if (certificates == null) {
                return null
            }
            val encodedCertificates: LinkedList<Base64Value> = LinkedList()
            for (i in certificates.indices) {
                // The first bad entry throws, with its index in the message and error offset 0, so
                // no partial list is returned.
                if (certificates[i] == null) {
                    throw ParseException(
                        MessageText.format(i, "The X.509 certificate at position ", " must not be null"),
                        0
                    )
                }
                if (certificates[i] !is String) {
                    throw ParseException(
                        MessageText.format(
                            i, "The X.509 certificate at position ",
                            " must be encoded as a Base64 string"
                        ),
                        0
                    )
                }
                encodedCertificates.add(
                    Base64Value(
                        certificates[i] as String
                    )
                )
            }
            return encodedCertificates
        }

        /** Certificates already read, as a list of their own; null entries are skipped. */
        @JvmStatic
        @JvmName("copyCertificates")
        fun parseCertificates(certificates: List<X509Certificate?>): LinkedList<X509Certificate> =
            LinkedList(certificates.filterNotNull())

        @JvmStatic
        fun parseCertificates(certificates: List<Base64Value?>?): LinkedList<X509Certificate>? {
            if (certificates == null) {
                return null
            }
            val parsedCertificates: LinkedList<X509Certificate> = LinkedList<X509Certificate>()
            for (i in certificates.indices) {
                if (certificates[i] == null) {
                    // null entries are skipped
                    continue
                }
                val certificate: X509Certificate
                certificate = try {
                    DatabaseTransactions.parseCertificate(certificates[i]!!.decode())
                } catch (e: CertificateException) {
                    // A CertificateException becomes a ParseException that carries the index in
                    // the input list (skipped nulls included) and the original message.
                    throw ParseException(
                        StringFormatter.format(i, "Invalid X.509 certificate at position ", ": ")
                            .append(e.message)
                            .toString(), 0
                    )
                }
                parsedCertificates.add(certificate)
            }
            return parsedCertificates
        }

        @JvmStatic
        fun applyFontSize(
            spannableString: Spannable,
            j: Long,
            density: Density,
            startIndex: Int,
            endIndex: Int
        ) {
            // Only two unit types add a span. The first converts j to pixels through density and
            // rounds it for an AbsoluteSizeSpan, where false means the size is in pixels. The
            // second uses the stored value as a RelativeSizeSpan multiplier.
            when (TextUnits.typeOf(j)) {
                4294967296L -> {
                    val textSize: Int = Rounding.roundToInt(density.toPx(j))
                    spannableString.setSpan(
                        AbsoluteSizeSpan(textSize, false),
                        startIndex,
                        endIndex,
                        33
                    )
                }
                8589934592L -> {
                    val sizeMultiplier: Float = TextUnits.valueOf(j)
                    spannableString.setSpan(
                        RelativeSizeSpan(sizeMultiplier),
                        startIndex,
                        endIndex,
                        33
                    )
                }
            }
            // Other unit types add no span
        }

        @JvmStatic
        fun applyForegroundColor(
            spannableString: Spannable,
            j: Long,
            startIndex: Int,
            endIndex: Int
        ) {
            // A value of 16 adds no span. Any other value is converted by Outline.toArgb into a
            // ForegroundColorSpan over the range.
            if (j != 16L) {
                spannableString.setSpan(
                    ForegroundColorSpan(Outline.toArgb(j)),
                    startIndex, endIndex, 33
                )
            }
        }

        // Does nothing for a null list. Otherwise it converts each locale to its platform Locale,
        // keeps their order in one LocaleList, and covers the range with a LocaleSpan.
        @JvmStatic
        fun applyLocales(
            spannableString: Spannable, localeList: TextLocaleList?, startIndex: Int,
            endIndex: Int
        ) {
            if (localeList == null) {
                return
            }
            val platformLocaleList = localeList.locales.map { locale -> locale.platformLocale }.toTypedArray()
            val platformLocale = LocaleList(*platformLocaleList)
            spannableString.setSpan(
                LocaleSpan(platformLocale), startIndex, endIndex,
                33
            )
        }

        @JvmStatic
        fun unwrapSource(source: Descriptor): ClassToken? {
            if (source is ContextDescriptor) {
                return source.boundClass
            }
            return if (source is NullableDescriptor) {
                unwrapSource(
                    source.original
                )
            } else null
        }

        @JvmStatic
        fun toPixelSize(sp: Long, fontSize: Float, density: Density): Float {
            // The first unit type is scaled relative to fontSize, the second is a multiplier of
            // fontSize, and any other type yields NaN.
            return when (TextUnits.typeOf(sp)) {
                4294967296L -> {
                    // A font scale of 1.05 or less converts through density directly. This also
                    // happens when fontScale is NaN, because the test is negated.
                    if (!(density.fontScale() > 1.05)) {
                        return density.toPx(sp)
                    }
                    // Above 1.05, fontSize is converted back to sp and the result is scaled
                    // proportionally. For example, with sp 14 and fontSize 32 px mapping to 16 sp,
                    // the result is 14 / 16 * 32 = 28.
                    val nonLinearScale = density.toSp(fontSize)
                    TextUnits.valueOf(sp) / TextUnits.valueOf(nonLinearScale) * fontSize
                }
                8589934592L -> {
                    // For example, a multiplier of 1.5 with fontSize 20 gives 30.
                    TextUnits.valueOf(sp) * fontSize
                }
                else -> {
                    Float.NaN
                }
            }
        }

        // Recursively flattens nested object arrays; null elements are kept.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun flattenArray(args: Array<Any?>): Array<Any?> {
            val argumentList: MutableList<Any?> = ArrayList()
            for (arg in args) {
                // Only object arrays match Array<*>. Primitive arrays such as IntArray are added
                // as single elements. The output order is depth-first, so [1, [2, [3]], null]
                // becomes [1, 2, 3, null].
                if (arg is Array<*>) {
                    for (o in flattenArray(arg as Array<Any?>)) {
                        argumentList.add(o)
                    }
                } else {
                    argumentList.add(arg)
                }
            }
            return argumentList.toTypedArray()
        }

        // The when has no else branch, so it compiles only while these three cases cover every
        // TrackState. Adding a new state therefore forces this mapping to be updated.
        @JvmStatic
        fun getTrackedSource(d: TrackState): TrackedSource?  =
            when (d) {
                is ActiveState -> d.source
                is CompletedState -> d.source
                is IdleState -> null
            }
    }
}
