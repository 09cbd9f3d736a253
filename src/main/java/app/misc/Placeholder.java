/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package app.misc;

public class Placeholder {
}
