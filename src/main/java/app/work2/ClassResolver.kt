/*
 * Holds four untyped slots, primary to quaternary, whose contents depend on the constructor that
 * filled them, and each method casts the slots to the types it expects, so a method works only on
 * an instance built with its layout. One layout tracks resource references in a map fed by a
 * ReferenceQueue, with a cleanup runnable started on a single-thread executor; another keeps a map
 * cached in a PreferenceStore; others look up class metadata, pick Apple Pay methods or decrypt a
 * challenge response. The fields changes, entries, events, onCreated and handler alias slots for
 * readers that use those names.
 */
package app.work2

import app.account.AccountId
import app.api.ApplePayProviderType
import app.api.PaymentMethodType
import bytes.ByteUtils
import app.callbacks.CallbackSource
import app.challenge.ChallengeRequestInfo
import app.challenge.CresErrorCode
import app.challenge.CresException
import app.challenge.CresMessage
import app.session.PaymentSession
import app.crypto.DirectKeyDecrypter
import app.descriptors.SourceInfo
import app.disposables.DisposableUtils
import app.engine.ActiveResource
import app.engine.ReleaseListener
import app.engine.ResourceReference
import app.jose.ContentEncryption
import app.jose.DecryptedPayload
import app.jose.EncryptedHeader
import app.jose.EncryptedMessage
import app.jose.EncryptionException
import app.jose.JoseParts
import app.keys.ResourceKey
import subjects.ChangeListener
import logging.Logger2
import app.core2.ApplePayMapper
import app.metadata.ClassDataRecord
import app.metadata.ClassDataSource
import app.metadata.SourceLocator
import app.util2.MiscUtils
import app.monitor.CleanupRunnable
import app.names.ClassIdentifier
import app.payment.PaymentConfigState as PaymentState
import payment.PaymentMethods
import app.prefs.PreferenceStore
import app.proto.ClassProto
import app.resolve.NameTable
import app.rx.ObserverDisposable
import app.streams.ItemStream
import app.tasks.TaskThreadFactory
import app.threeds.DefaultCresTransformer
import app.versions.MetadataVersion
import org.json.JSONObject
import java.lang.ref.ReferenceQueue
import java.nio.charset.StandardCharsets
import java.security.Key
import java.text.ParseException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.function.Consumer
import java.util.function.Function
import javax.crypto.SecretKey

open class ClassResolver : ClassDataSource {
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var quaternary: Any? = null

    /** Marker layout: what a new marker is handed to (it puts it on the map), and the handler markers draw on. */
    @JvmField
    var onCreated: Any? = null
    @JvmField
    var handler: Any? = null

    /** Sync layout, under the names the radar subscription reads: the entries' change stream, the entries, the events. */
    @JvmField
    var changes: Any? = null
    @JvmField
    var entries: Any? = null
    @JvmField
    var events: Any? = null

    /** Marker layout: the markers by driver id, the consumer told of each new one, the runnable run after each change, the handler. */
    constructor(consumer: Consumer<*>?, runnable: Runnable?, callbacks: CallbackSource?) {
        primary = HashMap<Any?, Any?>()
        onCreated = consumer
        tertiary = runnable
        quaternary = callbacks
        // The same callbacks object sits in quaternary and in handler, so both names read one
        // reference.
        handler = callbacks
    }

    constructor(priorTask: Any?, task: Any?, digest: Any?, dlDigest: Any?) {
        this.primary = priorTask
        this.secondary = task
        this.tertiary = digest
        this.quaternary = dlDigest
    }

    /**
     * Selector 7 builds the reference layout used by putReference and removeReference; any other
     * value builds a layout with a logger, a map and two ChangeListeners.
     */
    constructor(i: Int) {
        when (i) {
            7 -> {
                val executor: Executor = Executors.newSingleThreadExecutor(TaskThreadFactory(5))
                secondary = HashMap<Any?, Any?>()
                tertiary = ReferenceQueue<Any?>()
                primary = executor
                // The map and queue are assigned before the runnable is handed to the executor,
                // since it receives this while the constructor is still running.
                executor.execute(CleanupRunnable(this, 12))
            }
            else -> {
                this.primary = Logger2.forClass(ClassResolver::class.java)
                this.secondary = HashMap<Any?, Any?>()
                this.tertiary = ChangeListener<Any?>()
                this.quaternary = ChangeListener<Any?>()
            }
        }
        // Set for both branches; with 7, changes is the ReferenceQueue and events stays null
        // because quaternary is never assigned there.
        changes = tertiary
        entries = secondary
        events = quaternary
    }

    /** A cache kept in the screens' preferences (the service provider's store; the app's own preferences while it has none). */
    constructor(preferences: app.services.ServiceProvider, key: String?, function: Function<Any?, Any?>, encoder: Function<Any?, Any?>?) :
        this(preferences.store ?: PreferenceStore(preferences.appContext()), key, function, encoder)

