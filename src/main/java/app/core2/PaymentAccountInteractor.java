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
 * What the payment-account steps work with, as the graph builds it (its primary handler): the
 * account request client, the repositories a payment account is looked up in, the value store over
 * the payment hub, and the graph's other stores; the secondary handler is made over a primary one,
 * with the stores wrapped for its steps. The payment token factory and the settings are given by
 * no constructor, and a field the building constructor does not take stays null.
 */
public final class PaymentAccountInteractor {
    public ValueStore store;
    public DispatchWrapper repository;
    public ListStore listStore;
    public FontStore fontStore;
    public RecordRepository recordRepository;
    public HttpRequest requests;
    public ColorDrawStrategy drawStrategy;
    public StatusRepository statusRepository;
    public LookupRepository lookupRepository;
    public ReportRepository reportRepository;
    public LoaderFactory loaderFactory;
    public ItemRepository itemRepository;
    public VersionedStore versionedStore;
    public WorkScheduler scheduler;
    public EventHandler eventHandler;
    public Object tokenFactory;
    public Object settings;

    public Set plugins;
    public DrawableTintHelper sessionStore;
    public PaymentAccountInteractor primary;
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
    public PaymentAccountInteractor(ValueStore store, DispatchWrapper repository, ListStore listStore, FontStore fontStore,
            RecordRepository recordRepository, HttpRequest requests, ColorDrawStrategy drawStrategy,
            StatusRepository statusRepository, LookupRepository lookupRepository, ReportRepository reportRepository,
            LoaderFactory loaderFactory, ItemRepository itemRepository, VersionedStore versionedStore,
            WorkScheduler scheduler, EventHandler eventHandler) {
        this.store = store;
        this.repository = repository;
        this.listStore = listStore;
        this.fontStore = fontStore;
        this.recordRepository = recordRepository;
        this.requests = requests;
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
    public PaymentAccountInteractor(Set plugins, DrawableTintHelper sessionStore, PaymentAccountInteractor primary, ValueStore store,
            DispatchHolder fontHolder, SessionBridge recordBridge, SessionBridge statusBridge,
            TaggedDelegate lookupDelegate, DispatchHolder reportHolder, SessionBridge loaderBridge,
            DispatchHolder itemHolder, DispatchHolder versionedHolder, DispatchHolder schedulerHolder) {
        this.plugins = plugins;
        this.sessionStore = sessionStore;
        this.primary = primary;
        this.store = store;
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
