package integration

import messages.PayloadHolder

/** A link of a custom integration's screen: the address it opens is its payload. */
class IntegrationLink(url: String) : PayloadHolder(url)
