package app.ui.base;

import app.core.main.ui.chatroom.audio.AudioPlayer;

public interface Router {
    /**
     * Returns the AudioPlayer that an implementer exposes under this getter name.
     */
    AudioPlayer getRouter();
}
