/*
 * Describes how a TLS ClientHello is to be built. It holds boolean switches, the ALPS and SNI
 * strings, a version range, a cipher list and strategy, echConfigList bytes, and lists of
 * certificate compression and verification algorithms, ALPN protocols and supported groups.
 * Instances are only read. copy turns one into a TlsClientHelloBuilder, giving each list and the
 * byte array a fresh copy so builder edits leave the source alone. equals, hashCode and toString
 * all cover the same seventeen fields.
 */
package tls.config;

import adapter.EnumNameCache;

import builders.BuilderUtil;

import bytes.ByteUtils;

import app.cipher.CipherStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import util.Strings;

import app.captcha2.ValueMapper;

import strings.StringUtil;

public final class TlsClientHello {
    public static final EnumNameCache cache = new EnumNameCache(20);
    public final boolean permute;
    public final boolean sortCiphers;
    public final boolean grease;
    public final boolean echGrease;
    public final boolean forceCtVerify;
    public final boolean useSessionTicket;
    public final String alps;
    public final String sni;
    /**
     * Either version may be null, as the null defaults in copy show.
     */
    public final TlsVersion tlsMinVersion;
    public final TlsVersion tlsMaxVersion;
    /**
     * The list fields are typed as List but filled from ArrayList arguments, and any of them may
     * be null.
     */
    public final List ciphers;
    public final CipherStrategy cipherStrategy;
    /**
     * Kept as the caller's array; equals, hashCode and toString read its contents.
     */
    public final byte[] echConfigList;
    public final List certCompressAlgs;
    public final List certVerifyAlgs;
    public final List overrideAlpn;
    public final List supportedGroups;

    /**
     * Stores each argument as given. The lists and the byte array are not copied, so changes made
     * through the caller's references show up in this object and in its equals and hashCode.
     */
    public TlsClientHello(boolean tlsHelloPermute, boolean sortCiphers, boolean grease, boolean echGrease, boolean forceCtVerify, boolean useSessionTicketExt, String alpsUseNew, String sni, TlsVersion minVersion, TlsVersion maxVersion, ArrayList ciphers, CipherStrategy cipherSuiteStrategy, byte[] echConfigList, ArrayList certCompressAlgos, ArrayList certVerifierAlgos, ArrayList alpnProtocols, ArrayList supportedGroups) {
        this.permute = tlsHelloPermute;
        this.sortCiphers = sortCiphers;
        this.grease = grease;
        this.echGrease = echGrease;
        this.forceCtVerify = forceCtVerify;
        this.useSessionTicket = useSessionTicketExt;
        this.alps = alpsUseNew;
        this.sni = sni;
        this.tlsMinVersion = minVersion;
        this.tlsMaxVersion = maxVersion;
        this.ciphers = ciphers;
        this.cipherStrategy = cipherSuiteStrategy;
        this.echConfigList = echConfigList;
        this.certCompressAlgs = certCompressAlgos;
        this.certVerifyAlgs = certVerifierAlgos;
        this.overrideAlpn = alpnProtocols;
        this.supportedGroups = supportedGroups;
    }

