// Stand-in for gRPC's context key (minified as u50.Token): a key that a call's values are kept
// under.
package u50;

public final class Token {
    public final String name;

    public Token(String name) {
        this.name = name;
    }
}
