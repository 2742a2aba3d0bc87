// Stand-in for the Google Pay launcher screen's view model: its saved state, the result it posts,
// and the wallet's answer resolved to a launcher result (canceled: nothing is paid here).
package com.stripe.android.googlepaylauncher

import androidx.lifecycle.SavedStateHandle
import googlepay.LauncherResult
import kotlinx.coroutines.flow.MutableStateFlow
import wallet.WalletResult

class GooglePayLauncherViewModel {
    @JvmField val savedState = SavedStateHandle()
    @JvmField val resultFlow = MutableStateFlow<Any?>(null)

    @Suppress("UNUSED_PARAMETER")
    suspend fun resolveResult(result: WalletResult): LauncherResult = LauncherResult.Canceled
}
