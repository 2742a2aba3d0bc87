/*
 * An empty interface that only extends BaseContract and adds nothing.
 */
package app.base;

import app.core.BaseContract;

public interface AppBase extends BaseContract {}
