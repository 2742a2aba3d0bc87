// Stand-in for CameraX's FocusMeteringControl (minified as y.o0_2).
package y

typealias o0_2 = camera.FocusMeteringControl
