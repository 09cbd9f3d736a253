/*
 * Holds one launch state for the process in a lazily created singleton. The state starts at
 * STATE_UNSET (-1), and callers move it with setState, for example to STATE_SET (2).
 */
package app.util;

/**
 * description: 启动状态管理类
 */
public class LaunchManager {

    public static LaunchManager instance;
    public static final String ACTION_START_LAUNCH = "start_launch_action";

    /**
     * 启动状态：初始化
     */
    public static final int STATE_UNSET = -1;
    public static final int STATE_SET = 2;

    public static LaunchManager getInstance() {
        if (instance == null) {
            instance = new LaunchManager();
        }
        return instance;
    }

    public int state = STATE_UNSET;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
