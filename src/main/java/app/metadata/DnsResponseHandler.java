/*
 * Handles the two stages of a DNS answer for one request key. apply checks the response code and
 * turns a failure into a cached DnsException. accept stores the resulting record list in a
 * TimedCache with an expiry. Both stages read the current time from the context's parent clock.
 * Record lists go into extras and errors into contextExtra.
 */
package app.metadata;

import c70.Consumer;
import functions.Function;

import java.util.Collections;
import java.util.List;

import reactive.Single;

import app.time.Clock;

import cache.TimedCache;

import dns.DnsResponse;

import records.DnsRecord;

public final class DnsResponseHandler implements Function, Consumer {
    public final MetadataContext context;
    public final DnsRequestKey request;

    public DnsResponseHandler(MetadataContext metadata, DnsRequestKey request) {
        this.context = metadata;
        this.request = request;
    }

    @Override
    public void accept(Object result) {
        List records = (List)result;
        MetadataContext context = this.context;
        Clock clock = (Clock)context.parent;
        TimedCache timedCache = (TimedCache)context.extras;
        if (records.isEmpty()) {
            // An empty answer is cached as an empty list for a fixed 30000 ms.
            timedCache.put(this.request, clock.now() + 30000L, Collections.EMPTY_LIST);
        } else {
            // ttl is given in seconds
            long ttl = ((DnsRecord)records.get(0)).ttl * 1000L;
            // Only the first record's TTL sets the expiry for the whole list. For example, a ttl
            // of 300 gives now + 300000 ms.
            timedCache.put(this.request, clock.now() + ttl, records);
        }
    }

    @Override
    public Object apply(Object dnsResponse) {
        DnsResponse response = (DnsResponse)dnsResponse;
        // Code 1 is the only success, and the response passes on unchanged.
        if (response.responseCode == 1) {
            return Single.just(response);
        } else {
            String dnsStatus;
            switch (response.responseCode) {
                case 1:
                    dnsStatus = "NOERROR";
                    break;
                case 2:
                    dnsStatus = "ERROR_FORMERR";
                    break;
                case 3:
                    dnsStatus = "ERROR_SERVFAIL";
                    break;
                case 4:
                    dnsStatus = "ERROR_NXDOMAIN";
                    break;
                case 5:
                    dnsStatus = "ERROR_NOTIMP";
                    break;
                case 6:
                    dnsStatus = "ERROR_REFUSED";
                    break;
                default:
                    // Any code outside 1 to 6 ends here by throwing instead of building a message.
                    throw null;
            }

            DnsRequestKey request = this.request;
            String dnsId = request.transactionId;
            String dnsRequest = String.valueOf(request.request);
            String message = "Bad return status of dns response: " + dnsStatus + ". DNS id: " + dnsId + ". For request: " + dnsRequest;
            final DnsException e = new DnsException(message);
            MetadataContext context = this.context;
            ((TimedCache) context.contextExtra).put(this.request, ((Clock)context.parent).now() + 30000L, e);
            return Single.error(e);
        }
    }
}
