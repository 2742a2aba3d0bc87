// Stand-in for Play services' connection status: the code its listeners are told.
package status

class ConnectionStatus(val code: Int)
