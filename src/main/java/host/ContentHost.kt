package host

/**
 * Something that hosts a screen's content; as the push messages reach it, it is told each
 * message and each new token, and says its priority among the hosts that take them.
 */
interface ContentHost {
    fun onMessage(remoteMessage: String)

    fun onToken(s: String)

    fun priority(): Int
}
