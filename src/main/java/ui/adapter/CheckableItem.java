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

    /** The same flag, as Kotlin rows read it ({@code checked}). */
    public final boolean getChecked() {
        return this.isChecked;
    }
}
