package root;

/**
 * The activity that the app's task starts from; only it may start a screen controller that has no
 * id yet.
 */
public interface RootActivity {
}
