/*
 * BookingPresenter for a sheet screen with six public view delegates: three SimpleViewBinders plus
 * section and selection delegates, none set by the constructor. getPresenter returns the instance
 * itself, and the factory goes straight to the superclass.
 */
package app.sheet;

import app.list2.DelegateFactory;
import app.list2.SectionDelegate;
import app.list2.SelectionDelegate;
import app.list2.SimpleViewBinder;

import booking.BookingPresenter;

public class SheetPresenter extends BookingPresenter
{

    public SimpleViewBinder filter;

    public SimpleViewBinder search;

    public SimpleViewBinder footer;

    public SectionDelegate sortOrder;

    public SelectionDelegate selection;

    public SectionDelegate header;

    /** The presenter a screen's sheet is driven by: this one. */
    public final Object getPresenter()
    {
        return this;
    }

    public SheetPresenter( DelegateFactory factory )
    {

        super( factory );
    }

}
