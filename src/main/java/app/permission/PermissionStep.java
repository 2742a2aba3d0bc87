/*
 * Permission flow steps; the pre-permission dialog step is the only one.
 */
package app.permission;

public enum PermissionStep {
  SHOW_PRE_PERMISSION_DIALOG
}
