/*
 * ViewCommand subtype with no members of its own.
 */
package net.valsarex;

import adapter.ViewCommand;

public interface SessionCommand extends ViewCommand {
}
