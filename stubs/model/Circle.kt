// Stand-in for the Maps SDK's Circle: a drawn circle and its delegate.
package model

import binder.CircleDelegate

class Circle(val delegate: CircleDelegate?)
