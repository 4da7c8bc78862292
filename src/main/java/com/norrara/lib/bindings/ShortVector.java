/*
 * Wraps a native vector behind a long handle and forwards each size, capacity, element and
 * mutation call through norrara_adapter_libJNI, passing the handle and this object. The native
 * memory is released by delete, either when called directly or at finalization.
 */
package com.norrara.lib.bindings;

public class ShortVector {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected ShortVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ShortVector obj) {
		// A null wrapper maps to handle 0.
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * The native vector is freed only when this wrapper owns it, and the owner flag is cleared
	 * before the native call. A wrapper built with cMemoryOwn false only drops its handle. Zeroing
	 * the handle makes repeated calls, including the later one from finalize, do nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				norrara_adapter_libJNI.delete_ShortVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public ShortVector() {
		this(norrara_adapter_libJNI.new_ShortVector__SWIG_0(), true);
	}

	public ShortVector(long n) {
		this(norrara_adapter_libJNI.new_ShortVector__SWIG_1(n), true);
	}

	public long size() {
		return norrara_adapter_libJNI.ShortVector_size(swigCPtr, this);
	}

	public long capacity() {
		return norrara_adapter_libJNI.ShortVector_capacity(swigCPtr, this);
	}

	public void reserve(long n) {
		norrara_adapter_libJNI.ShortVector_reserve(swigCPtr, this, n);
	}

	public boolean isEmpty() {
		return norrara_adapter_libJNI.ShortVector_isEmpty(swigCPtr, this);
	}

	public void clear() {
		norrara_adapter_libJNI.ShortVector_clear(swigCPtr, this);
	}

	public void add(int x) {
		norrara_adapter_libJNI.ShortVector_add(swigCPtr, this, x);
	}

	public int get(int i) {
		return norrara_adapter_libJNI.ShortVector_get(swigCPtr, this, i);
	}

	public void set(int i, int val) {
		norrara_adapter_libJNI.ShortVector_set(swigCPtr, this, i, val);
	}

}
