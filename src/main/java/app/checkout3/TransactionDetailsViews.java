package app.checkout3;

import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.ValueExtractor;
import app.list2.BaseViewBinder;
import app.list2.ListData;
import app.list2.ViewBinderBase;
import app.payment6.PaymentRequest;
import app.tiles.ItemRow;
import app.view.binding.TransactionDetailsFieldViewHolder;
import app.view.binding.TransactionDetailsFieldViewHolderCreator;

import java.util.AbstractMap.SimpleEntry;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import sn.com.senexpat.dakar.passager.R;

/**
 * The views of a wallet transaction (TransactionDetailsActivity, ValueExtractor 19 to 22): its title
 * (its kind), its fields (amount, date, balance after it), each a row of a name and a value, and its
 * comment under the comment's title, shown only where it has one.
 */
public final class TransactionDetailsViews extends ViewBinderBase implements Consumer<Object> {
    public final BaseViewBinder title = new BaseViewBinder(this, new ValueExtractor(19));
    public final ListData fields = new ListData(this, new ValueExtractor(20));
    public final BaseViewBinder commentTitle = new BaseViewBinder(this, new ValueExtractor(21));
    public final BaseViewBinder comment = new BaseViewBinder(this, new ValueExtractor(22));

    public TransactionDetailsViews() {
        super(null);
        // Each field's row shows its name and its value.
        fields.itemBinder = (item, holder) -> {
            TransactionDetailsFieldViewHolder row = TransactionDetailsFieldViewHolderCreator.Companion.getInstance().invoke(((RecyclerView.ViewHolder) holder).itemView);
            row.getNameView().setText((String) ((Map.Entry<?, ?>) item).getKey());
            row.getValueView().setText((String) ((Map.Entry<?, ?>) item).getValue());
        };
    }

    /** The presenter's commands: the transaction to show. */
    @Override
    public void accept(Object event) {
        Map.Entry<?, ?> command = (Map.Entry<?, ?>) event;
        if (command.getKey() == PaymentRequestPresenter.PaymentRequestCommand.SHOW_REQUEST) {
            PaymentRequest request = (PaymentRequest) command.getValue();
            Resources resources = app.core.AppContext.application().getResources();
            // The list's row of the transaction gives its date and its signed amount.
            ItemRow row = new ItemRow(request, new format.Formatters(java.util.Locale.getDefault()), formatting.AmountFormatter.DEFAULT);
            String[] names = resources.getStringArray(R.array.Texts_TransactionFields);
            title.setValue(resources.getStringArray(R.array.Texts_TransactionKinds)[request.content.ordinal()]);
            fields.setItems(List.of(new SimpleEntry<>(names[0], row.note), new SimpleEntry<>(names[1], row.amount),
                    new SimpleEntry<>(names[2], formatting.AmountFormatter.DEFAULT.format(request.schedule))));
            boolean commented = request.fee != null && !request.fee.isEmpty();
            commentTitle.setValue(resources.getString(R.string.Texts_TransactionComment));
            commentTitle.setVisible(commented);
            comment.setValue(request.fee);
            comment.setVisible(commented);
        }
    }
}
