package links

import messages.PayloadHolder

/** A link that opens a web address: the address is its payload. */
class UrlLink(url: String) : PayloadHolder(url)
