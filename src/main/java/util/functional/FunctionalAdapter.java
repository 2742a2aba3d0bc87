/*
 * Bundles many small functions in one class. The variant number chosen at construction picks the
 * branch that apply_2, f, test and apply run, and each method sends variants it does not list to
 * its own default. The functions turn wallet navigation parameters into PaymentDetails, unwrap
 * selection and order values, supply new empty collections, filter events, and combine values into
 * pairs or order preparations. The static inset getters, g and the region header and item binders
 * ignore the variant. For example, new FunctionalAdapter(4).f() returns an empty LinkedHashMap,
 * while test on the same instance falls to the default EmptyState check.
 */
package util.functional;

import adapter.HeaderBinder;
import adapter.HeaderModel;
import app.tiles.HeaderView;
import adapter.ItemRowBinder;
import adapter.ItemView;
import android.graphics.Insets;
import app.api.PaymentMethod;
import c70.i_2;
import c70.j_2;
import com.google.firebase.abt.component.AbtRegistrar;
import images.ImageSource;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import listing.ListingModule;
import app.model.EntityId;
import navinfo.NavigationInfo;
import order.OrderPreparation;
import order.OrderStates;
import p10.m;
import p10.n_2;
import app.util4.KeyValuePair;
import app.view.binding.CardExpirationStyle;
import app.view.binding.RegionHeaderHolder;
import app.view.binding.RegionPickerListItemViewHolder;
import listing.GroupedListSupplier;
import regions.RegionHeader;
import regions.RegionItem;
import app.state3.EmptyState;
import selection.SelectedState;
import selection.SelectionMapper;
import selection.SelectionResult;
import app.order.ui.SelectionState;
import app.messages.StatusPair;
import app.widgets.TextStyle;
import system.SystemEvent;
import uf.c_2;
import payment.route.PaymentDetails;
import app.form.ImageViewWidget;
import app.form.PaymentAccountTitleView;
import x70.e_2;
import y.r0_2;

public final class FunctionalAdapter implements j_2, i_2, n_2, c_2, HeaderBinder, ItemRowBinder, c70.c_2 {
    // Selects which of the bundled functions this instance performs.
    public final int variant;

    public FunctionalAdapter(int variant) {
        this.variant = variant;
    }

    /**
     * These static getters return the matching side of the given Insets as stored.
     */
    public static int left(Insets insets) {
        return insets.left;
    }

    public static int top(Insets insets) {
        return insets.top;
    }

    public static int right(Insets insets) {
        return insets.right;
    }

    public static int bottom(Insets insets) {
        return insets.bottom;
    }

    @Override
    public Object apply_2(Object obj) {
        switch (this.variant) {
            case 1:
                {
                    // All four wallet values come from the navigation params. The payment type
                    // must name a PaymentMethod constant exactly, since valueOf throws for any
                    // other string and for null.
                    NavigationInfo info = (NavigationInfo) obj;
                    Map map = info.params;
                    return new PaymentDetails(
                            (String) map.get("NAVIGATE_TO_WALLET_ID_KEY"),
                            PaymentMethod.valueOf((String) map.get("NAVIGATE_TO_WALLET_API_PAYMENT_TYPE")),
                            (String) map.get("NAVIGATE_TO_WALLET_MONEY_AMOUNT"),
                            (String) map.get("NAVIGATE_TO_WALLET_PAYMENT_ORDER_KEY"));
                }
            case 15:
                // Runs a GroupedListSupplier over the key-value pair and maps its result; the
                // ListingModule constructor also selects this variant.
                return u9.i_2.w(new n70.d_2(new GroupedListSupplier((KeyValuePair) obj), 0)).l(e_2.b);
            case 17:
                return ((OrderPreparation) obj).preparation;
            case 20:
                return ((SelectionResult) obj).value;
            case 21:
                {
                    SelectionState state = (SelectionState) obj;
                    // Only a SelectedState gives its value. Every other state, null included,
                    // gives Optional.empty(), as does a selected value of null.
                    return Optional.ofNullable(state instanceof SelectedState ? ((SelectedState) state).value : null);
                }
            case 27:
                // An empty Optional gives an empty list here (variant 27) or an empty set below
                // (variant 28), never null.
                return (List) ((Optional) obj).map(new SelectionMapper(3)).orElse(Collections.emptyList());
            case 28:
                return (Collection) ((Optional) obj).map(new SelectionMapper(1)).orElse(Collections.emptySet());
            // Variants not listed, such as 0 or 2, land here and must receive a StatusPair; a null
            // service list becomes a new empty ArrayList.
            default:
                {
                    ArrayList entries = ((StatusPair) obj).info.companyServiceInfos;
                    return entries == null ? new ArrayList<>() : entries;
                }
        }
    }

