/*
 * Checked exception carrying a numeric error code next to its message; HttpErrorMapper copies both
 * into an error UIState.
 */
package app.net.exception;

public class ApiException extends Exception {
    public int errorCode;

    public ApiException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
