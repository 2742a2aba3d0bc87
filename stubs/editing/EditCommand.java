// Stand-in for Compose's EditCommand: one change applied to a text editing buffer.
package editing;

import com.google.android.material.datepicker.o_2;

public interface EditCommand {
    void applyTo(o_2 state);
}
