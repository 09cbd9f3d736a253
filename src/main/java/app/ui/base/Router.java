/*
 * Exposes an AudioPlayer through a method named getRouter; implementers decide which instance it
 * returns.
 */
package app.ui.base;

import app.shared.course.media.player.binder.AudioPlayer;

public interface Router {
    AudioPlayer getRouter();
}
