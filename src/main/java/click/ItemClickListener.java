package click;

/** Told which row (adapter position) was tapped. */
public interface ItemClickListener {
    void onItemClick(int position);
}
