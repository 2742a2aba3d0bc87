package cardsource

/**
 * Card metadata asked of the payment service through [repository], with the request [options]
 * and [settings], on [executor]; each request is logged through [analytics].
 */
class RemoteCardMetadataSource(
    @JvmField val repository: Any?,
    @JvmField val options: Any?,
    @JvmField val executor: Any?,
    @JvmField val settings: Any?,
    @JvmField val analytics: Any?,
) : CardMetadataSource
