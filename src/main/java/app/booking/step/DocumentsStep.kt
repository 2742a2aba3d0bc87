/*
 * Booking step that is skipped when its checker's check on the order returns true. Otherwise it
 * builds a documents controller with that checker and opens the documents activity from the right,
 * logging the call at TRACE level.
 */
package app.booking.step

import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import app.controllers.ChildController
import documents.DocumentsChecker
import loglevel.LogLevel
import navigation.Router
import app.filter2.MainPresenter
import app.navigation.TransitionType

class DocumentsStep(
    parent: ChildController,
    router: MainPresenter,
) : ChildHostController(parent, router) {
    /**
     * Must be set before shouldSkip runs, since the !! there throws NullPointerException on null.
     * createChildController passes it on as it stands, null included.
     */
    var checker: DocumentsChecker? = null

    override fun getControllerName(): String = "DocumentsStep"

    /** Ends the step once its documents are saved: the same as complete. */
    fun commit() = complete()

    override fun shouldSkip(): Boolean {
        val orderState = router.order
        return checker!!.check(orderState, false)
    }

    override fun createChildController(): ChildController? {
        val orderState = router.order
        return DocumentsController(this, env.context, orderState, checker)
    }

    override fun showChildScreen(requestCode: Int, router: Router) {
        val message = ChildController.formatCall(
            "ChildManager",
            "showDocumentsPage",
            arrayOf<Any>(requestCode, TransitionType.RIGHT_TO_LEFT)
        )
        env.logWriter.write(LogLevel.TRACE, null, message)
        router.show(DocumentsActivity::class.java, requestCode, TransitionType.RIGHT_TO_LEFT)
    }
}
