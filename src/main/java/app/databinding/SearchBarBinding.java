/*
 * Holds direct references to a search screen's text input, result list and status bar, so callers
 * can reach them without looking them up.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtalio.qzhuli.ui.widget.KStatusBarView;

// 创建ViewBinding类
public final class SearchBarBinding {
    // 视图引用
    public final EditText searchInput;
    public final RecyclerView resultList;
    public final KStatusBarView searchStatusBar;

    /**
     * rootView is accepted but not stored, so no field gives access to the root layout.
     */
    public SearchBarBinding(LinearLayout rootView,
                            EditText searchInput,
                            RecyclerView resultList,
                            KStatusBarView searchStatusBar) {
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.searchStatusBar = searchStatusBar;
    }
}
