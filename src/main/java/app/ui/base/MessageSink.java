/*
 * A one-method interface through which callers pass a message string for display.
 */
package app.ui.base;

public interface MessageSink {
    void showMessage(String message);
}
