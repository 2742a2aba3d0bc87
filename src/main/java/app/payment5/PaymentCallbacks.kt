/*
 * Decodes several small inputs, picked by the method called, behind one class that implements many
 * callback and parser interfaces. Only parse(JSONObject) and toString read the type number; the
 * other methods ignore it. parseDnsResponse decodes a compact binary reply into a ParsedDnsAnswer,
 * and parse(name, ttl, data) reuses it to build a DnsAnswerHttps. convertPinningConfig goes
 * through the companion's buildPinningConfig, which turns a hostname and encoded hashes into a
 * PinningConfig. getSharedInstance lazily fills AccessTokenManager's static slot, and
 * validateCertPath checks a chain against given roots with PKIX, signalling failure only by
 * throwing.
 */
package app.payment5

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.media.CamcorderProfile
import android.text.TextUtils
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import apimodel.ApiModel
import host.ContentHost
import app.events2.EventUtils
import app.events2.JsonFields
import util.Strings
import broadcast.BroadcastManager
import buffer.ByteReader
import camera.CamcorderProfileSource
import codec.TextCodec
import com.google.android.gms.common.api.q_2
import com.google.firebase.messaging.y_2
import dns.DnsResponseAnswer
import dns.DnsResponseParser
import dnsmodel.ParsedDnsAnswer
import dns.records.DnsAnswerHttps
import records.DnsRecord
import records.RecordParser
import identity.Identifiable
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.cert.CertPathBuilder
import java.security.cert.CertStore
import java.security.cert.CollectionCertStoreParameters
import java.security.cert.PKIXBuilderParameters
import java.security.cert.X509CertSelector
import java.security.cert.X509Certificate
import java.util.LinkedList
import java.util.Locale
import app.data.DataArray
import app.data.DataObject
import logging.Loggable
import functions.Transformer as ValueMapper
import org.json.JSONException
import org.json.JSONObject
import paymentmodel.CardBrandChoice
import paymentmodel.CardBrandEligibility
import paymentmodel.MicrodepositType
import paymentmodel.MicrodepositVerification
import paymentmodel.VoucherInfo
import pinning.PinningConfig
import preferences.SummarySource
import results.FailureConverter
import sdk.SdkContext
import sdk.AccessTokenManager
import sn.com.senexpat.dakar.passager.R
import trace.StackTraceTrimmer

open class PaymentCallbacks(@JvmField val type: Int) : Loggable, SummarySource, ValueMapper, FailureConverter, ContentHost, Identifiable, DnsResponseParser, CamcorderProfileSource,
    StackTraceTrimmer, RecordParser {

/**
 * Arrays of up to 1024 frames come back as the same array; longer ones are cut to 1024, e.g. 3000
 * frames keep indices 0..511 and 2488..2999, the latter placed at 512..1023.
 */
override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
    return if (stackTrace.size <= 1024) {
        stackTrace
    } else {
        // Behält die ersten und die letzten 512 Frames
        val normalizedStackTrace = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(
            stackTrace, 0, normalizedStackTrace, 0, 512
        )
        System.arraycopy(
            stackTrace,
            stackTrace.size - 512,
            normalizedStackTrace,
            512,
            512
        )
        // The two copies together fill all 1024 slots, so requireNoNulls only narrows the element
        // type to non-null.
        normalizedStackTrace.requireNoNulls()
    }
}

override fun onMessage(remoteMessage: String) {}


override fun getCamcorderProfile(cameraId: Int, quality: Int): CamcorderProfile? {
    return CamcorderProfile.get(cameraId, quality)
}

/**
 * Returns its argument unchanged; toString calls this case IdentityFunction when type is 6.
 */
override fun apply(input: Any?): Any? {
    return input
}

override fun hasCamcorderProfile(cameraId: Int, quality: Int): Boolean {
    return CamcorderProfile.hasProfile(cameraId, quality)
}

/**
 * The cast throws ClassCastException for any preference that is not an EditTextPreference; null or
 * empty text yields the not_set string resource, any other text yields null.
 */
override fun getSummary(preference: Preference): CharSequence? {
    val editTextPreference = preference as EditTextPreference
    return if (TextUtils.isEmpty(editTextPreference.text)) {
        editTextPreference.context.getString(R.string.not_set)
    } else {
        null
    }
}

override fun getFailure(q: q_2): Any? {
    return null
}

override fun priority(): Int {
    return 2
}

override fun onToken(s: String) {}

