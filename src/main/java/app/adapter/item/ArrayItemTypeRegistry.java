/*
 * Maps item classes to the adapters that bind them, using two parallel lists where index i of
 * types pairs with index i of binders. register appends to both lists, and unregister removes
 * every pair for a class. indexOf resolves a class to a position, which getItemClass and getBinder
 * then read.
 */
package app.adapter.item;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class ArrayItemTypeRegistry implements ItemTypeRegistry {

  @NonNull public final List<Class<?>> types;
  @NonNull public final List<BaseItemAdapter<?>> binders;

  public ArrayItemTypeRegistry() {
    this.types = new ArrayList<>();
    this.binders = new ArrayList<>();
  }

  public ArrayItemTypeRegistry(int capacity) {
    this.types = new ArrayList<>(capacity);
    this.binders = new ArrayList<>(capacity);
  }

  public ArrayItemTypeRegistry(
      @NonNull List<Class<?>> types, @NonNull List<BaseItemAdapter<?>> binders
  ) {
    this.types = Preconditions.checkNotNull(types);
    this.binders = Preconditions.checkNotNull(binders);
  }

  @Override
  public <T> void register(
      @NonNull Class<? extends T> clazz, @NonNull BaseItemAdapter<T> binder
  ) {
    Preconditions.checkNotNull(clazz);
    Preconditions.checkNotNull(binder);

    // Duplicates are allowed; both lists grow together so their indexes stay aligned.
    types.add(clazz);
    binders.add(binder);
  }

  @Override
  public boolean unregister(@NonNull Class<?> clazz) {
    Preconditions.checkNotNull(clazz);
    boolean removed = false;
    int index;
    // Loops until indexOf finds no more entries, so a class registered twice loses both pairs;
    // removed is true if at least one pair went.
    do {
      index = types.indexOf(clazz);
      if (index == -1) {
        break;
      }
      types.remove(index);
      binders.remove(index);
      removed = true;
    } while ( true );
    return removed;
  }

  @NonNull
  @Override public Class<?> getItemClass(int position) {
    return types.get(position);
  }

  @NonNull
  @Override public BaseItemAdapter<?> getBinder(int position) {
    return binders.get(position);
  }

  @Override
  public int indexOf(@NonNull Class<?> clazz) {
    Preconditions.checkNotNull(clazz);

    int index = types.indexOf(clazz);

    // Iterates over the registry from oldest to newest to find an indexable item.
    // If found, the index will be returned, else -1 will be returned.
    // Without this loop, we can't resolve polymorphic classes.
    if (index == -1) {
      // Example: with types [CharSequence, String], indexOf(String.class) returns 1 by exact
      // match, while indexOf(StringBuilder.class) has no exact entry and returns 0 here.
      for (int i = 0; i < types.size(); i++) {
        if (types.get(i).isAssignableFrom(clazz)) {
          index = i;
          break;
        }
      }
    }
    return index;
  }

  @Override public int size() {
    return types.size();
  }
}
