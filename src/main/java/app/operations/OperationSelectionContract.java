/*
 * Screen contract for operation selection, adding nothing to the buttons contract.
 */
package app.operations;

import buttons.ButtonsContract;

public interface OperationSelectionContract extends ButtonsContract {

}
