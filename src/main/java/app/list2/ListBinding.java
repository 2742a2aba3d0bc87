package app.list2;

/** A list on a screen with the listeners of its rows: a click on a row and a click on its call button. */
public final class ListBinding {
    public Object clickListener;
    public Object callListener;

    public void setClickListener(Object listener) {
        this.clickListener = listener;
    }

    public void setCallListener(Object listener) {
        this.callListener = listener;
    }
}
