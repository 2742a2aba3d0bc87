/*
 * Runs the coupon-code entry sheet: bind builds the view and wires the coupon service, cart view
 * and navigation state, handleAction tracks the typed code and submits it, and submitCode starts
 * the check. The check's stages and results are handled by JoinReferralConsumer instances made
 * with this screen, which report back through sendCommand. pendingRequest holds the current
 * subscriber, so a new submission or onStop can first hand it to j0.f_2.v.
 */
package app.filter2;

import app.services.ServiceProvider;
import app.navigation.TransitionType;
import app.ride.ReferralRepository;
import app.wiring.AppModule;
import app.order.ui.CouponAction;
import i10.CouponService;
import app.events.PromoCodeAction;
import app.events.PromoCodeEvent;
import app.list2.InputBinding;
import app.navigation2.NavigationState;
import ly.CouponBinding;
import ly.CouponPresenter;
import app.flow2.TaskRunner2;
import app.base.TypedEvent;
import app.screens.ActionEvent;
import app.list2.ViewContext;
import tasks.TaskDispatcher;
import app.util4.CommonUtils;
import navigation.Router;
import app.api.Coupon;
import app.presenter2.PairFactory;
import app.di.AppComponent;
import checkout.BaseOrderPresenter;

public final class CouponCodeScreen extends BaseOrderPresenter {

    public app.cart.CartView codeValidator;
    public CouponService codeService;
    public NavigationState couponRepo;
    public Coupon couponResult;
    /**
     * The normalized input text; when normalizeCode gives null, submitting clears the pending
     * referral instead of starting a check.
     */
    public String code;
    /**
     * A code supplied before the screen starts; onStart normalizes, shows and submits it, then
     * clears it, but keeps it when normalizing yields null.
     */
    public String pendingCode;
    public h70.f_2 pendingRequest;

    public CouponCodeScreen(ServiceProvider serviceProvider) {
        super(serviceProvider);
        this.pairFactory = new PairFactory(1);
        sendCommand(CouponAction.SET_CLOSE_BUTTON_AS_CROSS, Boolean.TRUE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (pendingCode != null) {
            code = CommonUtils.normalizeCode(pendingCode);
            if (code != null) {
                sendCommand(CouponAction.SET_INITIAL_CODE_VALUE, code);
                submitCode(code);
                pendingCode = null;
            }
        }
    }

    @Override
    public final void bind(AppModule module) {
        AppComponent comp = module.appComponent;
        ViewContext app = comp.provideViewContext();
        u9.i_2.g(app);
        CouponPresenter presenter = new CouponPresenter(app, 0);
        CouponBinding binder = (CouponBinding) presenter.binding;
        // The built-in action button is hidden and disabled; submission comes from the action with
        // ordinal 2 in handleAction.
        binder.actionButton.setVisible(false);
        binder.actionButton.setEnabled(false);
        binder.title.setText(presenter.getStrings().couponTitle());
        InputBinding bible = binder.input;
        bible.reset();
        bible.setHint(presenter.getStrings().couponHint());
        bible.setInputType(289);
        navigation.Router router = comp.provideRouter();
        u9.i_2.g(router);
        presenter.router = router;
        stateHolder = presenter;
        codeValidator = module.createCartView();
        codeService = new CouponService((ReferralRepository) module.referralRepositoryProvider.get());
        couponRepo = (NavigationState) module.syncUseCase.get();
    }

    @Override
    public final void handleAction(TypedEvent action) {
        PromoCodeEvent event = (PromoCodeEvent) action;
        // Dispatches on the action's ordinal: 0 closes, 1 stores the edited text and clears any
        // shown error, 2 submits the stored code; other ordinals are ignored.
        switch (((PromoCodeAction) event.type).ordinal()) {
            case 0:
                close();
                break;
            case 1:
                code = CommonUtils.normalizeCode((String) event.payload);
                sendCommand(CouponAction.SHOW_ERROR, null);
                break;
            case 2:
                submitCode(code);
                break;
            default:
                break;
        }
    }

    @Override
    public final TransitionType getTransitionType() {
        return TransitionType.TO_BOTTOM;
    }

    @Override
    public final void onStop() {
        super.onStop();
        j0.f_2.v(pendingRequest);
    }

    public final void submitCode(String code) {
        // Any previous error is cleared first, so an old message does not stay beside a new
        // attempt.
        sendCommand(CouponAction.SHOW_ERROR, null);
        // A null code starts no request; it only drops the pending referral held by the
        // repository's service provider.
        if (code == null) {
            ((ReferralRepository) codeService.repository).serviceProvider.pendingReferral = null;
            return;
        }
        // The previous subscriber is handed to j0.f_2.v before a new one replaces it in
        // pendingRequest.
        j0.f_2.v(pendingRequest);
        // The chain is the check from codeService, wrapped with TaskRunner2 kind 17, then
        // JoinReferralConsumer kind 0, which shows progress, then TaskDispatcher kind 13 carrying
        // the code; each stage passes through u9.i_2.w.
        z60.s_2 request = codeService.checkCode(code);
        z60.s_2 started = u9.i_2.w(new n70.g_2(request, new TaskRunner2(this, 17), 0));
        z60.s_2 withProgress = u9.i_2.w(new n70.e_2(started, new JoinReferralConsumer(this, 0), 2));
        z60.s_2 joined = u9.i_2.w(new n70.e_2(withProgress, new TaskDispatcher(13, this, code), 3));
        // Kind 1 handles the JoinReferralResponse and kind 2 logs the error; the subscriber is
        // stored so the next submission or onStop can reach it.
        h70.f_2 subscriber = new h70.f_2(1, new JoinReferralConsumer(this, 1), new JoinReferralConsumer(this, 2));
        joined.j(subscriber);
        pendingRequest = subscriber;
    }
}
