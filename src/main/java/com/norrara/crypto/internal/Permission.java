/*
 * Immutable grant of one security action, saying whether its holder may perform that action and
 * whether it may delegate it onward.
 */
package com.norrara.crypto.internal;

public class Permission {
    public enum SecurityAction {
        CERTIFICATE_SIGNATURE,
        REVOCATION_LIST_SIGNATURE,
        REVOCATION_SIGNATURE,
        LICENSE_SIGNATURE
    }
    private final SecurityAction action;
    private final boolean canPerform;
    private final boolean canDelegate;

    /**
     * canPerform and canDelegate are separate flags, so delegation can be granted without the
     * right to perform the action.
     */
    public Permission(SecurityAction action, boolean canPerform, boolean canDelegate){
        this.action = action;
        this.canPerform  = canPerform;
        this.canDelegate = canDelegate;
    }

    public SecurityAction getAction(){
        return action;
    }

    public boolean canPerform(){
        return canPerform;
    }

    public boolean canDelegate(){
        return canDelegate;
    }
}
