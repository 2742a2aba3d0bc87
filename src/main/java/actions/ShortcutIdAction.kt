package actions

import android.content.pm.ShortcutManager
import java.util.function.Consumer
import launcher.LauncherShortcuts
import pinning.ShortcutPublisher

/**
 * Acts on a shortcut id through the publisher: kind 18 removes that dynamic shortcut.
 */
class ShortcutIdAction(private val publisher: ShortcutPublisher, private val kind: Int) : Consumer<String> {
    override fun accept(id: String) {
        when (kind) {
            18 -> (publisher.launcherShortcuts as LauncherShortcuts).app
                .getSystemService(ShortcutManager::class.java)
                .removeDynamicShortcuts(listOf(id))
        }
    }
}
