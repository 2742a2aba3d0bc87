package security

import app.parcel.ParcelCreator

/**
 * An encrypted message in its parts: the [header], the key [details], the encrypted key, the
 * initialisation vector, the cipher text and the authentication tag.
 */
class EncryptedEnvelope(
    @JvmField val header: String,
    @JvmField val details: SecureDetails,
    @JvmField val encryptedKey: String,
    @JvmField val iv: String,
    @JvmField val cipherText: String,
    @JvmField val tag: String
) {
    companion object {
        @JvmField
        val CREATOR = ParcelCreator<EncryptedEnvelope>(25)
    }
}
