/*
 * Unchecked exception whose message names the class of an unsupported item type.
 */
package app.adapter.item;

public class UnsupportedTypeException extends RuntimeException {

    public UnsupportedTypeException(Class<?> clazz) {
        super("Unsupported item type: " + clazz.getName());
    }
}
