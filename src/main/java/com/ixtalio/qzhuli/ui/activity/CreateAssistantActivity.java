/*
 * Sets up the create-assistant wizard screen. onCreate inflates the layout, confirms that each
 * required view exists, builds the ThemeManager binding and wires taps to
 * CreateAssistantClickListener instances that differ only in their code. The status bar's right
 * button "下一步" uses code 1 and its back button uses code 2. Three clickable lines use codes 4, 3
 * and 0.
 */
package com.ixtalio.qzhuli.ui.activity;

import app.action.CreateAssistantClickListener;
import app.base.BaseActivity;
import app.coroutine.CoroutineLauncher;
import com.ixtalio.qzhuli.R;
import kotlinx.coroutines.Dispatchers;
import app.databinding.ThemeManager;
import event.MessageEvent;
import kotlinx.coroutines.CoroutineScope;
import app.util.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/create_assistant")
public final class CreateAssistantActivity extends BaseActivity {
    public static final int INITIAL_INDEX = 0;
    public ThemeManager binding;
    public final CoroutineScope scope = CoroutineLauncher.createScope(Dispatchers.getIO());

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
    }

    /**
     * Looks up the address, name, birthday, gender, status bar, two title and real-name views in
     * order. id is assigned before each find, so a failure leaves id on the missing view. The two
     * titles are only checked and are not passed to the binding.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_create_assistant, null, false);
        int id = R.id.address_line;
        SimpleClickableLineLayout firstLine;
        if ((firstLine = (SimpleClickableLineLayout) ViewFinder.find(id, view)) != null) {
            id = R.id.assistant_name_edit;
            EditText editText;
            if ((editText = (EditText) ViewFinder.find(id, view)) != null) {
                id = R.id.birthday_line;
                SimpleClickableLineLayout secondLine;
                if ((secondLine = (SimpleClickableLineLayout) ViewFinder.find(id, view)) != null) {
                    id = R.id.gender_line;
                    SimpleClickableLineLayout thirdLine;
                    if ((thirdLine = (SimpleClickableLineLayout) ViewFinder.find(id, view)) != null) {
                        id = R.id.statusBarView;
                        KStatusBarView statusBarView;
                        if ((statusBarView = (KStatusBarView) ViewFinder.find(id, view)) != null) {
                            id = R.id.assistant_info_title;
                            if ((TextView) ViewFinder.find(id, view) != null) {
                                id = R.id.owner_info_title;
                                if ((TextView) ViewFinder.find(id, view) != null) {
                                    id = R.id.real_name_line;
                                    SimpleEditLineLayout editLine;
                                    if ((editLine = (SimpleEditLineLayout) ViewFinder.find(id, view)) != null) {
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        // The binding receives the root, the three clickable
                                        // lines, the name field, the status bar and the edit line.
                                        // The code below reads them back through the binding's
                                        // fields.
                                        this.binding = new ThemeManager(rootLayout, firstLine, editText, secondLine, thirdLine, statusBarView, editLine);
                                        this.setContentView(rootLayout);
                                        this.setStatusBarMode(true);

                                        // Here each binding access is null-guarded and the step is
                                        // skipped instead of throwing. binding was assigned just
                                        // above, so every step runs.
                                        ThemeManager binding = this.binding;
                                        // The status bar comes from the binding's listeners field.
                                        // initMine sets the back icon, the title and the right
                                        // text before the click listeners for those buttons are
                                        // attached.
                                        KStatusBarView statusBar = binding != null ? (KStatusBarView) binding.listeners : null;
                                        if (statusBar != null) {
                                            statusBar.initMine(R.drawable.ic_title_back, "创建新助理向导", "下一步");
                                        }

                                        if (statusBar != null)
                                            statusBar.setRightOnClickListener(new CreateAssistantClickListener(this, 1));

                                        if (statusBar != null)
                                            statusBar.setLeftClickListener(new CreateAssistantClickListener(this, 2));

                                        if (statusBar != null)
                                            statusBar.setBackground(R.color.title_bar_bg);

                                        // The callback, removedListeners and lock fields are cast
                                        // to clickable lines, and each gets a listener with its
                                        // own code: 4, 3 and 0 in that order.
                                        ThemeManager currentBinding = this.binding;
                                        if (currentBinding != null)
                                            ((SimpleClickableLineLayout) currentBinding.callback)
                                                    .setItemClickListener(new CreateAssistantClickListener(this, 4));

                                        currentBinding = this.binding;
                                        if (currentBinding != null)
                                            ((SimpleClickableLineLayout) currentBinding.removedListeners)
                                                    .setItemClickListener(new CreateAssistantClickListener(this, 3));

                                        currentBinding = this.binding;
                                        if (currentBinding != null)
                                            ((SimpleClickableLineLayout) currentBinding.lock)
                                                    .setItemClickListener(new CreateAssistantClickListener(this, 0));

                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed. The exception names the missing view by resource
        // name, so a layout without R.id.real_name_line reports that id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
