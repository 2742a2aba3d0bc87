package tracking

import sources.TrackedSource

/** Where the tracking of a source stands: idle, active on a source, or completed for it. */
sealed class TrackState

class ActiveState(@JvmField val source: TrackedSource) : TrackState()

class CompletedState(@JvmField val source: TrackedSource) : TrackState()

object IdleState : TrackState()
