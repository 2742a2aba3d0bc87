/*
 * Handles the account-merge step that follows code verification. onCodeEntered checks the account
 * identity with the entered code, and submitMerge sends either a merge check or a full merge that
 * adds a merge password. handleEvent collects the password and merge-password values and, when
 * requiresConfirmation is set, navigates to a confirmation or merge-password step instead of
 * submitting at once. Each request keeps its observer in a field and disposes the earlier one
 * first, so a repeated call replaces a request still in flight. initDependencies wires the data
 * source that both requests read their client from.
 */
package app.checkout3;

import java.util.Objects;

import app.api.CheckAccountIdentityRequest;
import app.api.MergeAccountRequest;
import app.api.MergeCheckRequest;
import app.api.MergeResult;
import app.async.ErrorConsumer;
import app.core2.SessionBridge;
import app.di.AppComponent;
import app.dispatch10.BusSessionHolder;
import app.event.MergeAccountEvent;
import app.stops.StopType;
import logging.Logger;
import app.model.ContactType;
import app.navigation.TransitionType;
import app.shapes.SubscriptionUtils;
import app.services.ServiceProvider;
import app.session.SessionProvider;
import app.topup.ui.MergeAccountCommand;
import app.checkout3.commands.MergeAccountCommandType;
import app.uievent.TypedViewEvent;
import app.event.ViewEvent;
import app.api.AccountIdentity;
import app.verification.VerificationOptions;
import app.wrapper.TaggedWrapper;
import app.wrapper2.TaggedDelegate;

public final class MergeAccountPresenter extends VerificationCodeController {
   /**
    * When true, password and merge-password events navigate to a further step instead of
    * submitting right away.
    */
   public boolean requiresConfirmation;
   /**
    * Set by position-8 events; makes submitMerge send the full merge request with a merge
    * password.
    */
   public boolean passwordEntered;
   /**
    * Password from a position-6 event, sent in both request kinds.
    */
   public String password;
   /**
    * Set from a position-7 event and sent as mergePassword in the full merge request.
    */
   public String confirmCode;
   /**
    * Observer of the current identity check; disposed before a new check starts.
    */
   public h70.f_2 loadSubscription;
   /**
    * Observer of the current merge request; disposed before a new submit starts.
    */
   public h70.f_2 mergeSubscription;
   public MergeResult resultCallback;
   public SessionBridge dataSource;
   public TaggedWrapper settings;
   public final boolean featureEnabled;
      {
         // Read once at construction from settings.getSettings().enabled, so a later change in
         // settings is not seen here.
         this.featureEnabled = this.settings.getSettings().enabled;
      }

   public MergeAccountPresenter(ServiceProvider serviceProvider, TransitionType transitionType, TransitionType transitionType2, String string, AccountIdentity accountIdentity, VerificationOptions verificationOptions) {
      super(serviceProvider, transitionType, transitionType2, string, accountIdentity, verificationOptions);
   }

   /**
    * Disposes any earlier check, sends the identity type, value and entered code as a check
    * request, turns loading on, and hands the outcome to ProfileUpdateConsumer kinds 0 and 1.
    */
   @Override
   public final void onCodeEntered(String code) {
      SubscriptionUtils.dispose(this.loadSubscription);
      SessionBridge sessionBridge = this.dataSource;
      AccountIdentity identity = this.accountIdentity;
      ContactType identityType = identity.identityType;
      String identityValue = identity.identity;
      BusSessionHolder busSessionHolder = (BusSessionHolder)((TaggedWrapper)sessionBridge.target).target;
      CheckAccountIdentityRequest checkAccountIdentityRequest = new CheckAccountIdentityRequest();
      checkAccountIdentityRequest.identityType = identityType;
      checkAccountIdentityRequest.identity = identityValue;
      checkAccountIdentityRequest.otp = code;
      z60.s_2 request = busSessionHolder.sessionProvider.client.execute(checkAccountIdentityRequest);
      this.setLoading(true);
      FlagRunnable flagRunnable = new FlagRunnable(this, 0);
      request.getClass();
      z60.s_2 single = u9.i_2.w(new n70.g_2(request, flagRunnable, 0));
      ProfileUpdateConsumer onSuccess = new ProfileUpdateConsumer(this, 0);
      ProfileUpdateConsumer onError = new ProfileUpdateConsumer(this, 1);
      single.getClass();
      h70.f_2 observer = new h70.f_2(1, onSuccess, onError);
      single.j(observer);
      // Kept so the next entered code can dispose this request first.
      this.loadSubscription = observer;
   }

