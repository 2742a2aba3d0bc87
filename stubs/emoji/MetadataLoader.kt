// Stand-in for EmojiCompat's MetadataRepoLoader: loads the emoji metadata, telling the callback.
package emoji

import loading.LoadCallback

interface MetadataLoader {
    fun load(emojiDownloadThread: LoadCallback)
}
