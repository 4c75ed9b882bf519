package emoji;

import android.util.SparseArray;

import text.font.ProfileActivity;

/** A node of the emoji trie (emoji2's MetadataRepo.Node): children by code point; value the emoji that ends here. */
public class EmojiNode {
    public SparseArray<EmojiNode> children;
    public ProfileActivity value;

    /** Adds the emoji under its code points from start to end. */
    public void put(ProfileActivity emoji, int start, int end) {
        int codepoint = emoji.getCodepoint(start);
        if (children == null) {
            children = new SparseArray<>(1);
        }
        EmojiNode node = children.get(codepoint);
        if (node == null) {
            node = new EmojiNode();
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(emoji, start + 1, end);
        } else {
            node.value = emoji;
        }
    }
}
