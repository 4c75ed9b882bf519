package app.widget;

/** Told which item was picked; a tapped row is picked by its position. */
public interface ItemSelectListener extends click.ItemClickListener {
    void onItemSelected(Object item);

    @Override
    default void onItemClick(int position) {
        onItemSelected(position);
    }
}
