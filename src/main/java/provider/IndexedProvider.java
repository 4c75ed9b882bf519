package provider;

/** A holder object identified by its index (MsgDataManager2.PROVIDER is number 8). */
public final class IndexedProvider {
    public final int index;

    public IndexedProvider(int index) {
        this.index = index;
    }
}
