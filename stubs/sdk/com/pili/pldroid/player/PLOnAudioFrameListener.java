// Stand-in for PLDroidPlayer (not served by any registry): decoded audio frames (the plain stand-in renderer decodes none).
package com.pili.pldroid.player;

public interface PLOnAudioFrameListener {
    void onAudioFrameAvailable(byte[] data, int size, int sampleRate, int channels, int format, long ts);
}
