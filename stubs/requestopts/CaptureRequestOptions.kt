// Stand-in for Camera2Interop's CaptureRequestOptions: the options of a capture request, and the
// option key under which each capture request key's value is kept.
package requestopts

import android.hardware.camera2.CaptureRequest
import app.imaging.OptionKey
import app.imaging.OptionsBase

class CaptureRequestOptions(@JvmField val config: OptionsBase, @JvmField val kind: Int) : app.imaging.OptionSet {
    /** The options are its config's, as the capture request reads them. */
    override fun keys(): Set<OptionKey> = config.keys()

    override fun get(key: OptionKey): Any? = config.get(key)

    override fun getType(key: OptionKey): Any? = config.getType(key)

    companion object {
        @JvmStatic
        fun optionFor(key: CaptureRequest.Key<*>): OptionKey =
            OptionKey.create("camera2.captureRequest.option." + key.name, Any::class.java)
    }
}
