/*
 * Fills the create-class form from server data or a picked year, as a one-argument Kotlin function
 * chosen by index. Index 0 takes a class-details response and, only for code 200, copies name,
 * year, adviser and monitor into four rows of the activity's binding. Any other index takes a
 * formatted year string and writes it, with a year suffix, into the year row. The binding is read
 * again before each row, and any read that finds it unset throws
 * UninitializedPropertyAccessException.
 */
package app.action;

import com.ixtalio.qzhuli.bean.ClassBean;
import com.ixtalio.qzhuli.bean.ClassData;
import com.ixtalio.qzhuli.ui.activity.CreateClassActivity;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;

import kotlin.Unit;
import app.databinding.RowViews;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateClassFillCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 fills from a response, every other value sets the year from
     * a pick.
     */
    public final int index;
    public final CreateClassActivity activity;

    public CreateClassFillCallback(CreateClassActivity createClassActivity, int index) {
        super(1);
        this.index = index;
        this.activity = createClassActivity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                ClassBean classBean = (ClassBean) value;
                // A null response or a non-200 code leaves every row unchanged and still returns
                // Unit.
                if (classBean != null && classBean.getCode() == 200) {
                    CreateClassActivity createClassActivity = this.activity;
                    RowViews rowViews = createClassActivity.binding;
                    // monitor stays null when the response has no data, so the monitor row is
                    // cleared, not skipped.
                    String monitor = null;
                    if (rowViews != null) {
                        SimpleEditLineLayout simpleEditLineLayout = (SimpleEditLineLayout) rowViews.icon;
                        ClassData data = classBean.getData();
                        // Each row null-checks getData on its own, so when data is null all four
                        // rows are set to null text.
                        simpleEditLineLayout.setText(data != null ? data.getName() : null);
                        RowViews rowViews2 = createClassActivity.binding;
                        if (rowViews2 != null) {
                            SimpleClickableLineLayout simpleClickableLineLayout = (SimpleClickableLineLayout) rowViews2.actions;
                            ClassData data2 = classBean.getData();
                            // The year row gets the response's year as it is, without the suffix
                            // the other branch adds.
                            simpleClickableLineLayout.setText(data2 != null ? data2.getYear() : null);
                            RowViews rowViews3 = createClassActivity.binding;
                            if (rowViews3 != null) {
                                SimpleEditLineLayout simpleEditLineLayout2 = (SimpleEditLineLayout) rowViews3.tag;
                                ClassData data3 = classBean.getData();
                                simpleEditLineLayout2.setText(data3 != null ? data3.getAdviser() : null);
                                RowViews rowViews4 = createClassActivity.binding;
                                if (rowViews4 != null) {
                                    SimpleEditLineLayout simpleEditLineLayout3 = (SimpleEditLineLayout) rowViews4.divider;
                                    ClassData data4 = classBean.getData();
                                    if (data4 != null) {
                                        monitor = data4.getMonitor();
                                    }
                                    simpleEditLineLayout3.setText(monitor);
                                } else {
                                    // Each nested else throws the same way, so an unset binding at
                                    // any step stops the remaining rows, while rows already set
                                    // keep their new text.
                                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                // A null string throws before the binding is read.
                String formattedDate = (String) value;
                Intrinsics.checkNotNullParameter(formattedDate, "formattedDate");
                RowViews rowViews5 = this.activity.binding;
                if (rowViews5 != null) {
                    ((SimpleClickableLineLayout) rowViews5.actions).setText(formattedDate.concat("年"));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
        }
    }
}