    /**
     * Returns a builder preset from value. A null value yields the defaults instead: sortCiphers
     * and useSessionTicket are true, the other switches false, and every other field null.
     */
    public static TlsClientHelloBuilder copy(TlsClientHello value) {
        ArrayList arrayList = null;
        if (value == null) {
            TlsClientHelloBuilder tlsClientHelloBuilder = new TlsClientHelloBuilder();
            tlsClientHelloBuilder.permute = false;
            tlsClientHelloBuilder.sortCiphers = true;
            tlsClientHelloBuilder.grease = false;
            tlsClientHelloBuilder.echGrease = false;
            tlsClientHelloBuilder.forceCtVerify = false;
            tlsClientHelloBuilder.useSessionTicket = true;
            tlsClientHelloBuilder.alps = null;
            tlsClientHelloBuilder.sni = null;
            tlsClientHelloBuilder.tlsMinVersion = null;
            tlsClientHelloBuilder.tlsMaxVersion = null;
            tlsClientHelloBuilder.ciphers = null;
            tlsClientHelloBuilder.cipherStrategy = null;
            tlsClientHelloBuilder.echConfigList = null;
            tlsClientHelloBuilder.certCompressAlgs = null;
            tlsClientHelloBuilder.certVerifyAlgs = null;
            tlsClientHelloBuilder.overrideAlpn = null;
            tlsClientHelloBuilder.supportedGroups = null;
            return tlsClientHelloBuilder;
        }
        TlsClientHelloBuilder tlsClientHelloBuilder2 = new TlsClientHelloBuilder();
        // The list and array fields start as null and are overwritten below, so a null in the
        // source stays null in the builder.
        tlsClientHelloBuilder2.ciphers = null;
        tlsClientHelloBuilder2.cipherStrategy = null;
        tlsClientHelloBuilder2.echConfigList = null;
        tlsClientHelloBuilder2.certCompressAlgs = null;
        tlsClientHelloBuilder2.certVerifyAlgs = null;
        tlsClientHelloBuilder2.overrideAlpn = null;
        tlsClientHelloBuilder2.supportedGroups = null;
        // Booleans, strings, the two versions and the cipher strategy are taken over by reference;
        // only the lists and the byte array are duplicated.
        tlsClientHelloBuilder2.permute = value.permute;
        tlsClientHelloBuilder2.sortCiphers = value.sortCiphers;
        tlsClientHelloBuilder2.grease = value.grease;
        tlsClientHelloBuilder2.echGrease = value.echGrease;
        tlsClientHelloBuilder2.forceCtVerify = value.forceCtVerify;
        tlsClientHelloBuilder2.useSessionTicket = value.useSessionTicket;
        tlsClientHelloBuilder2.alps = value.alps;
        tlsClientHelloBuilder2.sni = value.sni;
        tlsClientHelloBuilder2.tlsMinVersion = value.tlsMinVersion;
        tlsClientHelloBuilder2.tlsMaxVersion = value.tlsMaxVersion;
        List list = value.ciphers;
        // A fresh ArrayList per list means adding to the builder's ciphers cannot reach the
        // source's list; the elements themselves are shared.
        tlsClientHelloBuilder2.ciphers = list != null ? new ArrayList<>(list) : null;
        tlsClientHelloBuilder2.cipherStrategy = value.cipherStrategy;
        byte[] bArr = value.echConfigList;
        // Arrays.copyOf with the full length gives an equal but separate array.
        tlsClientHelloBuilder2.echConfigList = bArr != null ? Arrays.copyOf(bArr, bArr.length) : null;
        List list2 = value.certCompressAlgs;
        tlsClientHelloBuilder2.certCompressAlgs = list2 != null ? new ArrayList<>(list2) : null;
        List list3 = value.certVerifyAlgs;
        tlsClientHelloBuilder2.certVerifyAlgs = list3 != null ? new ArrayList<>(list3) : null;
        List list4 = value.overrideAlpn;
        tlsClientHelloBuilder2.overrideAlpn = list4 != null ? new ArrayList<>(list4) : null;
        List list5 = value.supportedGroups;
        // Same null rule as the other lists, using the local declared at the top.
        if (list5 != null) {
            arrayList = new ArrayList(list5);
        }
        tlsClientHelloBuilder2.supportedGroups = arrayList;
        return tlsClientHelloBuilder2;
    }

