package results;

/** Hears the complaint category picked in the complaint options dialog. */
public interface ResultCallback {
    void onComplaintTypeChanged(Object category);
}
