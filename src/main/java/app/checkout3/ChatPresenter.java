/*
 * Drives an order chat screen whose recipient is the driver. loadChatHistory subscribes
 * ChatEventConsumer to the store's per-chat stream and seeds the shared message set from the
 * store's pending messages. refreshMessages pushes the sorted list to the view and records the
 * read time and unread flag in the store. handleEvent keeps the draft and sends it, first writing
 * the message into the local store and then posting it to the server; both the screen's count and
 * the store's pending count are capped at 300. chatRepo is only set in initDependencies, which
 * therefore has to run before history loading or sending.
 */
package app.checkout3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.api.SendOrderChatMessageRequest;
import app.async.ErrorConsumer;
import app.chatui.ChatScreen;
import app.chatui.ChatScreenBinding;
import app.chatui.SendClickListener;
import app.config.SwitchFunction;
import app.core2.EntryStoreConsumer;
import app.di.AppComponent;
import app.dispatch13.DispatchWrapper;
import app.dispatch2.EventFactory;
import app.dispatch5.ChatMessageStore;
import app.event.ChatEvent;
import app.event.ChatEventType;
import app.flow2.TaskRunner2;
import app.flow3.BufferedSubscriber;
import app.chatui.ChatTexts;
import logging.Logger;
import app.model.EntityId;
import app.navigation2.TaskMapper;
import app.net.ApiHolder;
import app.payment7.RideKey;
import app.presenter.BasePresenter;
import app.ride.MappingFunction;
import app.ride.session.SessionHolder;
import app.services.ServiceProvider;
import app.session.SessionProvider;
import app.topup.ui.ChatViewCommand;
import app.topup.ui.RecipientType;
import analytics.Analytics;
import app.ui.Screen;
import app.uievent.TypedViewEvent;
import app.event.ViewEvent;
import app.time.Clock;
import app.util4.CommonUtils;
import app.screen3.ScreenBinding;
import app.work2.ClassResolver;
import app.wrapper.ModeConsumer;

public final class ChatPresenter extends BasePresenter {
   /**
    * Pair whose first part leads to the message store and API holder and whose second part is the
    * clock that stamps new messages; null until initDependencies runs.
    */
   public DispatchWrapper chatRepo;
   /**
    * Chat key in the store; also sent as the order id of each outgoing message.
    */
   public final EntityId chatId;
   /**
    * Highest message time seen so far; written to the store as the chat's read time on each
    * refresh to decide the unread flag.
    */
   public long lastReadTime;
   /**
    * Current input text, set by type-0 events and cleared after a send attempt; null means there
    * is nothing to send.
    */
   public String draftText;
   /**
    * Shared with ChatEventConsumer, which adds incoming messages; its size is the per-screen count
    * checked against 300.
    */
   public final HashSet messages = new HashSet();
   /**
    * Passed into each new message and sent as the request's recipientId.
    */
   public final EntityId senderId;

   @Override
   public final void initDependencies() {
      AppComponent appComponent = ((ServiceProvider) this.serviceProvider).injector.component;
      this.chatRepo = appComponent.provideDatabaseHandle();
      u9.i_2.g(((AppComponent)appComponent.parent).provideFeatureFlags());
   }

