package app.mvp;

/** A screen that a presenter reports to; presenters hold it through BaseStorage.addObserver. */
public interface BaseView extends s0.StorageObserver {
}
