/*
 * Holds each TLS client hello setting in a public mutable field that callers set directly; build
 * then passes all seventeen, in declaration order, to a new TlsClientHello.
 */
package tls.config;

import app.cipher.CipherStrategy;

import java.util.ArrayList;

/**
 * The editable form of a TlsClientHello: every setting as a field, and build to make the
 * settings from them.
 */
public final class TlsClientHelloBuilder {
    public boolean permute;
    public boolean sortCiphers;
    public boolean grease;
    public boolean echGrease;
    public boolean forceCtVerify;
    public boolean useSessionTicket;
    public String alps;
    public String sni;
    public TlsVersion tlsMinVersion;
    public TlsVersion tlsMaxVersion;
    public ArrayList ciphers;
    public CipherStrategy cipherStrategy;
    public byte[] echConfigList;
    public ArrayList certCompressAlgs;
    public ArrayList certVerifyAlgs;
    public ArrayList overrideAlpn;
    public ArrayList supportedGroups;

    public TlsClientHello build() {
        // Arguments are positional, and six are booleans and five are ArrayLists, so swapping two
        // of the same type still compiles but mixes the settings up. Fields never set go in as
        // false or null, since nothing is checked.
        return new TlsClientHello(permute, sortCiphers, grease, echGrease, forceCtVerify, useSessionTicket, alps, sni, tlsMinVersion, tlsMaxVersion, ciphers, cipherStrategy, echConfigList, certCompressAlgs, certVerifyAlgs, overrideAlpn, supportedGroups);
    }
}
