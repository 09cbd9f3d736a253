package app.chat;

/**
 * Result of ChatManager.connect: the IM user id, or the IM error code.
 */
public interface ConnectionCallback<T> {
    void onSuccess(T t);

    void onError(int code);
}
