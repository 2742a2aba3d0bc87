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
 * the payment hub, and the scheduler; the secondary handler, made over a primary one, keeps only
 * its value store. What a step reads and no constructor gives (the payment token
 * factory and the settings, read by the GoPay, Dana and setting-carrying top-ups of RequestStep)
 * stays null: no route here pays so.
 */
public final class PaymentAccountInteractor {
    public ValueStore store;
    public DispatchWrapper repository;
    public RecordRepository recordRepository;
    public HttpRequest requests;
    public ReportRepository reportRepository;
    public ItemRepository itemRepository;
    public VersionedStore versionedStore;
    public WorkScheduler scheduler;
    public Object tokenFactory;
    public Object settings;

    /** The primary handler: the graph's stores and the request (the rest no step reads). */
    public PaymentAccountInteractor(ValueStore store, DispatchWrapper repository, ListStore listStore, FontStore fontStore,
            RecordRepository recordRepository, HttpRequest requests, ColorDrawStrategy drawStrategy,
            StatusRepository statusRepository, LookupRepository lookupRepository, ReportRepository reportRepository,
            LoaderFactory loaderFactory, ItemRepository itemRepository, VersionedStore versionedStore,
            WorkScheduler scheduler, EventHandler eventHandler) {
        this.store = store;
        this.repository = repository;
        this.recordRepository = recordRepository;
        this.requests = requests;
        this.reportRepository = reportRepository;
        this.itemRepository = itemRepository;
        this.versionedStore = versionedStore;
        this.scheduler = scheduler;
    }

    /** The secondary handler: over a primary one, its value store (its wrapped stores no step reads). */
    public PaymentAccountInteractor(Set plugins, DrawableTintHelper sessionStore, PaymentAccountInteractor primary, ValueStore store,
            DispatchHolder fontHolder, SessionBridge recordBridge, SessionBridge statusBridge,
            TaggedDelegate lookupDelegate, DispatchHolder reportHolder, SessionBridge loaderBridge,
            DispatchHolder itemHolder, DispatchHolder versionedHolder, DispatchHolder schedulerHolder) {
        this.store = store;
    }
}
