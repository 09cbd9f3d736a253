/*
 * Builds its emoji list once in the constructor and shows it in an eight-column GridView through
 * an ArrayAdapter. The item click reads the tapped string from that same list and passes it to the
 * EmojiClickListener, if one is set.
 */
package com.torlavex.gamecourse.ui.media.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji panel under the chat input: a grid of the Unicode emoticons (U+1F600 to U+1F64F); a tap
 * hands the emoji to the EmojiClickListener.
 */
public class EmojiBoard extends LinearLayout {

    public EmojiClickListener emojiClickListener;

    public interface EmojiClickListener {
        void onEmojiClick(String emoji);
    }

    public EmojiBoard(Context context) {
        this(context, null);
    }

    public EmojiBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        GridView grid = new GridView(context);
        grid.setNumColumns(8);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        final List<String> emojis = new ArrayList<>();
        // The inclusive range holds 80 code points, so the grid has ten rows of eight. Each code
        // point lies above U+FFFF, so toChars yields a surrogate pair and every string has length
        // 2.
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            emojis.add(new String(Character.toChars(codePoint)));
        }
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, emojis));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (emojiClickListener != null) {
                emojiClickListener.onEmojiClick(emojis.get(position));
            }
        });
    }

    public void setItemClickListener(EmojiClickListener listener) {
        // A null listener leaves taps without effect.
        this.emojiClickListener = listener;
    }
}
