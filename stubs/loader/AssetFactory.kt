// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (minified as loader.AssetFactory): makes
// the fetcher for one asset path.
package loader

import android.content.res.AssetManager
import com.bumptech.glide.load.data.d_2

interface AssetFactory {
    fun createFetcher(data: AssetManager, assetPath: String): d_2
}
