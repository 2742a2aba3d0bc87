// Stand-in for the Maps SDK's Projection: screen and map positions through its delegate.
package wrappers

import maps.ProjectionDelegate

class Projection(val delegate: ProjectionDelegate?, val kind: Int)
