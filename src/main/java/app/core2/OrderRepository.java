package app.core2;

import app.core.ErrorHandler;
import app.adapters.StoreAdapter;
import app.dispatch13.DispatchWrapper;
import app.drawing.ColorDrawStrategy;
import app.flow3.FontStore;
import app.flow3.ItemRepository;
import app.flow3.ListStore;
import app.flow3.LoaderFactory;
import app.flow3.LookupRepository;
import app.flow3.RecordRepository;
import app.flow3.ReportRepository;
import app.flow3.StatusRepository;
import app.flow3.ValueStore;
import app.flow3.VersionedStore;
import app.work.EventSource;
import app.wrapper2.TaggedDelegate;

import java.util.Set;

import ui.tint.DrawableTintHelper;

/**
 * The orders' repository as the module builds it. The order layout holds the graph's stores, the
 * metadata repository, the request, a draw strategy, the shared event source and the error
 * handler. The report layout holds the activity set, the checkout helper and an order-layout
 * repository, with the stores it reads wrapped in adapters, bridges and delegates. A field the
 * building constructor does not take stays null. Either is the order screens' store: the wallet
 * status they watch.
 */
public final class OrderRepository extends core.OrderStatusStore {
    public ValueStore valueStore;
    public DispatchWrapper repository;
    public ItemRepository itemRepository;
    public FontStore fontStore;
    public ReportRepository reportRepository;
    public HttpRequest request;
    public ColorDrawStrategy drawStrategy;
    public LookupRepository lookupRepository;
    public RecordRepository recordRepository;
    public VersionedStore versionedStore;
    public ListStore listStore;
    public LoaderFactory loaderFactory;
    public StatusRepository statusRepository;
    public EventSource eventSource;
    public ErrorHandler errorHandler;

    public Set activities;
    public DrawableTintHelper checkout;
    public OrderRepository orders;
    public StoreAdapter fontAdapter;
    public SessionBridge reportBridge;
    public SessionBridge lookupBridge;
    public TaggedDelegate recordDelegate;
    public StoreAdapter versionedAdapter;
    public SessionBridge listBridge;
    public StoreAdapter loaderAdapter;
    public StoreAdapter statusAdapter;
    public StoreAdapter delegateAdapter;

    /** The order layout. */
    public OrderRepository(ValueStore valueStore, DispatchWrapper repository, ItemRepository itemRepository,
            FontStore fontStore, ReportRepository reportRepository, HttpRequest request, ColorDrawStrategy drawStrategy,
            LookupRepository lookupRepository, RecordRepository recordRepository, VersionedStore versionedStore,
            ListStore listStore, LoaderFactory loaderFactory, StatusRepository statusRepository, EventSource eventSource,
            ErrorHandler errorHandler) {
        this.valueStore = valueStore;
        this.repository = repository;
        this.itemRepository = itemRepository;
        this.fontStore = fontStore;
        this.reportRepository = reportRepository;
        this.request = request;
        this.drawStrategy = drawStrategy;
        this.lookupRepository = lookupRepository;
        this.recordRepository = recordRepository;
        this.versionedStore = versionedStore;
        this.listStore = listStore;
        this.loaderFactory = loaderFactory;
        this.statusRepository = statusRepository;
        this.eventSource = eventSource;
        this.errorHandler = errorHandler;
    }

    /** The report layout, over an order-layout repository. */
    public OrderRepository(Set activities, DrawableTintHelper checkout, OrderRepository orders, ValueStore valueStore,
            StoreAdapter fontAdapter, SessionBridge reportBridge, SessionBridge lookupBridge, TaggedDelegate recordDelegate,
            StoreAdapter versionedAdapter, SessionBridge listBridge, StoreAdapter loaderAdapter, StoreAdapter statusAdapter,
            StoreAdapter delegateAdapter) {
        this.activities = activities;
        this.checkout = checkout;
        this.orders = orders;
        this.valueStore = valueStore;
        this.fontAdapter = fontAdapter;
        this.reportBridge = reportBridge;
        this.lookupBridge = lookupBridge;
        this.recordDelegate = recordDelegate;
        this.versionedAdapter = versionedAdapter;
        this.listBridge = listBridge;
        this.loaderAdapter = loaderAdapter;
        this.statusAdapter = statusAdapter;
        this.delegateAdapter = delegateAdapter;
    }
}
