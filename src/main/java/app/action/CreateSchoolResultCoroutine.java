/*
 * Handles the server's reply after a school is created. A reply with code 200 shows its message,
 * hides loading, closes the create-school screen and opens the create-class screen through ARouter
 * with the new school's name and id. A missing reply or any other code shows the message, if there
 * is one, and calls onCreateFailed.
 */
package app.action;

import com.ixtalio.qzhuli.bean.SchoolResultBean;
import com.ixtalio.qzhuli.ui.activity.CreateSchoolActivity;
import com.alibaba.android.arouter.launcher.ARouter;

import app.coroutine.base.LambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class CreateSchoolResultCoroutine extends LambdaImpl {
    public final SchoolResultBean result;
    public final CreateSchoolActivity activity;
    public final String schoolName;

    public CreateSchoolResultCoroutine(SchoolResultBean schoolResultBean, CreateSchoolActivity createSchoolActivity, String schoolName, Continuation continuation) {
        super(continuation);
        this.result = schoolResultBean;
        this.activity = createSchoolActivity;
        this.schoolName = schoolName;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SchoolResultBean schoolResultBean = this.result;
        CreateSchoolActivity createSchoolActivity = this.activity;
        String string = this.schoolName;
        // The copy carries all three captured values over, so a restarted body sees the same
        // result, screen and name.
        CreateSchoolResultCoroutine schoolResultBeanCreateSchoolActivityString = new CreateSchoolResultCoroutine(schoolResultBean,createSchoolActivity,string,continuation);
        return schoolResultBeanCreateSchoolActivityString;
    }
    @Override
    public final Object invoke(Object value, Object value2) {
        return ((CreateSchoolResultCoroutine)
                this.create((CoroutineContext)value, (Continuation)value2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        int n = 200;
        // The null check comes first, so a missing reply falls into the failure branch instead of
        // throwing. 200 is the only code treated as success.
        if (this.result != null && this.result.getCode() == n) {
            CreateSchoolActivity createSchoolActivity;
            createSchoolActivity = this.activity;
            String string = this.result.getMsg();
            boolean flag = true;
            createSchoolActivity.showToast(string, flag);
            createSchoolActivity.dismissLoading();
            // The create-school screen finishes before the next one opens, so backing out of the
            // class screen does not return to it.
            createSchoolActivity.finish();
            String string2 = this.schoolName;
            // With code 200 the reply's data must be non-null, because its id is read without a
            // check and passed as school_id.
            ARouter.getInstance()
                .build("/main/CreateClassActivity")
                .withString("school_name", string2)
                .withInt("school_id", this.result.getData().getId())
                .navigation();
        } else {
            String string;
            CreateSchoolActivity createSchoolActivity;
            createSchoolActivity = this.activity;
            SchoolResultBean schoolResultBean = this.result;
            if (schoolResultBean != null) {
                string = schoolResultBean.getMsg();
            } else {
                string = null;
            }
            createSchoolActivity.showToast(string, true);
            createSchoolActivity.onCreateFailed();
        }
        return Unit.INSTANCE;
    }
}
