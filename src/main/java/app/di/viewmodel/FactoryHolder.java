/*
 * Declares an empty public class with no fields or methods.
 */
package app.di.viewmodel;

public class FactoryHolder {
}
