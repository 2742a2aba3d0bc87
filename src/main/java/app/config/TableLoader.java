/*
 * Loads network tables from remote configuration, where each config key holds a JSON object whose
 * field names are table names. parseEach walks those names, maps each through a BiMapper given the
 * object and the name, and passes the name and the result to a PairAcceptor. loadAllTables reads
 * every key from the TableSource and fills the matching fields of the NetworkConfig1 held by the
 * handler. Because parseEach logs its own failures, a bad value for one key does not stop the keys
 * after it.
 */
package app.config;

import app.async.DispatchCallback;

import logging.Loggable;

import dispatch.Factory3;

import fragments.EmptyFragment;

import functions.BiMapper;
import functions.PairAcceptor;

import hosts.FieldWrapperA;

import ips.FieldWrapperB;

import json.JsonArray;
import json.JsonObject;

import logging.Logger2;

import network.NetworkConfig1;

import remoteconfig.TableSource;

import app.install.TaggedWrapper;

import app.media.MultiTaskHandler;

public abstract class TableLoader {
    /**
     * Shared by every parseEach call to log the failure that ended its walk.
     */
    public static final Logger2 LOG = Logger2.forClass(TableLoader.class);

    /**
     * A null string or an object with no names delivers nothing. Any Throwable from parsing, the
     * mapper or the acceptor is logged and ends the walk, so names before it stay delivered and
     * later ones are dropped. Example: {"t1":[...],"t2":[...]} with MultiHandler kind 0 calls
     * accept(name, array) once each for t1 and t2.
     */
    public static void parseEach(String str, BiMapper mapper, PairAcceptor pairAcceptor) {
        if (str != null) {
            try {
                JsonObject jsonObject = new JsonObject(str);
                JsonArray names = jsonObject.names();
                if (names != null) {
                    int index = 0;
                    try {
                        for (; index < names.values.size(); index++) {
                            String name = names.getString(index);
                            pairAcceptor.accept(name, mapper.apply(jsonObject, name));
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            } catch (Throwable th3) {
                LOG.log(th3);
            }
        }
    }

    public static void loadStringTables(androidx.fragment.app.l table, String str, Loggable loggable) {
        // MultiHandler kind 0 fetches the array under each name; TableEntryConsumer kind 1
        // receives it along with the loggable and the target table.
        parseEach(str, new MultiHandler(0), new TableEntryConsumer(loggable, table, 1));
    }

    public static void loadOptionTables(androidx.fragment.app.l table, String str, Loggable loggable) {
        // Option tables map each name through Factory3 kind 29 and hand the result to
        // TableEntryConsumer kind 0.
        parseEach(str, new Factory3(29), new TableEntryConsumer(loggable, table, 0));
    }

    public static void loadAllTables(MultiTaskHandler handler, TableSource source) {
        FieldWrapperA hostsWrapper = new FieldWrapperA(5);
        FieldWrapperB ipsWrapper = new FieldWrapperB(5);
        // handler.value must hold a NetworkConfig1; otherwise the cast throws before any table
        // loads.
        NetworkConfig1 networkConfig1 = (NetworkConfig1) handler.value;
        // Ciphers tables get their own TaggedWrapper over the config's ciphers, while the hosts
        // wrapper is shared by the hosts and DNS subnet tables.
        TaggedWrapper wrapper = new TaggedWrapper(networkConfig1.ciphers, 20);
        EmptyFragment internalNetworkRequestData = EmptyFragment.EMPTY;
        String echTables = source.config().getString("ech_tables");
        Factory3 factory3 = new Factory3(27);
        // ech_tables bypasses both helpers: Factory3 kind 28 maps each entry, and a
        // DispatchCallback built with Factory3 kind 27 and the empty request data receives it.
        parseEach(echTables, new Factory3(28), new DispatchCallback(9, factory3, internalNetworkRequestData));
        loadStringTables(networkConfig1.hostsTables, source.config().getString("hosts_tables"), hostsWrapper);
        loadStringTables(networkConfig1.dnsSubnetTables, source.config().getString("dns_subnet_tables"), hostsWrapper);
        loadStringTables(networkConfig1.witchIpTables, source.config().getString("witch_ip_tables"), ipsWrapper);
        loadStringTables(networkConfig1.ciphersTables, source.config().getString("ciphers_tables"), wrapper);
        // Each option table family is read with the NetworkConfig1 converter field of the same
        // family.
        loadOptionTables(networkConfig1.hostAddressTables, source.config().getString("host_address_tables"), networkConfig1.hostAddressConverter);
        loadOptionTables(networkConfig1.httpRequestDataTables, source.config().getString("http_request_data_tables"), networkConfig1.httpRequestDataConverter);
        loadOptionTables(networkConfig1.certificatePinningTables, source.config().getString("certificate_pinning_tables"), networkConfig1.certificatePinningConverter);
        loadOptionTables(networkConfig1.echConfigTables, source.config().getString("ech_config_tables"), networkConfig1.echConfigConverter);
        loadOptionTables(networkConfig1.networkRequestOptionsTables, source.config().getString("network_request_options_tables"), networkConfig1.networkRequestOptionsConverter);
        loadOptionTables(networkConfig1.tlsClientHelloTables, source.config().getString("tls_client_hello_tables"), networkConfig1.tlsClientHelloConverter);
        loadOptionTables(networkConfig1.tunnelTables, source.config().getString("tunnel_tables"), networkConfig1.tunnelConverter);
        loadOptionTables(networkConfig1.dnsTables, source.config().getString("dns_tables"), networkConfig1.dnsConverter);
        loadOptionTables(networkConfig1.dnsOptionsTables, source.config().getString("dns_options_tables"), networkConfig1.dnsOptionsConverter);
    }
}
