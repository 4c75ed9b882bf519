package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixtalio.qzhuli.R;
import com.zenranor.im.core.ConversationOuterClass;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.conversation.ConversationNavigator;
import app.coroutine.CoroutineLauncher;
import app.dialog.ActionClickListener;
import app.dialog.ClickDispatcher;
import app.im.ConversationInfo2;
import app.message.ConversationListStore;
import app.message.MessagePreview;
import app.message.MsgDataManager;
import app.teen.Accounts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import messagedb.MessageRecord;

/**
 * The Messages tab's list: one row per conversation of the IM preview store (the peer's name and
 * avatar, the last message, its time, the unread count), or, while there is none, a row that leads
 * to creating an assistant (a guest is sent to register first). A tapped row opens its conversation.
 */
public final class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_EMPTY = 3;

    public final ArrayList<ConversationOuterClass.Conversation> items = new ArrayList<>();
    /** A guest has no uid: the empty row's button leads to registration. */
    public boolean uidMissing;
    /** What a tap on a row does with its conversation. */
    public final Function1<ConversationOuterClass.Conversation, Unit> config = new OpenConversation();
    /** Profile lookups run on the main thread; one that fails leaves the others running. */
    final CoroutineScope scope = CoroutineLauncher.createScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));

    /** Reloads the rows from the preview store. */
    public final void refresh() {
        uidMissing = !Accounts.account.isLoggedIn();
        items.clear();
        ConversationListStore store = MessagePreview.getInstance().conversationStore;
        if (store != null) {
            for (Object item : store.items) {
                items.add((ConversationOuterClass.Conversation) item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.isEmpty() ? 1 : items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        if (items.isEmpty()) {
            return TYPE_EMPTY;
        }
        return ConversationTypeSwitchMap.$SwitchMap$com$nut$im$core$ConversationOuterClass$ConversationType[
                items.get(position).getType().ordinal()];
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_EMPTY) {
            View view = inflater.inflate(R.layout.item_conversation_empty, parent, false);
            view.findViewById(R.id.conversation_empty_button).setOnClickListener(new ClickDispatcher(16, this));
            return new SimpleViewHolder(view);
        }
        LinearLayout row = (LinearLayout) inflater.inflate(R.layout.item_conversation, parent, false);
        CardBindingOrUploadTransaction binding = new CardBindingOrUploadTransaction(row, row.findViewById(R.id.conversation_unread),
                row.findViewById(R.id.conversation_avatar), row.findViewById(R.id.conversation_name),
                row.findViewById(R.id.conversation_debug), row.findViewById(R.id.conversation_time),
                row.findViewById(R.id.conversation_last_message));
        return new UserProfileHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof UserProfileHolder)) {
            ((TextView) holder.itemView.findViewById(R.id.conversation_empty_button))
                    .setText(uidMissing ? R.string.register_first : R.string.create_assistant);
            return;
        }
        UserProfileHolder row = (UserProfileHolder) holder;
        CardBindingOrUploadTransaction binding = row.binding;
        ConversationOuterClass.Conversation conversation = items.get(position);
        MsgDataManager manager = MessagePreview.getInstance();
        String id = conversation.getId();

        ((TextView) binding.thirdButtonOrUserAgent).setText(conversation.getName());
        ((ShapeableImageView) binding.secondButtonOrOptions).setImageResource(R.drawable.default_assistant_avatar);
        // The peer this row shows, which a late profile lookup checks before it binds.
        row.displayText = "";
        if (conversation.getType() == ConversationOuterClass.ConversationType.Single) {
            String peer = manager.pickPeerCid(conversation);
            row.displayText = peer;
            ConversationInfo2 profile = manager.getUserProfile(peer);
            if (profile != null) {
                row.bindDisplayName(profile);
                row.bindAvatar(profile);
            } else {
                if (conversation.getName().isEmpty()) {
                    ((TextView) binding.thirdButtonOrUserAgent).setText(peer);
                }
                // The peer's profile is fetched and stored, and binds while the row still shows this peer.
                CoroutineLauncher.launch(scope, new ProfileRefreshContinuation(peer, row));
            }
        }
        ((TextView) binding.titleOrKey).setText(id + " " + conversation.getCidsList());

        List messages = manager.getConversationState(id).messages;
        String last = messages.isEmpty() ? "" : MessagePreview.previewText(((MessageRecord) messages.get(0)).msg);
        ((TextView) binding.descriptionOrRegionRequest).setText(last);

        Object time = manager.lastTimes.get(id);
        ((TextView) binding.imageOrRequestRecord).setText(time instanceof Long && (Long) time > 0
                ? new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date((Long) time)) : "");

        Object unread = manager.msgsByConv.get(id);
        int count = unread instanceof List ? ((List) unread).size() : 0;
        TextView unreadView = (TextView) binding.firstButtonOrToken;
        unreadView.setText(String.valueOf(count));
        unreadView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);

        ((View) binding.icon).setOnClickListener(new ActionClickListener(this, 3, conversation));
    }

    /** Opens the tapped conversation. */
    static final class OpenConversation extends Lambda<Unit> implements Function1<ConversationOuterClass.Conversation, Unit> {
        OpenConversation() {
            super(1);
        }

        @Override
        public Unit invoke(ConversationOuterClass.Conversation conversation) {
            ConversationNavigator.openConversation(conversation.getId());
            return Unit.INSTANCE;
        }
    }
}
