/*
 * Serves as a small adapter for many stream and UI steps, with each interface method switching on
 * the kind fixed at construction. apply maps API responses, options, pairs and screens to their
 * values. accept checks a resolved host list or null-checks an event. test matches DeepLinks on a
 * query parameter, and create picks one of three TransportRegistrar factories. The surface
 * provider and the row binder ignore kind. Kind numbers overlap across methods, so an instance
 * built for one method falls into another method's default branch if called through it.
 */
package app.navigation2;

import app.accountedit.PaymentPresenter;

import adapter.ItemRowBinder;
import adapter.ItemView;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.api.ApiAddPaymentAccountInfoResponse;
import app.api.ApiDeletePaymentAccountResponse;
import api.ApiEmptyResponse;
import api.ApiPayloadResponse;
import api.ApiResultResponse;
import app.api.SendOrderChatMessageResponse;
import app.api.ClientAddAppFeedbackResponse;

import app.customer.ui2.LazyPairViewHolder;

import app.checkout3.CopyCodeScreen;
import app.checkout3.OpenPageScreen;
import app.checkout3.PhoneCodeScreen;
import app.checkout3.VerificationCodeScreen;

import com.google.firebase.datatransport.TransportRegistrar;

import hooks.Hooks;

import container.ComponentContainer;

import deeplink.DeepLink;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.Preview;

import sources.EmptyStream;

import errors.HostResolveException;

import events.PendingEvent;

import app.base.ActivityUtilsKt;

import app.form.PaymentAccountTitleView;

import c70.Consumer;
import functions.Function;
import functions.Predicate;

import java.util.List;
import java.util.Optional;

import lazy.LazyValue;

import proto.Message2;

import options.Option;
import options.RawOption;

import app.pair.Pair;
import pairs.PairDefaults;

import app.inject.InstanceFactory;

import reactive.Observable;

import media.surface.SurfaceReleaser;

import tasks.HostTask;

import analytics.StringFormatter;

import app.trip.ServiceCellApi;
import app.trip.TripKey;

import app.util4.CollectionUtils;

public final class TaskMapper implements Predicate, Preview.SurfaceProvider, InstanceFactory, Function, Consumer, ItemRowBinder {
    public final int kind;

    public TaskMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        // Kinds with no case here, such as 0 to 5, 8, 10 and 24, reach the default branch and
        // expect a PhoneCodeScreen.
        switch (this.kind) {
            case 6:
                Optional optional = (Optional)o;
                int pairDefault = PairDefaults.DEFAULT;
                // Pairs the optional with 0L. A kind-7 mapper reads that first value back, so
                // applying 6 and then 7 yields 0L.
                return new Pair(0L, optional);
            case 7:
                return (Long)((Pair)o).first;
            case 9:
                RawOption rawOption = (RawOption)o;
                return new Option(rawOption.label, rawOption.value);
            case 11:
                ApiAddPaymentAccountInfoResponse response = (ApiAddPaymentAccountInfoResponse)o;
                return Optional.ofNullable(response.addPaymentAccountInfos);
            case 12:
                return ((SendOrderChatMessageResponse)(Message2)o).orderChatMessageId;
            case 13:
                return ((ClientAddAppFeedbackResponse)o).success;
            case 14:
                ApiEmptyResponse emptyResponse = (ApiEmptyResponse)o;
                // The response's contents are discarded, and an empty stream is returned for every
                // such response.
                return Hooks.assembleEmpty(EmptyStream.INSTANCE);
            case 15:
                return ((ApiPayloadResponse)o).payload;
            case 16:
                // Kinds 16 to 21 and 23 all read the result the same way, while 22 reads it from a
                // delete-payment-account response.
                return ((ApiResultResponse)o).result;
            case 17:
                return ((ApiResultResponse)o).result;
            case 18:
                return ((ApiResultResponse)o).result;
            case 19:
                return ((ApiResultResponse)o).result;
            case 20:
                return ((ApiResultResponse)o).result;
            case 21:
                return ((ApiResultResponse)o).result;
            case 22:
                return ((ApiDeletePaymentAccountResponse)o).result;
            case 23:
                return ((ApiResultResponse)o).result;
            case 25:
                return Observable.just(((PaymentPresenter)o).paymentResult);
            case 26:
                return Observable.just(((CopyCodeScreen)o).paymentData);
            case 27:
                return ((OpenPageScreen)o).cancelled;
            case 28:
                return ((VerificationCodeScreen)o).codeVerified;
            default:
                PhoneCodeScreen phoneCodeScreen = (PhoneCodeScreen)o;
                // Gives an empty Optional when no country is selected.
                return Optional.ofNullable(phoneCodeScreen.selectedCountry);

        }
    }

    @Override
    public void accept(Object o) {
        switch (this.kind) {
            case 8:
                Pair result = (Pair)o;
                List hosts = (List)result.first;
                HostTask task = (HostTask)result.second;
                // A null or empty host list aborts with a HostResolveException naming the task. A
                // non-empty list passes without change.
                if (CollectionUtils.isNullOrEmpty(hosts)) {
                    String message = StringFormatter.concat("Result hosts are empty for: ", task.name, ".");
                    throw new HostResolveException(message);
                }
                break;
            default:
                PendingEvent event = (PendingEvent)o;
                // This is only a null check: a null event throws NullPointerException, and
                // anything else is ignored.
                event.getClass();
        }

    }

    @Override
    public void onSurfaceRequested(SurfaceRequest operations) {
        // The texture is sized to the requested resolution and detached from its GL context before
        // the Surface wraps it. Both are then handed to SurfaceReleaser together.
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(operations.resolution.getWidth(), operations.resolution.getHeight());
        texture.detachFromGLContext();
        Surface surface = new Surface(texture);
        operations.provideSurface(surface, ActivityUtilsKt.directExecutor(), new SurfaceReleaser(0, surface, texture));
    }

    @Override
    public void bind(Object t, ItemView vh) {
        // Row binding requires a LazyPairViewHolder: its first lazy view shows the key and its
        // second shows the label.
        TripKey tripKey = (TripKey)t;
        LazyPairViewHolder holder = (LazyPairViewHolder) ((ServiceCellApi)vh);
        ((PaymentAccountTitleView)((LazyValue)holder.lazyFirst).getValue()).setValue(tripKey.key);
        ((PaymentAccountTitleView)((LazyValue)holder.lazySecond).getValue()).setValue(tripKey.label);
    }

    @Override
    public Object create(ComponentContainer t) {
        Object component;
        // Kind 3 uses factory c, kind 4 uses b, and every other kind uses a.
        switch (this.kind) {
            case 3:
                component = TransportRegistrar.c(t);
                break;
            case 4:
                component = TransportRegistrar.b(t);
                break;
            default:
                component = TransportRegistrar.a(t);
        }
        return component;
    }

    @Override
    public boolean test(Object o) {
        int kind = this.kind;
        DeepLink link = (DeepLink)o;
        boolean matches;
        switch (kind) {
            case 0:
                // Kind 0 matches whenever the addcard key is present, even with a null value.
                // Other kinds need a non-null promo value, so a promo key mapped to null does not
                // match.
                matches = link.params.containsKey("addcard");
                break;
            default:
                Object promo = link.params.get("promo");
                matches = promo != null;
        }

        return matches;
    }

    /**
     * The first argument is not stored; only kind is kept.
     */
    public TaskMapper(Object o, int kind) {
        this.kind = kind;
    }
}
