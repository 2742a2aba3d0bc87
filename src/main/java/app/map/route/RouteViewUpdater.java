/*
 * One BiConsumer class applies a single property value to a view-side receiver, with kind choosing
 * the receiver type and setter. Each case casts receiver and value to the types it expects, so a
 * mismatched pair fails with ClassCastException, and a null value throws NullPointerException
 * where a case unboxes it. Cases cover map stops, form fields, code inputs, labels, images,
 * MainMapFragment map controls and a swipe list's footer; any kind outside 0 to 28 falls to the
 * footer case.
 */
package app.map.route;

import android.os.Parcel;
import android.os.RemoteException;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import ui.adapter.SectionedAdapter;
import app.widget.ControlView;
import app.widget.ToggleState;
import app.core2.MultiTypeHolder;
import app.core2.UiSettings;
import delegates.MapDelegate;
import delegates.UiSettingsDelegate;
import app.form.CodeEditBinding;
import app.form.RegexInputFilter;
import app.form.TextAppearanceWidget;
import app.form.TextFieldBinding;
import images.ImageSource;
import input.InputTypes;
import app.tasks2.AndroidSwipeList;
import app.protobuf.exception.TypedException;
import app.marker.MarkerItem;
import app.model.AccountKey;
import parcels.ParcelHelper;
import recycler.ItemRangeNotifier;
import app.util4.KeyValuePair;
import widgets.IMapBroadcastFragment;
import widgets.IconWidget;
import app.widgets.ImageWidget;
import app.widgets.LabelWidget;
import app.widget.ListWidget;
import widgets.RangeWidget;
import widgets.StopOnMap;
import app.widgets.TextStyle;

import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.design.customviews.code.CodeEdit;
import com.lanviren.taxi.design.customviews.textfield.ContextTextField;

import java.util.function.BiConsumer;
import java.util.regex.Pattern;

import sn.com.senexpat.dakar.passager.R;

public final class RouteViewUpdater implements BiConsumer<Object, Object> {
    /**
     * Fixed per instance, so each instance performs one kind of update.
     */
    public final int kind;

    public RouteViewUpdater(int kind) {
        this.kind = kind;
    }

    /**
     * Always creates a kind-0 updater, the marker drag check.
     */
    public RouteViewUpdater(@SuppressWarnings("unused") MarkerItem unused) {
        this.kind = 0;
    }

