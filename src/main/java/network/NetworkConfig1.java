package network;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import androidx.fragment.app.l;
import json.JsonObject;
import logging.Loggable;

/**
 * The network config that remote config fills: its tables by name (hosts, DNS subnets, addresses,
 * ciphers, and the option tables with the converter each one is read with) and the cipher list.
 */
public final class NetworkConfig1 {
    /** Reads an option table, a JSON object, into the map of its entries. */
    public static final class OptionTableReader implements Loggable, Function<Object, Object> {
        @Override
        public Object apply(Object value) {
            return new LinkedHashMap<>(((JsonObject) value).values);
        }
    }

    public Object ciphers;

    public final l hostsTables = table();
    public final l dnsSubnetTables = table();
    public final l witchIpTables = table();
    public final l ciphersTables = table();
    public final l hostAddressTables = table();
    public final l httpRequestDataTables = table();
    public final l certificatePinningTables = table();
    public final l echConfigTables = table();
    public final l networkRequestOptionsTables = table();
    public final l tlsClientHelloTables = table();
    public final l tunnelTables = table();
    public final l dnsTables = table();
    public final l dnsOptionsTables = table();

    public final OptionTableReader hostAddressConverter = new OptionTableReader();
    public final OptionTableReader httpRequestDataConverter = new OptionTableReader();
    public final OptionTableReader certificatePinningConverter = new OptionTableReader();
    public final OptionTableReader echConfigConverter = new OptionTableReader();
    public final OptionTableReader networkRequestOptionsConverter = new OptionTableReader();
    public final OptionTableReader tlsClientHelloConverter = new OptionTableReader();
    public final OptionTableReader tunnelConverter = new OptionTableReader();
    public final OptionTableReader dnsConverter = new OptionTableReader();
    public final OptionTableReader dnsOptionsConverter = new OptionTableReader();

    private static l table() {
        Map<String, Object> entries = new LinkedHashMap<>();
        return new l((Object) entries);
    }
}
