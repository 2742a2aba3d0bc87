// Stand-in for the card SDK's activity-result adapter (kind 0: bank-account collection): hands the
// screen's result to the app's callback.
package collect

import androidx.activity.result.ActivityResultCallback
import common.BankAccountResultCallback

class ResultCallbackAdapter(
    @JvmField val callback: BankAccountResultCallback,
    @JvmField val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        callback.onResult(result)
    }
}