    @Override
    public void bindHeader(HeaderModel model, HeaderView view) {
        RegionHeader header = (RegionHeader) model;
        PaymentAccountTitleView titleView = ((RegionHeaderHolder) view).header;
        // The header code is shown as text through String.valueOf.
        String text = String.valueOf(header.code);
        titleView.setText(text);
    }

    @Override
    public void bindItem(Object obj, ItemView itemView) {
        // Fills the flag image, the country name text and style, and the code text, reading each
        // item value with get() at bind time.
        RegionItem item = (RegionItem) obj;
        RegionPickerListItemViewHolder regionPickerListItemViewHolder = (RegionPickerListItemViewHolder) itemView;
        ImageViewWidget flagView = regionPickerListItemViewHolder.flagView;
        flagView.setImage((ImageSource) item.key.get());
        CardExpirationStyle cardExpirationStyle = regionPickerListItemViewHolder.countryNameView;
        cardExpirationStyle.setText((String) item.primaryText.get());
        cardExpirationStyle.setTextStyle((TextStyle) item.isVisibleFlag.get());
        PaymentAccountTitleView codeView = regionPickerListItemViewHolder.codeView;
        codeView.setText((String) item.formattedValue.get());
    }

    @Override
    public Object f() {
        // Each call returns a new empty container, so no two callers share one; variants outside 2
        // to 9 get a TreeSet.
        switch (this.variant) {
            case 2:
                return new m(true);
            case 3:
                return new ArrayDeque<>();
            case 4:
                return new LinkedHashMap<>();
            case 5:
                return new TreeMap<>();
            case 6:
                return new ConcurrentHashMap<>();
            case 7:
                return new ConcurrentSkipListMap<>();
            case 8:
                return new ArrayList<>();
            case 9:
                return new LinkedHashSet<>();
            default:
                return new TreeSet<>();
        }
    }

    @Override
    public Object g(r0_2 container) {
        return AbtRegistrar.a(container);
    }

    @Override
    public boolean test(Object obj) {
        switch (this.variant) {
            case 0:
                // The constant is compared first, so info without a type param gives false instead
                // of throwing.
                return "NAVIGATE_TO_WALLET_TYPE".equals(((NavigationInfo) obj).params.get("NAVIGATION_INFO_TYPE"));
            case 12:
                {
                    SystemEvent event = (SystemEvent) obj;
                    // Variant 12 passes only location-provider and network-connection events.
                    return event == SystemEvent.LOCATION_PROVIDERS || event == SystemEvent.NETWORK_CONNECTION_CHANGED;
                }
            default:
                return obj instanceof EmptyState;
        }
    }

    /**
     * Fixes the variant at 15, the grouped-list branch of apply_2.
     */
    public FunctionalAdapter(ListingModule module) {
        this.variant = 15;
    }

    @Override
    public Object apply(Object member, Object args) {
        switch (this.variant) {
            case 16:
                // Variant 16 pairs the map with the optional's string, or with null when the
                // optional is empty.
                return new KeyValuePair((Map) member, (String) ((Optional) args).orElse(null));
            case 18:
                {
                    List list = (List) member;
                    Boolean visible = (Boolean) args;
                    // Variant 18 returns the list only when visible is true. args must be
                    // non-null, since it is unboxed.
                    return !visible.booleanValue() ? Collections.emptyList() : list;
                }
            default:
                {
                    // Every other variant builds an OrderPreparation from the optional and the
                    // entity id.
                    Optional optional = (Optional) member;
                    EntityId entityId = (EntityId) args;
                    int count = OrderStates.count;
                    return new OrderPreparation(optional, entityId);
                }
        }
    }
}
