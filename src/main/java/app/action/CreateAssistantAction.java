/*
 * Coroutine body that creates an assistant from the form on the create-assistant screen. It reads
 * the name and four attribute fields from the screen's binding and sends them in one create call.
 * On a 200 reply it shows the server message, opens the training list for the new agent and closes
 * the screen; otherwise it only shows the message. create builds a fresh instance holding the same
 * activity for each continuation, and invoke runs that copy's invokeSuspend with Unit, so each
 * launch starts from a new object.
 */
package app.action;

import android.widget.EditText;

import com.ixtalio.qzhuli.api.AssistantInfoApi;
import com.ixtalio.qzhuli.bean.AssistantAttribute;
import com.ixtalio.qzhuli.bean.AssistantInfoBean;
import com.ixtalio.qzhuli.ui.activity.CreateAssistantActivity;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;
import com.alibaba.android.arouter.launcher.ARouter;

import app.coroutine.base.LambdaImpl;
import kotlin.Unit;
import app.databinding.ThemeManager;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import app.toast.ToastUtil;
import kotlin.ResultKt;

import java.util.HashMap;

public final class CreateAssistantAction extends LambdaImpl implements SuspendFunction {
    public final CreateAssistantActivity activity;

    public CreateAssistantAction(CreateAssistantActivity createAssistantActivity, Continuation continuation) {
        super(continuation);
        this.activity = createAssistantActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateAssistantAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateAssistantAction) create((CoroutineContext) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SimpleEditLineLayout simpleEditLineLayout;
        SimpleClickableLineLayout simpleClickableLineLayout;
        SimpleClickableLineLayout simpleClickableLineLayout2;
        SimpleClickableLineLayout simpleClickableLineLayout3;
        EditText editText;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value carries a failure, so the form is not read after a
        // failed resume.
        ResultKt.throwOnFailure(obj);
        String realName = null;
        // Keys are the attribute enum values turned into strings; each value is the field text, or
        // null when the binding or that field is absent.
        HashMap map = new HashMap();
        String attributeName = String.valueOf(AssistantAttribute.REAL_NAME.getValue());
        ThemeManager themeManager = this.activity.binding;
        map.put(attributeName, (themeManager == null || (simpleEditLineLayout = (SimpleEditLineLayout) themeManager.pendingListeners) == null) ? null : simpleEditLineLayout.getText());
        String attributeName2 = String.valueOf(AssistantAttribute.GENDER.getValue());
        ThemeManager themeManager2 = this.activity.binding;
        map.put(attributeName2, (themeManager2 == null || (simpleClickableLineLayout = (SimpleClickableLineLayout) themeManager2.removedListeners) == null) ? null : simpleClickableLineLayout.getText());
        String attributeName3 = String.valueOf(AssistantAttribute.BIRTHDAY.getValue());
        ThemeManager themeManager3 = this.activity.binding;
        map.put(attributeName3, (themeManager3 == null || (simpleClickableLineLayout2 = (SimpleClickableLineLayout) themeManager3.lock) == null) ? null : simpleClickableLineLayout2.getText());
        String attributeName4 = String.valueOf(AssistantAttribute.ADDRESS.getValue());
        ThemeManager themeManager4 = this.activity.binding;
        map.put(attributeName4, (themeManager4 == null || (simpleClickableLineLayout3 = (SimpleClickableLineLayout) themeManager4.callback) == null) ? null : simpleClickableLineLayout3.getText());
        ThemeManager themeManager5 = this.activity.binding;
        // The name goes through String.valueOf, so a missing binding or field sends the text
        // "null" rather than a null name.
        AssistantInfoBean assistantInfoBean = AssistantInfoApi.INSTANCE.createAgent(String.valueOf((themeManager5 == null || (editText = (EditText) themeManager5.labelView) == null) ? null : editText.getText()), map);
        // Only code 200 counts as success; a null reply or any other code falls through to the
        // message-only branch.
        if (assistantInfoBean != null && assistantInfoBean.getCode() == 200) {
            String msg = assistantInfoBean.getMsg();
            ToastUtil.show(this.activity.getApplicationContext(), msg);
            // The training list opens on the life-experience content of the newly created agent
            // id, with a flag marking it as reached from assistant creation, before this screen
            // finishes.
            ARouter.getInstance().build("/main/train_common_list_activity").withInt("content_type", AssistantAttribute.LIFE_EXPERIENCE.getValue()).withInt("agent_id", assistantInfoBean.getData().getId()).withBoolean("is_create_assistant", true).navigation();
            this.activity.finish();
        } else {
            if (assistantInfoBean != null) {
                realName = assistantInfoBean.getMsg();
            }
            // With a null reply the message shown is null, since realName keeps its initial value.
            ToastUtil.show(this.activity.getApplicationContext(), realName);
        }
        return Unit.INSTANCE;
    }
}
