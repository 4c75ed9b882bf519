/*
 * Handles the results of two classmate-screen loads as a one-argument Kotlin function, and the
 * index given at construction picks the behaviour. Index 0 takes a classmates response and hands
 * its list to the activity's adapter. Any other index takes a class-details response, copies its
 * fields into the activity's shared classData, fills four info rows and rebuilds the status-bar
 * title from classData. Both branches read activity state that must already be set up, or they
 * throw UninitializedPropertyAccessException, so the callback must run only after the adapter and
 * binding exist.
 */
package app.action;

import com.ixtalio.qzhuli.bean.ClassBean;
import com.ixtalio.qzhuli.bean.ClassData;
import com.ixtalio.qzhuli.bean.ClassmatesBean;
import com.ixtalio.qzhuli.ui.activity.ClassmatesListActivity;
import com.ixtalio.qzhuli.ui.widget.GenderDialogUtil;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.SimpleMapLineLayout;

import java.util.List;

import app.core2.AppUtils;
import app.core3.TaggedHolder;
import app.toast.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import recycler.RecyclerBaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ClassmatesLoadCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the classmates list, every other value for class
     * details.
     */
    public final int index;
    public final ClassmatesListActivity activity;

    public ClassmatesLoadCallback(ClassmatesListActivity classmatesListActivity, int index) {
        super(1);
        this.index = index;
        this.activity = classmatesListActivity;
    }

    @Override
    public final Object invoke(Object value) {
        List list = null;
        switch (this.index) {
            case 0:
                ClassmatesBean classmatesBean = (ClassmatesBean) value;
                RecyclerBaseAdapter recyclerBaseAdapter = this.activity.mAdapt;
                // An unset adapter throws instead of dropping the result; the throw null after it
                // is never reached because the preceding call always throws.
                if (recyclerBaseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapt");
                    throw null;
                }
                // A null response leaves list null, so setData is still called, with null, instead
                // of being skipped.
                if (classmatesBean != null) {
                    list = classmatesBean.getData();
                }
                recyclerBaseAdapter.setData(list);
                return Unit.INSTANCE;
            default:
                ClassBean classBean = (ClassBean) value;
                ClassmatesListActivity classmatesListActivity = this.activity;
                // A null response or any code other than 200 toasts the message AppUtils returns
                // for 4 and leaves classData and every view untouched.
                if (classBean == null || classBean.getCode() != 200) {
                    ToastUtil.showToast(classmatesListActivity.getBaseContext(), AppUtils.getStatusMessage(4));
                } else {
                    ClassData data = classBean.getData();
                    // When data is null the four rows keep their old text, but the title below is
                    // still rebuilt from whatever classData already holds.
                    if (data != null) {
                        classmatesListActivity.classData.setSchoolName(data.getSchoolName());
                        int schoolId = data.getSchoolId();
                        // classData is the activity's own object updated in place, and the title
                        // below reads these values back from it.
                        ClassData classData = classmatesListActivity.classData;
                        classData.setSchoolId(schoolId);
                        classData.setName(data.getName());
                        classData.setCreatorUid(data.getCreatorUid());
                        classData.setStudentNum(data.getStudentNum());
                        classData.setType(data.getType());
                        ((SimpleMapLineLayout) classmatesListActivity.lazyAction0.getValue()).setText(String.valueOf(data.getYear()));
                        ((SimpleMapLineLayout) classmatesListActivity.lazyAction1.getValue()).setText(data.getAdviser());
                        ((SimpleMapLineLayout) classmatesListActivity.lazyAction2.getValue()).setText(data.getMonitor());
                        ((SimpleMapLineLayout) classmatesListActivity.lazyAction3.getValue()).setText(data.getCreatorName());
                    }
                    // The title is built from classData, not from data: type text, a fixed phrase,
                    // the class name and the student count in parentheses, so name "Class 3" with
                    // 42 students ends in "Class 3(42人)".
                    TaggedHolder taggedHolder = classmatesListActivity._binding;
                    if (taggedHolder != null) {
                        ClassData classData2 = classmatesListActivity.classData;
                        ((KStatusBarView) taggedHolder.secondary).setTextContent(GenderDialogUtil.convertSchoolTypeToStr(classData2.getType()) + ":我们的" + classData2.getName() + "(" + classData2.getStudentNum() + "人)");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
