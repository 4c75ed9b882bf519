package selection;

import java.util.ArrayList;

/** Keeps what was picked in a choice dialog. */
public interface SelectionStore {
    void setSelection(ArrayList selection);
}
