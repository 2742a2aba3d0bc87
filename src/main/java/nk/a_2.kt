package nk

/** The screen event that the event builder makes from an action and its value. */
typealias a_2 = app.mvp.KeyedEvent
