/*
 * Manages a grid of picked image URIs plus an add tile, up to maxCount pictures. The constructor
 * fixes a square item size from the given width, and each view holder applies it to its content
 * image. Binding shows either a picture with a delete button or the add image without one. The
 * add, replace and remove methods change the list and then refresh every row, so item count and
 * bindings always follow the current size.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.R;

import java.util.ArrayList;
import java.util.List;

import app.image.loader.ImageLoadHelper;
import timber.log.Timber;

public class NinePictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getPictures returns this same list, so callers share it with the adapter.
     */
    public List<Uri> pictures = new ArrayList<>();
    public int maxCount;
    public int itemWidth;
    public View.OnClickListener itemClickListener;

    /**
     * width is the grid width in pixels. itemWidth is a third of it minus 6dp converted with the
     * app's display metrics. For example, 1080 at density 3 gives 360 - 18 = 342.
     */
    public NinePictureAdapter(View.OnClickListener itemClickListener, int width) {
        this.itemClickListener = itemClickListener;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,6, App.getAppContext().getResources().getDisplayMetrics());
        itemWidth = (width / 3) - padding;
        Timber.d("padding:%s   realWidth:%s", padding, itemWidth);
        // The add tile is dropped once the list holds exactly this many pictures.
        maxCount = 4;
    }

    public List<Uri> getPictures() {
        return pictures;
    }

    @Override
    public int getItemCount() {
        int count = pictures.size();
        // One extra slot holds the add tile until the list is full. Two pictures give 3 items;
        // four give 4.
        return count == maxCount ? count : count + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PictureViewHolder viewHolder = (PictureViewHolder) holder;
        int count = pictures.size();
        // The same listener goes on every content image, including the add tile, so clicks on
        // pictures and on the add tile reach one callback.
        PictureViewHolder.getContentImage(viewHolder).setOnClickListener(this.itemClickListener);
        PictureViewHolder.getDeleteImage(viewHolder).setVisibility(View.VISIBLE);
        // The delete click removes the position captured at bind time. Every list change calls
        // notifyDataSetChanged, which rebinds all rows with current positions.
        PictureViewHolder.getDeleteImage(viewHolder).setOnClickListener(v -> removePicture(position));
        // With no pictures the only item is the add tile, so its delete button is hidden.
        if (count == 0) {
            PictureViewHolder.getContentImage(viewHolder).setImageResource(R.drawable.ic_add_picture);
            PictureViewHolder.getDeleteImage(viewHolder).setVisibility(View.GONE);
        } else if (count == maxCount){
            Uri uri = pictures.get(position);
            PictureViewHolder.getContentImage(viewHolder).setImageURI(uri);
            ImageLoadHelper.loadUriImage(PictureViewHolder.getContentImage(viewHolder).getContext(),
                    itemWidth,
                    itemWidth,
                    PictureViewHolder.getContentImage(viewHolder),
                    uri);
        }else {
            // Otherwise the last position is the add tile; with 2 pictures that is position 2.
            if (getItemCount() - 1 == position) {
                PictureViewHolder.getContentImage(viewHolder).setImageResource(R.drawable.ic_add_picture);
                PictureViewHolder.getDeleteImage(viewHolder).setVisibility(View.GONE);
            }else {
                Uri uri = pictures.get(position);
                PictureViewHolder.getContentImage(viewHolder).setImageURI(uri);
                ImageLoadHelper.loadUriImage(PictureViewHolder.getContentImage(viewHolder).getContext(),
                        itemWidth,
                        itemWidth,
                        PictureViewHolder.getContentImage(viewHolder),
                        uri);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item view is inflated without attaching it, and the holder's constructor then
        // resizes its content image.
        return new PictureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.me_adapter_nice_pirture, parent, false));
    }

    public void replacePictures(List<Uri> pictures) {
        this.pictures.clear();
        this.pictures.addAll(pictures);
        notifyDataSetChanged();
    }


    /**
     * Returns false only when exactly four pictures are held.
     */
    public boolean canAddPicture() {
        return pictures.size() != 4;
    }

    public void addPictures(List<Uri> pictures) {
        this.pictures.addAll(pictures);
        notifyDataSetChanged();
    }

    public void removePicture(int removePosition) {
        this.pictures.remove(removePosition);
        notifyDataSetChanged();
    }

    /**
     * A non-static inner class, so it can read the enclosing adapter's itemWidth. It makes the
     * content image a square of that size once, when the holder is created.
     */
    public class PictureViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView contentImage;
        public AppCompatImageView deleteImage;
        public PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            contentImage = itemView.findViewById(R.id.me_ada_nine_img_content);
            ViewGroup.LayoutParams layoutParams = contentImage.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemWidth;
            contentImage.setLayoutParams(layoutParams);
            deleteImage = itemView.findViewById(R.id.me_ada_nine_img_delete);
        }

        public static AppCompatImageView getContentImage(PictureViewHolder viewHolder) {
            return viewHolder.contentImage;
        }

        public static AppCompatImageView getDeleteImage(PictureViewHolder viewHolder) {
            return viewHolder.deleteImage;
        }
    }
}
