package unnamed;

import android.os.AsyncTask;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.async.BioMatcherAsyncCallbacks;

import app.reflect.AppUtils;
import app.reflect.MersenneRandom;

/**
 * Class to create and launch asynchronous tasks for the bio matcher
 *
 * @param <ResultType> return type of the task
 */
public abstract class BioMatcherAsyncTask<ResultType> extends AsyncTask {

    /** Callbacks that were passed on instantiation */
    public final BioMatcherAsyncCallbacks<ResultType> callbacks;

    /**
     * Create an AsyncTask with a reference to callbacks functions
     *
     * @param callbacks reference to callback functions
     */
    public BioMatcherAsyncTask(BioMatcherAsyncCallbacks<ResultType> callbacks){
        this.callbacks = callbacks;
    }

    /**
     * Internal class to store the return value (in case of success),
     * or an error (in case of failure)
     *
     * @param <T> return value type
     */
    public static final class TaskResult<T> {
        /** Return value, in case of a success*/
        public T value;
        /** Error, in case of a failure*/
        public Exception error;
    }

    /**
     * Method to the be implemented, that is, the task code
     *
     * @return the return value of the task, in case of a success
     * @throws Exception in case of an error
     */
    public abstract ResultType doWork() throws Exception;

    /**
     * Method that call the actual work, and
     * sets either the return value or the error of the task, accordingly
     *
     * @return result of the task
     */
    private TaskResult<ResultType> computeResult() {
        TaskResult<ResultType> ret = new TaskResult<>();
        try {
            ret.value = doWork();
        } catch (Exception e) {
            ret.error = e;
        }
        return ret;
    }

    /**
     * Launch the actual work in a separate thread
     *
     * @param params of the task, ignored
     * @return the return value of the task,
     * or an error
     */
    @Override
    public Object doInBackground(Object[] params) {
        return computeResult();
    }

    /**
     * Code that should be executed before the actual work
     * Accessible through the callbacks interface
     */
    @Override
    public void onPreExecute() {
        this.callbacks.onPreExecute();
    }

    /**
     * Does nothing.
     */
    @Override
    public void onCancelled(){
    }

    /**
     * Code that should be executed after the actual work
     * If there is a success, the returned value will be passed to
     * one of the callbacks. Otherwise the error will be passed.
     *
     * @param input output of the asynchronous work
     * @throws IllegalArgumentException if there is no output
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onPostExecute(Object input) {
        TaskResult<ResultType> result = (TaskResult<ResultType>) input;
        if(result!=null) {
            if(result.error!=null) {
                this.callbacks.onError(result.error);
            }
            else {
                this.callbacks.onSuccess(result.value);
            }
        }
        else {
            int seed;
            throw new IllegalArgumentException(AppUtils.decode("",
                    (short) (((seed = MersenneRandom.seed()) | 0xffffb61d) & (~seed | ~-18915))));
        }
    }
}
