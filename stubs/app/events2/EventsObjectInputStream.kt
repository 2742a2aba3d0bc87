// Stand-in for an events SDK's object stream for persisted events (minified as
// app.events2.EventsObjectInputStream): reads what the SDK wrote with ObjectOutputStream.
package app.events2

import java.io.InputStream
import java.io.ObjectInputStream

class EventsObjectInputStream(input: InputStream) : ObjectInputStream(input)
