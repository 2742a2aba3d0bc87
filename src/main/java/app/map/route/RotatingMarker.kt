package app.map.route

import app.protobuf.exception.MarkerHandle

/**
 * A map marker that turns from startAngle to targetAngle as its animator runs; currentAngle is the
 * angle last applied to the marker's handle (null until the marker is on the map).
 */
class RotatingMarker(@JvmField var handle: MarkerHandle?) {
    @JvmField
    var startAngle: Float = 0f

    @JvmField
    var targetAngle: Float = 0f

    @JvmField
    var currentAngle: Float = 0f
}
