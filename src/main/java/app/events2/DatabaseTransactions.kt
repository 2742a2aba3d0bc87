package app.events2

import appevents.AccessTokenAppIdPair
import appevents.EventCollection
import java.io.ByteArrayInputStream
import java.io.Serializable
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** What is written and read back whole: app events kept on disk, descriptors built, certificates parsed. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object DatabaseTransactions {
    /** A descriptor of the given name and kind, with its elements as the builder adds them. */
    @JvmStatic
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }

    /** Adds the events to the ones kept on disk under the app and token they belong to. */
    @JvmStatic
    @Synchronized
    fun persist(pair: AccessTokenAppIdPair, appEvents: EventCollection) {
        val persisted = EventUtils.loadPersistedEvents()
        persisted.addEvents(pair.toString(), appEvents.events.filterIsInstance<Serializable>())
        EventUtils.savePersistedEvents(persisted)
    }

    /** The X.509 certificate the bytes encode; a CertificateException when they hold none. */
    @JvmStatic
    fun parseCertificate(bytes: ByteArray): X509Certificate =
        CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(bytes)) as X509Certificate
}
