// Stand-in for the events SDK's feature-check callback (named c70.BooleanConsumer): told whether a
// feature is on.
package c70;

public interface BooleanConsumer {
    void accept(boolean enabled);
}
