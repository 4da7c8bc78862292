/*
 * Holds a native string vector by its long handle and delegates every operation to
 * norrara_adapter_libJNI, passing the handle and this object. Sizes and capacities come back as
 * long, while element indexes go in as int.
 */
package com.norrara.lib.bindings;

public class StringVector {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected StringVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(StringVector obj) {
		// A null wrapper maps to handle 0.
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * The call is synchronized, so an explicit delete cannot race the finalizer. The owner flag is
	 * cleared before the native delete, which runs only for owned memory. The handle is set to 0
	 * in either case, and later calls then skip everything.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				norrara_adapter_libJNI.delete_StringVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public StringVector() {
		this(norrara_adapter_libJNI.new_StringVector__SWIG_0(), true);
	}

	public StringVector(long n) {
		this(norrara_adapter_libJNI.new_StringVector__SWIG_1(n), true);
	}

	public long size() {
		return norrara_adapter_libJNI.StringVector_size(swigCPtr, this);
	}

	public long capacity() {
		return norrara_adapter_libJNI.StringVector_capacity(swigCPtr, this);
	}

	public void reserve(long n) {
		norrara_adapter_libJNI.StringVector_reserve(swigCPtr, this, n);
	}

	public boolean isEmpty() {
		return norrara_adapter_libJNI.StringVector_isEmpty(swigCPtr, this);
	}

	public void clear() {
		norrara_adapter_libJNI.StringVector_clear(swigCPtr, this);
	}

	public void add(String x) {
		norrara_adapter_libJNI.StringVector_add(swigCPtr, this, x);
	}

	public String get(int i) {
		return norrara_adapter_libJNI.StringVector_get(swigCPtr, this, i);
	}

	public void set(int i, String val) {
		norrara_adapter_libJNI.StringVector_set(swigCPtr, this, i, val);
	}

}
