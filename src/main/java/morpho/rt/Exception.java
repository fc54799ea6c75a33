package morpho.rt;

/**
 * Inside this package an unqualified Exception means this class, not java.lang.Exception.
 */
public class Exception extends java.lang.Exception {

	public int errorCode = 0;
	public String errorFile = null;
	public int errorLine = 0;
	public String message = null;

	/**
	 * Constructor
	 * @param code
	 * @param file
	 * @param line
	 * @param description
	 */
	public Exception(int code, String file, int line, String description) {
		errorCode = code;
		errorFile = file;
		errorLine = line;
		message = description;
	}

	/**
	 * Copy Constructor
	 * @param exception
	 */
	public Exception(Exception exception) {
		errorCode = exception.errorCode;
		errorFile = exception.errorFile;
		errorLine = exception.errorLine;
		message = exception.message;
	}

	/**
	 * Get error code
	 * @return
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Returns the file where the error occurs
	 * @return
	 */
	public String getErrorFile() {
		return errorFile;
	}

	/**
	 * Returns the line where the error occurs
	 * @return
	 */
	public int getErrorLine() {
		return errorLine;
	}

	/**
	 * Returns the exception description
	 */
	@Override
	public String getMessage() {
		return message;
	}
}
