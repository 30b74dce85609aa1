/*
 * Runs each scheduled job on its own asynchronous task and keeps a map from job id to task so a
 * stop request can find it. onStartJob registers the task before starting it; the task removes
 * itself when done, and onStopJob removes and cancels it if it is still present.
 */
package com.nortafen.sdk.common;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.AsyncTask;
import android.util.ArrayMap;

import java.util.Map;

/**
 * Utility class that simplifies JobScheduler based work.
 */
public abstract class AbstractUniKeyJobService<TaskType extends AbstractUniKeyJobServiceTask>
        extends JobService {
    /**
     * Accessed only through the synchronized register and remove methods.
     */
    private Map<Integer, TaskType> tasks = new ArrayMap<>();

    public abstract TaskType createTask(JobParameters params);

    @Override
    public boolean onStartJob(JobParameters params) {
        TaskType task = createTask(params);
        startTask(task, params.getJobId());

        // Work continues in the task, which reports completion itself
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return cancelTask(params);
    }

    private void startTask(TaskType task, int jobId) {
        registerTask(task, jobId);
        // Registering before execute lets a stop request that arrives right after the start find
        // the task.
        task.execute();
    }

    private boolean cancelTask(JobParameters params) {
        AsyncTask<Void, Void, Boolean> task = removeTask(params);
        if (task != null) {
            // Passing false leaves a running doInBackground uninterrupted; the result becomes
            // onStopJob's reschedule answer, and is false when no task is registered.
            return task.cancel(false);
        } else {
            return false;
        }
    }

    private synchronized void registerTask(TaskType task, int jobId) {
        tasks.put(jobId, task);
    }

    public synchronized TaskType removeTask(JobParameters params) {
        int jobId = params.getJobId();

        AbstractUniKeyJobServiceTask task = tasks.get(jobId);

        if (task != null) {
            tasks.remove(params.getJobId());
        }

        // Returns null for an unknown id, for example once the task has finished and removed
        // itself.
        return (TaskType)task;
    }

}
