package common.modules.app.ui.media.emoji;

import android.text.SpannableString;

/**
 * Emoji handling for the chat input: emoji are plain Unicode characters, so the text is kept as
 * it is and handed back as a spannable.
 */
public class RongInitializer {

    public static CharSequence convertEmoji(String text, float textSize) {
        return new SpannableString(text);
    }
}
