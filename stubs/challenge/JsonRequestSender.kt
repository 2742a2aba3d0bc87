// Stand-in for the card SDK's JSON request sender: posts JSON bodies with its client; failures go to
// its error reporter.
package challenge

import network.ChallengeHttpClient

class JsonRequestSender(
    @JvmField val httpClient: ChallengeHttpClient,
    @JvmField val errorReporter: Any?,
)
