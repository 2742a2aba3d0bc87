/*
 * ViewContract subtype with no members of its own.
 */
package net.valsarex;

import booking.ViewContract;

public interface SessionEvent extends ViewContract {
}
