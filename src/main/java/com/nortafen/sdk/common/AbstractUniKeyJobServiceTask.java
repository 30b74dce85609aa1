/*
 * Base for per-job background work: subclasses supply doInBackground, and both normal completion
 * and cancellation report to JobScheduler and unregister the task from its service.
 */
package com.nortafen.sdk.common;

import android.app.job.JobParameters;
import android.os.AsyncTask;

import java.util.Objects;

/**
 * Utility class that simplifies JobScheduler based work.
 */
public abstract class AbstractUniKeyJobServiceTask extends AsyncTask<Void, Void, Boolean> {

    private final JobParameters jobParameters;
    private final AbstractUniKeyJobService service;

    public AbstractUniKeyJobServiceTask(
            AbstractUniKeyJobService service,
            JobParameters jobParameters) {
        this.service = Objects.requireNonNull(service);
        this.jobParameters = Objects.requireNonNull(jobParameters);
    }

    @Override
    public void onPostExecute(Boolean needsReschedule) {
        finish(needsReschedule);
    }

    /**
     * Cancellation also receives the result, so a cancelled task can still ask for rescheduling.
     */
    @Override
    public void onCancelled(Boolean needsReschedule) {
        finish(needsReschedule);
    }

    private void finish(Boolean needsReschedule) {
        // A null result skips jobFinished but still unregisters the task.
        if (needsReschedule != null) {
            service.jobFinished(jobParameters, needsReschedule);
        }

        service.removeTask(jobParameters);
    }
}
