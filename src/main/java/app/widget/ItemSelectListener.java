package app.widget;

/** Told which item was picked. */
public interface ItemSelectListener {
    void onItemSelected(Object item);
}
