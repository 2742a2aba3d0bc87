/*
 * Provides one function whose behaviour is fixed by the variant given at construction, reading its
 * collaborators from the ChallengeConfig it holds. Variants 0 and 2 pass a NavigationInfo to the
 * owner's LinkResolver. Variant 1 turns a notification id string into a result built from a local
 * lookup and a remote notification fetch. Any other variant passes the navigation info on, or
 * replaces it with the saved short link.
 */
package util.functional;

import app.api.GetNotificationRequest;
import c70.i_2;
import autocomplete.ChallengeConfig;
import d60.c_2;
import app.holder.DispatchHolder;
import g70.e_2;
import java.util.Optional;
import k70.o_2;
import k70.q_2;
import k70.w_2;
import links.LinkResolver;
import app.model.EntityId;
import navinfo.NavigationInfo;
import parcels.ParcelReader;
import app.dispatch10.AccountLookup;
import app.dispatch10.PaymentController;
import bus.MessageBus;
import shortlinks.ShortLinkStore;
import app.dispatch5.SortedStore;
import app.flow3.SummaryHolder;
import z60.g_2;
import z60.l;
import z60.s_2;

public final class DeepLinkMapper implements i_2 {
    public final int variant;
    public final ChallengeConfig owner;

    /** Over the tasks' source the main screen reads: its navigation state, a ChallengeConfig. */
    public DeepLinkMapper(tasks.TaskSource source, int i) {
        // Throws ClassCastException when the source is not a ChallengeConfig.
        this((ChallengeConfig) source, i);
    }

    /**
     * apply_2 reads the owner's linkResolver, dispatcher and linkStorage fields at call time and
     * casts them to LinkResolver, DispatchHolder and ShortLinkStore, so a field of another type
     * fails only then.
     */
    public DeepLinkMapper(ChallengeConfig challengeConfig, int i) {
        this.variant = i;
        this.owner = challengeConfig;
    }

    @Override
    public final Object apply_2(Object obj) {
        switch (this.variant) {
            // Variants 0 and 2 run identical code.
            case 0:
                {
                    NavigationInfo deeplink = (NavigationInfo) obj;
                    return ((LinkResolver) this.owner.linkResolver).resolve(deeplink).e(l.v(deeplink));
                }
            case 1:
                {
                    String id = (String) obj;
                    ChallengeConfig config = this.owner;
                    s_2 result;
                    // A null id gives an empty Optional result without touching the dispatcher.
                    if (id == null) {
                        result = s_2.f(Optional.empty());
                    } else {
                        DispatchHolder dispatchHolder = (DispatchHolder) config.dispatcher;
                        EntityId entityId = EntityId.fromString(id);
                        g_2 maybe;
                        // When EntityId.fromString returns null, both lookups are skipped.
                        if (entityId == null) {
                            maybe = u9.i_2.u(o_2.a);
                        } else {
                            SummaryHolder summaryHolder = (SummaryHolder) dispatchHolder.target;
                            SortedStore sortedStore = summaryHolder.repository;
                            // The local side reads the summary repository for the parsed id. The
                            // remote side sends a GetNotificationRequest whose notificationId is
                            // that id, and its reply passes through an AccountLookup over the
                            // payment controller.
                            com.google.firebase.messaging.h_2 storedLookup = new com.google.firebase.messaging.h_2(1, sortedStore, entityId);
                            g_2 stored = u9.i_2.u(new w_2(storedLookup));
                            PaymentController paymentController = summaryHolder.lookup;
                            MessageBus bus = paymentController.bus;
                            GetNotificationRequest request = new GetNotificationRequest();
                            request.notificationId = entityId;
                            s_2 remote = bus.api.fetchNotification(request);
                            AccountLookup accountLookup = new AccountLookup(paymentController, 0);
                            g_2 fetched = u9.i_2.u(new e_2(remote, accountLookup, 1));
                            c_2 filter = e70.e_2.f;
                            maybe = stored.r(u9.i_2.u(new q_2(fetched, filter, 1)));
                        }
                        result = maybe.v();
                    }
                    return result;
                }
            case 2:
                {
                    NavigationInfo deeplink = (NavigationInfo) obj;
                    return ((LinkResolver) this.owner.linkResolver).resolve(deeplink).e(l.v(deeplink));
                }
            default:
                {
                    NavigationInfo info = (NavigationInfo) obj;
                    // containsKey is checked first, so navigation info without a type passes on
                    // unchanged; only the saved-page type is replaced.
                    if (!info.params.containsKey("NAVIGATION_INFO_TYPE") || !info.params.get("NAVIGATION_INFO_TYPE").equals("NAVIGATE_TO_SAVED_PAGE_TYPE")) {
                        return l.v(info);
                    } else {
                        // The replacement is parsed from the "short_link_tag" preference, read as
                        // "" when it was never stored.
                        return l.v(new NavigationInfo(ParcelReader.parse(((ShortLinkStore) this.owner.linkStorage).preferences.getString("short_link_tag", ""))));
                    }
                }
        }
    }
}
