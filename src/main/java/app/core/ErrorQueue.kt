package app.core

import java.util.LinkedList

/** The errors a screen shows, oldest first; one is removed when it is dismissed. */
class ErrorQueue : LinkedList<Any?>()
