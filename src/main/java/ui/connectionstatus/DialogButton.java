/*
 * Buttons the connection status screen can show and react to.
 */
package ui.connectionstatus;

public enum  DialogButton  {
    LOGOUT_ACCOUNT_OR_SWITCH_PROFILE,
LOGIN,
RELOGIN,
TRY_AGAIN,
APP_UPDATE,
REGISTER,
RECONNECT_NOW,
SKIP,
OK,
DOWNLOAD;
}
