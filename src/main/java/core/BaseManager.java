package core;

import app.controllers.ChildController;

/** What the app's managers share: the description of a call they log. */
public abstract class BaseManager {
    /** "owner.method(arg, ...)", as the managers write a call into their log. */
    public static String describeCall(String owner, String method, Object... args) {
        return ChildController.formatCall(owner, method, args);
    }
}