   @Override
   public final void handleEvent(ViewEvent viewEvent) {
      TypedViewEvent event = (ChatEvent)viewEvent;
      ChatEventType type = (ChatEventType)event.type;
      // Dispatches on the type's position: 0 stores the draft, 1 logs a validation error, 2 sends
      // the draft, 3 closes the screen; other positions are ignored.
      switch(type.ordinal()) {
      case 0:
         Object payload = event.payload;
         // A null payload clears the draft, so a later send event does nothing.
         this.draftText = payload != null ? payload.toString() : null;
         break;
      case 1:
         Analytics.logEvent("Chat_MessageValidationError");
         break;
      case 2: {
         String currentText = this.draftText;
         // A null, empty or whitespace-only draft is dropped without clearing the input or the
         // draft.
         if(currentText != null && CommonUtils.isNotEmpty(currentText.trim())) {
            // The input is cleared before the limit check, so the text leaves the field even when
            // the send is refused.
            this.sendViewCommand(ChatViewCommand.CLEAR_INPUT);
            // First cap: messages already held by this screen; at 300 or more the view gets the
            // limit error and nothing is sent.
            if(this.messages.size() < 300) {
               DispatchWrapper chatRepo2 = this.chatRepo;
               String draftText = this.draftText;
               BufferedSubscriber subscriber = (BufferedSubscriber)chatRepo2.first;
               HashMap pendingByChat = ((ChatMessageStore)subscriber.listeners.get()).pendingByChat;
               Set emptySet = Collections.EMPTY_SET;
               EntityId chatId = this.chatId;
               z60.a_2 sendCompletable;
               // Second cap: pending messages the store holds for this chat, a missing entry
               // counting as empty; e.g. 299 pending lets one more through, while 300 makes the
               // send fail with the exception below.
               if(((Collection)pendingByChat.getOrDefault(chatId, emptySet)).size() < 300) {
                  EntityId senderId = this.senderId;
                  // Stamped with the clock's time at this moment, before any server reply.
                  RideKey message = new RideKey(Long.valueOf(((Clock)chatRepo2.second).now()), draftText, chatId, senderId, 3);
                  ChatMessageStore store = (ChatMessageStore)subscriber.listeners.get();
                  ClassResolver cache = store.messageCache;
                  ((Map)((Map)cache.primary).computeIfAbsent(chatId, new SwitchFunction(1))).put(message.resolveId(2), message);
                  cache.updateValue(chatId);
                  store.addMessage(message);
                  subscriber.ready = true;
                  ApiHolder apiHolder = subscriber.owner;
                  apiHolder.getClass();
                  // The request carries the chat as orderId, the sender field as recipientId and
                  // the draft text captured above.
                  SendOrderChatMessageRequest request = new SendOrderChatMessageRequest();
                  request.orderId = chatId;
                  request.recipientId = senderId;
                  request.text = draftText;
                  // The response passes through a TaskMapper step and a subscriber step, then
                  // through two EntryStoreConsumer steps that hold the same message, kinds 0 and
                  // 1.
                  z60.s_2 sendSingle = ((SessionProvider)apiHolder.session).client.execute(request);
                  TaskMapper taskMapper = new TaskMapper(12);
                  sendSingle.getClass();
                  z60.s_2 mapped = u9.i_2.w(new n70.i_2(sendSingle, taskMapper, 1));
                  TaskRunner2 taskRunner = new TaskRunner2(subscriber, 14);
                  mapped.getClass();
                  z60.s_2 handled = u9.i_2.w(new k70.h0_2(mapped, taskRunner, 3));
                  EntryStoreConsumer successStore = new EntryStoreConsumer(chatRepo2, message, 0);
                  handled.getClass();
                  z60.s_2 withSuccess = u9.i_2.w(new n70.e_2(handled, successStore, 3));
                  EntryStoreConsumer errorStore = new EntryStoreConsumer(chatRepo2, message, 1);
                  withSuccess.getClass();
                  sendCompletable = u9.i_2.w(new n70.e_2(withSuccess, errorStore, 1)).e();
               } else {
                  // The limit path still runs through the same progress, finally and subscription
                  // steps below, with this exception as its failure.
                  Exception limitError = new Exception("Chat exceed maximum length. No way to send new message");
                  sendCompletable = u9.i_2.t(new i70.g_2(limitError, 1));
               }

               // ChatEventConsumer kind 1 sets SHOW_PROGRESS to true in the view.
               ChatEventConsumer chatEventConsumer = new ChatEventConsumer(this, 1);
               ModeConsumer modeConsumer = e70.e_2.d;
               e70.b_2 emptyAction = e70.e_2.c;
               sendCompletable.getClass();
               z60.a_2 withProgress = u9.i_2.t(new i70.r_2(sendCompletable, chatEventConsumer, modeConsumer, emptyAction, emptyAction));
               app.wallet.TaskRunner2 presenterAction = new app.wallet.TaskRunner2(this, 17);
               withProgress.getClass();
               z60.a_2 withFinally = u9.i_2.t(new i70.j_2(withProgress, presenterAction, 1));
               // The observer holds an ErrorConsumer over the logger and an AnalyticsRunnable of
               // kind 0, which logs Chat_MessageSent.
               AnalyticsRunnable analyticsRunnable = new AnalyticsRunnable(0);
               Logger logger = this.logger;
               Objects.requireNonNull(logger);
               ErrorConsumer errorConsumer = new ErrorConsumer(logger, 7);
               withFinally.getClass();
               h70.f_2 observer = new h70.f_2(0, errorConsumer, analyticsRunnable);
               withFinally.l(observer);
               a70.c_2[] subscriptions = {observer};
               // Kept in the presenter's disposables together with its other subscriptions.
               this.disposables.d(subscriptions);
            } else {
               this.sendViewCommand(ChatViewCommand.SHOW_MAX_MESSAGES_LIMIT_ERROR);
               Analytics.logEvent("Chat_LimitReached");
            }

            // Cleared on both branches, so a second send event without new text does nothing.
            this.draftText = null;
         }
         break;
      }
      case 3:
         this.close();
      }

   }

