// Stand-in for Firebase Installations' result as in-app messaging reads it (minified as eh.d_2): a is
// the installation id, b the auth token, whose a is its value.
package eh;

public final class d_2 {
    public final String a;
    public final Token b;

    public d_2(String installationId, Token token) {
        this.a = installationId;
        this.b = token;
    }

    public static final class Token {
        public final String a;

        public Token(String value) {
            this.a = value;
        }
    }
}
