/*
 * A single Function whose kind selects one of several unrelated mappings. It describes a server
 * endpoint, makes a fresh empty container per entity id, converts ChatStore's chat data between
 * JSON strings and nested maps, and pulls lazily held widgets, toggles or fields out of screens
 * and rows. The JSON kinds pair up as reader and writer: 5 with 6, 7 with 8, and 9 with 10. Each
 * writer emits the layout its reader parses and writes an empty map as null, which the reader
 * turns back into an empty map. In those kinds a JsonException is caught and logged through
 * ChatStore.logger.
 */
package app.config;

import com.lanviren.taxi.android.presentation.view.ExpirationDateActivity;
import com.lanviren.taxi.android.presentation.view.TransactionsActivity;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import chat.ChatStore;

import gesture.SwipeState;

import json.JsonArray;
import json.JsonException;
import json.JsonObject;

import lazy.LazyValue;

import list.TypedCell;

import logging.Logger2;

import app.payment7.ChatMessageUtils;
import app.payment7.RideKey;

import app.model.EntityId;
import entities.TripSheetController;

import subjects.ChangeListener;
import reactive.Single;

import booking.ScreenView;

import app.endpoint.ServerEndpoint;

import app.settings4.AnalyticsToggleListener;
import settings.ExperimentToggle;
import app.settings4.RemoteToggleListener;
import app.places.SettingsScreen;
import settings.SettingsToggle;

import app.sheet.SheetView;

import app.tasks2.ActivitySwipeList;
import app.tasks2.ViewSwipeList;

import app.tiles.HeaderView;
import app.tiles.ItemRow;
import app.tiles.StatusRow;

import app.form.PaymentAccountTitleView;
import widget.PaymentStatusView;
import app.form.TextViewWidget;

