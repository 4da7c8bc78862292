/*
 * Checked exception declared by NetworkShareManager.createNetworkShare when the share id already
 * exists; it offers all four standard constructors.
 */
package com.norrara.dar;

public class NetworkShareExistsException extends Exception {

    private static final long serialVersionUID = 4766854404354395419L;

    public NetworkShareExistsException() {
        super();
    }

    public NetworkShareExistsException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetworkShareExistsException(String message) {
        super(message);
    }

    public NetworkShareExistsException(Throwable cause) {
        super(cause);
    }

}
