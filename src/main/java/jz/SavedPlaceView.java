package jz;

import app.callbacks.PlaceTypeAdapter;
import app.core.AppContext;
import app.dispatch12.NullImageData;
import app.events.EnumObjectEventP;
import app.events.SavePlaceAction;
import app.icons.IconSet;
import app.list2.ViewBinderBase;
import app.list2.ViewContext;
import app.order.ui.PlaceCommand;
import app.order.ui.RideInfo;
import app.uievent.TypedViewEvent;
import ay.Theme;
import io.reactivex.rxjava3.core.Observable;
import java.util.Optional;
import py.SavedPlaceBinding;
import sn.com.senexpat.dakar.passager.R;

/**
 * The view model of the saved-place screen (kind 1): its binding, the app's texts and icons, the
 * look of its input and list, and the adapter of its place types (given by the screen). Its flow
 * turns the binding's clicks and the name typed into the screen's actions (the action button's
 * click, EDIT_ADDRESS, and the type picked, SELECT_PLACE_TYPE, come through accept), and shows the
 * screen's commands on the binding.
 */
public final class SavedPlaceView extends app.flow.ScreenFlow implements java.util.function.Consumer<Object> {
    public final ViewContext context;
    public final int kind;
    public final Object binding;
    public final resources.StringsProvider stringsProvider = new resources.StringsProvider(AppContext::get);
    /** The icons by name; the screen has no image of its own, so each is the placeholder of its name. */
    public final IconSet icons = new IconSet(name -> new NullImageData(name.hashCode()));
    public PlaceTypeAdapter typeAdapter;
    /** The actions the screen's click handlers hand in. */
    private final y70.h_2<Object> actions = new y70.h_2<>();

    public SavedPlaceView(ViewContext context, int kind) {
        super(new app.action.FlowContext(null, null, null, null));
        this.context = context;
        this.kind = kind;
        this.binding = new SavedPlaceBinding(context);
        this.model = (ViewBinderBase) binding;
    }

    /** The name input in the body text style, the type list in the paragraph style. */
    public Theme theme() {
        return new Theme() {
            @Override
            public Object inputStyle() {
                return R.style.text_04_B1;
            }

            @Override
            public Object listStyle() {
                return R.style.text_05_P1;
            }
        };
    }

    @Override
    public void accept(Object action) {
        actions.onNext(action);
    }

    @Override
    public ViewBinderBase createModel() {
        return model;
    }

    /** The toolbar exits, the save button saves, each name typed changes the name. */
    @Override
    public z60.l createPipeline() {
        SavedPlaceBinding views = (SavedPlaceBinding) binding;
        return z60.l.of(Observable.merge(
                z60.l.from(views.toolbar.g()).map(click -> new EnumObjectEventP(SavePlaceAction.EXIT, null)),
                z60.l.from(views.saveButton.g()).map(click -> new EnumObjectEventP(SavePlaceAction.SAVE, null)),
                z60.l.from(views.nameInput.textChanges).map(text -> new EnumObjectEventP(SavePlaceAction.CHANGE_NAME, ((Optional) text).orElse(null))),
                z60.l.from(actions)));
    }

    /** The place's address and name, whether it may be saved, and the place types to pick from. */
    @Override
    public void handleAction(TypedViewEvent event) {
        SavedPlaceBinding views = (SavedPlaceBinding) binding;
        switch ((PlaceCommand) event.type) {
            case SHOW_PLACE_INFO: {
                RideInfo info = (RideInfo) event.payload;
                app.model.Address2 address = info.profile;
                views.actionButton.setText(address == null ? null : address.title != null ? address.title : address.formattedAddress);
                views.nameInput.setText(info.code);
                break;
            }
            case ALLOW_SAVE:
                views.saveButton.setEnabled((Boolean) event.payload);
                break;
            case SHOW_SAVED_PLACE_TYPES:
                views.typeList.setItems((java.util.List) event.payload);
                // The type list's rows are the type adapter's; the type picked is the screen's SELECT_PLACE_TYPE.
                typeAdapter.listener = type -> accept(new EnumObjectEventP(SavePlaceAction.SELECT_PLACE_TYPE, type));
                typeAdapter.setItems((java.util.List) event.payload);
                views.typeList.setAdapter(typeAdapter);
                break;
            default:
                // The add and edit states look the same here: the title and the save button stay.
                break;
        }
    }
}
