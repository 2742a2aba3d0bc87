package security

import java.security.interfaces.ECPublicKey

/**
 * A key exchange's details: the key id, our public key and the other side's public key.
 */
class KeyPairDetails(
    @JvmField val keyId: String,
    @JvmField val publicKey: ECPublicKey,
    @JvmField val peerPublicKey: ECPublicKey
)
