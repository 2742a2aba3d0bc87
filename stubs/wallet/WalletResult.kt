// Stand-in for the Google Pay screen's activity result: its result code and data.
package wallet

import android.content.Intent

class WalletResult(@JvmField val resultCode: Int, @JvmField val data: Intent?)
