package app.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.customer.ui2.PlaceTypeHolder;
import app.customer.ui2.PlaceTypeHolderCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import q00.PlaceFormatter;

/**
 * Shows the types a saved place can have (each row a type's icon, marked when it is the place's
 * type), and tells its listener of the type picked.
 */
public final class PlaceTypeAdapter extends RecyclerView.Adapter<PlaceTypeHolder> {
    public final PlaceFormatter formatter;
    /** The rows: each type with whether it is the place's. */
    public List<?> items = new ArrayList<>();
    /** Told of the type picked (a saved place type). */
    public Consumer<Object> listener;

    public PlaceTypeAdapter(PlaceFormatter formatter) {
        this.formatter = formatter;
    }

    /** Shows the rows given. */
    public void setItems(List<?> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public PlaceTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PlaceTypeHolderCreator.INSTANCE.invoke(LayoutInflater.from(parent.getContext()).inflate(sn.com.senexpat.dakar.passager.R.layout.item_edit_place, parent, false));
    }

    @Override
    public void onBindViewHolder(PlaceTypeHolder holder, int position) {
        app.tripmatch.TripMatcher row = (app.tripmatch.TripMatcher) items.get(position);
        holder.getSelectionView().setVisible(row.sameKind);
        holder.getSelectionController().setValue(app.iconnames.IconNames.forType(((app.places.PlaceItem) row.variant).place));
        holder.itemView.setOnClickListener(v -> listener.accept(new zj.SavedPlaceType(((app.places.PlaceItem) row.variant).place)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
