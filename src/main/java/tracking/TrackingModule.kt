package tracking

/** The tracking part of a component: its graph, which holds the tracker of trip updates. */
class TrackingModule(@JvmField val graph: Graph) {
    class Graph(@JvmField val tracker: Any?)
}
