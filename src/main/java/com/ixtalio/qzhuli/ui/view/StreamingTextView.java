/*
 * A SubTextView that also keeps a full text string next to empty string buffers and a handler,
 * with all drawing and measuring inherited; setContent stores and logs the text, and getContent
 * returns it.
 */
package com.ixtalio.qzhuli.ui.view;

import app.log.PushUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StreamingTextView extends com.ixtalio.qzhuli.ui.view.SubTextView {

    public static final Companion Companion;
    private static final String TAG = "StreamingTextV";
    private final long CHAR_DELAY = 80;
    private final long LOADING_DELAY = 220;
    private StringBuilder displayBuffer;
    private String fullStreamText;
    private int mDotCount;
    private Handler mHandler;
    private StringBuilder streamBuffer;
    private boolean isError;
    private boolean loading;
    private int currentCharIndex;

    public StreamingTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public StreamingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Default-argument constructor: set bits in mask select the default values.
    public StreamingTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public StreamingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        streamBuffer = new StringBuilder();
        displayBuffer = new StringBuilder();
        fullStreamText = "";
        // Bound to the main looper, so anything posted through it runs on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public final String getContent() {
        return fullStreamText;
    }

    /**
     * Only the field changes: the displayed text is not updated, and the whole content is logged
     * on each call.
     */
    public final void setContent(String content) {
        PushUtils.logInfo("StreamingTextV", "setContent: " + content);
        fullStreamText = content;
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
