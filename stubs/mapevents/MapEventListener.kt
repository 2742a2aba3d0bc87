// Stand-in for the Maps SDK's map listener that a map call registers.
package mapevents

interface MapEventListener
