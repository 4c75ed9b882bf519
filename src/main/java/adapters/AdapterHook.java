package adapters;

/** One of the callback roles MessageDispatcher takes (it is handed on by its other interfaces' names). */
public interface AdapterHook {
}
