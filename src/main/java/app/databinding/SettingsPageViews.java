/*
 * Holds the views of one settings page: a root layout, ten clickable rows, avatar and file upload
 * rows, two editable rows, a status bar and a footer. The constructor only stores each argument in
 * its matching final field, so the holder carries no behaviour of its own.
 */
package app.databinding;

import android.widget.LinearLayout;

import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.QFooterLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;
import com.ixtalio.qzhuli.ui.widget.UploadAvatarLineLayout;
import com.ixtalio.qzhuli.ui.widget.UploadFileLineLayout;

public final class SettingsPageViews {
    public final LinearLayout root;
    /**
     * row1 to row10 follow the order of their type in the constructor's parameter list; row9 and
     * row10 come after the upload and status-bar parameters.
     */
    public final SimpleClickableLineLayout row1;
    public final SimpleClickableLineLayout row2;
    public final SimpleClickableLineLayout row3;
    public final SimpleClickableLineLayout row4;
    public final SimpleClickableLineLayout row5;
    public final SimpleClickableLineLayout row6;
    public final SimpleClickableLineLayout row7;
    public final SimpleClickableLineLayout row8;
    public final UploadAvatarLineLayout avatarRow;
    public final UploadFileLineLayout fileRow;
    public final SimpleClickableLineLayout row9;
    public final KStatusBarView statusBar;
    /**
     * editRow1 and editRow2 are not adjacent in the parameter list: row10 and footer sit between
     * them.
     */
    public final SimpleEditLineLayout editRow1;
    public final SimpleClickableLineLayout row10;
    public final QFooterLayout footer;
    public final SimpleEditLineLayout editRow2;
    
    /**
     * Ten parameters share the clickable-row type and two share the edit-row type, so passing two
     * of them in swapped order still compiles but binds the wrong views.
     */
    public SettingsPageViews(LinearLayout root, SimpleClickableLineLayout row1, SimpleClickableLineLayout row2,
                             SimpleClickableLineLayout row3, SimpleClickableLineLayout row4,
                             SimpleClickableLineLayout row5, SimpleClickableLineLayout row6,
                             SimpleClickableLineLayout row7, SimpleClickableLineLayout row8,
                             UploadAvatarLineLayout avatarRow, UploadFileLineLayout fileRow,
                             SimpleClickableLineLayout row9, KStatusBarView statusBar,
                             SimpleEditLineLayout editRow1, SimpleClickableLineLayout row10,
                             QFooterLayout footer, SimpleEditLineLayout editRow2) {
        this.root = root;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.avatarRow = avatarRow;
        this.fileRow = fileRow;
        this.row9 = row9;
        this.statusBar = statusBar;
        this.editRow1 = editRow1;
        this.row10 = row10;
        this.footer = footer;
        this.editRow2 = editRow2;
    }
}
