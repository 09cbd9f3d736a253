package app.shared.base.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background work (database reads and writes, file work) on one shared thread pool.
 */
public class TaskExecutor {

    public static TaskExecutor instance;

    public ExecutorService executorService;

    public TaskExecutor() {
        executorService = Executors.newCachedThreadPool();
    }

    public static synchronized TaskExecutor getInstance() {
        if (instance == null)
            instance = new TaskExecutor();
        return instance;
    }

    public void execute(Runnable runnable) {
        executorService.execute(runnable);
    }
}
