// Stand-in for Firebase Installations' result as in-app messaging reads it (minified as eh.d_2): a is
// the installation id, b the auth token, whose a is its value.
package eh;

public final class d_2 {
    public final String a;
    public final AuthToken b;

    public d_2(String installationId, AuthToken token) {
        this.a = installationId;
        this.b = token;
    }

    public static final class AuthToken {
        public final String a;

        public AuthToken(String value) {
            this.a = value;
        }
    }
}
