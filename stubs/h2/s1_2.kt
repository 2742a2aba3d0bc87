// Stand-in for Compose runtime's Recomposer.State (minified as h2.s1_2): the recomposer's states, in order.
package h2

enum class s1_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
