// Stand-in for XUI (JitPack only, not on Maven Central): the adapter of a FlowTagLayout. Subclasses
// give the tag layout, wrap its view in a holder and fill it; the adapter keeps the tags and the
// positions to select when the layout shows them.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseTagAdapter<T, H> extends BaseAdapter {

    protected final Context mContext;
    private final List<T> mDataList = new ArrayList<>();
    private final List<Integer> mSelectedPositions = new ArrayList<>();

    public BaseTagAdapter(Context context) {
        mContext = context;
    }

    /** Wraps a tag view in its holder. */
    protected abstract H newViewHolder(View convertView);

    /** Layout resource of one tag. */
    protected abstract int getLayoutId();

    /** Fills one tag. */
    protected abstract void convert(H holder, T item, int position);

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = newViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return convertView;
    }

    public void addTag(T tag) {
        mDataList.add(tag);
        notifyDataSetChanged();
    }

    public void clearTags() {
        mDataList.clear();
        mSelectedPositions.clear();
        notifyDataSetChanged();
    }

    /** Positions that the layout selects when it (re)shows the tags. */
    public void setSelectedPositions(Integer... positions) {
        mSelectedPositions.clear();
        mSelectedPositions.addAll(Arrays.asList(positions));
        notifyDataSetChanged();
    }

    List<Integer> getSelectedPositions() {
        return mSelectedPositions;
    }
}
