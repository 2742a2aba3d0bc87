// Stand-in for kotlinx.coroutines' BufferOverflow under its minified package (app.buffer): the
// served library's own enum.
package app.buffer

typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow
