// Stand-in for the ride event that the notification lifecycle hears: the ride it is about.
package rides

class RideEvent(val ride: Ride) {
    class Ride(val orderId: Any)
}
