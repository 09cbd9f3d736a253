package com.torlavex.library.component.adapter;

import app.adapter.item.BaseItemAdapter;

/**
 * Binder of one item type for LoveMultiTypeAdapter; its click listeners are those of
 * BaseItemAdapter (ItemBinder.OnItemClickListener).
 */
public abstract class ItemBinder<T> extends BaseItemAdapter<T> {
}
