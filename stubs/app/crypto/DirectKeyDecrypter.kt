// Stand-in for a JOSE library's direct-key JWE decrypter: the shared key is the content key
// ("dir"); AES-GCM and AES-CBC with HMAC-SHA2 content encryption, through javax.crypto.
package app.crypto

import app.jose.ContentEncryption
import app.jose.EncryptedHeader
import app.jose.EncryptionException
import app.jose.JoseParts
import java.nio.ByteBuffer
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts with the shared key as the content key, after checking the parts and the key length.
 * GCM decrypts the cipher text with the tag appended. CBC checks an HMAC keyed by the key's first
 * half, then decrypts with the second half. Unlike the library's direct decrypter, which rejects
 * algorithms other than dir, this stub never reads the header's algorithm.
 */
class DirectKeyDecrypter(private val key: ByteArray) {
    fun decrypt(
        header: EncryptedHeader,
        encryptedKey: JoseParts?,
        iv: JoseParts?,
        cipherText: JoseParts,
        authTag: JoseParts?,
        aad: ByteArray,
    ): ByteArray {
        if (encryptedKey != null) throw EncryptionException("Unexpected present JWE encrypted key")
        if (iv == null) throw EncryptionException("Unexpected present JWE initialization vector (IV)")
        if (authTag == null) throw EncryptionException("Missing JWE authentication tag")
        val method = header.encryptionMethod ?: throw EncryptionException("Unsupported content encryption method")
        if (key.size * 8 != method.keyBits) {
            throw EncryptionException("The Content Encryption Key length must be ${method.keyBits} bits")
        }
        val ivBytes = iv.decode()
        val cipherBytes = cipherText.decode()
        val tagBytes = authTag.decode()
        return if (method.isGcm) {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(tagBytes.size * 8, ivBytes))
            cipher.updateAAD(aad)
            cipher.doFinal(cipherBytes + tagBytes)
        } else {
            decryptCbcHmac(method, ivBytes, cipherBytes, tagBytes, aad)
        }
    }

    private fun decryptCbcHmac(method: ContentEncryption, iv: ByteArray, cipherBytes: ByteArray, tag: ByteArray, aad: ByteArray): ByteArray {
        val half = key.size / 2
        val macKey = key.copyOfRange(0, half)
        val encKey = key.copyOfRange(half, key.size)
        val macName = when (method) {
            ContentEncryption.A128CBC_HS256 -> "HmacSHA256"
            ContentEncryption.A192CBC_HS384 -> "HmacSHA384"
            else -> "HmacSHA512"
        }
        val mac = Mac.getInstance(macName)
        mac.init(SecretKeySpec(macKey, macName))
        mac.update(aad)
        mac.update(iv)
        mac.update(cipherBytes)
        mac.update(ByteBuffer.allocate(8).putLong(aad.size.toLong() * 8).array())
        val expected = mac.doFinal().copyOfRange(0, half)
        if (!MessageDigest.isEqual(expected, tag)) throw EncryptionException("MAC check failed")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(encKey, "AES"), IvParameterSpec(iv))
        return cipher.doFinal(cipherBytes)
    }
}
