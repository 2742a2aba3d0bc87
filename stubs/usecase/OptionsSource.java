// Stand-in for CameraX's Config as a builder copies it: options that can be read, each of which is
// handed to a visitor in turn.
package usecase;

public interface OptionsSource extends ReadableOptions {
    /** Hands each option of this config to the visitor. */
    void visitOptions(Object visitor);
}
