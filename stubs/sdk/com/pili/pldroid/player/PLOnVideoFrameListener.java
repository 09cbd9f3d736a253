// Stand-in for PLDroidPlayer (not served by any registry): decoded video frames (the plain stand-in renderer decodes none).
package com.pili.pldroid.player;

public interface PLOnVideoFrameListener {
    void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts);
}
