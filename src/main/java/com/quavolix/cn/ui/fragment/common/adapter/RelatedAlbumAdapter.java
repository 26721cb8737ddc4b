/*
 * Feeds a RecyclerView with a list that mixes title rows and album rows built from
 * AbsRelatedAlbums items. getItemViewType picks TYPE_TITLE or TYPE_ALBUM from each item's
 * isTitle(), getItemLayoutId maps that type to one of two layouts, and convert fills only album
 * rows, loading three images and setting a caption.
 */
package com.quavolix.cn.ui.fragment.common.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavolix.cn.R;
import com.quavolix.cn.data.entity.abs.AbsRelatedAlbums;
import com.quavolix.cn.utils.GlideEngine;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class RelatedAlbumAdapter<T extends AbsRelatedAlbums> extends BaseRecyclerAdapter<T> {

    public static final int TYPE_TITLE = 1;

    public static final int TYPE_ALBUM = 2;

    @Override
    public int getItemViewType(int position) {
        // Calls isTitle() on the item directly, so every item in the list must be non-null when
        // its view type is asked for.
        return getItem(position).isTitle() ? TYPE_TITLE : TYPE_ALBUM;
    }

    // Binds one row; title rows carry no data to bind
    @Override
    public void convert(@NonNull RecyclerViewHolder holder, int position, T albums) {
        if (albums == null) {
            return;
        }
        if (!albums.isTitle()) {
            ImageView imageView = (ImageView) holder.findView(R.id.img);
            TextView textView = (TextView) holder.findView(R.id.title);
            ImageView imageView2 = (ImageView) holder.findView(R.id.avatar);
            ImageView imageView3 = (ImageView) holder.findView(R.id.avatar2);
            // All three image loads take the context of the main image view.
            GlideEngine.createGlideEngine().loadImage(imageView.getContext(),  albums.url(), imageView);
            GlideEngine.createGlideEngine().loadImage(imageView.getContext(),  albums.avatar(), imageView2);
            GlideEngine.createGlideEngine().loadImage(imageView.getContext(),  albums.avatar2(), imageView3);
            textView.setText(albums.title());
        }
    }

    // Layout for the given view type
    @Override
    public int getItemLayoutId(int viewType) {
        // Any type other than TYPE_TITLE, including TYPE_ALBUM, gets the album layout.
        if (viewType == TYPE_TITLE) {
            return R.layout.adapter_related_title_item;
        }
        return R.layout.adapter_related_album_item;
    }
}
