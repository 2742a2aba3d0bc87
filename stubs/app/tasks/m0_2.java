// Stand-in for Picasso's Utils (minified as app.tasks.m0_2): the shared main-thread key builder.
package app.tasks;

public final class m0_2 {
    public static final StringBuilder a = new StringBuilder();

    private m0_2() {
    }
}
