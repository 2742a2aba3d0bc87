// Stand-in for the events SDK's shared state that its helpers keep a reference to.
package state

class SharedState
