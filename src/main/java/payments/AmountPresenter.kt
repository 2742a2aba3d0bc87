package payments

import app.text.TextResources

/** Shows amounts in a list, formatted with its screen's texts. */
class AmountPresenter(@JvmField val resources: TextResources)
