/*
 * A Runnable that performs one action on a view, chosen by action. Values 0 and 2 show the soft
 * keyboard, 1 asks the parents to bring the view's bounds on screen, and any other value hides the
 * view.
 */
package ui.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewAction(val view: View, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val imm = view.context.getSystemService(
                    InputMethodManager::class.java
                )
                // getSystemService(Class) can return null, hence the safe call; branch 2 casts its
                // result directly instead.
                imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            1 -> {
                val visibleWindowFrame = Rect(0, 0, view.width, view.height)
                view.getHitRect(visibleWindowFrame)
                // getHitRect gives the rect in parent coordinates, and the offset converts it back
                // to the view's own coordinates. For example, a 200x50 view at left 40, top 100
                // gives (40,100,240,150), which becomes (0,0,200,50).
                visibleWindowFrame.offset(-view.left, -view.top)
                view.requestRectangleOnScreen(visibleWindowFrame, false)
            }
            2 -> {
                val inputMethodManager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, 0)
            }
            3 -> view.visibility = View.GONE
            4 -> view.visibility = View.GONE

            else -> {
                view.visibility = View.GONE
            }
        }
    }
}
