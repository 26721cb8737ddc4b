package com.quavolix.cn.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavolix.cn.data.entity.PhotoInfoBean;
import com.quavolix.cn.ui.activity.ReplyActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Attachment strip of the reply editor: the picked photos, then an "add" cell that opens the
 * picker for the photos still allowed (up to MAX_PHOTOS). The picker's result comes back to the
 * activity's onActivityResult under the request code given here. Cells are square: they fill a
 * grid column, or are 80dp in a list.
 */
public class InsertPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int MAX_PHOTOS = 9;
    public static final int TYPE_PHOTO = 0;
    public static final int TYPE_ADD = 1;

    public final Activity activity;
    public final int requestCode;
    public final Set<MimeType> mimeTypes;
    public List<PhotoInfoBean> photos = new ArrayList<>();

    public InsertPhotoAdapter(ReplyActivity activity) {
        this(activity, ReplyActivity.REQUEST_CODE_PICK_PHOTO, MimeType.ofImage());
    }

    public InsertPhotoAdapter(Activity activity, int requestCode, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.mimeTypes = mimeTypes;
    }

    /**
     * The live list: callers add to it and hand it back through setPhotos.
     */
    public List<PhotoInfoBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotoInfoBean> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    /**
     * Swaps two photos; the caller notifies the move.
     */
    public void swapItems(int from, int to) {
        Collections.swap(photos, from, to);
    }

    public void removeItem(int position) {
        if (position >= 0 && position < photos.size()) {
            photos.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return photos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == photos.size() ? TYPE_ADD : TYPE_PHOTO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        boolean grid = ((RecyclerView) parent).getLayoutManager() instanceof GridLayoutManager;
        int size = Math.round(80 * context.getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        cell.setLayoutParams(new RecyclerView.LayoutParams(grid ? ViewGroup.LayoutParams.MATCH_PARENT : size, size));
        cell.setBackgroundColor(0x22888888);
        View content;
        if (viewType == TYPE_ADD) {
            TextView add = new TextView(context);
            add.setText("+");
            add.setTextSize(32);
            add.setTextColor(0xFF999999);
            add.setGravity(Gravity.CENTER);
            content = add;
        } else {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            content = image;
        }
        cell.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View content = ((ViewGroup) holder.itemView).getChildAt(0);
        if (getItemViewType(position) == TYPE_ADD) {
            holder.itemView.setOnClickListener(v -> pick());
            return;
        }
        Glide.with(content).load(photos.get(position).getFileUri()).centerCrop().into((ImageView) content);
    }

    /**
     * Opens the picker for the photos still allowed; with the strip full it does nothing.
     */
    public void pick() {
        int left = MAX_PHOTOS - photos.size();
        if (left <= 0) {
            return;
        }
        Matisse.from(activity)
                .choose(mimeTypes)
                .maxSelectable(left)
                .forResult(requestCode);
    }
}
