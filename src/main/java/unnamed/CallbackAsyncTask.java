/*
 * Adapts AsyncTask to a callback interface. onPreExecute forwards to the callback. doInBackground
 * runs the subclass's compute and wraps either its value or the exception it threw in a
 * TaskResult. onPostExecute unpacks that holder and calls onError or onSuccess. Because exceptions
 * from compute are caught into the holder, failures reach the callback on the post-execute side
 * instead of escaping the background thread.
 */
package unnamed;

import android.os.AsyncTask;

import com.jalravik.mph_bio_sdk.android.sdk.utils.image.async.ImageUtilsAsyncCallbacks;

import app.reflect.CharReader;
import app.reflect.RandomSource;
import app.reflect.Transform;

@SuppressWarnings("unchecked")
public abstract class CallbackAsyncTask<ResultType> extends AsyncTask {

    /**
     * Receives every notification. It is stored as given, so a null callback fails with a
     * NullPointerException as soon as onPreExecute runs.
     */
    public final ImageUtilsAsyncCallbacks<ResultType> callback;

    public CallbackAsyncTask(ImageUtilsAsyncCallbacks<ResultType> callback) {
        this.callback = callback;
    }

    /**
     * Computes the task result; called from the background thread.
     */
    public abstract ResultType compute() throws Exception;

    /**
     * Runs the task on the background thread.
     *
     * @return The task result and any possible error.
     */
    @SuppressWarnings("unchecked")
    private TaskResult<ResultType> runTask() {

        TaskResult<ResultType> result = new TaskResult<>();

        try {
            // If compute throws, value stays null and only error is set.
            result.value = compute();
        } catch (Exception e) {
            result.error = e;
        }

        return result;
    }

    @Override
    public void onPreExecute() {
        this.callback.onPreExecute();
    }

    @Override
    public Object doInBackground(Object[] params) {
        return runTask();
    }

    @Override
    public void onPostExecute(Object taskResult) {

        // runTask always returns a holder, so only a null passed in some other way takes the else
        // branch, which ends by throwing IllegalArgumentException.
        if (taskResult != null) {
            TaskResult<ResultType> result = (TaskResult<ResultType>) taskResult;
            // error is checked first, so a compute that returns null without throwing still
            // reaches onSuccess(null).
            if (result.error != null) {
                callback.onError(result.error);
            } else {
                callback.onSuccess(result.value);
            }
        } else {
            short key = (short) (RandomSource.value() ^ 0x3009);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                Transform transform = Transform.of(code);
                codes[index] = transform.toCode(transform.toValue(code) - (key + key + index));
                index++;
            }
            throw new IllegalArgumentException(new String(codes, 0, index));
        }
    }

    /**
     * On cancellation neither onError nor onSuccess is called.
     */
    @Override
    public void onCancelled() {
    }

    public static final class TaskResult<T> {
        public T value;
        public Exception error;
    }

}
