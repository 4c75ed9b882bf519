/*
 * Serves TrainCommonListActivity's list through four callbacks: an edit action, the swipe menu
 * layout, the swipe menu click and drag state changes. Editing an item opens the content editor
 * through ARouter unless the list's pick type is the upload-document type. The right swipe menu
 * offers one delete item, whose click asks for confirmation in a dialog. Drag start highlights a
 * row and shows its handle, and release restores both.
 */
package app.action;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalio.common.recycle.OnItemMenuClickListener;
import com.ixtalio.common.recycle.SwipeMenu;
import com.ixtalio.common.recycle.SwipeMenuBridge;
import com.ixtalio.common.recycle.SwipeMenuCreator;
import com.ixtalio.common.recycle.SwipeMenuItem;
import com.ixtalio.common.recycle.touch.OnItemStateChangedListener;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.bean.AssistantAttribute;
import com.ixtalio.qzhuli.entity.AttributeContentEntity;
import com.ixtalio.qzhuli.ui.activity.TrainCommonListActivity;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.WeakHashMap;

import recycler.RecyclerBaseAdapter;
import app.callback.EditCallback;
import compat.ViewCompatHelper;
import app.dialog.GoBackResultClickListener;
import app.dialog.MessageDialog;
import kotlin.jvm.internal.Intrinsics;
import app.log.PushUtils;
import app.profile.PageState;
import app.text.format.DateFormatter;
import contacts.holder.TextPairHolder;

