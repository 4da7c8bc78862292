/*
 * Extends the public management service with an initialize step that takes a store, host and port
 * lists and a lock flag, and returns the resulting management state.
 */
package com.norrara.management.internal;

import com.norrara.dar.internal.NorraraStore;
import com.norrara.management.InvalidManagementStateException;
import com.norrara.management.ManagementService;

import java.util.List;

public interface ManagementInternal extends ManagementService {

  ManagementService.ManagementState initialize(NorraraStore norraraStore, List<String> hosts,
          List<Short> ports, boolean lock)
          throws InvalidManagementStateException;
}
