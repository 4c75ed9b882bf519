/*
 * Updates the class information screen from results handed to invoke. caseIndex is fixed at
 * construction and decides both what the argument must be and which part of the screen changes.
 * Case 0 takes the user's status in the class and sets the role text, a number field and the apply
 * label's state; case 1 fills class details and the title bar; cases 2 and 3 report the result of
 * a join or edit request; any other index treats the argument as a chosen string for the role
 * line. Branches that read the activity's binding throw UninitializedPropertyAccessException when
 * it is unset, and every branch returns Unit.
 */
package app.action;

import android.widget.TextView;

import kotlin.Unit;
import app.core2.AppUtils;
import app.databinding.ThemeManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.base.BaseActivity;
import app.task.DelayedAction;
import threads.MainThread;
import app.toast.ToastUtil;

import com.ixtalio.qzhuli.bean.ClassBean;
import com.ixtalio.qzhuli.bean.ClassData;
import com.ixtalio.qzhuli.bean.DataBean;
import com.ixtalio.qzhuli.bean.JoinClassResultBean;
import com.ixtalio.qzhuli.bean.UserStatusInClassBean;
import com.ixtalio.qzhuli.bean.UserStatusInClassData;
import com.ixtalio.qzhuli.ui.activity.ClassInfoActivity;
import com.ixtalio.qzhuli.ui.widget.GenderDialogUtil;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleMapLineLayout;

