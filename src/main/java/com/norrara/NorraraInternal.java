/*
 * Internal facade that adds the crypto, management and messaging internals to Norrara, and
 * declares nothing itself.
 */
package com.norrara;

import com.norrara.crypto.internal.CryptoInternal;
import com.norrara.management.internal.ManagementInternal;
import com.norrara.messaging.internal.SecureMessageServiceInternal;

public interface NorraraInternal extends Norrara, CryptoInternal, ManagementInternal, SecureMessageServiceInternal{

}