    /**
     * The function turns the stored value, or null when the key holds nothing, into the map
     * updateValue trims; encoder turns that map back into the string updateValue writes.
     */
    constructor(store: PreferenceStore, key: String?, function: Function<Any?, Any?>, encoder: Function<Any?, Any?>?) {
        secondary = store
        tertiary = key
        primary = function.apply(store.read(key, null)) as MutableMap<*, *>?
        quaternary = encoder
    }

    constructor()

    /**
     * Needs the selector-7 layout. A second put under the same key displaces the earlier
     * reference, which loses its resource and is cleared, so only the newest reference holds the
     * resource.
     */
    @Synchronized
    fun putReference(key: ResourceKey?, resource: ActiveResource?) {
        val reference = ResourceReference(key, resource, tertiary as ReferenceQueue<in ActiveResource>?)
        val previous = (secondary as HashMap<ResourceKey?, ResourceReference>).put(key, reference)
        if (previous != null) {
            previous.resource = null
            previous.clear()
        }
    }

    /**
     * quaternary must be a LinkedHashMap from class id to ClassProto, and the other slots a
     * NameTable, a MetadataVersion and a SourceLocator; an unknown id returns null before any of
     * those are read.
     */
    override fun lookupClassData(classId: ClassIdentifier): ClassDataRecord? {
        val proto = (quaternary as LinkedHashMap<*, *>)[classId] as ClassProto? ?: return null
        return ClassDataRecord(
            primary as NameTable,
            proto,
            secondary as MetadataVersion,
            (tertiary as SourceLocator).invoke(classId) as SourceInfo
        )
    }

    /**
     * The map removal and the cacheable check share the lock, while the release listener runs
     * after it is let go; a non-cacheable reference is removed with no callback.
     */
    fun removeReference(reference: ResourceReference) {
        val resource = synchronized(this) {
            (secondary as HashMap<*, *>).remove(reference.key)
            if (reference.isCacheable) reference.resource else null
        }
        if (resource == null) return
        val listener = quaternary as ReleaseListener
        listener.onReleased(reference.key, ActiveResource(resource, true, false, reference.key, listener))
    }

    /**
     * As the order screen's Apple Pay helper: the ids (their gateways') of the Apple Pay methods
     * among the order's payment methods; null when it offers none.
     */
    fun resolve(context: ordering.OrderContext): ArrayList<Any?>? {
        val methods = ByteUtils.valueOf(context.paymentMethods) as List<*>? ?: return null
        val ids = ArrayList<Any?>()
        for (method in methods) {
            val details = method as app.api.PaymentMethodDetails
            if (details.type == app.api.PaymentType.APPLE_PAY) {
                ids.add(details.paymentGatewayId)
            }
        }
        // For methods card, Apple Pay on gateway g1 and Apple Pay on g2 the result is [g1, g2];
        // with no Apple Pay method, or a null list, it is null rather than empty.
        return if (ids.isEmpty()) null else ids
    }

    /**
     * Returns null when the state has no config or no Apple Pay config, or when
     * PaymentMethods.build yields null; a provider other than NATIVE or STRIPE passes a null
     * method type to build.
     */
    fun loadPaymentMethods(session: PaymentSession): ArrayList<*>? {
        (ByteUtils.unwrap(session.items) as PaymentState).config?.applePayConfig?.run {
            val methodType = when {
                provider == ApplePayProviderType.NATIVE -> PaymentMethodType.BY_NATIVE_APPLE_PAY
                provider == ApplePayProviderType.STRIPE -> PaymentMethodType.BY_STRIPE_APPLE_PAY
                else -> null
            }

            return PaymentMethods.build(session, methodType)?.apply {
                (quaternary as ObserverDisposable?)?.let { previous -> DisposableUtils.dispose(previous) }

                // The previous subscription is disposed first so only one mapping stream per
                // resolver stays live; the list is returned as soon as the new stream is
                // subscribed.
                quaternary = ItemStream.fromItems(this)
                    .flatMapLimited(ApplePayMapper(16, this@ClassResolver, this@run), Int.MAX_VALUE)
                    .subscribeAll()
            }
        }
        return null
    }

