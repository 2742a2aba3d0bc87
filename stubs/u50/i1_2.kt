// Stand-in for gRPC's Status under its minified name (u50.i1_2): the same class as u50.CallStatus.
package u50

typealias i1_2 = CallStatus
