/*
 * Keeps one Toolbar in a final field, as a RootBinding that declares no methods.
 */
package app.databinding;

import androidx.appcompat.widget.RootBinding;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarHolder implements RootBinding {
    public final Toolbar toolbar;
    
    public ToolbarHolder(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
