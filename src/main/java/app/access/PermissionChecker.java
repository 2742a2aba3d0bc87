package app.access;

import app.permissions.Permission;

/**
 * Answers the state of a permission: 1 granted (or not needed), 2 not granted yet, 3 not known
 * without a screen, 4 denied after being asked.
 */
public interface PermissionChecker {
    int getStatus(Permission permission);
}
