/*
 * A two-call contract, start and stop, with no call order enforced by the interface.
 */
package app.ui.base;

public interface ActionListener {
    void start();

    void stop();
}
