/*
 * Event with an enum type and a value, both passed unchanged to EventBase.
 */
package app.permission;

import events.EventBase;

public final class PermissionEvent extends EventBase {
  public PermissionEvent(Enum type, Object value) {
    super(type, value);
  }
}
