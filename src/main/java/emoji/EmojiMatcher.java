package emoji;


import compat.BaseIterator;

/**
 * Walks the emoji trie one code point at a time (emoji2's EmojiProcessor.ProcessorSm): state 1
 * waiting, 2 inside a sequence; current the node reached, depth how many code points matched,
 * lastMatch the last complete emoji, lastCodePoint the code point seen last.
 */
public class EmojiMatcher {
    public final EmojiNode root;
    public EmojiNode current;
    public EmojiNode lastMatch;
    public int state = 1;
    public int depth;
    public int lastCodePoint;

    public EmojiMatcher(EmojiNode root) {
        this.root = root;
        this.current = root;
    }

    public void reset() {
        state = 1;
        current = root;
        depth = 0;
    }

    /** A single code point counts as an emoji when it shows as emoji by default or a variation selector 16 asked for it. */
    public boolean isEmojiSequence() {
        BaseIterator reader = current.value.getReader();
        int offset = reader.offset(6);
        boolean defaultEmoji = offset != 0 && reader.buffer.get(offset + reader.base) != 0;
        return defaultEmoji || lastCodePoint == 0xFE0F;
    }
}