    @Override
    public void accept(Object receiver, Object value) {
        switch (this.kind) {
            case 0:
                final AccountKey point = (AccountKey) receiver;
                // Unboxed in the check below, so a null value throws NullPointerException instead
                // of passing.
                final Boolean draggable = (Boolean) value;
                // Only true is rejected; false leaves the marker as it is.
                if (draggable) throw new RuntimeException("Marker is not draggable");
                return;
            case 1:
                ((StopOnMap) receiver).setVisible((Boolean) value);
                return;
            case 2:
                ((StopOnMap) receiver).setEnabled((Boolean) value);
                return;
            case 3:
                ((StopOnMap) receiver).setText((String) value);
                return;
            case 4:
                ((IMapBroadcastFragment) receiver).setLabel((String) value);
                return;
            case 5:
                ((IMapBroadcastFragment) receiver).setValue(value);
                return;
            case 6:
                ((IMapBroadcastFragment) receiver).setHint((String) value);
                return;
            case 7:
                IMapBroadcastFragment dragReceiver = (IMapBroadcastFragment) receiver;
                Boolean readOnly = (Boolean) value;
                dragReceiver.getClass();
                return;
            case 8:
                ((CodeEditBinding) receiver).setValue((String) value);
                return;
            case 9:
                ((CodeEdit) ((CodeEditBinding) receiver).view).setCodeLength(((Integer) value).intValue());
                return;
            case 10:
                ((CodeEdit) ((CodeEditBinding) receiver).view).setErrorState(((Boolean) value).booleanValue());
                return;
            case 11:
                CodeEditBinding codeEditBinding = (CodeEditBinding) receiver;
                String regex = (String) value;
                codeEditBinding.getClass();
                // A null pattern leaves the filters as they are; an invalid regex makes
                // Pattern.compile throw PatternSyntaxException.
                if (regex != null) {
                    ((CodeEdit) codeEditBinding.view).setFilters(new RegexInputFilter(Pattern.compile(regex), 0));
                    return;
                }
                return;
            case 12:
                CodeEditBinding codeEditBinding2 = (CodeEditBinding) receiver;
                Integer input = (Integer) value;
                // A null input type leaves the field's input type and transformation as they are.
                if (input != null) {
                    CodeEdit edit = (CodeEdit) codeEditBinding2.view;
                    Object inputTypes = InputTypes.INSTANCE;
                    edit.setInputType(com.bumptech.glide.f_2.y(input));
                    // Password variation of the input type hides the typed code
                    if ((input.intValue() & 0x200) != 0) {
                        edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    return;
                }
                return;
            case 13:
                CodeEditBinding digitsBinding = (CodeEditBinding) receiver;
                String codeDigits = (String) value;
                // A null digit set leaves the allowed digits as they are.
                if (codeDigits != null) {
                    ((CodeEdit) digitsBinding.view).setDigits(codeDigits);
                    return;
                }
                return;
            case 14:
                ((ContextTextField) ((TextFieldBinding) receiver).view).setEditTextHintText((String) value);
                return;
            case 15:
                ((LabelWidget) receiver).setText((String) value);
                return;
            case 16:
                ((ImageWidget) receiver).setImage((ImageSource) value);
                return;
            case 17:
                ((IconWidget) receiver).setImage((ImageSource) value);
                return;
            case 18:
                ControlView control = (ControlView) receiver;
                ToggleState state = (ToggleState) value;
                // With no button, the update does nothing.
                ImageView imageView = ((MainMapFragment) control).getMyLocationButton();
                if (imageView != null) {
                    try {
                        // MULTI_ON shows the route icon; every other state shows the my-location
                        // icon.
                        imageView.setImageResource(state == ToggleState.MULTI_ON ? R.drawable.ic_route : R.drawable.ic_my_location);
                        // Activation is changed only when highlighting is on; ON and MULTI_ON
                        // activate the button, other states clear it.
                        if (((MainMapFragment) control).highlightLocationButton) {
                            boolean activated;
                            if (state == ToggleState.ON || state == ToggleState.MULTI_ON) {
                                activated = true;
                            } else {
                                activated = false;
                            }
                            imageView.setActivated(activated);
                        }
                        // INVISIBLE, not GONE, so the hidden button keeps its layout space.
                        imageView.setVisibility(state == ToggleState.INVISIBLE ? View.INVISIBLE : View.VISIBLE);
                        return;
                    } catch (Exception e) {
                        ((MainMapFragment) control).logger.warn("Error on update myLocation button", e);
                        imageView.setVisibility(View.INVISIBLE);
                        return;
                    }
                }
                return;
            case 19:
                ((MainMapFragment) ((ControlView) receiver)).mapState.locationTracking = ((Boolean) value).booleanValue();
                return;
            case 20:
                // Read from the fragment at call time; if it is null, reading first throws
                // NullPointerException, which the RemoteException handler does not catch.
                MultiTypeHolder multiTypeHolder = ((MainMapFragment) ((ControlView) receiver)).mapController;
                boolean enabled = ((Boolean) value).booleanValue();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    MapDelegate mapDelegate = (MapDelegate) multiTypeHolder.first;
                    Parcel parcel = mapDelegate.d0();
                    int token = ParcelHelper.classToken;
                    // The boolean travels as an int, 1 for true and 0 for false.
                    parcel.writeInt(enabled ? 1 : 0);
                    mapDelegate.g0(parcel, 18);
                    return;
                } catch (RemoteException e) {
                    throw new TypedException(0, e);
                }
            case 21:
                boolean enabled2 = ((Boolean) value).booleanValue();
                MainMapFragment mapFragment = (MainMapFragment) ((ControlView) receiver);
                UiSettings uiSettings = mapFragment.mapController.getUiSettings();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    UiSettingsDelegate settingsDelegate = uiSettings.delegate;
                    Parcel parcel = settingsDelegate.d0();
                    int token = ParcelHelper.classToken;
                    parcel.writeInt(enabled2 ? 1 : 0);
                    settingsDelegate.g0(parcel, 5);
                    // mapState and the settings mirror change only after the delegate call
                    // returned; a RemoteException leaves both unchanged.
                    mapFragment.mapState.controlsEnabled = enabled2;
                    uiSettings.setRemoteEnabled(enabled2);
                    return;
                } catch (RemoteException e) {
                    throw new TypedException(0, e);
                }
            case 22:
                ((TextFieldBinding) receiver).setMaxLength((Integer) value);
                return;
            case 23:
                TextFieldBinding textFieldBinding = (TextFieldBinding) receiver;
                String digits = (String) value;
                if (digits != null) {
                    ((TextField) textFieldBinding.view).setDigits(digits);
                    return;
                }
                return;
            case 24:
                ((TextAppearanceWidget) receiver).setTextStyle((TextStyle) value);
                return;
            case 25:
                ((IMapBroadcastFragment) receiver).setError((String) value);
                return;
            case 26:
                ((IMapBroadcastFragment) receiver).setDescription((String) value);
                return;
            case 27:
                RangeWidget rangeWidget = (RangeWidget) receiver;
                KeyValuePair range = (KeyValuePair) value;
                // A null range leaves the widget as it is; key and value are passed in that order
                // as Long.
                if (range != null) {
                    rangeWidget.setRange((Long) range.key, (Long) range.value);
                    return;
                }
                return;
            case 28:
                ((RangeWidget) receiver).setValue((Integer) value);
                return;
            default:
                AndroidSwipeList swipeList = (AndroidSwipeList) ((ListWidget) receiver);
                boolean hasFooter = ((Boolean) value).booleanValue();
                SectionedAdapter adapter = swipeList.getAdapter();
                ItemRangeNotifier sink = adapter.notifier;
                // The footer sits right after the content items, so with 5 items it is inserted or
                // removed at index 5; nothing is notified when the state is unchanged.
                if (adapter.showFooter != hasFooter) {
                    adapter.showFooter = hasFooter;
                    if (hasFooter) {
                        sink.notifyRangeInserted(adapter.getContentCount(), 1);
                    } else {
                        sink.notifyRangeRemoved(adapter.getContentCount(), 1);
                    }
                }
                // A full refresh runs on every call, even when the footer state did not change.
                swipeList.notifyDataSetChanged();
                return;
        }
    }
}
