package settingsfetch

import java.util.concurrent.ExecutorService

/**
 * Fetches settings on its [workers]' executor.
 */
class SettingsFetcher(@JvmField val workers: Workers) {
    class Workers(@JvmField val executor: ExecutorService)
}
