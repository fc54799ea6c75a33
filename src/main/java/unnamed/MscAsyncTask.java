package unnamed;

import android.os.AsyncTask;

import com.jalravik.mph_bio_sdk.android.sdk.msc.async.MscAsyncCallbacks;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import app.reflect.CharReader;
import reflect.KeyTable;
import app.reflect.Transform;
import app.reflect.MersenneRandom;

/**
 * <code>MscAsyncTask</code> is an implementation of an <code>AsyncTask</code>, used to
 * perform asynchronous MSC tasks.
 *
 * @param <ResultType> the types of the result value of the asynchronous task
 */
public abstract class MscAsyncTask<ResultType> extends AsyncTask {

    /** Callbacks that were passed on instantiation */
    public final MscAsyncCallbacks<ResultType> callbacks;

    /**
     * Instantiate a <code>MscAsyncTask</code>, with callback functions for the callbacks.
     *
     * @param callbacks callback functions
     */
    public MscAsyncTask(MscAsyncCallbacks<ResultType> callbacks){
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
         * Error stored as an exception
         */
        public MSCException error;
    }

    /**
     * Actual implementation of the task, to be implemented
     *
     * @return value resulting from the task
     * @throws MSCException thrown in case of an error
     */
    public abstract ResultType doWork() throws MSCException;

    /**
     * Computes the task, and catches any errors
     *
     * @return result value or error
     */
    private TaskResult<ResultType> computeResult() {
        TaskResult<ResultType> ret = new TaskResult<>();

        try {
            ret.value = doWork();
        } catch (MSCException e) {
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
     * Calls the {@link MscAsyncCallbacks#onPreExecute()} callback function
     */
    @Override
    public void onPreExecute() {
        this.callbacks.onPreExecute();
    }

    /**
     * Launched if the task is cancelled, does nothing
     */
    @Override
    public void onCancelled() {
    }

    /**
     * Propagates the results of the task to the corresponding callbacks,
     * * calls the {@link MscAsyncCallbacks#onSuccess(Object)} callback function in case of a success
     * * calls the {@link MscAsyncCallbacks#onError(BioCaptureHandlerError)} callback function in case of an error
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
                this.callbacks.onError(
                    result.error instanceof MscErrorNeg1 ? BioCaptureHandlerError.MSC_ERR_PARAMETERS :
                        result.error instanceof MscErrorSix ? BioCaptureHandlerError.MSC_ERR_PARAMETER_UNKNOWN :
                            result.error instanceof MscErrorNeg3 ? BioCaptureHandlerError.MSC_ERR_MEMALLOC :
                                result.error instanceof MscErrorNeg4 ? BioCaptureHandlerError.MSC_ERR_INIT :
                                    result.error instanceof MscErrorNeg5 ? BioCaptureHandlerError.MSC_ERR_GRAPH_INITIALISATION_FAILED :
                                        result.error instanceof MscErrorNeg6 ? BioCaptureHandlerError.MSC_ERR_PARAMETER_NOT_FOUND :
                                            result.error instanceof MscErrorOne ? BioCaptureHandlerError.MSC_ERR_PARAMETER_SIZE :
                                                result.error instanceof MscErrorFour ? BioCaptureHandlerError.MSC_ERR_TYPE_MISMATCH :
                                                    result.error instanceof MscErrorNeg9 ? BioCaptureHandlerError.MSC_ERR_INVALID_HANDLE :
                                                        result.error instanceof MscErrorNeg10 ? BioCaptureHandlerError.MSC_ERR_LICENSE :
                                                            result.error instanceof MscErrorTwo ? BioCaptureHandlerError.MSC_ERR_PROFILENOTAVAILABLE :
                                                                result.error instanceof MscErrorNeg11 ? BioCaptureHandlerError.MSC_ERR_APPLINOTAVAILABLE :
                                                                    result.error instanceof MscErrorNeg1000 ? BioCaptureHandlerError.NOT_EXECUTED :
                                                                        result.error instanceof MscErrorNeg1001 ? BioCaptureHandlerError.LIBS_NOT_FOUND :
                                                                            result.error instanceof MscErrorNeg1002 ? BioCaptureHandlerError.NO_CONTEXT_SET :
                                                                                result.error instanceof MscErrorNeg19 ? BioCaptureHandlerError.MSC_ERR_PARAMETER_NOT_SET :
                                                                                    result.error instanceof MscErrorFive ? BioCaptureHandlerError.MSC_ERR_UNKNOWN :
                                                                                        result.error instanceof MscErrorNeg15 ? BioCaptureHandlerError.MSC_ERR_INVALID_OPERATION :
                                                                                            result.error instanceof MscErrorNeg16 ? BioCaptureHandlerError.MSC_ERR_INCOMPATIBLE_API_VERSION :
                                                                                                result.error instanceof MscErrorSeven ? BioCaptureHandlerError.MSC_ERR_PARAMETER_WRONG_TYPE :
                                                                                                    result.error instanceof MscErrorThree ? BioCaptureHandlerError.MSC_ERR_SUBPROFILENOTAVAILABLE : BioCaptureHandlerError.UNKNOWN
                );
            } else {
                this.callbacks.onSuccess(result.value);
            }
            return;
        }
        // Decode the error message for a missing result
        short key = (short) (MersenneRandom.seed() ^ 0xffffc6df);
        int[] decoded = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            Transform transform = Transform.of(ch);
            int code = transform.toCode(ch);
            short[] keys = KeyTable.keys;
            short tableKey = keys[index % keys.length];
            int offset = key + index;
            decoded[index] = transform.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
            index = (index & 1) + (index | 1);
        }
        String message = new String(decoded, 0, index);
        throw new IllegalArgumentException(message);
    }
}