/**
 * Expected layout: a 2-byte id, a name as length-prefixed labels ending in a zero byte, then
 * records of 2-byte type, 2-byte data length and that many data bytes, read until the buffer ends;
 * an index past the end in the label or record loops throws inside the try and returns null.
 */
override fun parseDnsResponse(host: String, port: Int, data: ByteArray): DnsResponseAnswer? {
    if (data.isEmpty()) return null

    val r = ByteReader(data)
    val bytes = r.data
    val id: Int
    val reversedHost: String
    var ip: ByteArray? = null
    try {
        // Masking with 0xFFFF makes the value unsigned: a short of -2 becomes 65534.
        id = ByteReader.readShort(r).toInt() and 0xFFFF

        // Abfragename aus den Labels zusammensetzen
        val reversedHostBuilder = StringBuilder()
        while (true) {
            // The byte is masked to 0..255, so only a zero byte ends the loop; labels are joined
            // with dots, e.g. 1 'a', 1 'b', 0 gives a.b.
            val length = bytes[r.position++].toInt() and 0xFF
            if (length <= 0) break
            val label = ByteArray(length) { bytes[r.position++] }
            if (reversedHostBuilder.isNotEmpty()) {
                reversedHostBuilder.append(".")
            }
            reversedHostBuilder.append(String(label, StandardCharsets.UTF_8))
        }
        // A name with no labels, a lone zero byte, is stored as a single dot.
        reversedHost = reversedHostBuilder.toString().ifEmpty { "." }

        // Einträge bis zum Ende des Buffers lesen
        while (r.position < bytes.size) {
            val recordType = ByteReader.readShort(r).toInt() and 0xFFFF
            val rdLength = ByteReader.readShort(r).toInt() and 0xFFFF
            // Every record's data is consumed, kept or not, so the position lands on the next
            // record header.
            val rdData = ByteArray(rdLength) { bytes[r.position++] }

            // Typ 5 = CNAME
            if (recordType == 5) {
                // A later type-5 record overwrites an earlier one, so ip holds the last one's
                // data, or stays null when none occurs.
                ip = rdData
            }
        }
    } catch (e: Exception) {
        return null
    }

    return ParsedDnsAnswer(host, port, id, reversedHost, ip)
}


/**
 * Kind 25, the HTTPS record type's parser: the record's data is read as parseDnsResponse reads it
 * (priority, target name, then the parameters, of which key 5 holds the ECH configuration).
 */
override fun parse(name: String, ttl: Int, data: ByteArray): DnsRecord? {
    // A null result from parseDnsResponse makes this return null; otherwise its id, name and data
    // are copied into the record, with ttl passed where parseDnsResponse takes a port.
    val read = parseDnsResponse(name, ttl, data) as ParsedDnsAnswer? ?: return null
    return DnsAnswerHttps(name, ttl, read.id, read.reversedHost, read.ip)
}

/**
 * Throws ClassCastException unless the argument is a DataObject or null; null gives null.
 */
override fun convertPinningConfig(pinningConfig: Any?): Any? {
    return buildPinningConfig(pinningConfig as DataObject?)
}


/**
 * The lock is the PaymentCallbacks class, so calls through any PaymentCallbacks instance are
 * serialized against each other.
 */
fun getSharedInstance(): AccessTokenManager = synchronized(PaymentCallbacks::class.java) {
    // The first call builds the manager on the application context's BroadcastManager; later calls
    // return the stored one.
    if (AccessTokenManager.instance == null) {
        val broadcastManager = BroadcastManager.getInstance(SdkContext.getApplicationContext())
        AccessTokenManager.instance = AccessTokenManager(broadcastManager, y_2(2))
    }
    return AccessTokenManager.instance ?: throw UninitializedPropertyAccessException("instance")
}