   /**
    * Chooses the request by passwordEntered: false sends the merge check with identity, current
    * code and password; true copies those into a MergeAccountRequest and adds the merge password.
    */
   public final void submitMerge() {
      SubscriptionUtils.dispose(this.mergeSubscription);
      boolean withMergePassword = this.passwordEntered;
      AccountIdentity identity = this.accountIdentity;
      z60.s_2 request;
      if(withMergePassword) {
         SessionBridge sessionBridge = this.dataSource;
         ContactType identityType = identity.identityType;
         String identityValue = identity.identity;
         String code = this.currentCode;
         String password = this.password;
         String mergePassword = this.confirmCode;
         BusSessionHolder busSessionHolder = (BusSessionHolder)((TaggedWrapper)sessionBridge.target).target;
         // The check container is built on both branches; on this one only its fields are copied
         // into the merge request.
         MergeCheckRequest checkRequestContainer = new MergeCheckRequest(identityValue, identityType);
         checkRequestContainer.code = code;
         checkRequestContainer.password = password;
         MergeAccountRequest mergeAccountRequest = new MergeAccountRequest();
         mergeAccountRequest.identity = checkRequestContainer.identity;
         mergeAccountRequest.identityType = checkRequestContainer.identityType;
         mergeAccountRequest.code = checkRequestContainer.code;
         mergeAccountRequest.password = checkRequestContainer.password;
         mergeAccountRequest.mergePassword = mergePassword;
         request = busSessionHolder.sessionProvider.client.execute(mergeAccountRequest);
      } else {
         SessionBridge sessionBridge = this.dataSource;
         ContactType identityType = identity.identityType;
         String identityValue = identity.identity;
         String code = this.currentCode;
         String password = this.password;
         BusSessionHolder busSessionHolder = (BusSessionHolder)((TaggedWrapper)sessionBridge.target).target;
         MergeCheckRequest checkRequestContainer = new MergeCheckRequest(identityValue, identityType);
         checkRequestContainer.code = code;
         checkRequestContainer.password = password;
         request = busSessionHolder.sessionProvider.client.execute(checkRequestContainer);
      }

      // Both branches share this tail: loading on, FlagRunnable kind 1, an ErrorConsumer over the
      // logger, then ProfileUpdateConsumer kinds 2 and 3.
      this.setLoading(true);
      FlagRunnable flagRunnable = new FlagRunnable(this, 1);
      request.getClass();
      z60.s_2 single = u9.i_2.w(new n70.g_2(request, flagRunnable, 0));
      Logger logger = this.logger;
      Objects.requireNonNull(logger);
      ErrorConsumer errorConsumer = new ErrorConsumer(logger, 6);
      single.getClass();
      z60.s_2 withErrorHandling = u9.i_2.w(new n70.e_2(single, errorConsumer, 1));
      ProfileUpdateConsumer onSuccess = new ProfileUpdateConsumer(this, 2);
      ProfileUpdateConsumer onError = new ProfileUpdateConsumer(this, 3);
      withErrorHandling.getClass();
      h70.f_2 observer = new h70.f_2(1, onSuccess, onError);
      withErrorHandling.j(observer);
      // Stored so the next submit disposes it before starting again.
      this.mergeSubscription = observer;
   }

   @Override
   public final void handleEvent(ViewEvent viewEvent) {
      TypedViewEvent event = (MergeAccountEvent)viewEvent;
      StopType stopType = (StopType)event.type;
      Object object = event.payload;
      // Positions 6 to 8 are handled here and every other position goes to the superclass.
      switch(stopType.ordinal()) {
      case 6:
         // Position 6 carries the password; with confirmation required the user is sent to confirm
         // the merge first, otherwise the merge is submitted at once.
         this.password = (String)object;
         if(this.requiresConfirmation) {
            this.navigate(new MergeAccountCommand(MergeAccountCommandType.REQUEST_CONFIRM_MERGE, this.accountIdentity));
         } else {
            this.submitMerge();
         }
         return;
      case 7:
         // Position 7 carries the merge password and always submits, so with passwordEntered set
         // it sends the full merge request.
         this.confirmCode = (String)object;
         this.submitMerge();
         return;
      case 8:
         // Position 8 switches to the full merge request; with confirmation required the user is
         // first asked for the merge password, otherwise the merge is submitted at once.
         this.passwordEntered = true;
         if(this.requiresConfirmation) {
            this.navigate(new MergeAccountCommand(MergeAccountCommandType.REQUEST_MERGE_PASSWORD, (Object)null));
         } else {
            this.submitMerge();
         }
         return;
      default:
         super.handleEvent(viewEvent);
      }
   }

   /**
    * Builds two BusSessionHolder chains: one over the context session for the country provider and
    * one over the provided context for the data source used by both requests.
    */
   @Override
   public final void initDependencies() {
      AppComponent appComponent = this.serviceProvider.injector.appComponent;
      AppComponent parentComponent = (AppComponent)appComponent.parent;
      this.accountService = parentComponent.provideAccountService();
      SessionProvider contextSession = (SessionProvider)((AppComponent)appComponent.parent).contextProvider.get();
      BusSessionHolder busSessionHolder = new BusSessionHolder(contextSession);
      TaggedWrapper taggedWrapper = new TaggedWrapper(busSessionHolder, 3);
      this.countryProvider = new TaggedDelegate(taggedWrapper, 16);
      this.channel = appComponent.createDialogBuilder();
      SessionProvider sessionProvider = parentComponent.provideContext();
      u9.i_2.g(sessionProvider);
      BusSessionHolder busSessionHolder2 = new BusSessionHolder(sessionProvider);
      TaggedWrapper taggedWrapper2 = new TaggedWrapper(busSessionHolder2, 13);
      this.dataSource = new SessionBridge(taggedWrapper2);
      // The settings that featureEnabled reads come from provideRetryPolicy.
      this.settings = parentComponent.provideRetryPolicy();
   }
}
