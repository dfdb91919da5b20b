/*
 * Abstract RecyclerView adapter base that makes every subclass an AdapterContract.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements AdapterContract {

}
