package com.torlavex.gamecourse;

import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

/**
 * Process.myPid() answers the test JVM's own pid, as it would on a device, so App's trace guard reads a real
 * /proc/<pid>/status (Robolectric's default pid 0 has none).
 */
@Implements(Process.class)
public class ShadowRealPid extends ShadowProcess {

    @Implementation
    protected static int myPid() {
        return (int) ProcessHandle.current().pid();
    }
}
