/*
 * Application subclass that prepares process-wide state before any activity runs. onCreate first
 * runs the debug guard, which can end the process. It then gives other processes their own WebView
 * data directory and publishes this instance through the static appContext. Next it builds the
 * Dagger component, registers callbacks that mirror activities into ActivityStack, and registers
 * the placeholder callbacks. Background-music and audio playback state sit in plain public fields
 * with getters and setters and no synchronization.
 */
package com.torlavex.gamecourse;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.torlavex.gamecourse.data.entity.school.ChapterBean;
import com.torlavex.gamecourse.ui.media.service.AudioServer;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;

import app.activity.ActivityStack;
import app.shared.library.widget.status.callback.SuccessCallback;
import app.shared.library.widget.status.core.LoadSirBuilder;
import com.torlavex.gamecourse.core.di.DaggerAppComponent;
import app.di.module.AppModule;
import app.ui.placeholder.CourseDetailsPlaceholder;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.LoadingPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class App extends Application implements HasAndroidInjector {

    /**
     * Assigned in onCreate to this instance; before that getAppContext and getInstance return
     * null.
     */
    public static Context appContext = null;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * The cast holds because onCreate stores this, not a base context.
     */
    public static App getInstance() {
        return (App) appContext;
    }

    /**
     * Playback state kept on the Application so any component can read it for the life of the
     * process; the fields are public, so the setters are not the only way they change.
     */
    public List<ChapterBean.SectionBean> bgmPlayerList;
    public AudioServer.CurrentSectionInfo audioInfo;
    public boolean audioPlaying;
    public boolean bgmPaused;

    /**
     * Filled by injectApp in onCreate and handed out by androidInjector; null until then.
     */
    @Inject
    public DispatchingAndroidInjector<Object> injector;

    static {
        // Set in a static initializer so the defaults exist before any SmartRefreshLayout is
        // built. Each layout gets a MaterialHeader with colorPrimary on white and a ClassicsFooter
        // with drawable size 20.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
            return new MaterialHeader(context);
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                new ClassicsFooter(context).setDrawableSize(20.0F));
    }

    public List<ChapterBean.SectionBean> getBgmPlayerList() {
        return bgmPlayerList;
    }

    public boolean getAudioPlaying() {
        return audioPlaying;
    }

    public boolean isDebuggable() {
        // Masking the flags word leaves a nonzero value only when the manifest marks the app
        // debuggable, as debug builds do.
        return 0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
    }

    public boolean getBgmPaused() {
        return bgmPaused;
    }

    /**
     * Keeps ActivityStack in step with activity lifetimes: push on create and remove on destroy.
     * The other callbacks do nothing.
     */
    public Application.ActivityLifecycleCallbacks activityCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            ActivityStack.getInstance().push(activity);
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            ActivityStack.getInstance().removeActivity(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any injection or UI setup, and may end the process through System.exit.
        startSafeGuard();

        // 处理androidP下多进程造成的webView的data目录冲突的问题
        setWebViewSuffix();
        // Assigned only after the guard and the WebView step, so neither of them may rely on
        // getAppContext.
        appContext = this;
        audioPlaying = false;
        bgmPaused = false;
        // Builds the Dagger graph with this Application and fills the injector field that
        // androidInjector returns.
        DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .application(this)
                .build()
                .injectApp(this);
        registerActivityLifecycleCallbacks(activityCallbacks);

        // Registers the placeholder views for the whole app, with SuccessCallback as the state a
        // wrapped view starts in.
        LoadSirBuilder.create()
                .addCallback(new ServerErrorPlaceholder())
                .addCallback(new EmptyNoResultPlaceholder())
                .addCallback(new LoadingPlaceholder())
                .addCallback(new ListPlaceholder())
                .addCallback(new CourseDetailsPlaceholder())
                .setDefaultCallback(SuccessCallback.class).commit();
    }

    /**
     * Reads /proc/<pid>/status line by line and looks for the TracerPid entry; a nonzero pid means
     * another process is attached through ptrace. For example, "TracerPid:\t0" splits into two
     * parts and trims to 0, so the scan goes on. Any read or parse error is printed and counts as
     * not traced.
     */
    private boolean isBeingTraced() {
        int pid = android.os.Process.myPid();
        String statusPath = String.format(Locale.US, "/proc/%d/status", pid);
        File statusFile = new File(statusPath);

        int length = 2;
        try {
            BufferedReader br = new BufferedReader(new FileReader(statusFile));
            String line;
            while ((line = br.readLine()) != null) {

                if (line.contains("TracerPid")) {
                    String[] cols = line.split(":");
                    // Only a line with exactly one colon gives two parts; any other shape is
                    // skipped.
                    if (cols.length == length) {
                        int tracerPid = Integer.parseInt(cols[1].trim());
                        if (tracerPid != 0) {
                            // traced
                            return true;
                        }
                    }
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Three checks that end the process with status 0. A debuggable build exits at once. A tracer
     * found when the method starts also exits, checked on the caller's thread after the watcher
     * starts. For the rest of the process, a background thread checks every 100 ms for a connected
     * debugger or a tracer.
     */
    private void startSafeGuard() {
        // Exit when the app is debuggable
        if (isDebuggable()) {
            System.exit(0);
        }

        // The loop has no exit condition; an interrupt is only printed and the loop keeps polling.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // thread sleep 100ms
                        Thread.sleep(100);

                        if (Debug.isDebuggerConnected()) {
                            // has debugger connected, exit
                            System.exit(0);
                        }

                        // trace detection
                        if (isAppTraced(App.this)) {
                            // traced detected, exit
                            System.exit(0);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "SafeGuardThread");
        thread.start();

        // trace detection
        if (isBeingTraced()) {
            // This synchronous check means a process that is already traced at launch never
            // reaches the rest of onCreate.
            System.exit(0);
        }
    }

    /**
     * Sets up the crash-report SDK so that uploads come from the process whose name equals the
     * package name, or from any process whose name can't be read. The crash callback attaches a
     * fixed key-value map and fixed extra bytes.
     */
    private void initCrashReport() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = readProcessName(android.os.Process.myPid());
        Timber.e("============%s=================", processName);
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // readProcessName returns null when /proc can't be read, and that null also turns
        // uploading on.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));

        CrashReport.setIsDevelopmentDevice(context, false);
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int err, String errType, String errMsg, String errStack) {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("Key", "Value");
                // 返回自定义map信息，该信息将上传给后台查看
                return map;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int err, String errType, String errMsg, String errStack) {
                try {
                    // 返回自定义的需要存储的日志文件数据
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }
        });
        // 初始化Crash上报SDK
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * Android 9 and later forbid processes from sharing one WebView data directory. So every
     * process whose name differs from the process_name string gets a suffix, while the matching
     * process keeps the default directory.
     */
    private void setWebViewSuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = readProcessName(android.os.Process.myPid());
            if (!getResources().getString(R.string.process_name).equals(processName))
                WebView.setDataDirectorySuffix("ck");
        }
    }

    /**
     * Returns the first line of /proc/<pid>/cmdline. trim strips the trailing NUL bytes because
     * they sort below space. The result is null on any error or an empty file.
     */
    public static String readProcessName(int pid) {
        String processName = null;
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = in.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate, so classes outside the main dex can
        // load on runtimes without native multidex.
        MultiDex.install(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Returns null if called before onCreate has injected the field.
        return injector;
    }

    public void setBgmPaused(boolean bgmPaused) {
        this.bgmPaused = bgmPaused;
    }

    /**
     * Reuses a single CurrentSectionInfo, so callers holding the object from getAudioInfo see
     * these updates in place.
     */
    public void setAudioInfo(boolean audioPlaying, String url, int seek, String courseId, String sectionId, int position, int processStatus) {

        this.audioPlaying = audioPlaying;

        if (audioInfo == null) {
            audioInfo = new AudioServer.CurrentSectionInfo();
        }

        audioInfo.url = url;
        audioInfo.seek = seek;
        audioInfo.courseId = courseId;
        audioInfo.sectionId = sectionId;
        audioInfo.position = position;
        audioInfo.processStatus = processStatus;
    }

    /**
     * Only records the state through setAudioInfo; it starts no playback itself.
     */
    public void play(boolean audioPlaying, String url, int seek, String courseId, String sectionId, int position, int processStatus) {
        setAudioInfo(audioPlaying, url, seek, courseId, sectionId, position, processStatus);
    }

    public void setAudioPlaying(boolean audioPlaying) {
        this.audioPlaying = audioPlaying;
    }

    /**
     * Runs the TracerPid check on the given instance; the guard thread calls it with App.this.
     */
    public static boolean isAppTraced(App app) {
        return app.isBeingTraced();
    }

    public AudioServer.CurrentSectionInfo getAudioInfo() {
        return audioInfo;
    }

    /**
     * The size is logged first, so a null list throws NullPointerException before the field
     * changes.
     */
    public void setBgmPlayerList(List<ChapterBean.SectionBean> bgmPlayerList) {
        Timber.d("============setBgmPlayerList==========%s", bgmPlayerList.size());
        this.bgmPlayerList = bgmPlayerList;
    }
}
