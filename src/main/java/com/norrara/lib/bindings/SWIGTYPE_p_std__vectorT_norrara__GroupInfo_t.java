/*
 * Opaque holder for a native pointer to a vector of group info, with no methods, no ownership flag
 * and no delete, so it never frees what it points to.
 */
package com.norrara.lib.bindings;

public class SWIGTYPE_p_std__vectorT_norrara__GroupInfo_t {
  private long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_norrara__GroupInfo_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_norrara__GroupInfo_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_norrara__GroupInfo_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
