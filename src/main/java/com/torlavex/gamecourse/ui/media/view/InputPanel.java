/*
 * A chat-style input bar view that inflates its own layout, wires an editor, an emoji toggle
 * button, a send button and an emoji board, and passes sent text plus the current type to an
 * OnSendListener. Every text change is rewritten through RongInitializer.convertEmoji, with the
 * watcher detached during the rewrite. The emoji board and the soft keyboard are toggled against
 * each other. keyboardVisible is written both by showKeyboard/hideKeyboard and by a global layout
 * listener on the activity's decor view, which is added on attach and removed on detach. The
 * context must be an Activity, since both of those paths cast it.
 */
package com.torlavex.gamecourse.ui.media.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlavex.gamecourse.R;

import common.modules.app.ui.media.emoji.RongInitializer;

/**
 * 自定义输入面板
 */
public class InputPanel extends LinearLayout {

    public static final String TAG = "InputPanel";

    public static final int TYPE_TEXT = 0x01;
    public static final int TYPE_EMOJI = 0x02;//表情

    /**
     * Passed unchanged to onSend; the default 0 matches neither TYPE_TEXT nor TYPE_EMOJI until
     * setType is called.
     */
    public int type;

    public OnSendListener panelListener;
    public ViewGroup inputBar;//输入区域
    public EditText editor;//编辑区域
    public ImageView emojiButton;//表情开关按钮
    public TextView sendButton;//发送按钮
    public EmojiBoard emojiBoard;//表情面板

    /**
     * Baseline visible-frame height from the first layout pass; 0 means not yet measured, and that
     * first pass only records it.
     */
    public int keyboardHeight;
    /**
     * Read by the emoji click handler and the layout observer; it is set at once when the keyboard
     * is requested, not when the IME actually appears.
     */
    public boolean keyboardVisible;//键盘是否已显示
    /**
     * Kept so onDetachedFromWindow can remove the same listener instance that observeKeyboard
     * added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardObserver;

    public InputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Views must be looked up before any listener is attached, because every listener reads these
     * fields.
     */
    private void initViews() {
        //加载布局
        LayoutInflater.from(getContext()).inflate(R.layout.media_layout_input_panel, this);
        inputBar = findViewById(R.id.input_bar);
        editor = findViewById(R.id.input_editor);
        emojiButton = findViewById(R.id.input_emoji_btn);
        sendButton = findViewById(R.id.input_send);
        emojiBoard = findViewById(R.id.input_emoji_board);

        //设置编辑区域焦点改变监听
        editor.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The bar's selected state mirrors editor focus, and the emoji button's selected
                // state reflects whether the board is showing.
                inputBar.setSelected(hasFocus);
                emojiButton.setSelected(emojiBoard.getVisibility() == View.VISIBLE);
            }
        });
        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Send is enabled only for non-empty text, so clearing the editor after a send
                // disables it again.
                sendButton.setEnabled(!editable.toString().isEmpty());

                // setText moves the cursor, so the old selection is saved and restored afterwards.
                int begin = editor.getSelectionStart();
                int end = editor.getSelectionEnd();
                editor.removeTextChangedListener(this);//移除监听，防止循环
                CharSequence spdString = RongInitializer.convertEmoji(editable.toString(), editor.getTextSize()) ;//替换文字
                editor.setText(spdString, TextView.BufferType.SPANNABLE);
                // begin and end are reused as-is, so they stay in range only if the converted text
                // is at least as long as the original.
                editor.setSelection(begin, end);
                editor.addTextChangedListener(this);    //加回监听
            }
        });


        //设置表情按钮点击监听
        emojiButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than GONE, including INVISIBLE, counts as shown: the board is
                // hidden and the keyboard is brought back.
                if (emojiBoard.getVisibility() != GONE) {//表情板已显示
                    emojiBoard.setVisibility(GONE);
                    emojiButton.setImageResource(R.drawable.rc_emotion_toggle_selector);
                    showKeyboard();
                } else {//表情板未显示
                    hideKeyboard();
                    emojiButton.setImageResource(R.drawable.rc_keyboard_selector);
                    if (keyboardVisible) {
                        emojiBoard.postDelayed(() -> {
                            emojiBoard.setVisibility(emojiBoard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                            emojiBoard.setVisibility(VISIBLE);
                            emojiButton.setSelected(emojiBoard.getVisibility() == View.VISIBLE);
                        }, 200);
                    } else {
                        // With no keyboard up, the board is shown immediately and the button's
                        // selected state follows it.
                        emojiBoard.setVisibility(VISIBLE);
                        emojiButton.setSelected(emojiBoard.getVisibility() == View.VISIBLE);
                    }
                }
            }
        });

        //设置发送按钮点击监听
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (panelListener != null) {
                    panelListener.onSend(editor.getText().toString(), type);
                }
                // The text is cleared even when no listener is set; clearing fires
                // afterTextChanged, which disables the send button.
                editor.getText().clear();
            }
        });

        //设置表情点击监听
        emojiBoard.setItemClickListener(new EmojiBoard.EmojiClickListener() {
            @Override
            public void onEmojiClick(String emoji) {
                // The board's "/DEL" item becomes a backspace key event, so the editor's own key
                // handling deletes at the cursor.
                if (emoji.equals("/DEL")) {
                    editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    return;
                }
                // Inserting fires the text watcher, which runs convertEmoji over the new text.
                editor.getText().insert(editor.getSelectionStart(), emoji);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so only one observer is registered
        // while attached.
        observeKeyboard();
    }

    @Override
    protected void onDetachedFromWindow() {
        ((Activity) getContext()).getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardObserver);
        super.onDetachedFromWindow();
    }

    private void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses this view's window token; the flag is cleared without waiting for the IME to close.
        manager.hideSoftInputFromWindow(getWindowToken(), 0);
        keyboardVisible = false;
    }

    private void showKeyboard() {
        // Focus comes first so the IME attaches to the editor.
        editor.requestFocus();
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editor, 0);
        keyboardVisible = true;
    }

    private void observeKeyboard() {
        Activity activity = (Activity) getContext();
        View decorView = activity.getWindow().getDecorView();
        keyboardObserver = new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // visibleHeight and displayHeight are the same value, because rect.height() is
                // bottom minus top.
                int visibleHeight =rect.bottom -rect.top;
                int displayHeight = rect.height();

                if(keyboardHeight == 0){
                    keyboardHeight = displayHeight;
                    return;
                }
                // Example: a baseline of 1800 and a frame of 1000 give 0.56, below 0.80, so the
                // keyboard counts as visible; a frame of 1700 gives 0.94, so it does not.
                double radio = (double)visibleHeight /(double) keyboardHeight;
                keyboardVisible = radio < 0.80;
                if(keyboardVisible){
                    // Hiding the board whenever the keyboard is detected keeps the two from
                    // showing together.
                    emojiBoard.setVisibility(GONE);
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardObserver);
    }

    /**
     * The result tells the caller whether a board was actually closed.
     */
    public boolean hideEmojiBoard() {
        if (emojiBoard.getVisibility() == VISIBLE) {
            emojiBoard.setVisibility(GONE);
            emojiButton.setSelected(false);
            return true;
        }
        return false;
    }

    public EmojiBoard getEmojiBoard() {
        return this.emojiBoard;
    }

    public void setPanelListener(OnSendListener panelListener) {
        this.panelListener = panelListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 发送监听
     */
    public interface OnSendListener {
        /**
         * content is the editor text at the moment of sending, and type is the panel's current
         * type field.
         */
        void onSend(String content, int type);
    }

}
