/*
 * Read-only view of a session's timing, state flags, location and identity, offered only through
 * getters.
 */
package app.messages;

import app.model.EntityId;
import z60.BaseObservable;

public interface SessionInfo {

	long getStartTime();

	Long getEndTime();

	boolean getActive();

	long getDuration();

	BaseObservable getLocation();

	long getCount();

	boolean getEnabled();

	EntityId getId();

	boolean getLocked();

	boolean getReadonly();

	boolean isOpen();
}
