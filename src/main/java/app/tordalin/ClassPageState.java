/*
 * A popup menu whose two buttons both report to onClick. Edit navigates by route to the class
 * form, filled from classInfo. Quit asks in a MessageDialog whose two buttons report 0 or 1 to one
 * DispatchListener. classInfo, set through setData, is read only when a button is clicked, so it
 * has to be set before then.
 */
package app.tordalin;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.bean.ClassData;

import app.coroutine.CoroutineLauncher;
import app.dialog.ConfirmClickListener;
import app.dialog.MessageDialog;
import app.ui.listener.DispatchListener;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The class menu of the class screens (class info, classmates): edit the class details, or leave
 * the class after a confirmation (DispatchListener kind 2 runs the leaving in scope).
 */
public final class ClassPageState extends PopupWindow implements View.OnClickListener {
    public final Context context;
    /**
     * Coroutine scope on the IO dispatcher, created with the popup and public, so the quit
     * listener, which is handed this popup, can run its work off the main thread.
     */
    public final CoroutineScope scope = CoroutineLauncher.createScope(Dispatchers.getIO());
    /**
     * Starts as an empty ClassData so onClick never reads null; setData replaces it and returns
     * this for chaining.
     */
    public ClassData classInfo = new ClassData();

    public ClassPageState(Activity activity) {
        super(activity);
        this.context = activity;
        // Inflated with a null root, so the WRAP_CONTENT sizes set below decide the popup's size.
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_class_page, null, false);
        view.findViewById(R.id.btn_edit_class).setOnClickListener(this);
        view.findViewById(R.id.btn_quit_class).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Transparent color 0; on older platforms PopupWindow needs a background drawable before
        // outside touches or back can dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public final ClassPageState setData(ClassData classData) {
        this.classInfo = classData;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Closes the menu before either action starts.
        dismiss();
        if (v.getId() == R.id.btn_edit_class) {
            ARouter.getInstance().build("/main/CreateClassActivity")
                    .withBoolean("create_class", false)
                    .withInt("class_id", classInfo.getClassesId())
                    .withInt("school_id", classInfo.getSchoolId())
                    .withString("school_name", classInfo.getSchoolName())
                    .navigation();
        } else if (v.getId() == R.id.btn_quit_class) {
            // One listener serves both dialog buttons; the 0 and 1 passed with it are what tell
            // cancel from quit.
            DispatchListener listener = new DispatchListener(2, this);
            MessageDialog dialog = new MessageDialog(context);
            dialog.setTitle("退出班级");
            dialog.setMessage("确定要退出" + classInfo.getName() + "吗？");
            dialog.setLeftButton("取消", new ConfirmClickListener(listener, 0));
            dialog.setRightButton("退出", new ConfirmClickListener(listener, 1));
            dialog.setCancelable(true);
            dialog.show();
        }
    }
}
