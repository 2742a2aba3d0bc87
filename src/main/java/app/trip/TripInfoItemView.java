package app.trip;

/* View side of a trip info row, bound by CancelOrReportAction. */
public interface TripInfoItemView extends adapter.Holder {
}
