package com.ixtalio.qzhuli.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ixtalio.qzhuli.bean.AssistantAttribute;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.State;

/** The assistant jobs (J32-J46) of shared/JOBS.md, each from its own screen, against the stub back end. */
@RunWith(RobolectricTestRunner.class)
public class AssistantJobsTest {

    // J32
    @Test
    public void creatingAnAssistantSavesItAndOpensItsTrainingList() {
        State.User user = StubBackend.logIn();
        CreateAssistantActivity activity = Robolectric.setupActivity(CreateAssistantActivity.class);
        ((EditText) activity.binding.labelView).setText("小Q");
        ((SimpleClickableLineLayout) activity.binding.callback).setText("北京市");
        ((SimpleClickableLineLayout) activity.binding.removedListeners).setText("男");
        ((SimpleClickableLineLayout) activity.binding.lock).setText("2000-01-01");
        ((SimpleEditLineLayout) activity.binding.pendingListeners).setText("张三");

        ((KStatusBarView) activity.binding.listeners).rightText.performClick();
        StubBackend.settle(activity::isFinishing);

        State.Agent agent = StubBackend.state.agentOf(user.uid);
        assertNotNull(agent);
        assertEquals("小Q", agent.title);
        assertEquals("张三", agent.single.get(AssistantAttribute.REAL_NAME.getValue()));
        assertEquals("助理创建成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrainCommonListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(agent.id, next.getIntExtra("agent_id", 0));
    }
}
