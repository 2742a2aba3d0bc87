package app.context2;

import app.auth.AuthManager;
import app.permissions.PermissionRequester;
import app.services.Injector;
import app.services.ServiceProvider;

/**
 * What a controller of the sign-in flow works with: the account's auth state (kept in the app's
 * "auth" preferences), the app's injector, and what asks the user for permissions once a screen has
 * set one.
 */
public final class ControllerEnvironment {
    public final AuthManager accountManager;
    public final Injector injector;
    public PermissionRequester permissionRequester;

    public ControllerEnvironment(ServiceProvider services) {
        this.accountManager = new AuthManager(services.open("auth"));
        this.injector = services.injector;
    }

    /** What asks for permissions; null while no screen has set one. */
    public PermissionRequester getPermissionRequester() {
        return permissionRequester;
    }
}
