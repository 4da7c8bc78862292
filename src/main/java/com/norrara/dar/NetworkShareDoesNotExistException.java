/*
 * Checked exception declared by NetworkShareManager.getNetworkShare when the share being opened is
 * absent; it offers all four standard constructors.
 */
package com.norrara.dar;

public class NetworkShareDoesNotExistException extends Exception {

    private static final long serialVersionUID = 3884564425010335373L;

    public NetworkShareDoesNotExistException() {
        super();
    }

    public NetworkShareDoesNotExistException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetworkShareDoesNotExistException(String message) {
        super(message);
    }

    public NetworkShareDoesNotExistException(Throwable cause) {
        super(cause);
    }

}
