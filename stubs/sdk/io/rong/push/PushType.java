// Stand-in for the Rong push SDK (not served by any registry): the channel a push came through.
package io.rong.push;

public enum PushType {
    RONG
}
