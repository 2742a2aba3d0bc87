// Stand-in for Glide's SourceGenerator: the load it runs now, the data it parks for the disk cache,
// the key it loads for, and the callback that takes the fetched data or the failure.
package engine

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import loader.LoadData

class SourceGenerator(@JvmField val helper: Helper, @JvmField val callback: FetcherReadyCallback) {
    @JvmField
    var loadingData: LoadData<*>? = null

    @JvmField
    var dataToCache: Any? = null

    @JvmField
    var originalKey: Any? = null

    class Helper(@JvmField val diskCacheStrategy: DiskCacheStrategy)

    /** Glide's automatic strategy: remote data is worth writing to the disk cache. */
    class DiskCacheStrategy {
        fun isDataCacheable(dataSource: DataSource): Boolean = dataSource == DataSource.REMOTE
    }

    interface FetcherReadyCallback {
        fun reschedule(reason: Int)

        fun onDataFetcherReady(sourceKey: Any?, data: Any?, fetcher: DataFetcher<*>, dataSource: DataSource, attemptedKey: Any?)

        fun onDataFetcherFailed(attemptedKey: Any?, e: Exception, fetcher: DataFetcher<*>, dataSource: DataSource)
    }
}
