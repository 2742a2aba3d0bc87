// Stand-in for androidx's ActivityResultLauncher (package renamed to result): launch starts the
// registered contract's activity for the input; its answer goes to the callback registered with it.
package result;

public abstract class ResultLauncher {
    public abstract void launch(Object input);

    /** launch, minified. */
    public final void a(Object input) {
        launch(input);
    }
}
