// Stand-in for Compose's DeleteAllCommand: empties the editing buffer.
package editing;

import com.google.android.material.datepicker.o_2;

public final class ClearCommand implements EditCommand {
    @Override
    public void applyTo(o_2 state) {
        state.text.setLength(0);
        state.cursor = 0;
    }
}
