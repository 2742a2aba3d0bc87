// Stand-in for EmojiCompat's metadata repository loader under the name emoji.MetadataLoader: loads
// the emoji metadata and tells the callback how it went.
package emoji

import loading.LoadCallback

interface MetadataLoader {
    fun load(callback: LoadCallback)
}
