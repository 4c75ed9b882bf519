/*
 * Dispatches a menu tap by the action code given at construction. Codes 4 and 6, and any code
 * outside 0 to 6, open screens through ARouter routes; the other codes return without navigating.
 * Both constructors store the same action, and the second one does not keep its extra argument.
 */
package app.dialog;

import android.view.View;

import com.ixtalio.qzhuli.bean.AssistantAttribute;
import com.ixtalio.qzhuli.dao.AssistantBaseDataDao;
import com.ixtalio.qzhuli.entity.AssistantBaseDataEntity;
import com.ixtalio.qzhuli.ui.activity.CreateAssistantActivity;
import com.ixtalio.qzhuli.ui.activity.DeveloperSettingActivity;
import com.ixtalio.qzhuli.ui.activity.NotificationActivity;
import com.alibaba.android.arouter.launcher.ARouter;

public final class MenuItemClickListener implements View.OnClickListener {
    public final int action;

    public MenuItemClickListener(int action) {
        this.action = action;
    }

    private void placeholderFor(View anchor) {
    }

    private void placeholderIf(View anchor) {
    }

    @Override
    public final void onClick(View anchor) {
        // Each case returns, so no case falls through into the next.
        switch (action) {
            case 0:
                return;
            case 1: {
                int i = CreateAssistantActivity.INITIAL_INDEX;
                return;
            }
            case 2:
                return;
            case 3:
                return;
            case 4: {
                int i = DeveloperSettingActivity.INITIAL_STATE;
                ARouter.getInstance().build("/main/admin_login_activity").navigation();
                return;
            }
            case 5: {
                int i = NotificationActivity.INITIAL_STATE;
                return;
            }
            case 6:
                // Reads the active assistant from the DAO; when there is none, or it has no id,
                // nothing is opened.
                AssistantBaseDataEntity fetchActiveAgent = new AssistantBaseDataDao().get();
                Integer assistantId = fetchActiveAgent != null ? fetchActiveAgent.getAssistantId() : null;
                if (assistantId != null) {
                    // Opens the training list with the speak-note content type, is_create_attrib
                    // set to true and the assistant id passed as agent_id.
                    ARouter.getInstance()
                            .build("/main/train_common_list_activity")
                            .withInt("content_type", AssistantAttribute.SPEAK_NOTE.getValue())
                            .withBoolean("is_create_attrib", true)
                            .withInt("agent_id", assistantId)
                            .navigation();
                }
                return;
            default:
                // Any action not matched above, for example 7 or -1, opens the settings screen.
                ARouter.getInstance().build("/main/setting_activity").navigation();
                return;
        }
    }

    private void placeholderNew(View anchor) {
    }

    public MenuItemClickListener(int action, Object unused) {
        this.action = action;
    }
}
