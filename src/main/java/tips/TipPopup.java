package tips;

import android.widget.PopupWindow;

/** The permission tip shown at the top of a screen while a permission is asked: whether it shows, its texts, its popup (made on first show). */
public class TipPopup {
    public boolean enabled = true;
    public String title;
    public String content;
    public PopupWindow popup;

    public TipPopup(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
