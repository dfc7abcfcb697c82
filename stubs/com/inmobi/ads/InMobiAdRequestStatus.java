// Stand-in for the InMobi SDK, an ad service: not the real package.
package com.inmobi.ads;

public final class InMobiAdRequestStatus {
    public enum StatusCode { NO_FILL, NETWORK_UNREACHABLE, REQUEST_TIMED_OUT, INTERNAL_ERROR }

    private final StatusCode _statusCode;
    private final String _message;

    public InMobiAdRequestStatus(StatusCode statusCode, String message) {
        this._statusCode = statusCode;
        this._message = message;
    }

    public StatusCode getStatusCode() {
        return _statusCode;
    }

    public String getMessage() {
        return _message;
    }
}