   @Override
   public final Screen createScreen() {
      // Builds the chat screen with the action button and input enabled, a back-arrow toolbar, a
      // send click handler and texts taken from the session data.
      ChatScreen chatScreen = new ChatScreen(this.getContext());
      chatScreen.showAction = true;
      chatScreen.showInput = true;
      SessionHolder sessionHolder = chatScreen.sessionHolder;
      ChatTexts strings = sessionHolder.getSessionData();
      ScreenBinding binding;
      ScreenBinding screenBinding = binding = chatScreen.binding;
      ChatScreenBinding chatBinding = (ChatScreenBinding)binding;
      chatBinding.toolbar.setIcon(chatScreen.icons.getIcon("ARROW_LEFT"));
      chatBinding.toolbar.setText(strings.chatTitle());
      chatBinding.backButton.setVisible(false);
      chatBinding.sendButton.setOnClick(new SendClickListener(chatScreen));
      ((ChatScreenBinding)screenBinding).actionButton.setLabel(chatScreen.showAction ? sessionHolder.getSessionData().callDriverTitle() : null);
      chatBinding.actionButton.update();
      chatBinding.hintView.setText(strings.chatHint());
      return chatScreen;
   }

   /**
    * Stores both ids, installs one EventFactory as both item and pair factory, and sets the
    * recipient type to driver.
    */
   public ChatPresenter(ServiceProvider serviceProvider, EntityId entityId, EntityId senderId) {
      super(serviceProvider);
      this.chatId = entityId;
      this.senderId = senderId;
      this.itemFactory = this.pairFactory = new EventFactory(27);
      this.updateView(ChatViewCommand.SET_RECIPIENT_TYPE, RecipientType.DRIVER);
   }

   /**
    * Calls the base loader, then subscribes ChatEventConsumer kind 0 to the store's subject for
    * this chat, created on first use, so later messages reach the set.
    */
   @Override
   public final void loadChatHistory() {
      super.loadChatHistory();
      HashMap subjectsByChat = ((ChatMessageStore)((BufferedSubscriber)this.chatRepo.first).listeners.get()).subjectsByChat;
      SwitchFunction subjectFactory = new SwitchFunction(4);
      EntityId entityId = this.chatId;
      y70.o_2 subject = (y70.o_2)subjectsByChat.computeIfAbsent(entityId, subjectFactory);
      ChatEventConsumer messageConsumer = new ChatEventConsumer(this, 0);
      ModeConsumer modeConsumer = e70.e_2.d;
      e70.b_2 emptyAction = e70.e_2.c;
      subject.getClass();
      a70.c_2[] subscriptions = {u9.i_2.v(new m70.w_2(subject, messageConsumer, modeConsumer, emptyAction)).D()};
      this.disposables.d(subscriptions);
      // Messages the store already holds as pending for this chat are added now and lastReadTime
      // rises to the newest of their times; a chat with none adds nothing.
      Collection pending = (Collection)((ChatMessageStore)((BufferedSubscriber)this.chatRepo.first).listeners.get()).pendingByChat
            .getOrDefault(entityId, Collections.EMPTY_SET);
      this.messages.addAll(pending);
      for(RideKey message : (Collection<RideKey>)pending) {
         this.lastReadTime = Math.max(this.lastReadTime, message.resolveId(1).longValue());
      }

      // Refreshes even when nothing was added, so the view then gets an empty list.
      this.refreshMessages();
   }

   /**
    * Sends the time-sorted messages to the view, writes lastReadTime as the chat's read time in
    * the store, and emits whether the chat has unread messages.
    */
   public final void refreshMessages() {
      MappingFunction mappingFunction = new MappingFunction(21);
      // The set's messages in the order of their times (resolveId 1): the app's clock for one written here, the server's for one it sent.
      ArrayList<RideKey> byTime = new ArrayList<>(this.messages);
      byTime.sort(java.util.Comparator.comparing(message -> message.resolveId(1)));
      ArrayList messageList = CommonUtils.mapToList(byTime, mappingFunction);
      this.updateView(ChatViewCommand.SHOW_MESSAGES, messageList);
      DispatchWrapper dispatchWrapper = this.chatRepo;
      long readTime = this.lastReadTime;
      ChatMessageStore store = (ChatMessageStore)((BufferedSubscriber)dispatchWrapper.first).listeners.get();
      ClassResolver readTimestampCache = store.readTimestampCache;
      Map readTimestamps = (Map)readTimestampCache.primary;
      Long readTimeValue = readTime;
      EntityId entityId = this.chatId;
      readTimestamps.put(entityId, readTimeValue);
      readTimestampCache.updateValue(entityId);
      // Unread is true only when the store has a latest time for this chat and it is later than
      // the read time; e.g. latest 1500 with read time 1200 emits true, while equal times or no
      // entry emit false.
      Long latestTimestamp = (Long)store.latestTimestamps.get(entityId);
      ((y70.o_2)store.unreadSubjects.computeIfAbsent(entityId, new SwitchFunction(2))).onNext(latestTimestamp != null && latestTimestamp > readTime);
   }
}
