/*
 * Lists TLS versions 1.0 to 1.3, each carrying a lower-case text form in value.
 */
package tls.config;

public enum TlsVersion {
    TLS_1_0("tls_1_0"),
    TLS_1_1("tls_1_1"),
    TLS_1_2("tls_1_2"),
    TLS_1_3("tls_1_3");

    TlsVersion(String str) {
        this.value = str;
    }

    public final String value;
}
