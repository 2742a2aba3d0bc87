/*
 * Rebuilds objects of many types from an Android Parcel, with the index given to the constructor
 * choosing the type in both createFromParcel and newArray. Most branches read values in a fixed
 * order, so each must mirror the writer's order exactly. Branches 0, 21 and 23 instead read one
 * bounded object whose fields each begin with a header int. In those branches fields are matched
 * by id rather than position. Both methods cast to T unchecked, so the caller must pair each index
 * with the matching T.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import parcels.ParcelReader
import coroutines.CoroutineTag
import app.captcha.CaptchaChallenge
import app.captcha.FailureEvent
import app.captcha.CaptchaSuccessEvent
import analytics.AnalyticsEvent
import protocol.NamedNumber
import protocol.ProtocolEndpoint
import protocol.ProtocolType
import payloads.BinaryPayload
import payloads.EmptyPayload
import payloads.IntPayload
import payloads.MultiTextPayload
import payloads.TextPayload
import payments.ContactInfo
import payments.ItemSelection
import payments.AccountStatusParcel
import payments.PaymentTransaction
import payments.SettingsState
import model.StringPair
import shipping.NoneMarker
import shipping.ShipmentEvent
import actions.ActionHandlers
import badges.CountBadge
import labels.LabelledValue
import security.BooleanFlag
import app.state3.EmptyState
import security.EncryptedEnvelope
import security.KeyPairDetails
import security.OptionalFlag
import security.SecureDetails
import security.TokenHolder
import billing.ChargeMode
import billing.PostalAddress
import com.google.android.gms.common.api.Status as StatusInfo
import app.model.Amount
import responses.ResultPayload
import java.security.interfaces.ECPublicKey

// One creator for many parcelable types; the index selects which type is read.
class ParcelCreator<T>(val index: Int) : Parcelable.Creator<T> {
    /**
     * Every read advances the parcel position, so reading one value too many or too few in a
     * branch shifts every later field of that object.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(p: Parcel): T = when (index) {
        // Kotlin evaluates arguments left to right, so the string is read before the flag. The
        // nullable Boolean is a presence int, followed by a value int only when that presence int
        // is nonzero. For example, the ints 1 then 0 give false, while a lone 0 gives null and
        // consumes one int.
        28 -> OptionalFlag(p.readString(), p.readInt().let { if (it != 0) p.readInt() != 0 else null }) as T
        27 -> TokenHolder(p.readString()!!) as T
        26 -> {
            // The int is read and discarded to consume the placeholder written for this fieldless
            // type, keeping later reads aligned.
            p.readInt()
            EmptyState() as T
        }
        // SecureDetails is read inline through its CREATOR, so its bytes sit between the first
        // string and the remaining four.
        25 -> EncryptedEnvelope(p.readString()!!, SecureDetails.CREATOR.createFromParcel(p), p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!) as T
        // Both keys come back through Java serialization, and a value of another class fails the
        // cast with ClassCastException.
        24 -> KeyPairDetails(p.readString()!!, p.readSerializable() as ECPublicKey, p.readSerializable() as ECPublicKey) as T
        23 -> {
            // The returned end bounds the loop below. Fields may arrive in any order, and fields
            // that never appear leave first, second and number null.
            val end = ParcelReader.validateObjectHeader(p)
            var first: String? = null
            var second: String? = null
            var number: Int? = null
            while (p.dataPosition() < end) {
                val header = p.readInt()
                // The field id is the low 16 bits of the header.
                when (header and 0xFFFF) {
                    1 -> first = ParcelReader.createString(p, header)
                    2 -> second = ParcelReader.createString(p, header)
                    3 -> number = ParcelReader.readIntegerObject(p, header)
                    else -> ParcelReader.skipUnknownField(p, header)
                }
            }
            ParcelReader.ensureAtEnd(p, end)
            LabelledValue(first, second, number) as T
        }
        // The event is built with its no-argument constructor and then filled in the order the
        // strings were written.
        22 -> AnalyticsEvent().also {
            it.event = p.readString()
            it.source = p.readString()
            it.target = p.readString()
        } as T
        21 -> {
            val end = ParcelReader.validateObjectHeader(p)
            // The count stays 0 when field 1 is absent.
            var count = 0
            while (p.dataPosition() < end) {
                val header = p.readInt()
                when (header and 0xFFFF) {
                    1 -> count = ParcelReader.readInt(p, header)
                    else -> ParcelReader.skipUnknownField(p, header)
                }
            }
            ParcelReader.ensureAtEnd(p, end)
            CountBadge(count) as T
        }
        // The three function objects are deserialized, and only their arity is checked by these
        // casts, not their parameter types.
        20 -> ActionHandlers(p.readSerializable() as Function0<*>, p.readSerializable() as Function1<*, *>, p.readSerializable() as Function1<*, *>) as T
        19 -> {
            // The placeholder int is consumed as in branch 26, and the shared NoneMarker object is
            // returned rather than a new instance.
            p.readInt()
            NoneMarker as T
        }
        // This branch has the same layout as branch 11: an inline PostalAddress, a required
        // string, then a string list.
        18 -> ShipmentEvent(PostalAddress.CREATOR.createFromParcel(p), p.readString()!!, p.createStringArrayList()!!) as T
        // The nested parcelable is loaded with this class's class loader, and the trailing int
        // becomes a Boolean as nonzero.
        17 -> AccountStatusParcel(p.readParcelable(AccountStatusParcel::class.java.classLoader), p.readString()!!, p.readInt() != 0) as T
        16 -> PaymentTransaction(p.readParcelable<Amount>(PaymentTransaction::class.java.classLoader), p.readParcelable(PaymentTransaction::class.java.classLoader)) as T
        15 -> ItemSelection(p.readParcelable(ItemSelection::class.java.classLoader), p.readInt() != 0) as T
        // The layout is two Booleans, a required ChargeMode name, an optional name behind a
        // presence int, two lists each prefixed by its count, then two Booleans. For example, a
        // count of 2 is followed by two names. An unknown name makes valueOf throw
        // IllegalArgumentException, and a negative count makes ArrayList's constructor throw.
        14 -> SettingsState(p.readInt() != 0, p.readInt() != 0, ChargeMode.valueOf(p.readString()!!), p.readInt().let { if (it != 0) ChargeMode.valueOf(p.readString()!!) else null }, p.readInt().let { count -> ArrayList<ChargeMode>(count).also { list -> repeat(count) { list.add(ChargeMode.valueOf(p.readString()!!)) } } }, p.readInt().let { count -> ArrayList<ChargeMode>(count).also { list -> repeat(count) { list.add(ChargeMode.valueOf(p.readString()!!)) } } }, p.readInt() != 0, p.readInt() != 0) as T
        // The SettingsState is read inline, so its bytes follow branch 14's layout right after the
        // parcelable.
        13 -> ContactInfo(p.readParcelable(ContactInfo::class.java.classLoader), SettingsState.CREATOR.createFromParcel(p)) as T
        12 -> StringPair(p.readString()!!, p.readString()!!) as T
        11 -> CaptchaChallenge(PostalAddress.CREATOR.createFromParcel(p), p.readString()!!, p.createStringArrayList()!!) as T
        10 -> FailureEvent(p.readString()!!) as T
        // A null Throwable is accepted here, since the cast target is nullable.
        9 -> CaptchaSuccessEvent(p.readSerializable() as Throwable?) as T
        8 -> CoroutineTag(p.readString()) as T
        // The payload constructors receive the parcel first, so whatever they read precedes the
        // properties read in the also blocks below.
        7 -> EmptyPayload(p) as T
        6 -> MultiTextPayload(p).also {
            it.title = p.readString()
            it.subtitle = p.readString()
            it.primary = p.readString()
            it.secondary = p.readString()
        } as T
        5 -> IntPayload(p).also {
            it.index = p.readInt()
            it.label = p.readString()
            it.count = p.readInt()
            it.type = p.readString()
        } as T
        4 -> TextPayload(p).also {
            it.primary = p.readString()
            it.secondary = p.readString()
            it.count = p.readInt()
        } as T
        3 -> BinaryPayload(p).also {
            it.label = p.readString()
            it.size = p.readInt()
        } as T
        // The type is stored by enum name, and valueOf rejects a null or unknown name.
        2 -> ProtocolEndpoint(p.readString(), p.readString(), ProtocolType.valueOf(p.readString()!!)) as T
        1-> NamedNumber(p.readString(), p.readInt()) as T
        // The code defaults to 0 and status and response default to null when their fields are
        // absent.
        0 -> {
            val end = ParcelReader.validateObjectHeader(p)
            var status: StatusInfo? = null
            var code = 0
            var response: ResultPayload? = null
            while (p.dataPosition() < end) {
                val header = p.readInt()
                when (header and 0xFFFF) {
                    1 -> code = ParcelReader.readInt(p, header)
                    2 -> status = ParcelReader.createParcelable(p, header, StatusInfo.CREATOR)
                    3 -> response = ParcelReader.createParcelable(p, header, ResultPayload.CREATOR)
                    else -> ParcelReader.skipUnknownField(p, header)
                }
            }
            ParcelReader.ensureAtEnd(p, end)
            CompositeResult(code, status, response) as T
        }
        else -> BooleanFlag(p.readInt().let { if (it != 0) p.readInt() != 0 else null }) as T
    }

    /**
     * Any index outside 0 to 28 falls through to BooleanFlag in both methods. The array's runtime
     * element class is the branch's type, so storing an object of any other type throws
     * ArrayStoreException despite the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(s: Int): Array<T?> = when (index) {
        28 -> Array<OptionalFlag?>(s) {null} as Array<T?>
        27 -> Array<TokenHolder?>(s) {null} as Array<T?>
        26 -> Array<EmptyState?>(s) {null} as Array<T?>
        25 -> Array<EncryptedEnvelope?>(s) {null} as Array<T?>
        24 -> Array<KeyPairDetails?>(s) {null} as Array<T?>
        23 -> Array<LabelledValue?>(s) {null} as Array<T?>
        22 -> Array<AnalyticsEvent?>(s) {null} as Array<T?>
        21 -> Array<CountBadge?>(s) {null} as Array<T?>
        20 -> Array<ActionHandlers?>(s) {null} as Array<T?>
        19 -> Array<NoneMarker?>(s) {null} as Array<T?>
        18 -> Array<ShipmentEvent?>(s) {null} as Array<T?>
        17 -> Array<AccountStatusParcel?>(s) {null} as Array<T?>
        16 -> Array<PaymentTransaction?>(s) {null} as Array<T?>
        15 -> Array<ItemSelection?>(s) {null} as Array<T?>
        14 -> Array<SettingsState?>(s) {null} as Array<T?>
        13 -> Array<ContactInfo?>(s) {null} as Array<T?>
        12 -> Array<StringPair?>(s) {null} as Array<T?>
        11 -> Array<CaptchaChallenge?>(s) {null} as Array<T?>
        10 -> Array<FailureEvent?>(s) {null} as Array<T?>
        9 -> Array<CaptchaSuccessEvent?>(s) {null} as Array<T?>
        8 -> Array<CoroutineTag?>(s) {null} as Array<T?>
        7 -> Array<EmptyPayload?>(s) {null} as Array<T?>
        6 -> Array<MultiTextPayload?>(s) {null} as Array<T?>
        5 -> Array<IntPayload?>(s) {null} as Array<T?>
        4 -> Array<TextPayload?>(s) {null} as Array<T?>
        3 -> Array<BinaryPayload?>(s) {null} as Array<T?>
        2 -> Array<ProtocolEndpoint?>(s) {null} as Array<T?>
        1 -> Array<NamedNumber?>(s) {null} as Array<T?>
        0 -> Array<CompositeResult?>(s) {null} as Array<T?>
        else -> Array<BooleanFlag?>(s) {null} as Array<T?>
    }
}
