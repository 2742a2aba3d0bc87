package notice

/**
 * The keys of the two notices a config screen shows: the primary one and the secondary one.
 */
class ConfigNoticeHolder(
    @JvmField val primaryKey: String?,
    @JvmField val secondaryKey: String?,
)
