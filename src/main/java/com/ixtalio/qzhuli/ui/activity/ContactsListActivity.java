/*
 * Shows a contacts list. onCreate inflates the layout, checks that the list and the status bar
 * exist and builds the binding, then gives the status bar a back button through ClickDispatcher
 * with code 7. It then fills a new ContactsAdapter from adapterHolder's contactsDao and sets it on
 * the RecyclerView.
 */
package com.ixtalio.qzhuli.ui.activity;

import adapter.ContactsAdapter;

import app.base.BaseActivity;
import app.core4.MultiRoleHolder;
import app.dialog.ClickDispatcher;
import com.ixtalio.qzhuli.R;
import event.MessageEvent;
import app.profile.ContactsHolder;
import app.util.ViewFinder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.alibaba.android.arouter.facade.annotation.Route;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/contacts")
public final class ContactsListActivity extends BaseActivity {
    public static final int INITIAL_INDEX = 0;
    public MultiRoleHolder binding;

    /**
     * Created with the activity; onCreate gives it the adapter it attaches to the list.
     */
    public final ContactsHolder adapterHolder = new ContactsHolder();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
    }

    /**
     * Each required view is looked up with id set just before the call, so a failed lookup leaves
     * id naming the missing view for the exception at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_contacts_list, null, false);
        int id = R.id.contacts_list;
        RecyclerView recyclerView;
        KStatusBarView statusBarView;
        if ((recyclerView = (RecyclerView) ViewFinder.find(id, view)) != null) {
            id = R.id.statusBarView;
            if ((statusBarView = (KStatusBarView) ViewFinder.find(id, view)) != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                this.binding = new MultiRoleHolder(rootLayout, recyclerView, statusBarView, 2);
                this.setContentView(rootLayout);
                MultiRoleHolder currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                }

                // In this binding, secondary holds the status bar and primary holds the RecyclerView.
                statusBarView = (KStatusBarView) currentBinding.secondary;
                statusBarView.initMine(R.drawable.ic_title_back, "通讯录(1)", "");
                statusBarView.setLeftClickListener(new ClickDispatcher(7, this));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                }

                // The list gets a vertical LinearLayoutManager built from the base context; a
                // RecyclerView without a layout manager lays out no items.
                Context baseContext = this.getBaseContext();
                LinearLayoutManager layoutManager = new LinearLayoutManager(baseContext);
                ((RecyclerView) currentBinding.primary).setLayoutManager(layoutManager);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                }

                // The new adapter is kept in adapterHolder and filled in place. Items keep the
                // order they were added in, so every getRemoteContactList entry comes before every
                // getLocalContactList entry.
                ContactsAdapter contactsAdapter = adapterHolder.adapter = new ContactsAdapter();
                // the friends and phone contacts the Contacts tab stored, each phone contact with its invite
                contactsAdapter.items.addAll(adapterHolder.contactsDao.getRemoteContactList(1));
                contactsAdapter.items.addAll(adapterHolder.contactsDao.getLocalContactList(1));
                ((RecyclerView) currentBinding.primary).setAdapter(contactsAdapter);
                this.setStatusBarMode(false);
                return;
            }
        }

        // Reached only when a lookup failed; the message names the missing view by its resource
        // name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