@Throws(JSONException::class)
override fun parse(json: JSONObject): ApiModel {
    // The type number picks the model: 17 and 18 are handled explicitly, and every other value
    // parses microdeposit verification fields.
    return when (type) {
        17 -> {
            // getJSONObject and getBoolean throw JSONException when card_brand_choice or its
            // eligible flag is missing, unlike the opt calls in the other branches.
            val eligible = json.getJSONObject("card_brand_choice").getBoolean("eligible")
            CardBrandEligibility(CardBrandChoice(eligible))
        }
        18 -> {
            // A missing expires_after becomes 0.
            val expiresAfter = json.optInt("expires_after")
            val number = JsonFields.optString("number", json)
            val hostedVoucherUrl = JsonFields.optString("hosted_voucher_url", json)
            VoucherInfo(expiresAfter, number, hostedVoucherUrl)
        }
        else -> {
            // A missing arrival_date gives 0 and a missing hosted_verification_url an empty
            // string, as org.json's opt methods do.
            val arrivalDate = json.optLong("arrival_date")
            val hostedVerificationUrl = json.optString("hosted_verification_url")
            // The microdeposit_type string is compared with each entry's value; no match falls
            // back to UNKNOWN.
            val microdepositType = MicrodepositType.entries.firstOrNull {
                it.value == json.optString("microdeposit_type")
            } ?: MicrodepositType.UNKNOWN
            MicrodepositVerification(arrivalDate, hostedVerificationUrl, microdepositType)
        }
    }
}


@Throws(PackageManager.NameNotFoundException::class)
fun getPackageSignatures(manager: PackageManager, name: String): Array<Signature>? {
    // GET_SIGNATURES asks the package manager to fill signatures; a name that is not installed
    // throws NameNotFoundException.
    val packageInfo = manager.getPackageInfo(name, PackageManager.GET_SIGNATURES)
    val signatures = packageInfo.signatures
    return signatures
}

override fun toString(): String {
    return when (type) {
        6 -> "IdentityFunction"
        else -> super.toString()
    }
}

companion object {
    @JvmField
    var instance: PaymentCallbacks? = null

    @JvmStatic
    fun validateCertPath(rootCerts: ArrayList<X509Certificate>, certPath: List<X509Certificate?>) {
        // The first element of the converted chain is the certificate to verify, and all elements
        // serve as candidate intermediates.
        val certs: LinkedList<*> = EventUtils.parseCertificates(certPath)

        val ks = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with a null stream creates an empty store, which then holds only the given roots
        // as trust anchors.
        ks.load(null, null)
        rootCerts.forEachIndexed { i, _ ->
            val alias = String.format(Locale.ROOT, "ca_%d", i)
            ks.setCertificateEntry(alias, rootCerts[i])
        }

        val selector = X509CertSelector()
        // An empty chain makes this index throw.
        selector.certificate = certs[0] as X509Certificate
        // With no root certificates the store has no trusted entries, and this constructor throws
        // InvalidAlgorithmParameterException.
        val params = PKIXBuilderParameters(ks, selector)
        // Revocation is not checked, so signatures, validity and chaining to a root decide the
        // outcome.
        params.isRevocationEnabled = false
        params.addCertStore(CertStore.getInstance("Collection", CollectionCertStoreParameters(certs)))
        val builder = CertPathBuilder.getInstance("PKIX")
        // The built path is discarded: returning normally means success, and a chain that reaches
        // no root throws CertPathBuilderException.
        builder.build(params)
    }

    /**
     * The certificate pinning of a network config: its hostname and its public key hashes, in the
     * order of public_key_hashes; null when the config, the hostname or the hashes are missing.
     */
    @JvmStatic
    fun parse(config: json.JsonObject?): tls.config.CertificatePinning? {
        if (config == null) return null
        val hostname = config.optString("hostname", null)
        val hashArray = config.optArray("public_key_hashes")
        // One TextCodec.decode result per array value, in order; the array is null when
        // public_key_hashes is absent.
        val hashes: Array<ByteArray?>? = hashArray?.let { array ->
            Array(array.values.size) { i -> TextCodec.decode(array.getString(i)) }
        }
        return if (hostname != null && hashes != null) tls.config.CertificatePinning(hostname, hashes) else null
    }

    @JvmStatic
    fun buildPinningConfig(config: DataObject?): PinningConfig? {
        return if (config != null) {
            val hostname = config.optString("hostname", null)
            val hashArray: DataArray? = config.optArray("public_key_hashes")
            val hashes: Array<ByteArray?>? = if (hashArray != null) {
                val size: Int = hashArray.items.size
                val hashBytes = arrayOfNulls<ByteArray>(size)
                for (i in 0 until size) {
                    hashBytes[i] = TextCodec.decode(hashArray.getString(i))
                }
                hashBytes
            } else {
                null
            }

            // A config is built only when Strings.anyNull does not report hostname or hashes as
            // null.
            if (!Strings.anyNull(hostname, hashes)) {
                PinningConfig(hostname, hashes)
            } else {
                null
            }
        } else {
            null
        }
    }
}
}
