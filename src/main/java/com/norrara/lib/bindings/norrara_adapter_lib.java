/*
 * Declares an empty public class with no fields or methods.
 */
package com.norrara.lib.bindings;

public class norrara_adapter_lib {

}