public final class SwitchFunction implements Function {
    /**
     * Values above 28 or below 0 are not rejected; they fall to the default, which reads the
     * analytics toggle from a settings screen.
     */
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return ((ServerEndpoint) obj).buildDescription();
            // Kinds 1 to 4, 11 and 12 use the id only for its cast and return a fresh empty
            // collection, listener or subject holding false on every call.
            case 1:
                EntityId entityId = (EntityId) obj;
                return new HashMap();
            case 2:
                EntityId entityId2 = (EntityId) obj;
                Boolean bool = Boolean.FALSE;
                return y70.b_2.J(bool);
            case 3:
                EntityId entityId3 = (EntityId) obj;
                return new HashMap();
            case 4:
                EntityId entityId4 = (EntityId) obj;
                return new ChangeListener();
            case 5:
                String str = (String) obj;
                Logger2 logger = ChatStore.logger;
                // Kind 5 reads a JSON array of orders, each with order_id and a messages array
                // whose items hold time, text, recipient and status. The result maps order id to
                // time to RideKey. Example:
                // [{"order_id":"A","messages":[{"time":5,"text":"hi","recipient":"B","status":"SUCCESS"}]}]
                // becomes {A: {5: RideKey(5, hi, A, B, code)}}, with the code coming from
                // ChatMessageUtils.parseStatus.
                HashMap hashMap = new HashMap();
                // A null string skips parsing and returns the empty map.
                if (str != null) {
                    try {
                        // makes the catch below legal whatever the parser declares
                        if (false) {
                            throw (JsonException) null;
                        }
                        JsonArray jsonArray = new JsonArray(str);
                        // Loops by index over the array's values list, fetching each element as an
                        // object.
                        for (int i2 = 0; i2 < jsonArray.values.size(); i2++) {
                            JsonObject orderJson = jsonArray.getObject(i2);
                            EntityId orderId = EntityId.parse(orderJson.getString("order_id"));
                            JsonArray messageArray = orderJson.getArray("messages");
                            HashMap hashMap2 = new HashMap();
                            for (int j = 0; j < messageArray.values.size(); j++) {
                                JsonObject jsonObject = messageArray.getObject(j);
                                Long time = jsonObject.getLong("time");
                                String str2 = jsonObject.getString("text");
                                EntityId recipient = EntityId.parse(jsonObject.getString("recipient"));
                                int status = ChatMessageUtils.parseStatus(jsonObject.getString("status"));
                                // Messages are keyed by time, so when two in one order share a
                                // time, only the later one is kept.
                                hashMap2.put(time, new RideKey(time, str2, orderId, recipient, status));
                            }
                            // A repeated order_id replaces the message map of the earlier entry.
                            hashMap.put(orderId, hashMap2);
                        }
                    } catch (JsonException e) {
                        // Parsing stops at the first JsonException, but orders put before it stay
                        // in the returned map, so a damaged string yields a partial result rather
                        // than none.
                        ChatStore.logger.log(e);
                    }
                }
                return hashMap;
            case 6:
                Map map = (Map) obj;
                Logger2 logger2 = ChatStore.logger;
                String result;
                // An empty map becomes null instead of an empty array string; kind 5 reads null
                // back as an empty map.
                if (map.isEmpty()) {
                    result = null;
                } else {
                    try {
                        // makes the catch below legal whatever the parser declares
                        if (false) {
                            throw (JsonException) null;
                        }
                        JsonArray jsonArray = new JsonArray();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            JsonArray messageArray = new JsonArray();
                            // Only the inner map's values are written; the time field is taken
                            // from message.get(2), not from the map key.
                            for (RideKey message : (Collection<RideKey>) ((Map) entry.getValue()).values()) {
                                JsonObject jsonObject = new JsonObject();
                                // This put takes the value first and the field name second.
                                jsonObject.put(message.get(2), "time");
                                jsonObject.put(message.text, "text");
                                jsonObject.put(message.recipient, "recipient");
                                int status = message.stage;
                                String statusName;
                                // Stage 1 is written as SUCCESS, 2 as FAILURE and 3 as SENDING,
                                // the status names that kind 5 passes to
                                // ChatMessageUtils.parseStatus.
                                if (status != 1) {
                                    if (status != 2) {
                                        if (status != 3) {
                                            throw null;
                                        }
                                        statusName = "SENDING";
                                    } else {
                                        statusName = "FAILURE";
                                    }
                                } else {
                                    statusName = "SUCCESS";
                                }
                                jsonObject.put(statusName, "status");
                                messageArray.add(jsonObject);
                            }
                            JsonObject orderJson = new JsonObject();
                            orderJson.put(entry.getKey(), "order_id");
                            orderJson.put(messageArray, "messages");
                            jsonArray.add(orderJson);
                        }
                        result = jsonArray.toString();
                    } catch (JsonException e) {
                        // On failure the trace is printed, the error is logged and null is
                        // returned, the same result as for an empty map.
                        e.printStackTrace();
                        ChatStore.logger.log(e);
                        result = null;
                    }
                }
                return result;
            case 7:
                String str3 = (String) obj;
                Logger2 logger3 = ChatStore.logger;
                // Kind 7 reads orders shaped as order_id plus a time array whose items hold
                // time_external, message_id and time. Example:
                // [{"order_id":"A","time":[{"time_external":9,"message_id":"M","time":4}]}]
                // becomes {A: {key(9, M): 4}}, where the key is a TripSheetController holding the
                // external time and message id.
                HashMap hashMap3 = new HashMap();
                if (str3 != null) {
                    try {
                        // makes the catch below legal whatever the parser declares
                        if (false) {
                            throw (JsonException) null;
                        }
                        JsonArray jsonArray2 = new JsonArray(str3);
                        for (int i4 = 0; i4 < jsonArray2.values.size(); i4++) {
                            JsonObject orderJson = jsonArray2.getObject(i4);
                            EntityId orderId = EntityId.parse(orderJson.getString("order_id"));
                            JsonArray timeArray = orderJson.getArray("time");
                            HashMap hashMap4 = new HashMap();
                            for (int i5 = 0; i5 < timeArray.values.size(); i5++) {
                                JsonObject jsonObject2 = timeArray.getObject(i5);
                                Long time2 = jsonObject2.getLong("time_external");
                                EntityId messageId = EntityId.parse(jsonObject2.getString("message_id"));
                                // A fresh key object is made for each entry; finding it again in
                                // the inner map relies on TripSheetController's equals and
                                // hashCode.
                                TripSheetController key = new TripSheetController();
                                key.externalTime = time2;
                                key.messageId = messageId;
                                hashMap4.put(key, jsonObject2.getLong("time"));
                            }
                            hashMap3.put(orderId, hashMap4);
                        }
                    } catch (JsonException e2) {
                        // As in kind 5, entries parsed before a JsonException are kept.
                        ChatStore.logger.log(e2);
                    }
                }
                return hashMap3;
            case 8:
                Map map2 = (Map) obj;
                Logger2 logger4 = ChatStore.logger;
                // Kind 8 writes kind 7's layout back; an empty map or a JsonException gives null.
                if (!map2.isEmpty()) {
                    try {
                        // makes the catch below legal whatever the parser declares
                        if (false) {
                            throw (JsonException) null;
                        }
                        JsonArray jsonArray3 = new JsonArray();
                        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                            JsonArray jsonArray4 = new JsonArray();
                            for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                                JsonObject jsonObject3 = new JsonObject();
                                TripSheetController key = (TripSheetController) entry2.getKey();
                                jsonObject3.put(key.messageId, "message_id");
                                jsonObject3.put(key.externalTime, "time_external");
                                // The inner map's value goes under time, while its key object is
                                // split into message_id and time_external.
                                jsonObject3.put(entry2.getValue(), "time");
                                jsonArray4.add(jsonObject3);
                            }
                            JsonObject jsonObject4 = new JsonObject();
                            jsonObject4.put(entry.getKey(), "order_id");
                            jsonObject4.put(jsonArray4, "time");
                            jsonArray3.add(jsonObject4);
                        }
                        // Because this returns inside the try, the null below is reached only for
                        // an empty map or after a logged error.
                        return jsonArray3.toString();
                    } catch (JsonException e3) {
                        ChatStore.logger.log(e3);
                    }
                }
                return null;
            case 9:
                String str4 = (String) obj;
                Logger2 logger5 = ChatStore.logger;
                // Kind 9 reads a flat array such as [{"order_id":"A","time":7}] into {A: 7}; a
                // repeated order_id keeps its last time.
                HashMap hashMap6 = new HashMap();
                if (str4 != null) {
                    try {
                        // makes the catch below legal whatever the parser declares
                        if (false) {
                            throw (JsonException) null;
                        }
                        JsonArray jsonArray5 = new JsonArray(str4);
                        int i9 = 0;
                        while (i9 < jsonArray5.values.size()) {
                            JsonObject orderJson = jsonArray5.getObject(i9);
                            hashMap6.put(EntityId.parse(orderJson.getString("order_id")), orderJson.getLong("time"));
                            i9++;
                        }
                    } catch (JsonException e4) {
                        ChatStore.logger.log(e4);
                    }
                }
                return hashMap6;
            case 10:
                Map map4 = (Map) obj;
                Logger2 logger6 = ChatStore.logger;
                // Kind 10 writes kind 9's layout, one object per map entry; an empty map or a
                // failure gives null.
                if (!map4.isEmpty()) {
                    try {
                        // makes the catch below legal whatever the parser declares
                        if (false) {
                            throw (JsonException) null;
                        }
                        JsonArray jsonArray6 = new JsonArray();
                        for (Map.Entry entry3 : (Set<Map.Entry>) map4.entrySet()) {
                            JsonObject jsonObject5 = new JsonObject();
                            // Each entry's key and value are written as they are under order_id
                            // and time, with put taking the value before the name.
                            jsonObject5.put(entry3.getKey(), "order_id");
                            jsonObject5.put(entry3.getValue(), "time");
                            jsonArray6.add(jsonObject5);
                        }
                        return jsonArray6.toString();
                    } catch (JsonException e5) {
                        ChatStore.logger.log(e5);
                    }
                }
                return null;
            case 11:
                EntityId entityId5 = (EntityId) obj;
                return new HashSet();
            case 12:
                EntityId entityId6 = (EntityId) obj;
                return new HashMap();
            case 13:
                // Kind 13 asks the sheet view, treated as a ScreenView, for its screen.
                return ((ScreenView) ((SheetView) obj)).getScreen();
            case 14:
                // Kinds 14 to 18 treat the sheet view as an ExpirationDateActivity and read one of
                // its widgets through LazyValue.getValue; a sheet view of any other class throws
                // ClassCastException.
                return (TextViewWidget) ((LazyValue) ((ExpirationDateActivity) ((SheetView) obj)).topTextWidget).getValue();
            case 15:
                return (PaymentAccountTitleView) ((LazyValue) ((ExpirationDateActivity) ((SheetView) obj)).firstTitleView).getValue();
            case 16:
                return (PaymentStatusView) ((LazyValue) ((ExpirationDateActivity) ((SheetView) obj)).statusView).getValue();
            case 17:
                return (PaymentAccountTitleView) ((LazyValue) ((ExpirationDateActivity) ((SheetView) obj)).secondTitleView).getValue();
            case 18:
                return (TextViewWidget) ((LazyValue) ((ExpirationDateActivity) ((SheetView) obj)).bottomTextWidget).getValue();
            case 19:
                // Kinds 19 to 22 do the same for a header view, which must be a
                // TransactionsActivity.
                return (PaymentAccountTitleView) ((LazyValue) ((TransactionsActivity) ((HeaderView) obj)).titleView).getValue();
            case 20:
                return (ViewSwipeList) ((LazyValue) ((TransactionsActivity) ((HeaderView) obj)).viewSwipeList).getValue();
            case 21:
                return (ActivitySwipeList) ((LazyValue) ((TransactionsActivity) ((HeaderView) obj)).activitySwipeList).getValue();
            case 22:
                return (SwipeState) ((LazyValue) ((TransactionsActivity) ((HeaderView) obj)).swipeState).getValue();
            case 23:
                // Kinds 23 to 25 read a single field from a status row, an item row or a typed
                // cell.
                return ((StatusRow) obj).status;
            case 24:
                return ((ItemRow) obj).item;
            case 25:
                return ((TypedCell) obj).value;
            case 26:
                // Kinds 26 to 28 and the default fetch one toggle or listener from a settings
                // screen's lazily held fields.
                return (SettingsToggle) ((SettingsScreen) obj).settingsToggle.getValue();
            case 27:
                return (ExperimentToggle) ((SettingsScreen) obj).experimentToggle.getValue();
            case 28:
                return (RemoteToggleListener) ((SettingsScreen) obj).remoteToggle.getValue();
            default:
                return (AnalyticsToggleListener) ((SettingsScreen) obj).analyticsToggle.getValue();
        }
    }
}