    /**
     * Two values are equal only if all seventeen fields match. Booleans, versions and the cipher
     * strategy are compared by ==, and strings and lists by equals, so list order matters.
     * echConfigList is compared by array content.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null || TlsClientHello.class != obj.getClass()) return false;
        TlsClientHello configTLSClientHelloData = (TlsClientHello) obj;
        return this.permute == configTLSClientHelloData.permute && this.sortCiphers == configTLSClientHelloData.sortCiphers && this.grease == configTLSClientHelloData.grease && this.echGrease == configTLSClientHelloData.echGrease && this.forceCtVerify == configTLSClientHelloData.forceCtVerify && this.useSessionTicket == configTLSClientHelloData.useSessionTicket && Objects.equals(this.alps, configTLSClientHelloData.alps) && Objects.equals(this.sni, configTLSClientHelloData.sni) && this.tlsMinVersion == configTLSClientHelloData.tlsMinVersion && this.tlsMaxVersion == configTLSClientHelloData.tlsMaxVersion && Objects.equals(this.ciphers, configTLSClientHelloData.ciphers) && this.cipherStrategy == configTLSClientHelloData.cipherStrategy && Objects.deepEquals(this.echConfigList, configTLSClientHelloData.echConfigList) && Objects.equals(this.certCompressAlgs, configTLSClientHelloData.certCompressAlgs) && Objects.equals(this.certVerifyAlgs, configTLSClientHelloData.certVerifyAlgs) && Objects.equals(this.overrideAlpn, configTLSClientHelloData.overrideAlpn) && Objects.equals(this.supportedGroups, configTLSClientHelloData.supportedGroups);
    }

    /**
     * Hashes the same seventeen fields that equals compares, using Arrays.hashCode for the byte
     * array so equal contents give equal hashes.
     */
    @Override
    public final int hashCode() {
        // Each slot holds one field. A field compared in equals but left out here still hashes
        // consistently, while one hashed here but not compared in equals would break the equals
        // and hashCode contract.
        Object[] objArr = new Object[17];
        objArr[0] = Boolean.valueOf(this.permute);
        objArr[1] = Boolean.valueOf(this.sortCiphers);
        objArr[2] = Boolean.valueOf(this.grease);
        objArr[3] = Boolean.valueOf(this.echGrease);
        objArr[4] = Boolean.valueOf(this.forceCtVerify);
        objArr[5] = Boolean.valueOf(this.useSessionTicket);
        // The array is hashed up front. A null array gives 0, which matches deepEquals treating
        // two nulls as equal.
        Integer num = Arrays.hashCode(this.echConfigList);
        List list = this.overrideAlpn;
        List list2 = this.supportedGroups;
        objArr[6] = this.alps;
        objArr[7] = this.sni;
        objArr[8] = this.tlsMinVersion;
        objArr[9] = this.tlsMaxVersion;
        objArr[10] = this.ciphers;
        objArr[11] = this.cipherStrategy;
        objArr[12] = num;
        objArr[13] = this.certCompressAlgs;
        objArr[14] = this.certVerifyAlgs;
        objArr[15] = list;
        objArr[16] = list2;
        return Objects.hash(objArr);
    }

    /**
     * Builds a single-line summary of all fields. ciphers are joined through Strings.join with a
     * ValueMapper, and echConfigList runs through ByteUtils.encode; each stays null when its
     * source is null.
     */
    @Override
    public final String toString() {
        // String.valueOf turns a null version, strategy or list into the text "null".
        String valueOf = String.valueOf(this.tlsMinVersion);
        String valueOf2 = String.valueOf(this.tlsMaxVersion);
        List list = this.ciphers;
        String join = list == null ? null : Strings.join(list, new ValueMapper(1));
        String valueOf3 = String.valueOf(this.cipherStrategy);
        byte[] bArr = this.echConfigList;
        String encode = bArr != null ? ByteUtils.encode(2, bArr) : null;
        String valueOf4 = String.valueOf(this.certCompressAlgs);
        String valueOf5 = String.valueOf(this.certVerifyAlgs);
        String valueOf6 = String.valueOf(this.overrideAlpn);
        String valueOf7 = String.valueOf(this.supportedGroups);
        StringBuilder sb = new StringBuilder("TLSClientHello{permute=");
        sb.append(this.permute);
        sb.append(", sortCiphers=");
        sb.append(this.sortCiphers);
        sb.append(", grease=");
        sb.append(this.grease);
        sb.append(", echGrease=");
        sb.append(this.echGrease);
        sb.append(", forceCtVerify=");
        sb.append(this.forceCtVerify);
        sb.append(", useSessionTicket=");
        sb.append(this.useSessionTicket);
        sb.append(", alps='");
        BuilderUtil.appendPairs(sb, this.alps, "', sni='", this.sni, "', tlsMinVersion=");
        BuilderUtil.appendPairs(sb, valueOf, ", tlsMaxVersion=", valueOf2, ", ciphers=");
        BuilderUtil.appendPairs(sb, join, ", cipherStrategy=", valueOf3, ", echConfigList=");
        BuilderUtil.appendPairs(sb, encode, ", certCompressAlgs=", valueOf4, ", certVerifyAlgs=");
        BuilderUtil.appendPairs(sb, valueOf5, ", overrideAlpn=", valueOf6, ", supportedGroups=");
        return StringUtil.appendTail(sb, valueOf7, "}");
    }
}
