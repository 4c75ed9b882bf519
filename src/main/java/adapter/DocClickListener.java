package adapter;

import android.view.View;

import java.util.List;

import com.ixtalio.qzhuli.bean.DocContent;

/** A tap on one of the documents an assistant reply cites: the holder opens that document. */
public final class DocClickListener implements View.OnClickListener {
    public final AssistantMessageHolder holder;
    public final List<DocContent> docs;
    public final int index;

    public DocClickListener(AssistantMessageHolder holder, List<DocContent> docs, int index) {
        this.holder = holder;
        this.docs = docs;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        holder.openDocumentContent(docs.get(index));
    }
}
