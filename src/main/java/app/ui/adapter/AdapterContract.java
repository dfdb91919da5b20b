package app.ui.adapter;

/**
 * Marker for the project's recycler adapters; it declares no members.
 */
public interface AdapterContract {
}
