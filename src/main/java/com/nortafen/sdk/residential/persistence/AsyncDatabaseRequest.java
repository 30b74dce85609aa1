package com.nortafen.sdk.residential.persistence;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.AsyncTaskLoader;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import javax.inject.Inject;

/**
 * This class provides a uniform way of requesting info out of the database and providing it to the interested parties.
 */
public class AsyncDatabaseRequest implements LoaderManager.LoaderCallbacks<Cursor> {

    /** The loader ID that we'll increment every time someone requests something from the database. */
    private static int nextLoaderId = 5;

    /** Indicates if we've initialized the loader: we can't re-initialize it after the initial usage. */
    private boolean loaderInitialized = false;

    /** The processor that'll process this request's response. */
    private final Processor processor;

    /** The loader that'll handle loading the data for us. */
    private final Loader loader;

    /**
     * Runs on the main thread. A null cursor is logged and not passed on, including the one
     * loadInBackground returns when it has no context or database. A null processor silently drops
     * the result.
     */
    @Override
    public void onLoadFinished(android.content.Loader<Cursor> cursorLoader, Cursor result) {
        if (result == null) {
            Unilog.w(UnikeyLogTags.DATA_STATE, "Got a null cursor! Can't process anything with this...");
            return;
        }

        if (processor != null) processor.process(result);
    }

    /**
     * Creates an instance of this class.
     * @param processor the processor we'll send the result to after it completes.
     * @param loader the loader that'll load data for a request according to the implementation.
     */
    @Inject
    public AsyncDatabaseRequest(Processor processor,
                                Loader loader) {
        this.processor = processor;
        this.loader = loader;
    }

    /**
     * An incrementing loader ID that we'll use to arrange data from the loader via number.
     */
    private static int allocateLoaderId() {
        // The counter is static, so each request gets its own id in a LoaderManager, starting at
        // 5. Ids are never reused or reset.
        return nextLoaderId++;
    }

    /**
     * Executes this request asynchronously and returns the response to the corresponding processor.
     * This method needs to be on the UI thread!
     */
    public synchronized void execute(Activity activity) {
        // Registration happens at most once per request. initLoader makes the LoaderManager call
        // onCreateLoader, take the injected loader and deliver its results to onLoadFinished. A
        // later call, or any call with a null activity, only forces a new load on the same loader.
        if (activity != null && !loaderInitialized) {
            LoaderManager loaderManager = activity.getLoaderManager();

            loaderManager.initLoader(allocateLoaderId(), null, this);
            // forceLoad starts a new query even when the loader already holds a result.
            loader.forceLoad();

            loaderInitialized = true;
        } else {
            loader.forceLoad();
        }
    }

    @Override
    public android.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The id and args are ignored: whatever id was allocated, the same injected loader is
        // returned.
        return loader != null ? loader : null;
    }

    @Override
    public void onLoaderReset(android.content.Loader<Cursor> loader) {
        // There's not really anything we need to actively do here.
    }

    /**
     * Responsible for generating a cursor that contains the data that we're looking for.
     */
    public static abstract class Loader extends AsyncTaskLoader<Cursor> {

        /** The database that we'd like to load data from. */
        private final Database database;

        /**
         * Runs on a worker thread. A null return reaches onLoadFinished, which logs it and skips
         * the processor.
         */
        @Override
        public Cursor loadInBackground() {
            if (getContext() == null) {
                Unilog.w(UnikeyLogTags.DATA_FAILURE, "Got a null context: could not load data!");
                return null;
            }

            if (database == null) {
                Unilog.w(UnikeyLogTags.DATA_FAILURE, "Could not get an instance of the database!");
                return null;
            }

            return load(database);
        }

        /**
         * Implementing classes override this method to query the data they're interested in.
         * @param database an instance to the database used for the load.
         * @return a Cursor that reflects the data of the database that we're interested in.
         */
        public abstract Cursor load(Database database);

        /**
         * Instantiates this loader with an instance of the database.
         * @param context the context to use to perform this load.
         * @param uniKeyDatabase the database to perform the load with.
         */
        public Loader(Context context, Database uniKeyDatabase) {
            super(context);
            this.database = uniKeyDatabase;
        }
    }

    /**
     * Responsible for processing the data returned by the loader.
     */
    public interface Processor {
        /**
         * Receives each non-null cursor on the main thread.
         */
        void process(Cursor cursor);
    }

}
