// Stand-in for an HTTP response header: its name and value.
package headers

class HttpHeader(val name: String, val value: String)
