package requests;

/**
 * A request that a screen has its user answer in the system's dialog: the permission it asks for,
 * and the function its answer (whether the permission was granted) goes through before the screen
 * hears it (none until the screen shows it).
 */
public class DialogRequest {
    public final app.permissions.Permission permission;
    public final Object answer;

    public DialogRequest(app.permissions.Permission permission, Object answer) {
        this.permission = permission;
        this.answer = answer;
    }
}
