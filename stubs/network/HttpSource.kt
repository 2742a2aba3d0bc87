// Stand-in for an HTTP source: the factory its clients come from and the connection pool, made on
// first use, that they share.
package network

import http.ClientFactory
import okhttp3.ConnectionPool

class HttpSource(val clientFactory: ClientFactory, val connectionPool: Lazy<ConnectionPool>)
