/*
 * Binds a row's data to its view holder for two kinds of list. Kind 0 binds a priority message:
 * the speaker icon and the notice's text. Any other kind binds a place list row: the add row gets
 * the plus icon, a home or work type row gets its title and icon, and a saved place row gets its
 * name and the icon named by its address field. Every icon is drawn through
 * ChatMessageUtils.publishNamed with the owner presenter's IconProvider.
 */
package app.places;

import app.form.ImageViewWidget;
import app.form.PaymentAccountTitleView;

import app.customer.ui2.AddPlaceViewHolder;
import app.customer.ui2.PriorityMessageHolder;
import app.customer.ui2.SavedPlaceHolder;

import app.icons.IconProvider;
import adapter.ItemRowBinder;
import recycler.ItemViewHolder;
import app.payment7.ChatMessageUtils;
import app.widgets.TextWidget;
import app.widgets.TextStyle;

public final class IconBinder implements ItemRowBinder {
    /**
     * Fixed at construction; 0 picks the priority-message binding, any other value the place
     * binding.
     */
    public final int kind;
    public final PlacesPresenter owner;

    public IconBinder(PlacesPresenter placesPresenter, int i) {
        kind = i;
        this.owner = placesPresenter;
    }

    @Override
    public final void bind(Object obj, ItemViewHolder holder) {
        // Each branch casts obj and holder to the classes its row kind uses; a holder of another
        // class throws ClassCastException.
        switch (kind) {
            case 0:
                PlaceContentComparator comparator = (PlaceContentComparator) obj;
                PriorityMessageHolder priorityMessageHolder = (PriorityMessageHolder) ((PriorityMessageItem) holder);
                ImageViewWidget imageViewWidget = priorityMessageHolder.getImageView();
                ChatMessageUtils.publishNamed(this.owner.icons, "IC_SPEAKER", imageViewWidget);
                PaymentAccountTitleView paymentAccountTitleView = priorityMessageHolder.getTitleView();
                String str = comparator.place.text;
                paymentAccountTitleView.setText(str);
                return;
            default:
                PlaceListItem placeListItem = (PlaceListItem) obj;
                PlacesPresenter presenter = this.owner;
                IconProvider icons = presenter.icons;
                // Add and type rows only choose the icon widget and name here; the shared
                // publishNamed call after the branches draws the icon.
                ImageViewWidget iconWidget;
                String iconName;
                if (placeListItem instanceof AddPlaceItem) {
                    iconWidget = ((AddPlaceViewHolder) ((PlaceListItem) holder)).getAddPlaceIcon();
                    iconName = "IC_PLUS";
                } else if (placeListItem instanceof PlaceTypeItem) {
                    // Type 1 takes the home title and icon, type 2 the work ones; any other type
                    // returns with nothing bound.
                    int type = ((PlaceTypeItem) placeListItem).type;
                    SavedPlaceItem savedPlaceView = (SavedPlaceItem) holder;
                    if (y.o_2.b(type, 1)) {
                        SavedPlaceHolder savedPlaceHolder = (SavedPlaceHolder) savedPlaceView;
                        PaymentAccountTitleView titleRow = savedPlaceHolder.titleRow;
                        String homeTitle = presenter.strings().homeTitle();
                        titleRow.setText(homeTitle);
                        iconWidget = savedPlaceHolder.iconView;
                        iconName = "ICON_HOME";
                    } else if (y.o_2.b(type, 2)) {
                        SavedPlaceHolder savedPlaceHolder = (SavedPlaceHolder) savedPlaceView;
                        PaymentAccountTitleView titleRow = savedPlaceHolder.titleRow;
                        String workTitle = presenter.strings().workTitle();
                        titleRow.setText(workTitle);
                        iconWidget = savedPlaceHolder.iconView;
                        iconName = "ICON_WORK";
                    } else {
                        return;
                    }
                } else {
                    // Saved place rows publish their own icon and return, skipping the shared
                    // call; rows of any other class bind nothing.
                    if (placeListItem instanceof PlaceInfoItem) {
                        PlaceInfoItem placeInfoItem = (PlaceInfoItem) placeListItem;
                        SavedPlaceHolder savedPlaceHolder = (SavedPlaceHolder) ((SavedPlaceItem) holder);
                        TextWidget titleRow = savedPlaceHolder.titleRow;
                        String name = placeInfoItem.name;
                        titleRow.setText(name);
                        // The style is set to NORMAL on every bind, so a holder bound again does
                        // not keep a style from an earlier bind.
                        titleRow.setTextStyle(TextStyle.NORMAL);
                        ImageViewWidget placeIcon = savedPlaceHolder.iconView;
                        // The address field holds an icon name: ValueMapper kind 0 fills it from
                        // IconNames.forType of the saved place's type.
                        ChatMessageUtils.publishNamed(icons, placeInfoItem.address, placeIcon);
                    }
                    return;
                }
                ChatMessageUtils.publishNamed(icons, iconName, iconWidget);
                return;
        }
    }
}
