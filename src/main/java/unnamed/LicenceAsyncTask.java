package unnamed;

import android.os.AsyncTask;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.mph_bio_sdk.android.sdk.licence.async.BioSdkLicenceAsyncCallbacks;

import app.reflect.CharReader;
import app.reflect.RandomSeeds;
import app.reflect.Transform;

/**
 * <code>LicenceAsyncTask</code> is an implementation of an <code>AsyncTask</code>, used to
 * perform asynchronous licence tasks.
 *
 * @param <ResultType> Type of the result value of the asynchronous task
 */
public abstract class LicenceAsyncTask<ResultType> extends AsyncTask {

    /** Callbacks that were passed on instanciation */
    public final BioSdkLicenceAsyncCallbacks<ResultType> callbacks;

    /**
     * Instanciate a <code>LicenceAsyncTask</code>, with callback functions for the callbacks.
     *
     * @param callbacks callback functions
     */
    public LicenceAsyncTask(BioSdkLicenceAsyncCallbacks<ResultType> callbacks){
        this.callbacks = callbacks;
    }

    /**
     * Object to store the result value and error
     *
     * @param <T> Type of the result value
     */
    public static final class TaskResult<T> {
        /**
         * Result value
         */
        public T value;
        /**
         * Error
         */
        public LkmsException error;
    }

    /**
     * Actual implementation of the task
     *
     * @return result
     * @throws LkmsException thrown in case of an error
     */
    public abstract ResultType doWork() throws LkmsException;

    /**
     * Calls the task, and catches any exceptions
     *
     * @return result value or error
     */
    private TaskResult<ResultType> computeResult(){
        TaskResult<ResultType> ret = new TaskResult<>();

        try {
            ret.value = doWork();
        } catch (LkmsException e) {
            ret.error = e;
        }

        return ret;
    }

    /**
     * Asynchronous task, launches the actual implementation of the task in a background thread
     *
     * @param params no params needed
     * @return result of the task implementation
     */
    @Override
    public Object doInBackground(Object[] params) {
        return computeResult();
    }

    /**
     * Calls the {@link BioSdkLicenceAsyncCallbacks#onPreExecute()} callback function
     */
    @Override
    public void onPreExecute() {
        callbacks.onPreExecute();
    }

    /**
     * Launched if the task is cancelled, does nothing
     */
    @Override
    public void onCancelled(){
    }

    /**
     * Propagates the results of the task to the corresponding callbacks,
     * * calls the {@link BioSdkLicenceAsyncCallbacks#onSuccess(Object)} callback function
     * in case of a success
     * * calls the {@link BioSdkLicenceAsyncCallbacks#onError} callback function
     * in case of an error
     *
     * @param input result object of the task
     * @throws IllegalArgumentException if there is no result object
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onPostExecute(Object input) {
        TaskResult<ResultType> result = (TaskResult<ResultType>) input;
        if (result!=null) {
            if(result.error!=null) {
                this.callbacks.onError(result.error);
            }
            else {
                this.callbacks.onSuccess(result.value);
            }
            return;
        }
        // Decode the error message for a missing result
        int seed = RandomSeeds.seed();
        short key = (short) ((seed | 0xffffaefb) & (~seed | ~-20741));
        int[] decoded = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            Transform transform = Transform.of(ch);
            int code = transform.toCode(ch);
            int shift = key;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            decoded[index] = transform.fromCode((shift & code) + (shift | code));
            index = (index & 1) + (index | 1);
        }
        String message = new String(decoded, 0, index);
        throw new IllegalArgumentException(message);
    }
}
