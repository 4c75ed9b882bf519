/*
 * Shows the signed-in user's tab: a profile line with name, number and avatar, an assistant card,
 * and a create-assistant button that is visible only while the assistant data is null. initLayout
 * must run before setOnItemClickListener, setAssistantData or setUserProfile, because they use
 * views found during inflation. Clicks on the profile line or the create button first notify the
 * CardClickListener and then navigate with ARouter, so the listener has to be set before the user
 * can click.
 */
package com.ixtalio.qzhuli.ui.widget;

import app.teen.Accounts;

import listener.CardClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.entity.AssistantBaseDataEntity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.tencent.mmkv.MMKV;

public class MyAssistantLayout extends RelativeLayout implements View.OnClickListener {
    UserProfileLineView mUserProfile;
    AssistantCardLayout mAssistantCardLayout;
    private CardClickListener mListener;


    public MyAssistantLayout(Context context) {
        super(context);
    }
    public MyAssistantLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the profile line and the create button get this layout as their click listener.
     */
    private MyAssistantLayout init() {
        LayoutInflater.from(getContext()).inflate(R.layout.tab_me_assistant, this, true);
        mAssistantCardLayout = (AssistantCardLayout)findViewById(R.id.assistant_card_view);
        mUserProfile = (UserProfileLineView)findViewById(R.id.user_profile);
        mUserProfile.setOnClickListener(this);
        findViewById(R.id.btn_create_assistant).setOnClickListener(this);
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
            mListener.onLoginClick();
        } else if (view.getId() == R.id.btn_register) {
            mListener.onRegisterClick();
        } else if (view.getId() == R.id.btn_create_assistant) {
            mListener.onCreateAssistantClick();
            ARouter.getInstance().build("/main/create_assistant").navigation();
        } else if (view.getId() == R.id.user_profile) {
            mListener.onProfileClick();
            ARouter.getInstance().build("/main/profile_setting").navigation();
        }
    }

    public void setAssistantData(AssistantBaseDataEntity data) {
        mAssistantCardLayout.setAssistantData(data);
        // The card receives the value even when it is null; null shows the create button and any
        // entity hides it.
        if (data == null) {
            findViewById(R.id.btn_create_assistant).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.btn_create_assistant).setVisibility(GONE);
        }
    }

    public void show(boolean show) {
        if (show) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * The same listener also goes to the assistant card, so clicks on the card and on this layout
     * reach one handler.
     */
    public void setOnItemClickListener(CardClickListener listener) {
        mListener = listener;
        mAssistantCardLayout.setOnCardClickListener(listener);
    }

    public void setUserProfile(String nickName, String phone, String avatarUrl) {
        // TextUtils.isEmpty also treats null as empty, so a missing name falls back to a fixed
        // placeholder.
        if (TextUtils.isEmpty(nickName)) nickName = "未命名";
        mUserProfile.setName(nickName);
        mUserProfile.setDescription("Q助号: " + phone);

        // An image is loaded only when the account's MMKV store holds a non-empty "avatar_1"
        // string. The image loaded is avatarUrl, with the default avatar shown while it loads and
        // if loading fails.
        MMKV ts = Accounts.account.mmkv;
        String avatar = ts.decodeString("avatar_1", "");
        if (!TextUtils.isEmpty(avatar)) {
                    Glide.with(mUserProfile.mContext)
                    .load(avatarUrl)
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
                    .into(mUserProfile.mLeft_icon);
        }
    }
}
