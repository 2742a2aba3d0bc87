/*
 * Mutable description of one DNS server setup. It holds the transport, id, supported request
 * kinds, EDNS flag, host address, HTTP request data, certificate pinning, TLS client hello list,
 * SNI list, request options and tunnel. Equality, hashing and the text form each cover all eleven
 * fields, so two schemes match only when every setting matches.
 */
package dns.model;

import util.Strings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.hostaddress.HostAddressSchemeRegular;

import app.network.protocol.DnsTransport;

import app.base.ActivityUtilsKt;

import http.HttpRequestDataScheme;

public final class DnsScheme extends ActivityUtilsKt {
    /**
     * The fields are public and mutable. Changing one after a scheme is placed in a hash-based
     * collection changes its hashCode, and the collection can then no longer find it.
     */
    public List sniList;
    public options.NetworkRequestOptions optionsScheme;
    public tunnel.Tunnel tunnelScheme;
    /* EDNS enabled */
    public boolean edns;
    public String id;
    public ArrayList tlsClientHelloSchemeList;
    public DnsTransport type;
    public HttpRequestDataScheme httpRequestDataScheme;
    public tls.config.CertificatePinning certificatePinningScheme;
    public HashSet supportedRequests;
    public HostAddressSchemeRegular hostAddressScheme;

    @Override
    public final boolean equals(Object o) {
        // The exact class is required. type is compared by reference and every other object field
        // with Objects.equals, so null equals null.
        if ((o != null && DnsScheme.class == o.getClass())) {
            DnsScheme dnsScheme = (DnsScheme)o;
            if (this.edns == dnsScheme.edns && this.type == dnsScheme.type && Objects.equals(this.id, dnsScheme.id) && Objects.equals(this.supportedRequests, dnsScheme.supportedRequests) && Objects.equals(this.hostAddressScheme, dnsScheme.hostAddressScheme) && Objects.equals(this.httpRequestDataScheme, dnsScheme.httpRequestDataScheme) && Objects.equals(this.certificatePinningScheme, dnsScheme.certificatePinningScheme) && Objects.equals(this.tlsClientHelloSchemeList, dnsScheme.tlsClientHelloSchemeList) && Objects.equals(this.sniList, dnsScheme.sniList) && Objects.equals(this.optionsScheme, dnsScheme.optionsScheme) && Objects.equals(this.tunnelScheme, dnsScheme.tunnelScheme)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.type, this.id, this.supportedRequests, Boolean.valueOf(this.edns), this.hostAddressScheme, this.httpRequestDataScheme, this.certificatePinningScheme, this.tlsClientHelloSchemeList, this.sniList, this.optionsScheme, this.tunnelScheme);
    }

    @Override
    public final String toString() {
        // Produces a form such as DnsScheme{type=..., id='x', ..., tunnelScheme=null}. Nulls print
        // as null and the id is quoted.
        String valueOf = String.valueOf(this.type);
        String str = this.id;
        return "DnsScheme{type=" + valueOf + ", id='" + str + "', supportedRequests=" + String.valueOf(this.supportedRequests) + ", edns=" + this.edns + ", hostAddressScheme=" + String.valueOf(this.hostAddressScheme) + ", httpRequestDataScheme=" + String.valueOf(this.httpRequestDataScheme) + ", certificatePinningScheme=" + String.valueOf(this.certificatePinningScheme) + ", tlsClientHelloSchemeList=" + String.valueOf(this.tlsClientHelloSchemeList) + ", sniList=" + String.valueOf(this.sniList) + ", optionsScheme=" + String.valueOf(this.optionsScheme) + ", tunnelScheme=" + String.valueOf(this.tunnelScheme) + "}";
    }
}
