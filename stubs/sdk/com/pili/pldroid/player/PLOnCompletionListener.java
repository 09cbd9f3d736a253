// Stand-in for PLDroidPlayer (not served by any registry): told when playback reaches the end.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
