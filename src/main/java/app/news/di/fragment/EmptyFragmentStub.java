/*
 * Declares an empty class; only Java's implicit no-argument constructor exists.
 */
package app.news.di.fragment;

public class EmptyFragmentStub {
}
