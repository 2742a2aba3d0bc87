package tracking

import app.component.OrderComponent

/** The tracking part of a component: its graph holds the tracker of trip updates. */
open class TrackingModule(graph: OrderComponent.Graph) : OrderComponent(graph)