public final class ClassInfoUpdateHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke. The argument must match that branch's expected type, or the
     * cast throws ClassCastException.
     */
    public final int caseIndex;
    public final ClassInfoActivity activity;

    public ClassInfoUpdateHandler(ClassInfoActivity activity, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.caseIndex;
        switch (i) 
        {
    case 0:
    {
UserStatusInClassBean statusBean = (UserStatusInClassBean)p1;

        ClassInfoActivity activity = this.activity;
        // A missing status result clears the title bar's right click listener and skips everything
        // below. A non-null bean whose data is null changes nothing.
        if (statusBean == null) {
            ThemeManager binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedProperty("_binding");
                // Never reached: throwUninitializedProperty always throws, so this line only ends
                // the branch.
                throw null;
            }
            ((KStatusBarView) binding.listeners).setRightOnClickListener(null);
        }
        if (statusBean != null) {
            UserStatusInClassData userStatusInClassData = statusBean.getData();
            if (userStatusInClassData != null) {
                Integer role = userStatusInClassData.getRole();
                // Role 1 shows the student label; any other value, null included, shows the
                // teacher label.
                if (!(role != null && role == 1)) {
                    ThemeManager binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedProperty("_binding");
                        throw null;
                    }
                    ((SimpleClickableLineLayout) binding.callback)
                            .setText("老师");
                } else {
                    ThemeManager binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedProperty("_binding");
                        throw null;
                    }
                    ((SimpleClickableLineLayout) binding.callback)
                            .setText("学生");
                }

                ThemeManager binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedProperty("_binding");
                    throw null;
                }
                // num is the phone number sent with the request; a null one leaves the field empty.
                Object num = userStatusInClassData.getNum();
                String numText = num == null ? "" : String.valueOf(num);
                ((SimpleEditLineLayout) binding.removedListeners).setText(numText);

                Integer status = userStatusInClassData.getStatus();
                // Status 0 disables the apply label, shows the waiting-for-review text and drops
                // the right image listener. Status 1 hides the label and shows the lock view, and
                // -1 re-enables the label and drops the listener. Any other status, or null,
                // leaves these views as they were.
                if (status != null && status == 0) {
                    ThemeManager binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedProperty("_binding");
                        throw null;
                    }
                    ((TextView) binding1.labelView)
                            .setEnabled(false);

                    ThemeManager binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedProperty("_binding");
                        throw null;
                    }
                    ((TextView) binding3.labelView)
                            .setText("申请成功，等待管理员审核");


                    ThemeManager binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedProperty("_binding");
                        throw null;
                    }
                    ((KStatusBarView) binding4.listeners).setRightImageOnClickListener(null);

                } else if (status != null && status == 1) {
                    ThemeManager binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedProperty("_binding");
                        throw null;
                    }
                    ((TextView) binding1.labelView)
                            .setVisibility(TextView.GONE);

                    ThemeManager binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedProperty("_binding");
                        throw null;
                    }
                    ((TextView) binding3.lock)
                            .setVisibility(TextView.VISIBLE);
                } else if (status != null && status == -1) {
                    ThemeManager binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedProperty("_binding");
                        throw null;
                    }
                    ((TextView) binding1.labelView)
                            .setEnabled(true);

                    ThemeManager binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedProperty("_binding");
                        throw null;
                    }
                    ((KStatusBarView) binding3.listeners).setRightImageOnClickListener(null);
                }
            }
        }

        return Unit.INSTANCE;
    }

    case 1:
    {
ClassBean classBean = (ClassBean)p1;

        ClassInfoActivity activity = this.activity;
        // Only a non-null bean with code 200 updates the screen. A 200 response whose data is null
        // does nothing and shows no toast, while any other code or a null bean shows the message
        // from AppUtils.getStatusMessage(4).
        if (classBean != null && classBean.getCode() == 200) {
            ClassData data = classBean.getData();
            if (data != null) {
                // The school name and id go into the activity's classData, whose type the title
                // text below reads. The four row texts that follow come from lazyAction values
                // cast to SimpleMapLineLayout. The year becomes text through String.valueOf, while
                // adviser, monitor and creator name are passed as they are.
                activity.classData.setSchoolName(data.getSchoolName());
                int schoolId = data.getSchoolId();

                ClassData classData = activity.classData;
                classData.setSchoolId(schoolId);

                ((SimpleMapLineLayout)activity.lazyAction0.getValue())
                        .setText(String.valueOf(data.getYear()));

                ((SimpleMapLineLayout)activity.lazyAction1.getValue())
                        .setText(data.getAdviser());

                ((SimpleMapLineLayout)activity.lazyAction2.getValue())
                        .setText(data.getMonitor());

                ((SimpleMapLineLayout)activity.lazyAction3.getValue())
                        .setText(data.getCreatorName());

                ThemeManager binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedProperty("_binding");
                    throw null;
                }
                // The type comes from activity.classData, not from the response. For a class named
                // Class 3 with 40 students, the title reads the type label followed by :我们的Class
                // 3(40人).
                String content = GenderDialogUtil.convertSchoolTypeToStr(classData.getType())
                        + ":我们的" + data.getName()
                        + "(" + data.getStudentNum() + "人)";
                ((KStatusBarView) binding.listeners).setTextContent(content);
            }
        } else {
            String message = AppUtils.getStatusMessage(4);
            ToastUtil.showToast(activity.getBaseContext(), message);
        }

        return Unit.INSTANCE;
    }

    case 2:
    {
// The bean is cast to JoinClassResultBean but used only through DataBean's code and message.
DataBean result = (JoinClassResultBean)p1;

        ClassInfoActivity activity = this.activity;
        // Code 200 shows success, disables the apply label with the waiting-for-review text and
        // posts DelayedAction 12 to run after 1300 ms. A non-200 result shows its own message, or
        // the fallback retry text when that message is null, and a null result shows the fallback
        // directly.
        if (result != null && result.getCode() == 200) {
            activity.showResultMessage("申请成功,等待审核", true);

            ThemeManager binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedProperty("_binding");
                throw null;
            }
            ((TextView) binding.labelView).setEnabled(false);

            ThemeManager binding1 = activity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedProperty("_binding");
                throw null;
            }
            ((TextView) binding1.labelView)
                    .setText("申请成功，等待管理员审核");

            MainThread.postDelayed(new DelayedAction(12, activity), 1300L);
        } else if (result != null) {
            String msg = result.getMsg();
            if (msg == null) {
                msg = "申请失败,请稍后重试";
            }
            activity.showResultMessage(msg, false);

        } else {
            activity.showResultMessage("申请失败,请稍后重试", false);
        }
        // Runs after every outcome, success or failure, once the message has been shown.
        activity.finishPage();
        return Unit.INSTANCE;
    }

    case 3:
    {
// Same flow as case 2 but for an edit request, with edit-success and edit-failure texts and no
// change to the apply label.
DataBean result = (JoinClassResultBean)p1;

        BaseActivity activity = this.activity;
        if (result != null && result.getCode() == 200) {
            activity.showResultMessage("修改成功", true);
            // Posted only after the success message; the failure paths post nothing.
            MainThread.postDelayed(new DelayedAction(12, activity), 1300L);
        } else if (result != null) {
            String msg = result.getMsg();
            if (msg == null) {
                msg = "修改失败,请稍后重试";
            }
            activity.showResultMessage(msg, false);

        } else {
            activity.showResultMessage("修改失败,请稍后重试", false);
        }
        // Called on each path, after the message is shown.
        activity.finishPage();
        return Unit.INSTANCE;
    }

    default:
    {
String selected = (String)p1;
// Throws if the selected string is null, before the binding is read.
Intrinsics.checkNotNullParameter(selected, "selected");

        ThemeManager binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedProperty("_binding");
            throw null;
        }
        ((SimpleClickableLineLayout) binding.callback)
                .setText(selected);
        return Unit.INSTANCE;
    }
}
    }
}
