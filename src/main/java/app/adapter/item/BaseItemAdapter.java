/*
 * Base for per-type item binders. A subclass supplies a layout id and a convert step, and this
 * class inflates the layout into a LoveBaseViewHolder and wires click listeners when the holder is
 * created. onBindViewHolder simply forwards each item to convert.
 */
package app.adapter.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torlavex.library.component.adapter.LoveBaseViewHolder;

public abstract class BaseItemAdapter<T> {

   public OnItemClickListener itemClickListener;
   public OnItemChildClickListener itemChildClickListener;

   public abstract int getItemLayoutId();

   public abstract void convert(LoveBaseViewHolder holder, T item, int position);

   public LoveBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
      LoveBaseViewHolder holder = createViewHolder(getItemLayoutId(), parent);
      // Listeners are attached only here, so a listener set after a holder exists does not reach
      // that holder.
      setItemListeners(holder);
      return holder;
   }

   public void onBindViewHolder(@NonNull LoveBaseViewHolder holder, T item, int position) {
      convert(holder, item, position);
   }

   private LoveBaseViewHolder createViewHolder(int layoutId, ViewGroup parent) {
      // Inflating with attachToRoot false uses parent for layout params without adding the view to
      // parent.
      View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
      return new LoveBaseViewHolder(view);
   }

   private void setItemListeners(LoveBaseViewHolder holder) {
      if (itemClickListener != null) {
         holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The position is read at click time, not captured at creation, so it follows the
               // holder as it is rebound or moved.
               itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
         });
      }
      if (null != itemChildClickListener) {
         holder.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               itemChildClickListener.onItemChildClick(v, holder.getAdapterPosition());
            }
         });
      }
   }

   public void setOnItemClickListener(OnItemClickListener listener) {
      this.itemClickListener = listener;
   }

   public void setOnItemChildClickListener(OnItemChildClickListener itemChildClickListener) {
      this.itemChildClickListener = itemChildClickListener;
   }

   public interface OnItemChildClickListener {
      void onItemChildClick(View childView, int position);
   }

   public interface OnItemClickListener {
      void onItemClick(View view, int position);
   }
}
