package ui.adapter;

public final class CheckableItem implements Checkable {

    /**
     * Starts checked and stays true until the public field is written.
     */
    public boolean isChecked = true;

    @Override
    public final boolean isChecked() {
        return this.isChecked;
    }
}