public final class TrainCommonListCallbacks implements OnItemStateChangedListener, SwipeMenuCreator, 
OnItemMenuClickListener, EditCallback {
    @Override
    public final void onEdit(Object t) {
        AttributeContentEntity bean = (AttributeContentEntity) t;
        int requestCode = TrainCommonListActivity.DEFAULT_CODE;
        TrainCommonListActivity trainCommonListActivity = this.activity;
        
        String title = bean.getTitle();
        String content = bean.getContent();
        int orderId = bean.getOrderId();
        PageState attributePresenter = trainCommonListActivity.attributePresenter;
        // getClass() throws NullPointerException here when the presenter is null, before any title
        // or content is used.
        attributePresenter.getClass();
        // A null title or content stops the edit here.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        // Items under the upload-document pick type are not editable this way; the method returns
        // without navigating.
        if (attributePresenter.pickType != AssistantAttribute.UPLOAD_DOCUMENT.getValue()) {
            // The editor receives the pick type, an is_create_attrib flag of false, the
            // presenter's requestId as agent_id, and the item's order id, title and content.
            Postcard withBoolean = ARouter.getInstance().build("/main/contentEdit_activity")
                    .withInt("content_type", attributePresenter.pickType)
                    .withBoolean("is_create_attrib", false)
                    .withInt("agent_id", attributePresenter.requestId)
                    .withInt("edit_index", orderId)
                    .withString("edit_title", title)
                    .withString("edit_content", content);
            withBoolean.navigation();
        }
    }

    @Override
    public final void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
        AppCompatActivity context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Intrinsics.checkNotNullParameter(swipeRightMenu, "swipeRightMenu");
        // Only the right menu gets an item; the left menu stays empty. The delete item is as wide
        // as the swipe_menu_width dimension in pixels and uses text colour -1, which is opaque
        // white as an ARGB int.
        int width = context.getResources().getDimensionPixelSize(R.dimen.swipe_menu_width);
        swipeRightMenu.addMenuItem(new SwipeMenuItem(context)
                .setBackground(R.drawable.swipe_delete_bg)
                .setTextColor(-1)
                .setText("删除")
                .setWidth(width)
                .setHeight(-1));
    }

    @Override
    public final void onItemClick(SwipeMenuBridge menuBridge, int position) {
        String title;
        AttributeContentEntity entity;
        Integer agentId;
        TrainCommonListActivity trainCommonListActivity = this.activity;
        Intrinsics.checkNotNullParameter(trainCommonListActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuBridge, "menuBridge");
        // The menu is closed before anything else, so even an ignored direction collapses the
        // swiped row.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        int menuPosition = menuBridge.getPosition();
        // Only direction -1 opens the delete dialog; other directions end after closing the menu.
        if (direction == -1) {
            RecyclerBaseAdapter baseAdapter = trainCommonListActivity.adapter;
            // Title, order id and agent id are each looked up separately at the same position. A
            // null adapter or null item leaves that value null rather than failing.
            if (baseAdapter != null && (entity = (AttributeContentEntity) baseAdapter.getItem(position)) != null) {
                title = entity.getTitle();
            } else {
                title = null;
            }
            String title2 = DateFormatter.format("确定删除:", title);
            RecyclerBaseAdapter baseAdapter2 = trainCommonListActivity.adapter;
            Integer orderId = (baseAdapter2 == null || (entity = (AttributeContentEntity) baseAdapter2.getItem(position)) == null) ? null : entity.getOrderId();
            agentId = null;
            RecyclerBaseAdapter baseAdapter3 = trainCommonListActivity.adapter;
            if (baseAdapter3 != null) {
                AttributeContentEntity entity2 = (AttributeContentEntity) baseAdapter3.getItem(position);
                if (entity2 != null) {
                    agentId = entity2.getAgentId();
                }
            }
            // The callback is built with the activity, position and both ids. It is shared by the
            // two dialog buttons, which wrap it in GoBackResultClickListener with indices 0 and 1.
            TrainCommonListCallback callback = new TrainCommonListCallback(trainCommonListActivity, position, orderId, agentId);
            Intrinsics.checkNotNullParameter(title2, "title");
            MessageDialog dialog = new MessageDialog(trainCommonListActivity);
            dialog.setTitle(title2);
            dialog.setMessage("删除后不可恢复，请谨慎删除");
            // The left button text means delete directly, and the right button text means think
            // again.
            dialog.setLeftButton("直接删除", new GoBackResultClickListener(callback, 0));
            dialog.setRightButton("再考虑一下", new GoBackResultClickListener(callback, 1));
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        TrainCommonListActivity trainCommonListActivity = this.activity;
        Intrinsics.checkNotNullParameter(trainCommonListActivity, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // State 0, logged as finger released, restores the row's normal background and hides its
        // drag handle. State 1 is only logged as swipe delete, and state 2 highlights the row and
        // shows the handle. Any other state is ignored.
        if (actionState != 0) {
            if (actionState != 1) {
                if (actionState != 2 /*Drag*/) {
                    return;
                }
                PushUtils.logAndReport("tag", "状态：开始");
                viewHolder.itemView.setBackgroundColor(trainCommonListActivity.getColor(R.color.drag_highlight));
                // The handle is shown or hidden only for TextPairHolder rows, and only while the
                // activity has an adapter.
                if (trainCommonListActivity.adapter != null && (viewHolder instanceof TextPairHolder)) {
                    ((ImageView) ((TextPairHolder) viewHolder).findViewById(R.id.drag_handle)).setVisibility(View.VISIBLE);
                }
                return;
            }
            PushUtils.logAndReport("tag", "状态：滑动删除");
            return;
        }
        PushUtils.logAndReport("tag", "状态：手指松开");
        View itemView = viewHolder.itemView;
        Drawable background = trainCommonListActivity.getDrawable(R.drawable.train_item_bg);
        WeakHashMap weakHashMap = ViewCompatHelper.tagMap;
        itemView.setBackground(background);
        if (trainCommonListActivity.adapter != null && (viewHolder instanceof TextPairHolder)) {
            ((ImageView) ((TextPairHolder) viewHolder).findViewById(R.id.drag_handle)).setVisibility(View.GONE);
        }
    }

    /**
     * The screen every callback reads; callbacks that check it throw if it is null.
     */
    public final TrainCommonListActivity activity;

    public TrainCommonListCallbacks(TrainCommonListActivity activity) {
        this.activity = activity;
    }
}
