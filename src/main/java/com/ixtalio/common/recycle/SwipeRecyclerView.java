/*
 * Adds swipe menus and drag and swipe gestures to RecyclerView. setAdapter wraps the user's
 * adapter in MenuAdapter only when a menu creator is already set, so the creator has to be set
 * first. MenuAdapter lets the user's adapter create each holder, swaps the holder's itemView by
 * reflection for a SwipeMenuLayout around the original view, and asks the creator for fresh menus
 * on each full bind. The ItemTouchHelper attached in the constructor reads the public flags and
 * listeners at each gesture, so these can change at any time.
 */
package com.ixtalio.common.recycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

import com.ixtalio.common.recycle.touch.OnItemMoveListener;
import com.ixtalio.common.recycle.touch.OnItemStateChangedListener;

/**
 * A RecyclerView whose rows can show swipe menus (from a SwipeMenuCreator, taps told to an
 * OnItemMenuClickListener) and be dragged to another place after a long press or swiped away
 * (told to an OnItemMoveListener; pick-up and let-go told to an OnItemStateChangedListener).
 */
public class SwipeRecyclerView extends RecyclerView {
    /** The adapter position of the row a menu belongs to, read when its item is tapped. */
    public interface RowPosition {
        int position();
    }

    /**
     * Null at setAdapter leaves the adapter unwrapped, and the rows then get no SwipeMenuLayout.
     */
    public SwipeMenuCreator swipeMenuCreator;
    /**
     * Passed to the rows at bind time, so a listener set later reaches a row only once that row is
     * bound again.
     */
    public OnItemMenuClickListener menuClickListener;
    /**
     * Read by TouchCallback at each gesture; while it is null every move is refused and swipes are
     * reported to nobody.
     */
    public OnItemMoveListener moveListener;
    public OnItemStateChangedListener stateListener;
    /**
     * Both flags are false by default and are read by TouchCallback for each gesture.
     */
    public boolean longPressDragEnabled;
    public boolean itemViewSwipeEnabled;
    /**
     * The adapter exactly as passed in, before any wrapping, returned by getOriginAdapter.
     */
    private RecyclerView.Adapter userAdapter;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ItemTouchHelper(new TouchCallback()).attachToRecyclerView(this);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.swipeMenuCreator = creator;
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        this.menuClickListener = listener;
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        this.moveListener = listener;
    }

    public void setOnItemStateChangedListener(OnItemStateChangedListener listener) {
        this.stateListener = listener;
    }

    public void setLongPressDragEnabled(boolean enabled) {
        this.longPressDragEnabled = enabled;
    }

    public void setItemViewSwipeEnabled(boolean enabled) {
        this.itemViewSwipeEnabled = enabled;
    }

    /** With a menu creator set, the rows are wrapped in SwipeMenuLayouts. */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        userAdapter = adapter;
        // A null adapter passes through as null, and a null creator leaves the user's adapter in
        // place unwrapped.
        super.setAdapter(adapter == null || swipeMenuCreator == null ? adapter : new MenuAdapter(adapter));
    }

    /** Header rows before the user's rows; no caller adds any, so the adapter positions are the data indexes. */
    public int getHeaderCount() {
        return 0;
    }

    public RecyclerView.Adapter getOriginAdapter() {
        return userAdapter;
    }

    /** The user's adapter, each row's view put into a SwipeMenuLayout whose menus are filled at each full bind. */
    private final class MenuAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final RecyclerView.Adapter inner;
        private final AdapterDataObserver observer;

        MenuAdapter(RecyclerView.Adapter inner) {
            this.inner = inner;
            // Called in the constructor, before RecyclerView registers an observer on this
            // adapter, while setHasStableIds is still allowed.
            setHasStableIds(inner.hasStableIds());
            // Forwards each change of the inner adapter with the same positions, since the wrapper
            // adds no rows of its own.
            observer = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start, count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start, count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    // A moved range is sent one item at a time: from 2, to 5 and count 2 send 2 to
                    // 5 and then 3 to 6.
                    for (int i = 0; i < count; i++) {
                        notifyItemMoved(from + i, to + i);
                    }
                }
            };
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // The observer is registered only while attached and removed on detach, so a detached
            // wrapper receives no changes from the inner adapter.
            inner.registerAdapterDataObserver(observer);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            inner.unregisterAdapterDataObserver(observer);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder = inner.onCreateViewHolder(parent, viewType);
            // The holder's original itemView becomes the content child of the new layout.
            SwipeMenuLayout row = new SwipeMenuLayout(parent.getContext(), holder.itemView);
            try {
                // itemView is a final field of ViewHolder, so it is replaced by reflection;
                // RecyclerView then handles the SwipeMenuLayout as the row's view.
                Field itemView = ViewHolder.class.getDeclaredField("itemView");
                itemView.setAccessible(true);
                itemView.set(holder, row);
            } catch (ReflectiveOperationException e) {
                // A field that cannot be found or set becomes an unchecked exception, since
                // onCreateViewHolder declares none.
                throw new IllegalStateException(e);
            }
            return holder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The inner adapter binds first through the same holder, whose own references to its
            // child views are unchanged.
            inner.onBindViewHolder(holder, position);
            SwipeMenu left = new SwipeMenu();
            SwipeMenu right = new SwipeMenu();
            // New SwipeMenu objects are made on each bind, so the creator runs once per bind
            // rather than once per holder and can vary the menus by view type.
            swipeMenuCreator.onCreateMenu(left, right, inner.getItemViewType(position));
            ((SwipeMenuLayout) holder.itemView).setMenus(left, right, menuClickListener, holder::getAdapterPosition);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position, List payloads) {
            // An empty payload list means a full bind with fresh menus; a partial bind goes only
            // to the inner adapter and leaves the menus as they are.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                inner.onBindViewHolder(holder, position, payloads);
            }
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }
    }

    private final class TouchCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
            // Drags go only up and down and swipes only left and right; a disabled flag gives 0
            // for that set of directions.
            int drag = longPressDragEnabled ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
            int swipe = itemViewSwipeEnabled ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
            return makeMovementFlags(drag, swipe);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // The helper starts a drag on long press only while this returns true.
            return longPressDragEnabled;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return itemViewSwipeEnabled;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
            // The listener's answer tells the helper whether the move took place; with no listener
            // every move is refused.
            return moveListener != null && moveListener.onItemMove(viewHolder, target);
        }

        @Override
        public void onSwiped(ViewHolder viewHolder, int direction) {
            if (moveListener != null) {
                // The swipe direction is not passed on to the listener.
                moveListener.onItemDismiss(viewHolder);
            }
        }

        @Override
        public void onSelectedChanged(ViewHolder viewHolder, int actionState) {
            // The helper calls this with a null holder when a gesture ends; that call is skipped
            // here, and the end is reported from clearView instead.
            if (stateListener != null && viewHolder != null) {
                stateListener.onSelectedChanged(viewHolder, actionState);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (stateListener != null) {
                // Reports idle (0) for the holder whose drag or swipe has ended, after the helper
                // has reset its view.
                stateListener.onSelectedChanged(viewHolder, ItemTouchHelper.ACTION_STATE_IDLE);
            }
        }
    }
}
