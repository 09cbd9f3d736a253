// Stand-in for the Rong IM kit (not served by any registry): told the unread total of the
// conversation types it was registered for.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
