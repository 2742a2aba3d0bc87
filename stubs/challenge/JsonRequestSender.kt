// Stand-in for the card SDK's JSON request sender: posts JSON bodies with its client; failures go to
// its error reporter.
package challenge

import network.HttpClient

class JsonRequestSender(
    @JvmField val httpClient: HttpClient,
    @JvmField val errorReporter: Any?,
)
