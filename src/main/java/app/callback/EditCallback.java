package app.callback;

/** Opens the editor of a list item (a row's edit button in the training content list). */
public interface EditCallback {
    void onEdit(Object item);
}
