// Stand-in for PLDroidPlayer (not served by any registry): the video's size once known.
package com.pili.pldroid.player;

public interface PLOnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
}
