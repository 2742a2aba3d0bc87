package challenge

/**
 * Hosts a challenge: its [config] holds the request to upload.
 */
class ChallengeHost(@JvmField val config: Config) {
    class Config(@JvmField val request: Any?)
}
