// Stand-in for the 3-D Secure SDK's "submitting" dialog view binding: its root is a progress
// indicator, made in code.
package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

class StripeChallengeSubmitDialogBinding private constructor(
    @JvmField val root: FrameLayout,
    @JvmField val progressBar: ProgressBar,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StripeChallengeSubmitDialogBinding {
            val context = inflater.context
            val root = FrameLayout(context)
            val progressBar = ProgressBar(context)
            root.addView(progressBar)
            if (attachToParent && parent != null) {
                parent.addView(root)
            }
            return StripeChallengeSubmitDialogBinding(root, progressBar)
        }
    }
}
