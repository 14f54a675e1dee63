/*
 * Shows a list of items of any type in a RecyclerView. Each row is inflated from one data-binding
 * layout, and the row's item is set as a single binding variable so that the layout's own
 * expressions fill the views. setData swaps in a whole new list and redraws every row.
 */
package welvito.jiangxi.androidapp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates each row from a data-bound layout and hands it its item as the given variable.
 */
public class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerAdapter.BindingHolder> {
    private final Context context;
    private final int layoutId;
    private final int variableId;
    /**
     * Starts as an empty list rather than null, so getItemCount returns 0 before the first
     * setData.
     */
    private List<T> data = new ArrayList<>();

    public RecyclerAdapter(Context context, int layoutId, int variableId) {
        this.context = context;
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        holder.binding.setVariable(variableId, data.get(position));
        // Applies the new item immediately rather than on the next frame, so a recycled row does
        // not briefly show its previous item's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
