package shared

/**
 * What hears of the remote config: a store that the config's update callbacks reach, as its
 * StoreCallback does.
 */
interface ConfigListener
