// R8 merged the app's kind-picked runnables into vz.o_2; it is the app's DispatchTask (the same
// kinds: 5 starts focus and metering, 6 and 7 run a block for a completer).
package vz

typealias o_2 = app.customer.ui2.DispatchTask
