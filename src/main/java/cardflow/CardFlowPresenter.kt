package cardflow

import app.controllers.ChildController

/**
 * The card flow's controller: it owns the child manager that shows the flow's pages (the card form,
 * then the bank's 3-D Secure page), and opens them through its environment's navigator.
 */
open class CardFlowPresenter : ChildController()
