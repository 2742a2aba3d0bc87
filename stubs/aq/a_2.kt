// Stand-in for CameraX's FocusMeteringAction (minified as aq.a_2): the metering action.
package aq

typealias a_2 = metering.MeteringAction
