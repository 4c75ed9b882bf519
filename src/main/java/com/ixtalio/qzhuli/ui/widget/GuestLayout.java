/*
 * Shows a guest panel inflated from tab_me_guest, whose two buttons use ARouter to open a password
 * login screen (with an empty "phone" extra) or the registration screen. The constructors inflate
 * nothing, so initLayout must be called before getView, setAssistantData or any click can work.
 * Those calls look up views that exist only after inflation.
 */
package com.ixtalio.qzhuli.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuestLayout extends RelativeLayout implements View.OnClickListener {

    public GuestLayout(Context context) {
        super(context);
    }

    public GuestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * attachToRoot is true, so the inflated views become children of this layout and findViewById
     * on this finds them at once.
     */
    private GuestLayout init() {
        LayoutInflater.from(getContext()).inflate(R.layout.tab_me_guest, this, true);
        TextView btn_password_login = (TextView) findViewById(R.id.btn_password_login);
        TextView btn_register = (TextView) findViewById(R.id.btn_register);
        btn_password_login.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        return this;
    }

    public RelativeLayout getView() {
        return findViewById(R.id.root_view);
    }

    public void initLayout() {
        init();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_password_login) {
            ARouter.getInstance().build("/login2/password").withString("phone", "").navigation();
        } else if (view.getId() == R.id.btn_register) {
            ARouter.getInstance().build("/login6/register").navigation();
        }
    }

    public void setAssistantData(String data) {
        ((TextView) findViewById(R.id.title_text)).setText("游客" + data);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden panel takes no space in its parent.
     */
    public void show(boolean show) {
        if (show) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
