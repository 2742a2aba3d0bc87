package app.core2;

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
import app.handler.EventHandler;
import app.holder.DispatchHolder;
import app.scheduling.WorkScheduler;
import app.wrapper2.TaggedDelegate;

import java.util.Set;

import ui.tint.DrawableTintHelper;

/**
 * The requests of a payment screen and what they are made over, as the graph builds them: the
 * primary handler over the graph's stores, its request and its event handler; the secondary one
 * over the plugin set, the session store's tint helper and a primary handler, with the stores
 * wrapped for its steps. A field the building constructor does not take stays null.
 */
public final class PaymentScreenRequests {
    public ValueStore valueStore;
    public DispatchWrapper repository;
    public ListStore listStore;
    public FontStore fontStore;
    public RecordRepository recordRepository;
    public HttpRequest request;
    public ColorDrawStrategy drawStrategy;
    public StatusRepository statusRepository;
    public LookupRepository lookupRepository;
    public ReportRepository reportRepository;
    public LoaderFactory loaderFactory;
    public ItemRepository itemRepository;
    public VersionedStore versionedStore;
    public WorkScheduler scheduler;
    public EventHandler eventHandler;

    public Set plugins;
    public DrawableTintHelper sessionStore;
    public PaymentScreenRequests primary;
    public DispatchHolder fontHolder;
    public SessionBridge recordBridge;
    public SessionBridge statusBridge;
    public TaggedDelegate lookupDelegate;
    public DispatchHolder reportHolder;
    public SessionBridge loaderBridge;
    public DispatchHolder itemHolder;
    public DispatchHolder versionedHolder;
    public DispatchHolder schedulerHolder;

    /** The primary handler: the graph's stores, the request and the parent's event handler. */
    public PaymentScreenRequests(ValueStore valueStore, DispatchWrapper repository, ListStore listStore, FontStore fontStore,
            RecordRepository recordRepository, HttpRequest request, ColorDrawStrategy drawStrategy,
            StatusRepository statusRepository, LookupRepository lookupRepository, ReportRepository reportRepository,
            LoaderFactory loaderFactory, ItemRepository itemRepository, VersionedStore versionedStore,
            WorkScheduler scheduler, EventHandler eventHandler) {
        this.valueStore = valueStore;
        this.repository = repository;
        this.listStore = listStore;
        this.fontStore = fontStore;
        this.recordRepository = recordRepository;
        this.request = request;
        this.drawStrategy = drawStrategy;
        this.statusRepository = statusRepository;
        this.lookupRepository = lookupRepository;
        this.reportRepository = reportRepository;
        this.loaderFactory = loaderFactory;
        this.itemRepository = itemRepository;
        this.versionedStore = versionedStore;
        this.scheduler = scheduler;
        this.eventHandler = eventHandler;
    }

    /** The secondary handler: over a primary one, with the stores wrapped for its steps. */
    public PaymentScreenRequests(Set plugins, DrawableTintHelper sessionStore, PaymentScreenRequests primary, ValueStore valueStore,
            DispatchHolder fontHolder, SessionBridge recordBridge, SessionBridge statusBridge,
            TaggedDelegate lookupDelegate, DispatchHolder reportHolder, SessionBridge loaderBridge,
            DispatchHolder itemHolder, DispatchHolder versionedHolder, DispatchHolder schedulerHolder) {
        this.plugins = plugins;
        this.sessionStore = sessionStore;
        this.primary = primary;
        this.valueStore = valueStore;
        this.fontHolder = fontHolder;
        this.recordBridge = recordBridge;
        this.statusBridge = statusBridge;
        this.lookupDelegate = lookupDelegate;
        this.reportHolder = reportHolder;
        this.loaderBridge = loaderBridge;
        this.itemHolder = itemHolder;
        this.versionedHolder = versionedHolder;
        this.schedulerHolder = schedulerHolder;
    }
}
