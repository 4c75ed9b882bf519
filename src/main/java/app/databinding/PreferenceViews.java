/*
 * Groups the views of one preference screen (a title, a compat switch, two platform switches, two
 * radio buttons with their group, summary and hint texts, and a status bar) so callers reach them
 * through final fields once built.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ixtalio.qzhuli.ui.widget.KStatusBarView;

public final class PreferenceViews {
    public final TextView title;
    public final SwitchCompat compatSwitch;
    public final Switch switchOne;
    public final Switch switchTwo;
    /**
     * The two radio buttons are stored apart from radioGroup; this holder does not link them to
     * it.
     */
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final RadioGroup radioGroup;
    public final TextView summary;
    public final TextView hint;
    public final KStatusBarView statusBar;
    
    /**
     * Assigns the title through status-bar arguments to the fields of matching name, in parameter
     * order.
     */
    public PreferenceViews(LinearLayout root, TextView title, SwitchCompat compatSwitch,
                           Switch switchOne, Switch switchTwo, RadioButton radioOne,
                           RadioButton radioTwo, RadioGroup radioGroup, TextView summary,
                           TextView hint, KStatusBarView statusBar) {
        this.title = title;
        this.compatSwitch = compatSwitch;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioGroup = radioGroup;
        this.summary = summary;
        this.hint = hint;
        this.statusBar = statusBar;
    }
}
