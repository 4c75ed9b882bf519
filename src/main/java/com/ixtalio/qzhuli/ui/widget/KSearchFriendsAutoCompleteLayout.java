/*
 * Drives a friend-search box. Text of four or more characters is sent to the keyword listener as
 * the query, and anything shorter clears the query and hides the tips list. Results arrive through
 * setData, which shows at most one row; selecting a row stores it as the current choice and opens
 * the profile screen for its uid through ARouter. init must run once before typing, setData or
 * selection, because the list and adapter fields stay null until then and those paths throw when
 * they are null. The close button only posts a MessageEvent on the default EventBus.
 */
package com.ixtalio.qzhuli.ui.widget;

import listener.KeywordListener;

import adapter.SearchResultAdapter;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.MessageDispatcher;
import app.core2.SimpleTextWatcher;
import app.ui.listener.DispatchListener;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.bean.SearchFriendsResult;
import com.ixtalio.qzhuli.entity.ContactsEntity;
import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import event.MessageEvent;

import recycler.RecyclerBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public final class KSearchFriendsAutoCompleteLayout extends RelativeLayout implements View.OnClickListener {
    /**
     * Must be set through setKeyWordWatcher before the user types, and it must be a
     * MessageDispatcher, because the text watcher casts it to that type.
     */
    private KeywordListener mTextWatcherListener;
    @Nullable
    private SearchResultAdapter mSearchAdapter;
    @Nullable
    private RecyclerView mListSmartTips;
    /**
     * Set when a row is selected and reset to null each time a new query is sent, so it belongs to
     * the latest shown results.
     */
    @Nullable
    private SearchFriendsResult mCurrentChoose;
    /**
     * Makes init run its inflation once; setMInit(false) would let the next init inflate the
     * layout again under this view.
     */
    private boolean mInit;

    public KSearchFriendsAutoCompleteLayout(Context context) {
        super(context);
    }

    public KSearchFriendsAutoCompleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setKeyWordWatcher(KeywordListener listener) {
        mTextWatcherListener = listener;
    }


    @NonNull
    public final KSearchFriendsAutoCompleteLayout init() {
        if (mInit) {
            return this;
        } else {
            mInit = true;
            // With a root and attachToRoot true, inflate returns this layout itself, so
            // view.findViewById searches the newly added children.
            View view = LayoutInflater.
                    from(getContext()).
                    inflate(R.layout.layout_search_add_friend, this, true);
            TextView resultSearch = view.findViewById(R.id.result_search);
            View findViewById = view.findViewById(R.id.list_smart_tips);
            // Fails with a NullPointerException naming the expression if the layout has no
            // list_smart_tips view, before the cast.
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            mListSmartTips = (RecyclerView) findViewById;
            resultSearch.addTextChangedListener(new TextWatcherImpl());
            mSearchAdapter = new SearchResultAdapter();
            RecyclerView mListSmartTips = this.mListSmartTips;
            if (mListSmartTips != null) {
                mListSmartTips.setLayoutManager(new LinearLayoutManager(getContext()));
                RecyclerView listTips = this.mListSmartTips;
                if (listTips != null) {
                    SearchResultAdapter adapter = this.mSearchAdapter;
                    if (adapter != null) {
                        listTips.setAdapter(adapter);
                        adapter = this.mSearchAdapter;
                        if (adapter != null) {
                            // Gives the adapter a DispatchListener built from 23 and this layout,
                            // which receives the adapter's row actions.
                            adapter.actionHandler = new DispatchListener(23, this);
                            TextView titleCanc = view.findViewById(R.id.btn_title_close);
                            titleCanc.setOnClickListener(this);
                            return this;
                        }
                    }
                    // These null branches throw UninitializedPropertyAccessException rather than
                    // returning a layout with no list or adapter.
                    Intrinsics.throwUninitializedPropertyAccessException("mSearchAdapter");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("mListSmartTips");
            throw null;
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v != null && v.getId() == R.id.btn_title_close) {
            // Only the close button posts anything; the event carries the code 4, and subscribers
            // on the default bus act on it.
            EventBus.getDefault().post(new MessageEvent(4));
        }

    }

    /**
     * Replaces the list contents with zero or one item. For example, setData(r) shows the list
     * with r as its only row, and a later setData(null) hides it and gives the adapter an empty
     * list.
     */
    public final void setData(@Nullable SearchFriendsResult data) {
        List<SearchFriendsResult> chatMsgEntities = new ArrayList();
        if (data == null) {
            RecyclerView listTips = this.mListSmartTips;
            if (listTips != null) {
                listTips.setVisibility(View.GONE);
                RecyclerBaseAdapter mSearchAdapter = this.mSearchAdapter;
                if (mSearchAdapter != null) {
                    mSearchAdapter.setItems(chatMsgEntities);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mSearchAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mListSmartTips");
            throw null;
        } else {
            RecyclerView listTips = this.mListSmartTips;
            if (listTips != null) {
                listTips.setVisibility(View.VISIBLE);
                chatMsgEntities.add(data);
                RecyclerBaseAdapter mSearchAdapter = this.mSearchAdapter;
                if (mSearchAdapter != null) {
                    mSearchAdapter.setItems(chatMsgEntities);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSearchAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mListSmartTips");
                throw null;
            }
        }

    }

    public final boolean getMInit() {
        return this.mInit;
    }

    public final void setMInit(boolean mInit) {
        this.mInit = mInit;
    }

    public final SearchFriendsResult getMCurrentChoose() {
        return this.mCurrentChoose;
    }

    public final void setMCurrentChoose(SearchFriendsResult mCurrentChoose) {
        this.mCurrentChoose = mCurrentChoose;
    }

    /**
     * Static entry point that passes the layout explicitly as this$0 together with a row position
     * and forwards both to selectResult.
     */
    public static void onResultSelected(@NonNull KSearchFriendsAutoCompleteLayout this$0,
                                        Integer integer) {
        selectResult(this$0, integer);
    }

    private static final void
    selectResult(KSearchFriendsAutoCompleteLayout this$0, Integer integer) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RecyclerBaseAdapter adapter = this$0.mSearchAdapter;
        if (adapter != null) {
            // A null position throws here, before any item lookup.
            Intrinsics.checkNotNull(integer);
            // The position is read from the adapter's current items, which setData keeps to at
            // most one.
            SearchFriendsResult _data =
                    (SearchFriendsResult) adapter.getItem(integer.intValue());
            this$0.mCurrentChoose = _data;
            ContactsEntity _temp = new ContactsEntity();
            _temp.setUid(_data.getUid());
            _temp.setUserNickName(_data.getNickname());
             // Navigates with the chosen result's uid as the "uid" string extra.
             ARouter.getInstance().
                     build("/main/profile_info")
                    .withString("uid", _data.getUid()).navigation();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSearchAdapter");
            throw null;
        }
    }

    public final class TextWatcherImpl extends SimpleTextWatcher {
        @Override
        public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(s, "s");
            String text = s.toString();
            boolean isEmpty = TextUtils.isEmpty(text);
            // For example, "abc" (length 3) sends an empty query and hides the tips, while "abcd"
            // sends "abcd" and clears the previous choice. The tips become visible again only
            // through setData.
            int length = text.length();
            //当搜索内容不少于4个字符时,才开始搜索
            if (!isEmpty && length >= 4) {
                //发出去
                KeywordListener listenerView = KSearchFriendsAutoCompleteLayout.this.mTextWatcherListener;
                // A missing listener throws a NullPointerException on the first change, so
                // setKeyWordWatcher must be called before the user types.
                Intrinsics.checkNotNull(listenerView);
                ((MessageDispatcher)listenerView).
                        updateSearchQuery(text);

                // The old choice came from the previous query's results, so it is dropped when a
                // new query goes out.
                KSearchFriendsAutoCompleteLayout.this.setMCurrentChoose(null);
            } else {
                KeywordListener listenerView = KSearchFriendsAutoCompleteLayout.this.mTextWatcherListener;
                Intrinsics.checkNotNull(listenerView);
                ((MessageDispatcher)listenerView).
                        updateSearchQuery("");
                // Short or empty input hides the tips at once instead of waiting for
                // setData(null).
                RecyclerView listTips = KSearchFriendsAutoCompleteLayout.this.mListSmartTips;
                if (listTips != null) {
                    listTips.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mListSmartTips");
                    throw null;
                }
            }
        }


        public TextWatcherImpl() {
        }
    }
}
