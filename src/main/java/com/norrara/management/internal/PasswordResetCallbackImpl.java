/*
 * Adapts the native password-reset listener binding to the public PasswordResetListener. When the
 * binding calls PasswordResetProcessed, the call is forwarded to the wrapped listener. The
 * NorraraImpl is kept so the object can unregister itself from the JNI proxy when it is finalized.
 */
package com.norrara.management.internal;

import com.google.common.base.Preconditions;
import com.norrara.Norrara;
import com.norrara.impl.NorraraImpl;
import com.norrara.lib.bindings.PasswordResetListenerInterface;
import com.norrara.management.PasswordResetCallback;
import com.norrara.management.PasswordResetListener;

public class PasswordResetCallbackImpl extends PasswordResetListenerInterface implements PasswordResetCallback {

   // Instance variables
   // ==================
   private final PasswordResetListener listener;
   private final NorraraImpl norrara;

   /**
    * Removal from the proxy happens only when the collector reclaims this object, and the base
    * class's finalization still runs after it.
    */
   protected void finalize() {
     norrara.getJniNorraraProxy().RemovePasswordResetListener(this);
     super.finalize();
   }

   // Constructor
   // ===========
   public PasswordResetCallbackImpl(Norrara norrara, PasswordResetListener listener) {
     Preconditions.checkNotNull(listener);
     // The cast below relies on this check; any other Norrara implementation is rejected with
     // IllegalArgumentException.
     Preconditions.checkArgument(norrara != null && norrara instanceof NorraraImpl);
     this.listener = listener;
     this.norrara = (NorraraImpl) norrara;
   }

  /**
   * Carries no data, and any exception thrown by the listener propagates back to the binding's
   * caller.
   */
  @Override
  public void PasswordResetProcessed() {
    this.listener.passwordResetProcessed();
  }
}
