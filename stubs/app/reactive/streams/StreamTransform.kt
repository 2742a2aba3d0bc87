// Stand-in for RxJava's ObservableMap and ObservableConcatMap under the name
// app.reactive.streams.StreamTransform: operators.MappingOperator (kind 3 maps each value, kind 2
// follows the source the function returns for each value, in order).
package app.reactive.streams

typealias StreamTransform = operators.MappingOperator
