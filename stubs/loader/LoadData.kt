// Stand-in for Glide's ModelLoader.LoadData: the key of the source loaded and the fetcher that
// loads it.
package loader

import com.bumptech.glide.load.data.DataFetcher

class LoadData<T>(@JvmField val sourceKey: Any, @JvmField val fetcher: DataFetcher<T>)
