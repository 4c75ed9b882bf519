/*
 * Runs a search box built on the add-friend layout with SearchFriendsResult rows. Input of at
 * least four characters becomes the query passed to the keyword listener, and shorter input resets
 * the query to empty and hides the tips. setData shows a single returned result or clears the
 * list. Choosing a row records it and routes to the profile screen with its uid. init has to run
 * first, since the list and adapter fields are null before it and every path that reads them
 * throws on null. The close button only posts a MessageEvent on the default EventBus.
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

public final class KSearchSchoolLayout extends RelativeLayout implements View.OnClickListener {
    /**
     * Assigned through setKeyWordWatcher; the text watcher casts it to MessageDispatcher, so it
     * must be that type and must be set before any input.
     */
    private KeywordListener mTextWatcherListener;
    @Nullable
    private SearchResultAdapter mSearchAdapter;
    @Nullable
    private RecyclerView mListSmartTips;
    /**
     * Holds the last selected row and is reset to null whenever a query of four or more characters
     * is sent.
     */
    @Nullable
    private SearchFriendsResult mCurrentChoose;
    /**
     * Stops init from inflating twice; resetting it with setMInit(false) lets the next init add
     * the layout again.
     */
    private boolean mInit;

    public KSearchSchoolLayout(Context context) {
        super(context);
    }

    public KSearchSchoolLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setKeyWordWatcher(KeywordListener listener) {
        mTextWatcherListener = listener;
    }


    @NonNull
    public final KSearchSchoolLayout init() {
        if (mInit) {
            return this;
        } else {
            mInit = true;
            // Inflating with attachToRoot true adds the views to this layout and returns this
            // layout, so the lookups below find the new children.
            View view = LayoutInflater.
                    from(getContext()).
                    inflate(R.layout.layout_search_add_friend, this, true);
            TextView resultSearch = view.findViewById(R.id.result_search);
            View findViewById = view.findViewById(R.id.list_smart_tips);
            // A layout without list_smart_tips fails here with a NullPointerException instead of
            // at the cast.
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
                            // Binds the adapter's row actions to a DispatchListener made from 24
                            // and this layout.
                            adapter.actionHandler = new DispatchListener(24, this);
                            TextView titleCanc = view.findViewById(R.id.btn_title_close);
                            titleCanc.setOnClickListener(this);
                            return this;
                        }
                    }
                    // Throws UninitializedPropertyAccessException if either field reads back as
                    // null, instead of returning a layout that is only partly set up.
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
            // Posts the event with code 4 only for the close button; clicks on other views are
            // ignored.
            EventBus.getDefault().post(new MessageEvent(4));
        }

    }

    /**
     * Holds at most one row. Passing null hides the list and sets an empty item list, and passing
     * a result makes the list visible with that one result.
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
     * Public static entry point taking the layout as this$0 and a row position, which it hands to
     * selectResult.
     */
    public static void onResultSelected(@NonNull KSearchSchoolLayout this$0,
                                        Integer integer) {
        selectResult(this$0, integer);
    }

    private static final void
    selectResult(KSearchSchoolLayout this$0, Integer integer) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RecyclerBaseAdapter adapter = this$0.mSearchAdapter;
        if (adapter != null) {
            // Throws on a null position before the adapter is read.
            Intrinsics.checkNotNull(integer);
            // Looks the position up in the adapter's items, and setData leaves at most one item
            // there.
            SearchFriendsResult _data =
                    (SearchFriendsResult) adapter.getItem(integer.intValue());
            this$0.mCurrentChoose = _data;
            ContactsEntity _temp = new ContactsEntity();
            _temp.setUid(_data.getUid());
            _temp.setUserNickName(_data.getNickname());
             // Opens the profile route, passing the selected row's uid as the "uid" extra.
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
            // Example: "ab" (length 2) clears the query to "" and hides the tips, while "abcd"
            // (length 4) is sent unchanged and clears the choice. Showing the tips again is left
            // to setData.
            int length = text.length();
            //当搜索内容不少于4个字符时,才开始搜索
            if (!isEmpty && length >= 4) {
                //发出去
                KeywordListener listenerView = KSearchSchoolLayout.this.mTextWatcherListener;
                // Throws a NullPointerException on the first text change if no listener has been
                // set.
                Intrinsics.checkNotNull(listenerView);
                ((MessageDispatcher)listenerView).
                        updateSearchQuery(text);

                // Any stored choice refers to the earlier results, so it is cleared once a new
                // query is sent.
                KSearchSchoolLayout.this.setMCurrentChoose(null);
            } else {
                KeywordListener listenerView = KSearchSchoolLayout.this.mTextWatcherListener;
                Intrinsics.checkNotNull(listenerView);
                ((MessageDispatcher)listenerView).
                        updateSearchQuery("");
                // The tips are hidden right away for short input, so stale results do not stay on
                // screen.
                RecyclerView listTips = KSearchSchoolLayout.this.mListSmartTips;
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
