package app.adapter.item;

import androidx.annotation.NonNull;

public interface ItemTypeRegistry {

  <T> void register(
      @NonNull Class<? extends T> clazz, @NonNull BaseItemAdapter<T> binder
  );

  /**
   * @return {@code false} if the class was not register, else {@code true}
   */
  boolean unregister(@NonNull Class<?> clazz);

  @NonNull Class<?> getItemClass(int position);

  @NonNull BaseItemAdapter<?> getBinder(int position);

  /**
   * Returns -1 when neither the class nor any registered supertype is present.
   */
  int indexOf(@NonNull Class<?> clazz);

  int size();

}