    @Throws(ParseException::class)
    fun decryptCres(s: String): JSONObject {
        val transformer = primary as DefaultCresTransformer
        val secretKey: Key = secondary as SecretKey
        val jwe = JoseParts.split(s).let {
            // Expects the five parts of a compact JWE: header, encrypted key, IV, cipher text and
            // authentication tag.
            if (it.size != 5) throw ParseException("Unexpected number of Base64URL parts, must be five", 0)
            EncryptedMessage().run {
                header = try {
                    EncryptedHeader.parse(it[0]!!)
                } catch (e: ParseException) {
                    throw ParseException("Invalid JWE header: ${e.message}", 0)
                }
                // Empty key, IV and tag parts are stored as null.
                encryptedKey = it[1]?.takeIf { part -> part.text.isNotEmpty() }
                iv = it[2]?.takeIf { part -> part.text.isNotEmpty() }
                cipherText = it[3]!!
                authTag = it[4]?.takeIf { part -> part.text.isNotEmpty() }
                // State 2 marks the object as encrypted; the decrypt block checks for it and sets
                // 3 once the payload is filled.
                state = 2
                this
            }
        }
        val encryptionMethod = jwe.header.encryptionMethod
        val decrypter = secretKey.encoded.let {
            // For the truncated method only the last keyBits / 8 bytes of the key are used: with a
            // 32-byte key and 128 key bits, bytes 16 to 31.
            val encKeyByteArray = if (ContentEncryption.TRUNCATED_KEY == encryptionMethod) {
                it.copyOfRange(it.size - ContentEncryption.TRUNCATED_KEY.keyBits / 8, it.size)
            } else {
                it
            }

            DirectKeyDecrypter(encKeyByteArray)
        }
        synchronized(jwe) {
            check(jwe.state == 2) { "The JWE object must be in an encrypted state" }
            if (jwe.header.compression != null && jwe.cipherText.text.length > 100000) {
                throw EncryptionException("The JWE compressed cipher text exceeds the maximum allowed length of 100000 characters")
            }
            try {
                val header = jwe.header
                // The ASCII bytes of the encoded header are passed as the additional authenticated
                // data.
                val bytes = decrypter.decrypt(
                    header, jwe.encryptedKey, jwe.iv, jwe.cipherText, jwe.authTag,
                    header.encode().text.toByteArray(StandardCharsets.US_ASCII)
                )
                jwe.payload = DecryptedPayload(bytes)
            } catch (e: EncryptionException) {
                throw e
            } catch (e: Exception) {
                throw EncryptionException(e.message, e)
            }
            jwe.state = 3
        }
        // Every part must pass isValidPart; if any fails, control falls through to the Invalid
        // encryption error.
        if (DefaultCresTransformer.isValidPart(jwe.header.toString()) &&
            DefaultCresTransformer.isValidPart(jwe.iv!!.text) &&
            DefaultCresTransformer.isValidPart(jwe.cipherText.text) &&
            DefaultCresTransformer.isValidPart(jwe.authTag!!.text)
        ) {
            return JSONObject(jwe.payload.toString()).apply {
                // The counter check runs only when validateCounter is set, but the counter
                // advances after every decrypted message either way; from 127 it wraps to -128,
                // and from -1 to 0, which fails the require.
                if (transformer.validateCounter) {
                    if (!has("acsCounterAtoS")) throw MiscUtils.missingElementError("acsCounterAtoS")

                    // acsCounterAtoS arrives as a string and must parse as a Byte: "3" gives 3,
                    // while "300" or "x" raises the invalid format error.
                    val counterResult = runCatching { getString("acsCounterAtoS").toByte() }
                    if (counterResult.exceptionOrNull() != null) {
                        throw MiscUtils.invalidFormatError("acsCounterAtoS")
                    }
                    val acsCounter = counterResult.getOrThrow()
                    if (transformer.counterAtoS != acsCounter) {
                        throw CresException(
                            CresErrorCode.DataDecryptionFailure,
                            "Counters are not equal. SDK counter: " + transformer.counterAtoS + ", ACS counter: " + acsCounter
                        )
                    }
                }
                // The byte counter must not wrap around to zero
                transformer.counterAtoS++
                require(transformer.counterAtoS != 0.toByte()) { "ACS to SDK counter is zero" }
            }
        }
        throw CresException(CresErrorCode.DataDecryptionFailure, "Invalid encryption.")
    }

    /**
     * Needs the PreferenceStore layout. With {a=1, b=2} and key a the map becomes {a=1}; with key
     * c it becomes empty; a map holding only the key's entry, or an empty map with an absent key,
     * is left as is. The encoded map is written back on every call.
     */
    fun updateValue(key: AccountId?) {
        val map = primary as MutableMap<AccountId?, Any?>
        map.apply {
            val value = this[key]
            val absent = value == null

            // Drops every entry except the one stored for this key
            if (!absent && size > 1 ||
                absent && size > 0
            ) {
                clear()
                if (!absent) put(key, value)
            }
        }
        (secondary as PreferenceStore).write(tertiary as String?, (quaternary as Function<Any?, Any?>).apply(map) as String?)
    }

    companion object {
        /**
         * Builds a CRes message from the request's transaction ids and version, with the error
         * code rendered as its decimal string.
         */
        @JvmStatic
        fun createCres(info: ChallengeRequestInfo, code: Int, description: String?, detail: String?) =
            CresMessage(
                info.serverTransactionId, info.acsTransactionId, code.toString(), description, detail,
                "CRes", info.sdkTransactionId, info.messageVersion, 4
            )
    }
}
