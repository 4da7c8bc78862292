/*
 * Declares the Java side of a native bridge as static native entry points, covering vectors,
 * streams, persistent stores, files, volumes, logging, certificates, messaging and secure
 * sessions. Each entry that acts on an existing native object takes that object's address as a
 * long, followed by the Java object of the matching type. Native code calls back into Java through
 * the static SwigDirector_ methods near the end, each of which forwards to an override on a Java
 * subclass, wrapping incoming addresses and unwrapping returned objects. A static initializer
 * loads three native libraries in a fixed order and then runs the native module setup, before any
 * member here is first used.
 */
package com.norrara.lib.bindings;

/**
 * Every member is static and the class holds no fields, so it keeps no state of its own and all
 * object state lives on the native side. An instance entry always has the shape (address, wrapper,
 * arguments...). The extra wrapper parameter keeps the Java object reachable until the native call
 * returns, so it cannot be finalized while its address is still in use. Constructors are named
 * new_X, destructors delete_X, and methods Type_Method.
 */
public class norrara_adapter_libJNI {
  /**
   * Constructor entries return the new native object's address as a long, for the calling wrapper
   * to store. The __SWIG_0 and __SWIG_1 suffixes tell apart overloads that differ in their
   * parameter lists: here a form with no arguments and a form taking one long. Each overload is
   * bound to its own native symbol, so renaming a suffix breaks the link to the library at call
   * time.
   */
  public final static native long new_ByteVector__SWIG_0();
  public final static native long new_ByteVector__SWIG_1(long jarg1);
  /**
   * size and capacity come back as long, while get and set index with int. Once a vector holds
   * more than Integer.MAX_VALUE elements, those past that index are counted but cannot be reached
   * through get or set. capacity can exceed size after reserve, and neither value is cached on the
   * Java side, so each call crosses into native code.
   */
  public final static native long ByteVector_size(long jarg1, ByteVector jarg1_);
  public final static native long ByteVector_capacity(long jarg1, ByteVector jarg1_);
  /**
   * reserve takes its target count as a long, matching size and capacity. Elements are not added,
   * so size stays the same and only capacity can change; a later add within that capacity then
   * does not need to grow the storage.
   */
  public final static native void ByteVector_reserve(long jarg1, ByteVector jarg1_, long jarg2);
  public final static native boolean ByteVector_isEmpty(long jarg1, ByteVector jarg1_);
  public final static native void ByteVector_clear(long jarg1, ByteVector jarg1_);
  /**
   * Elements cross as short rather than byte, both when added and when read back by get. A short
   * holds a value such as 200 as 200, whereas a Java byte would show the same bits as -56. Callers
   * reading elements should expect values above 127 in that form.
   */
  public final static native void ByteVector_add(long jarg1, ByteVector jarg1_, short jarg2);
  public final static native short ByteVector_get(long jarg1, ByteVector jarg1_, int jarg2);
  public final static native void ByteVector_set(long jarg1, ByteVector jarg1_, int jarg2, short jarg3);
  /**
   * ToByteArray and FromByteArray move data between the native vector and a Java byte[] in a
   * single native call, instead of a get or set per element. Java passes the int which through
   * unchanged, and the meaning of both which and the returned int is fixed by the native code that
   * receives them.
   */
  public final static native int ByteVector_ToByteArray(long jarg1, ByteVector jarg1_, int which, byte[] jarg2);
  public final static native int ByteVector_FromByteArray(long jarg1, ByteVector jarg1_, int which, byte[] jarg2);
  /**
   * Frees the native vector at the given address. Afterwards that address must not be passed to
   * any other entry, and it must not be passed here a second time. The entry takes no wrapper
   * argument, so the only reference it needs is the raw address.
   */
  public final static native void delete_ByteVector(long jarg1);
  /**
   * The vector-of-vectors repeats the ByteVector entry set, but its elements are objects rather
   * than numbers. add and set therefore take an element as an (address, ByteVector) pair, and get
   * returns a bare address that the caller wraps to get a usable object.
   */
  public final static native long new_ByteVectorVector__SWIG_0();
  public final static native long new_ByteVectorVector__SWIG_1(long jarg1);
  public final static native long ByteVectorVector_size(long jarg1, ByteVectorVector jarg1_);
  public final static native long ByteVectorVector_capacity(long jarg1, ByteVectorVector jarg1_);
  public final static native void ByteVectorVector_reserve(long jarg1, ByteVectorVector jarg1_, long jarg2);
  public final static native boolean ByteVectorVector_isEmpty(long jarg1, ByteVectorVector jarg1_);
  public final static native void ByteVectorVector_clear(long jarg1, ByteVectorVector jarg1_);
  /**
   * The element arrives as an address plus its wrapper, following the same rule as the receiver:
   * the wrapper stays reachable for the duration of the call. Whether the native side copies the
   * element or refers to it is decided there.
   */
  public final static native void ByteVectorVector_add(long jarg1, ByteVectorVector jarg1_, long jarg2, ByteVector jarg2_);
  /**
   * Returns the element's native address, not a Java object. Whatever wraps this address has to
   * respect the lifetime of the containing vector, since the address is resolved against that
   * vector's storage.
   */
  public final static native long ByteVectorVector_get(long jarg1, ByteVectorVector jarg1_, int jarg2);
  public final static native void ByteVectorVector_set(long jarg1, ByteVectorVector jarg1_, int jarg2, long jarg3, ByteVector jarg3_);
  public final static native void delete_ByteVectorVector(long jarg1);
  /**
   * The string vector exchanges java.lang.String values directly, so add, get and set need no
   * wrapper pair for the element. Conversion between Java strings and native strings happens
   * inside the JNI call.
   */
  public final static native long new_StringVector__SWIG_0();
  public final static native long new_StringVector__SWIG_1(long jarg1);
  public final static native long StringVector_size(long jarg1, StringVector jarg1_);
  public final static native long StringVector_capacity(long jarg1, StringVector jarg1_);
  public final static native void StringVector_reserve(long jarg1, StringVector jarg1_, long jarg2);
  public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);
  public final static native void StringVector_clear(long jarg1, StringVector jarg1_);
  public final static native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);
  public final static native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);
  public final static native void StringVector_set(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  public final static native void delete_StringVector(long jarg1);
  /**
   * The short vector widens its elements to int in add, get and set, in the same way ByteVector
   * widens bytes to short. An int can carry every value from 0 to 65535 without a sign change,
   * where a Java short would show 40000 as -25536.
   */
  public final static native long new_ShortVector__SWIG_0();
  public final static native long new_ShortVector__SWIG_1(long jarg1);
  public final static native long ShortVector_size(long jarg1, ShortVector jarg1_);
  public final static native long ShortVector_capacity(long jarg1, ShortVector jarg1_);
  public final static native void ShortVector_reserve(long jarg1, ShortVector jarg1_, long jarg2);
  public final static native boolean ShortVector_isEmpty(long jarg1, ShortVector jarg1_);
  public final static native void ShortVector_clear(long jarg1, ShortVector jarg1_);
  public final static native void ShortVector_add(long jarg1, ShortVector jarg1_, int jarg2);
  public final static native int ShortVector_get(long jarg1, ShortVector jarg1_, int jarg2);
  public final static native void ShortVector_set(long jarg1, ShortVector jarg1_, int jarg2, int jarg3);
  public final static native void delete_ShortVector(long jarg1);
  /**
   * InputStreamInterface can be implemented in Java: besides its delete and method entries it has
   * a constructor, director_connect and change_ownership. Native code can then call a Java
   * subclass's Read, Close, Available and Skip through the matching SwigDirector_ methods further
   * down.
   */
  public final static native void delete_InputStreamInterface(long jarg1);
  /**
   * Two Read overloads: __SWIG_0 takes only the receiver and returns an int, and __SWIG_1 fills a
   * Java byte[] and returns an int. How that int encodes bytes, counts or end of stream is set by
   * the implementation behind the address.
   */
  public final static native int InputStreamInterface_Read__SWIG_0(long jarg1, InputStreamInterface jarg1_);
  public final static native int InputStreamInterface_Read__SWIG_1(long jarg1, InputStreamInterface jarg1_, byte[] jarg2);
  public final static native void InputStreamInterface_Close(long jarg1, InputStreamInterface jarg1_);
  public final static native int InputStreamInterface_Available(long jarg1, InputStreamInterface jarg1_);
  public final static native long InputStreamInterface_Skip(long jarg1, InputStreamInterface jarg1_, long jarg2);
  /**
   * Creates the native object behind a Java-implementable stream. The address it returns is what
   * director_connect later binds to the Java object.
   */
  public final static native long new_InputStreamInterface();
  /**
   * Binds a native director object at cptr to the Java object obj. By the usual convention for
   * this pattern, mem_own says whether the Java side owns the native memory, and weak_global says
   * whether the native side holds only a weak global reference to obj. With a weak reference,
   * native code can outlive the Java object and must not call into it after it has been collected.
   */
  public final static native void InputStreamInterface_director_connect(InputStreamInterface obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership between the Java object and its native counterpart. take_or_release chooses
   * the direction, which changes which side's destruction frees the other. The wrapper's ownership
   * flag has to stay in step with this call, or the native object can be freed twice or never.
   */
  public final static native void InputStreamInterface_change_ownership(InputStreamInterface obj, long cptr, boolean take_or_release);
  public final static native void delete_OutputStreamInterface(long jarg1);
  /**
   * The single-value Write passes a short, consistent with the ByteVector elements, so a byte
   * value above 127 keeps its positive value. __SWIG_1 writes a whole Java byte[] in one crossing.
   */
  public final static native void OutputStreamInterface_Write__SWIG_0(long jarg1, OutputStreamInterface jarg1_, short jarg2);
  public final static native void OutputStreamInterface_Write__SWIG_1(long jarg1, OutputStreamInterface jarg1_, byte[] jarg2);
  public final static native void OutputStreamInterface_Flush(long jarg1, OutputStreamInterface jarg1_);
  public final static native void OutputStreamInterface_Close(long jarg1, OutputStreamInterface jarg1_);
  public final static native long new_OutputStreamInterface();
  public final static native void OutputStreamInterface_director_connect(OutputStreamInterface obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void OutputStreamInterface_change_ownership(OutputStreamInterface obj, long cptr, boolean take_or_release);
  /**
   * The address vector has the same layout as the other object vectors, with elements passed to
   * add and set as (address, NorraraAddress) pairs, and get returning an address.
   */
  public final static native long new_NorraraAddressVector__SWIG_0();
  public final static native long new_NorraraAddressVector__SWIG_1(long jarg1);
  public final static native long NorraraAddressVector_size(long jarg1, NorraraAddressVector jarg1_);
  public final static native long NorraraAddressVector_capacity(long jarg1, NorraraAddressVector jarg1_);
  public final static native void NorraraAddressVector_reserve(long jarg1, NorraraAddressVector jarg1_, long jarg2);
  public final static native boolean NorraraAddressVector_isEmpty(long jarg1, NorraraAddressVector jarg1_);
  public final static native void NorraraAddressVector_clear(long jarg1, NorraraAddressVector jarg1_);
  public final static native void NorraraAddressVector_add(long jarg1, NorraraAddressVector jarg1_, long jarg2, NorraraAddress jarg2_);
  public final static native long NorraraAddressVector_get(long jarg1, NorraraAddressVector jarg1_, int jarg2);
  public final static native void NorraraAddressVector_set(long jarg1, NorraraAddressVector jarg1_, int jarg2, long jarg3, NorraraAddress jarg3_);
  public final static native void delete_NorraraAddressVector(long jarg1);
  /**
   * The contact vector works the same way as the address vector. Contacts held here are also the
   * element type that NorraraProxy's contact lookups and messaging entries pass around.
   */
  public final static native long new_NorraraContactVector__SWIG_0();
  public final static native long new_NorraraContactVector__SWIG_1(long jarg1);
  public final static native long NorraraContactVector_size(long jarg1, NorraraContactVector jarg1_);
  public final static native long NorraraContactVector_capacity(long jarg1, NorraraContactVector jarg1_);
  public final static native void NorraraContactVector_reserve(long jarg1, NorraraContactVector jarg1_, long jarg2);
  public final static native boolean NorraraContactVector_isEmpty(long jarg1, NorraraContactVector jarg1_);
  public final static native void NorraraContactVector_clear(long jarg1, NorraraContactVector jarg1_);
  public final static native void NorraraContactVector_add(long jarg1, NorraraContactVector jarg1_, long jarg2, NorraraContact jarg2_);
  public final static native long NorraraContactVector_get(long jarg1, NorraraContactVector jarg1_, int jarg2);
  public final static native void NorraraContactVector_set(long jarg1, NorraraContactVector jarg1_, int jarg2, long jarg3, NorraraContact jarg3_);
  public final static native void delete_NorraraContactVector(long jarg1);
  /**
   * The element type, NorraraPublicKeyInterface, is one that Java can implement through a
   * director. A vector can therefore hold keys whose GetEncoding runs in Java, reached through
   * SwigDirector_NorraraPublicKeyInterface_GetEncoding.
   */
  public final static native long new_NorraraPublicKeyInterfaceVector__SWIG_0();
  public final static native long new_NorraraPublicKeyInterfaceVector__SWIG_1(long jarg1);
  public final static native long NorraraPublicKeyInterfaceVector_size(long jarg1, NorraraPublicKeyInterfaceVector jarg1_);
  public final static native long NorraraPublicKeyInterfaceVector_capacity(long jarg1, NorraraPublicKeyInterfaceVector jarg1_);
  public final static native void NorraraPublicKeyInterfaceVector_reserve(long jarg1, NorraraPublicKeyInterfaceVector jarg1_, long jarg2);
  public final static native boolean NorraraPublicKeyInterfaceVector_isEmpty(long jarg1, NorraraPublicKeyInterfaceVector jarg1_);
  public final static native void NorraraPublicKeyInterfaceVector_clear(long jarg1, NorraraPublicKeyInterfaceVector jarg1_);
  public final static native void NorraraPublicKeyInterfaceVector_add(long jarg1, NorraraPublicKeyInterfaceVector jarg1_, long jarg2, NorraraPublicKeyInterface jarg2_);
  public final static native long NorraraPublicKeyInterfaceVector_get(long jarg1, NorraraPublicKeyInterfaceVector jarg1_, int jarg2);
  public final static native void NorraraPublicKeyInterfaceVector_set(long jarg1, NorraraPublicKeyInterfaceVector jarg1_, int jarg2, long jarg3, NorraraPublicKeyInterface jarg3_);
  public final static native void delete_NorraraPublicKeyInterfaceVector(long jarg1);
  /**
   * The message-data element is the nested type NorraraMessagingInterface.NorraraMessageData, so
   * its wrapper parameter names the outer class as well. NorraraMessagingInterface_GetMessages and
   * NorraraProxy_GetMessages fill vectors of this type.
   */
  public final static native long new_NorraraMessageDataVector__SWIG_0();
  public final static native long new_NorraraMessageDataVector__SWIG_1(long jarg1);
  public final static native long NorraraMessageDataVector_size(long jarg1, NorraraMessageDataVector jarg1_);
  public final static native long NorraraMessageDataVector_capacity(long jarg1, NorraraMessageDataVector jarg1_);
  public final static native void NorraraMessageDataVector_reserve(long jarg1, NorraraMessageDataVector jarg1_, long jarg2);
  public final static native boolean NorraraMessageDataVector_isEmpty(long jarg1, NorraraMessageDataVector jarg1_);
  public final static native void NorraraMessageDataVector_clear(long jarg1, NorraraMessageDataVector jarg1_);
  public final static native void NorraraMessageDataVector_add(long jarg1, NorraraMessageDataVector jarg1_, long jarg2, NorraraMessagingInterface.NorraraMessageData jarg2_);
  public final static native long NorraraMessageDataVector_get(long jarg1, NorraraMessageDataVector jarg1_, int jarg2);
  public final static native void NorraraMessageDataVector_set(long jarg1, NorraraMessageDataVector jarg1_, int jarg2, long jarg3, NorraraMessagingInterface.NorraraMessageData jarg3_);
  public final static native void delete_NorraraMessageDataVector(long jarg1);
  /**
   * PermissionVector has a single constructor entry with no suffix, unlike the other vectors, so
   * it can only be created empty and then filled through add or set.
   */
  public final static native long new_PermissionVector();
  public final static native long PermissionVector_size(long jarg1, PermissionVector jarg1_);
  public final static native long PermissionVector_capacity(long jarg1, PermissionVector jarg1_);
  public final static native void PermissionVector_reserve(long jarg1, PermissionVector jarg1_, long jarg2);
  public final static native boolean PermissionVector_isEmpty(long jarg1, PermissionVector jarg1_);
  public final static native void PermissionVector_clear(long jarg1, PermissionVector jarg1_);
  public final static native void PermissionVector_add(long jarg1, PermissionVector jarg1_, long jarg2, CertificatePermission jarg2_);
  public final static native long PermissionVector_get(long jarg1, PermissionVector jarg1_, int jarg2);
  public final static native void PermissionVector_set(long jarg1, PermissionVector jarg1_, int jarg2, long jarg3, CertificatePermission jarg3_);
  public final static native void delete_PermissionVector(long jarg1);
  public final static native long new_NorraraVolumeInterfaceVector__SWIG_0();
  public final static native long new_NorraraVolumeInterfaceVector__SWIG_1(long jarg1);
  public final static native long NorraraVolumeInterfaceVector_size(long jarg1, NorraraVolumeInterfaceVector jarg1_);
  public final static native long NorraraVolumeInterfaceVector_capacity(long jarg1, NorraraVolumeInterfaceVector jarg1_);
  public final static native void NorraraVolumeInterfaceVector_reserve(long jarg1, NorraraVolumeInterfaceVector jarg1_, long jarg2);
  public final static native boolean NorraraVolumeInterfaceVector_isEmpty(long jarg1, NorraraVolumeInterfaceVector jarg1_);
  public final static native void NorraraVolumeInterfaceVector_clear(long jarg1, NorraraVolumeInterfaceVector jarg1_);
  public final static native void NorraraVolumeInterfaceVector_add(long jarg1, NorraraVolumeInterfaceVector jarg1_, long jarg2, NorraraVolumeInterface jarg2_);
  public final static native long NorraraVolumeInterfaceVector_get(long jarg1, NorraraVolumeInterfaceVector jarg1_, int jarg2);
  public final static native void NorraraVolumeInterfaceVector_set(long jarg1, NorraraVolumeInterfaceVector jarg1_, int jarg2, long jarg3, NorraraVolumeInterface jarg3_);
  public final static native void delete_NorraraVolumeInterfaceVector(long jarg1);
  /**
   * Vectors of persisted objects are what GetObjects hands out and ReleaseObjects takes back, for
   * both the plain and the Bndry store interfaces.
   */
  public final static native long new_PersistedObjectInterfaceVector__SWIG_0();
  public final static native long new_PersistedObjectInterfaceVector__SWIG_1(long jarg1);
  public final static native long PersistedObjectInterfaceVector_size(long jarg1, PersistedObjectInterfaceVector jarg1_);
  public final static native long PersistedObjectInterfaceVector_capacity(long jarg1, PersistedObjectInterfaceVector jarg1_);
  public final static native void PersistedObjectInterfaceVector_reserve(long jarg1, PersistedObjectInterfaceVector jarg1_, long jarg2);
  public final static native boolean PersistedObjectInterfaceVector_isEmpty(long jarg1, PersistedObjectInterfaceVector jarg1_);
  public final static native void PersistedObjectInterfaceVector_clear(long jarg1, PersistedObjectInterfaceVector jarg1_);
  public final static native void PersistedObjectInterfaceVector_add(long jarg1, PersistedObjectInterfaceVector jarg1_, long jarg2, PersistedObjectInterface jarg2_);
  public final static native long PersistedObjectInterfaceVector_get(long jarg1, PersistedObjectInterfaceVector jarg1_, int jarg2);
  public final static native void PersistedObjectInterfaceVector_set(long jarg1, PersistedObjectInterfaceVector jarg1_, int jarg2, long jarg3, PersistedObjectInterface jarg3_);
  public final static native void delete_PersistedObjectInterfaceVector(long jarg1);
  /**
   * PersistedObjectInterface can be implemented in Java, but it has only one method, GetName,
   * which reaches a Java override through SwigDirector_PersistedObjectInterface_GetName.
   */
  public final static native void delete_PersistedObjectInterface(long jarg1);
  public final static native String PersistedObjectInterface_GetName(long jarg1, PersistedObjectInterface jarg1_);
  public final static native long new_PersistedObjectInterface();
  public final static native void PersistedObjectInterface_director_connect(PersistedObjectInterface obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void PersistedObjectInterface_change_ownership(PersistedObjectInterface obj, long cptr, boolean take_or_release);
  public final static native void delete_PersistentStoreInterface(long jarg1);
  /**
   * The store works in acquire/release pairs: GetObjects with ReleaseObjects, GetInputStream with
   * ReleaseInputStream, and GetOutputStream with ReleaseOutputStream. Each getter has two forms,
   * one taking a persisted object and one taking a storage path and name. Since the store can be a
   * Java director, each entry also has a SwigDirector_ upcall below.
   */
  public final static native long PersistentStoreInterface_GetObjects(long jarg1, PersistentStoreInterface jarg1_, String jarg2, String jarg3);
  public final static native void PersistentStoreInterface_ReleaseObjects(long jarg1, PersistentStoreInterface jarg1_, long jarg2, PersistedObjectInterfaceVector jarg2_);
  public final static native long PersistentStoreInterface_GetInputStream__SWIG_0(long jarg1, PersistentStoreInterface jarg1_, long jarg2, PersistedObjectInterface jarg2_);
  public final static native long PersistentStoreInterface_GetInputStream__SWIG_1(long jarg1, PersistentStoreInterface jarg1_, String jarg2, String jarg3);
  public final static native void PersistentStoreInterface_ReleaseInputStream(long jarg1, PersistentStoreInterface jarg1_, long jarg2, InputStreamInterface jarg2_);
  public final static native long PersistentStoreInterface_GetOutputStream__SWIG_0(long jarg1, PersistentStoreInterface jarg1_, long jarg2, PersistedObjectInterface jarg2_);
  public final static native long PersistentStoreInterface_GetOutputStream__SWIG_1(long jarg1, PersistentStoreInterface jarg1_, String jarg2, String jarg3);
  public final static native void PersistentStoreInterface_ReleaseOutputStream(long jarg1, PersistentStoreInterface jarg1_, long jarg2, OutputStreamInterface jarg2_);
  public final static native void PersistentStoreInterface_DeleteObject__SWIG_0(long jarg1, PersistentStoreInterface jarg1_, long jarg2, PersistedObjectInterface jarg2_);
  public final static native void PersistentStoreInterface_DeleteObject__SWIG_1(long jarg1, PersistentStoreInterface jarg1_, String jarg2, String jarg3);
  public final static native long new_PersistentStoreInterface();
  public final static native void PersistentStoreInterface_director_connect(PersistentStoreInterface obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void PersistentStoreInterface_change_ownership(PersistentStoreInterface obj, long cptr, boolean take_or_release);
  /**
   * The DistinguishedName constructor takes a single String. Five name parts have matching set_
   * entries, while common_name has only a getter here, so that value cannot be changed through
   * these entries.
   */
  public final static native long new_DistinguishedName(String jarg1);
  public final static native void delete_DistinguishedName(long jarg1);
  public final static native String DistinguishedName_common_name(long jarg1, DistinguishedName jarg1_);
  public final static native String DistinguishedName_country_name(long jarg1, DistinguishedName jarg1_);
  public final static native void DistinguishedName_set_country_name(long jarg1, DistinguishedName jarg1_, String jarg2);
  public final static native String DistinguishedName_locality_name(long jarg1, DistinguishedName jarg1_);
  public final static native void DistinguishedName_set_locality_name(long jarg1, DistinguishedName jarg1_, String jarg2);
  public final static native String DistinguishedName_organization_name(long jarg1, DistinguishedName jarg1_);
  public final static native void DistinguishedName_set_organization_name(long jarg1, DistinguishedName jarg1_, String jarg2);
  public final static native String DistinguishedName_organizational_unit(long jarg1, DistinguishedName jarg1_);
  public final static native void DistinguishedName_set_organizational_unit(long jarg1, DistinguishedName jarg1_, String jarg2);
  public final static native String DistinguishedName_state_name(long jarg1, DistinguishedName jarg1_);
  public final static native void DistinguishedName_set_state_name(long jarg1, DistinguishedName jarg1_, String jarg2);
  /**
   * NorraraAddress can be built empty (__SWIG_0) or from two strings (__SWIG_1). Its address and
   * address_type each have a getter and a setter, so an empty instance can be filled in
   * afterwards.
   */
  public final static native long new_NorraraAddress__SWIG_0();
  public final static native long new_NorraraAddress__SWIG_1(String jarg1, String jarg2);
  public final static native void delete_NorraraAddress(long jarg1);
  public final static native String NorraraAddress_address(long jarg1, NorraraAddress jarg1_);
  public final static native void NorraraAddress_set_address(long jarg1, NorraraAddress jarg1_, String jarg2);
  public final static native String NorraraAddress_address_type(long jarg1, NorraraAddress jarg1_);
  public final static native void NorraraAddress_set_address_type(long jarg1, NorraraAddress jarg1_, String jarg2);
  /**
   * SmsProperties has only a three-string constructor, with no empty form. Its api_key, mgmt_url
   * and user_id each have a getter and setter, so values given at construction can be replaced
   * later.
   */
  public final static native long new_SmsProperties(String jarg1, String jarg2, String jarg3);
  public final static native void delete_SmsProperties(long jarg1);
  public final static native String SmsProperties_api_key(long jarg1, SmsProperties jarg1_);
  public final static native void SmsProperties_set_api_key(long jarg1, SmsProperties jarg1_, String jarg2);
  public final static native String SmsProperties_mgmt_url(long jarg1, SmsProperties jarg1_);
  public final static native void SmsProperties_set_mgmt_url(long jarg1, SmsProperties jarg1_, String jarg2);
  public final static native String SmsProperties_user_id(long jarg1, SmsProperties jarg1_);
  public final static native void SmsProperties_set_user_id(long jarg1, SmsProperties jarg1_, String jarg2);
  public final static native long new_CertificateSigningRequest();
  public final static native void delete_CertificateSigningRequest(long jarg1);
  /**
   * capabilities returns the address of a StringVector rather than a Java object, and
   * set_capabilities takes an (address, StringVector) pair. The same layout is used for
   * NorraraContact's capabilities.
   */
  public final static native long CertificateSigningRequest_capabilities(long jarg1, CertificateSigningRequest jarg1_);
  public final static native void CertificateSigningRequest_set_capabilities(long jarg1, CertificateSigningRequest jarg1_, long jarg2, StringVector jarg2_);
  public final static native String CertificateSigningRequest_csr(long jarg1, CertificateSigningRequest jarg1_);
  public final static native void CertificateSigningRequest_set_csr(long jarg1, CertificateSigningRequest jarg1_, String jarg2);
  /**
   * time_stamp crosses as java.math.BigInteger rather than long, so a value of 2^63 or above,
   * which a signed long cannot hold, still reaches Java intact. Callers setting it must pass a
   * non-negative value that fits the native field.
   */
  public final static native java.math.BigInteger CertificateSigningRequest_time_stamp(long jarg1, CertificateSigningRequest jarg1_);
  public final static native void CertificateSigningRequest_set_time_stamp(long jarg1, CertificateSigningRequest jarg1_, java.math.BigInteger jarg2);
  public final static native String CertificateSigningRequest_uid(long jarg1, CertificateSigningRequest jarg1_);
  public final static native void CertificateSigningRequest_set_uid(long jarg1, CertificateSigningRequest jarg1_, String jarg2);
  /**
   * Both listener interfaces carry a single no-argument callback and can be implemented in Java
   * through a director. Native code reaches ContactListUpdated and PasswordResetProcessed through
   * their SwigDirector_ methods once listeners are registered with the Add*Listener entries.
   */
  public final static native void delete_ContactListUpdateListenerInterface(long jarg1);
  public final static native void ContactListUpdateListenerInterface_ContactListUpdated(long jarg1, ContactListUpdateListenerInterface jarg1_);
  public final static native long new_ContactListUpdateListenerInterface();
  public final static native void ContactListUpdateListenerInterface_director_connect(ContactListUpdateListenerInterface obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ContactListUpdateListenerInterface_change_ownership(ContactListUpdateListenerInterface obj, long cptr, boolean take_or_release);
  public final static native void delete_PasswordResetListenerInterface(long jarg1);
  public final static native void PasswordResetListenerInterface_PasswordResetProcessed(long jarg1, PasswordResetListenerInterface jarg1_);
  public final static native long new_PasswordResetListenerInterface();
  public final static native void PasswordResetListenerInterface_director_connect(PasswordResetListenerInterface obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void PasswordResetListenerInterface_change_ownership(PasswordResetListenerInterface obj, long cptr, boolean take_or_release);
  /**
   * NorraraContact stores fingerprint as a ByteVector and capabilities as a StringVector, both
   * exchanged as addresses. set_group_info takes a plain long with no wrapper argument, unlike the
   * two object-valued setters.
   */
  public final static native long new_NorraraContact();
  public final static native void delete_NorraraContact(long jarg1);
  public final static native String NorraraContact_alias(long jarg1, NorraraContact jarg1_);
  public final static native void NorraraContact_set_alias(long jarg1, NorraraContact jarg1_, String jarg2);
  public final static native String NorraraContact_name(long jarg1, NorraraContact jarg1_);
  public final static native void NorraraContact_set_name(long jarg1, NorraraContact jarg1_, String jarg2);
  public final static native long NorraraContact_fingerprint(long jarg1, NorraraContact jarg1_);
  public final static native void NorraraContact_set_fingerprint(long jarg1, NorraraContact jarg1_, long jarg2, ByteVector jarg2_);
  public final static native long NorraraContact_capabilities(long jarg1, NorraraContact jarg1_);
  public final static native void NorraraContact_set_capabilities(long jarg1, NorraraContact jarg1_, long jarg2, StringVector jarg2_);
  public final static native long NorraraContact_group_info(long jarg1, NorraraContact jarg1_);
  public final static native void NorraraContact_set_group_info(long jarg1, NorraraContact jarg1_, long jarg2);
  public final static native void delete_NorraraManagementInterface(long jarg1);
  /**
   * Two Initialize forms return an int status. The longer form adds a StringVector, a ShortVector
   * and a boolean, each vector passed as an (address, wrapper) pair. NorraraProxy and
   * NorraraInternalProxy expose the same pair of forms.
   */
  public final static native int NorraraManagementInterface_Initialize__SWIG_0(long jarg1, NorraraManagementInterface jarg1_, String jarg2);
  public final static native int NorraraManagementInterface_Initialize__SWIG_1(long jarg1, NorraraManagementInterface jarg1_, String jarg2, long jarg3, StringVector jarg3_, long jarg4, ShortVector jarg4_, boolean jarg5);
  public final static native int NorraraManagementInterface_GetState(long jarg1, NorraraManagementInterface jarg1_);
  /**
   * GenerateSmCsr takes a DistinguishedName, a String, and optionally a NorraraAddressVector (only
   * in the __SWIG_0 form), and writes its result into the CertificateSigningRequest passed last.
   * The caller creates that output object and passes it in, since the call returns void.
   */
  public final static native void NorraraManagementInterface_GenerateSmCsr__SWIG_0(long jarg1, NorraraManagementInterface jarg1_, long jarg2, DistinguishedName jarg2_, String jarg3, long jarg4, NorraraAddressVector jarg4_, long jarg5, CertificateSigningRequest jarg5_);
  public final static native void NorraraManagementInterface_GenerateSmCsr__SWIG_1(long jarg1, NorraraManagementInterface jarg1_, long jarg2, DistinguishedName jarg2_, String jarg3, long jarg4, CertificateSigningRequest jarg4_);
  /**
   * MakeSignature returns an address rather than a Java object, and ValidateSignature takes a
   * contact, two ByteVectors and a BigInteger. The two sides meet only through ByteVector
   * addresses, so a signature made here has to be wrapped as a ByteVector before it can be passed
   * on for validation.
   */
  public final static native long NorraraManagementInterface_MakeSignature(long jarg1, NorraraManagementInterface jarg1_, long jarg2, ByteVector jarg2_);
  public final static native boolean NorraraManagementInterface_ValidateSignature(long jarg1, NorraraManagementInterface jarg1_, long jarg2, NorraraContact jarg2_, long jarg3, ByteVector jarg3_, long jarg4, ByteVector jarg4_, java.math.BigInteger jarg5);
  /**
   * IsUnlocked reports the state that Unlock and Lock change. Unlock takes a String credential,
   * ChangeCredential takes two strings, and SetUserCredential takes one.
   */
  public final static native boolean NorraraManagementInterface_IsUnlocked(long jarg1, NorraraManagementInterface jarg1_);
  public final static native void NorraraManagementInterface_Unlock(long jarg1, NorraraManagementInterface jarg1_, String jarg2);
  public final static native void NorraraManagementInterface_Lock(long jarg1, NorraraManagementInterface jarg1_);
  public final static native void NorraraManagementInterface_ChangeCredential(long jarg1, NorraraManagementInterface jarg1_, String jarg2, String jarg3);
  public final static native void NorraraManagementInterface_SetUserCredential(long jarg1, NorraraManagementInterface jarg1_, String jarg2);
  /**
   * Listener registration comes in Add/Remove pairs, each passing the listener as an (address,
   * wrapper) pair. If the listener is a Java director, it has to stay reachable for as long as it
   * is registered, or native code can call into a collected object.
   */
  public final static native void NorraraManagementInterface_AddPasswordResetListener(long jarg1, NorraraManagementInterface jarg1_, long jarg2, PasswordResetListenerInterface jarg2_);
  public final static native void NorraraManagementInterface_RemovePasswordResetListener(long jarg1, NorraraManagementInterface jarg1_, long jarg2, PasswordResetListenerInterface jarg2_);
  public final static native void NorraraManagementInterface_AddContactListListener(long jarg1, NorraraManagementInterface jarg1_, long jarg2, ContactListUpdateListenerInterface jarg2_);
  public final static native void NorraraManagementInterface_RemoveContactListListener(long jarg1, NorraraManagementInterface jarg1_, long jarg2, ContactListUpdateListenerInterface jarg2_);
  public final static native void NorraraManagementInterface_Teardown(long jarg1, NorraraManagementInterface jarg1_);
  public final static native void NorraraManagementInterface_UpdateNorraraData(long jarg1, NorraraManagementInterface jarg1_);
  public final static native void NorraraManagementInterface_EnablePresence(long jarg1, NorraraManagementInterface jarg1_);
  public final static native void NorraraManagementInterface_DisablePresence(long jarg1, NorraraManagementInterface jarg1_);
  /**
   * The message-data fields use _set/_get suffixes, unlike the accessor/set_ naming of the other
   * records. message_bytes is a ByteVector, message_type a String, and sender a NorraraContact,
   * with both object fields exchanged as addresses.
   */
  public final static native void NorraraMessagingInterface_NorraraMessageData_message_bytes_set(long jarg1, NorraraMessagingInterface.NorraraMessageData jarg1_, long jarg2, ByteVector jarg2_);
  public final static native long NorraraMessagingInterface_NorraraMessageData_message_bytes_get(long jarg1, NorraraMessagingInterface.NorraraMessageData jarg1_);
  public final static native void NorraraMessagingInterface_NorraraMessageData_message_type_set(long jarg1, NorraraMessagingInterface.NorraraMessageData jarg1_, String jarg2);
  public final static native String NorraraMessagingInterface_NorraraMessageData_message_type_get(long jarg1, NorraraMessagingInterface.NorraraMessageData jarg1_);
  public final static native void NorraraMessagingInterface_NorraraMessageData_sender_set(long jarg1, NorraraMessagingInterface.NorraraMessageData jarg1_, long jarg2, NorraraContact jarg2_);
  public final static native long NorraraMessagingInterface_NorraraMessageData_sender_get(long jarg1, NorraraMessagingInterface.NorraraMessageData jarg1_);
  public final static native long new_NorraraMessagingInterface_NorraraMessageData();
  public final static native void delete_NorraraMessagingInterface_NorraraMessageData(long jarg1);
  public final static native void delete_NorraraMessagingInterface(long jarg1);
  public final static native int NorraraMessagingInterface_GetSubscriptionState(long jarg1, NorraraMessagingInterface jarg1_);
  public final static native void NorraraMessagingInterface_Subscribe(long jarg1, NorraraMessagingInterface jarg1_);
  public final static native void NorraraMessagingInterface_Unsubscribe(long jarg1, NorraraMessagingInterface jarg1_);
  /**
   * SendMessage returns a String and takes the payload ByteVector, a String, the recipient
   * contact, two plain longs and a boolean. The same signature appears on NorraraProxy, and
   * NorraraInternalProxy has a form of its own.
   */
  public final static native String NorraraMessagingInterface_SendMessage(long jarg1, NorraraMessagingInterface jarg1_, long jarg2, ByteVector jarg2_, String jarg3, long jarg4, NorraraContact jarg4_, long jarg5, long jarg6, boolean jarg7);
  /**
   * GetMessages returns void and fills the NorraraMessageDataVector passed in.
   * GetConfirmationReceipts takes two StringVectors in the same output-argument way.
   */
  public final static native void NorraraMessagingInterface_GetMessages(long jarg1, NorraraMessagingInterface jarg1_, String jarg2, long jarg3, NorraraMessageDataVector jarg3_);
  public final static native void NorraraMessagingInterface_GetConfirmationReceipts(long jarg1, NorraraMessagingInterface jarg1_, long jarg2, StringVector jarg2_, long jarg3, StringVector jarg3_);
  /**
   * A secure session is opened with Connect, which takes a peer contact and two ints, and ended
   * with Close. Write sends a ByteVector; Read fills a ByteVector and also takes a long and an
   * int; Available reports a long.
   */
  public final static native void delete_NorraraSecureSessionInterface(long jarg1);
  public final static native boolean NorraraSecureSessionInterface_IsConnected(long jarg1, NorraraSecureSessionInterface jarg1_);
  public final static native void NorraraSecureSessionInterface_Connect(long jarg1, NorraraSecureSessionInterface jarg1_, long jarg2, NorraraContact jarg2_, int jarg3, int jarg4);
  public final static native long NorraraSecureSessionInterface_GetPeer(long jarg1, NorraraSecureSessionInterface jarg1_);
  public final static native void NorraraSecureSessionInterface_Close(long jarg1, NorraraSecureSessionInterface jarg1_);
  public final static native void NorraraSecureSessionInterface_Write(long jarg1, NorraraSecureSessionInterface jarg1_, long jarg2, ByteVector jarg2_);
  public final static native void NorraraSecureSessionInterface_Read(long jarg1, NorraraSecureSessionInterface jarg1_, long jarg2, ByteVector jarg2_, long jarg3, int jarg4);
  public final static native long NorraraSecureSessionInterface_Available(long jarg1, NorraraSecureSessionInterface jarg1_);
  /**
   * LoggerInterface offers one entry per severity, each taking only a message String. Loggers are
   * obtained through GetLogger, which returns an address.
   */
  public final static native void delete_LoggerInterface(long jarg1);
  public final static native void LoggerInterface_Error(long jarg1, LoggerInterface jarg1_, String jarg2);
  public final static native void LoggerInterface_Warning(long jarg1, LoggerInterface jarg1_, String jarg2);
  public final static native void LoggerInterface_Debug(long jarg1, LoggerInterface jarg1_, String jarg2);
  public final static native void LoggerInterface_Info(long jarg1, LoggerInterface jarg1_, String jarg2);
  public final static native void LoggerInterface_Trace(long jarg1, LoggerInterface jarg1_, String jarg2);
  /**
   * LogSinkInterface is the logging type Java can implement. Consume receives severity as an int
   * on the native side, and the SwigDirector_ upcall turns it into a NorraraLogLevel enum before
   * the Java override runs.
   */
  public final static native long new_LogSinkInterface();
  public final static native void delete_LogSinkInterface(long jarg1);
  public final static native void LogSinkInterface_Consume(long jarg1, LogSinkInterface jarg1_, int jarg2, String jarg3);
  public final static native void LogSinkInterface_director_connect(LogSinkInterface obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LogSinkInterface_change_ownership(LogSinkInterface obj, long cptr, boolean take_or_release);
  /**
   * The sink manager has only Initialize and Teardown entries and no constructor here. It is the
   * argument that NorraraFactory_ConstructLocalNorrara, NorraraProxy_Construct and
   * NorraraInternalProxy_Construct take.
   */
  public final static native void delete_LogSinkManagerInterface(long jarg1);
  public final static native void LogSinkManagerInterface_Initialize(long jarg1, LogSinkManagerInterface jarg1_);
  public final static native void LogSinkManagerInterface_Teardown(long jarg1, LogSinkManagerInterface jarg1_);
  public final static native long new_LogSinkFactory();
  public final static native void delete_LogSinkFactory(long jarg1);
  /**
   * The factory hands out console, file and custom sinks as addresses. CreateCustomSink wraps a
   * caller-supplied LogSinkInterface, which is how a Java sink enters the logging chain.
   */
  public final static native long LogSinkFactory_CreateConsoleSink(long jarg1, LogSinkFactory jarg1_);
  public final static native long LogSinkFactory_CreateFileSink(long jarg1, LogSinkFactory jarg1_, String jarg2);
  public final static native long LogSinkFactory_CreateCustomSink(long jarg1, LogSinkFactory jarg1_, long jarg2, LogSinkInterface jarg2_);
  public final static native void delete_NorraraInterface(long jarg1);
  public final static native void NorraraInterface_SetNorraraLogLevel(long jarg1, NorraraInterface jarg1_, int jarg2);
  public final static native long NorraraInterface_GetLogger(long jarg1, NorraraInterface jarg1_, String jarg2);
  /**
   * The file interface mirrors the familiar java.io.File operations, such as Create, Delete,
   * Exists, List and RenameTo. LastModified and Length return BigInteger, so large unsigned values
   * arrive without a sign change. List and ListFiles return addresses.
   */
  public final static native void delete_AbstractFileInterface(long jarg1);
  public final static native boolean AbstractFileInterface_Create(long jarg1, AbstractFileInterface jarg1_);
  public final static native String AbstractFileInterface_GetPath(long jarg1, AbstractFileInterface jarg1_);
  public final static native boolean AbstractFileInterface_Delete(long jarg1, AbstractFileInterface jarg1_);
  public final static native boolean AbstractFileInterface_Exists(long jarg1, AbstractFileInterface jarg1_);
  public final static native String AbstractFileInterface_GetName(long jarg1, AbstractFileInterface jarg1_);
  public final static native boolean AbstractFileInterface_IsDirectory(long jarg1, AbstractFileInterface jarg1_);
  public final static native boolean AbstractFileInterface_IsFile(long jarg1, AbstractFileInterface jarg1_);
  public final static native java.math.BigInteger AbstractFileInterface_LastModified(long jarg1, AbstractFileInterface jarg1_);
  public final static native java.math.BigInteger AbstractFileInterface_Length(long jarg1, AbstractFileInterface jarg1_);
  public final static native long AbstractFileInterface_List(long jarg1, AbstractFileInterface jarg1_);
  public final static native long AbstractFileInterface_ListFiles(long jarg1, AbstractFileInterface jarg1_);
  public final static native boolean AbstractFileInterface_Mkdir(long jarg1, AbstractFileInterface jarg1_);
  public final static native boolean AbstractFileInterface_Mkdirs(long jarg1, AbstractFileInterface jarg1_);
  public final static native boolean AbstractFileInterface_RenameTo(long jarg1, AbstractFileInterface jarg1_, String jarg2);
  /**
   * AbstractSelfEncryptedFile repeats every AbstractFileInterface entry.
   * AbstractSelfEncryptedFile_SWIGUpcast below converts its address to the base type.
   */
  public final static native void delete_AbstractSelfEncryptedFile(long jarg1);
  /**
   * Static factories take a NorraraInterface pair as their first argument, not a receiver.
   */
  public final static native long AbstractSelfEncryptedFile_ConstructNewFile(long jarg1, NorraraInterface jarg1_, String jarg2, String jarg3);
  public final static native long AbstractSelfEncryptedFile_ConstructExistingFile(long jarg1, NorraraInterface jarg1_, String jarg2);
  public final static native boolean AbstractSelfEncryptedFile_Create(long jarg1, AbstractSelfEncryptedFile jarg1_);
  public final static native String AbstractSelfEncryptedFile_GetPath(long jarg1, AbstractSelfEncryptedFile jarg1_);
  public final static native boolean AbstractSelfEncryptedFile_Delete(long jarg1, AbstractSelfEncryptedFile jarg1_);
  public final static native boolean AbstractSelfEncryptedFile_Exists(long jarg1, AbstractSelfEncryptedFile jarg1_);
  public final static native String AbstractSelfEncryptedFile_GetName(long jarg1, AbstractSelfEncryptedFile jarg1_);
  public final static native boolean AbstractSelfEncryptedFile_IsDirectory(long jarg1, AbstractSelfEncryptedFile jarg1_);
  public final static native boolean AbstractSelfEncryptedFile_IsFile(long jarg1, AbstractSelfEncryptedFile jarg1_);
  public final static native java.math.BigInteger AbstractSelfEncryptedFile_LastModified(long jarg1, AbstractSelfEncryptedFile jarg1_);
  public final static native java.math.BigInteger AbstractSelfEncryptedFile_Length(long jarg1, AbstractSelfEncryptedFile jarg1_);
  public final static native long AbstractSelfEncryptedFile_List(long jarg1, AbstractSelfEncryptedFile jarg1_);
  public final static native long AbstractSelfEncryptedFile_ListFiles(long jarg1, AbstractSelfEncryptedFile jarg1_);
  public final static native boolean AbstractSelfEncryptedFile_Mkdir(long jarg1, AbstractSelfEncryptedFile jarg1_);
  public final static native boolean AbstractSelfEncryptedFile_Mkdirs(long jarg1, AbstractSelfEncryptedFile jarg1_);
  public final static native boolean AbstractSelfEncryptedFile_RenameTo(long jarg1, AbstractSelfEncryptedFile jarg1_, String jarg2);
  /**
   * Four Read overloads: no buffer (__SWIG_0), a ByteVector (__SWIG_1), a ByteVector with two
   * longs (__SWIG_2), and a Java byte[] (__SWIG_3). Each returns an int.
   */
  public final static native void delete_AbstractFileInputStreamInterface(long jarg1);
  public final static native int AbstractFileInputStreamInterface_Read__SWIG_0(long jarg1, AbstractFileInputStreamInterface jarg1_);
  public final static native int AbstractFileInputStreamInterface_Read__SWIG_1(long jarg1, AbstractFileInputStreamInterface jarg1_, long jarg2, ByteVector jarg2_);
  public final static native int AbstractFileInputStreamInterface_Read__SWIG_2(long jarg1, AbstractFileInputStreamInterface jarg1_, long jarg2, ByteVector jarg2_, long jarg3, long jarg4);
  public final static native int AbstractFileInputStreamInterface_Read__SWIG_3(long jarg1, AbstractFileInputStreamInterface jarg1_, byte[] jarg2);
  public final static native void AbstractFileInputStreamInterface_Close(long jarg1, AbstractFileInputStreamInterface jarg1_);
  public final static native int AbstractFileInputStreamInterface_Available(long jarg1, AbstractFileInputStreamInterface jarg1_);
  public final static native long AbstractFileInputStreamInterface_Skip(long jarg1, AbstractFileInputStreamInterface jarg1_, long jarg2);
  /**
   * The Write overloads match the Read set: a single short, a ByteVector, a ByteVector with two
   * longs, or a byte[].
   */
  public final static native void delete_AbstractFileOutputStreamInterface(long jarg1);
  public final static native void AbstractFileOutputStreamInterface_Write__SWIG_0(long jarg1, AbstractFileOutputStreamInterface jarg1_, short jarg2);
  public final static native void AbstractFileOutputStreamInterface_Write__SWIG_1(long jarg1, AbstractFileOutputStreamInterface jarg1_, long jarg2, ByteVector jarg2_);
  public final static native void AbstractFileOutputStreamInterface_Write__SWIG_2(long jarg1, AbstractFileOutputStreamInterface jarg1_, long jarg2, ByteVector jarg2_, long jarg3, long jarg4);
  public final static native void AbstractFileOutputStreamInterface_Write__SWIG_3(long jarg1, AbstractFileOutputStreamInterface jarg1_, byte[] jarg2);
  public final static native void AbstractFileOutputStreamInterface_Flush(long jarg1, AbstractFileOutputStreamInterface jarg1_);
  public final static native void AbstractFileOutputStreamInterface_Close(long jarg1, AbstractFileOutputStreamInterface jarg1_);
  /**
   * The encrypted stream types are created only through the static Construct entries, which take a
   * NorraraInterface and an AbstractSelfEncryptedFile and return an address. Their SWIGUpcast
   * entries convert that address to the stream base type.
   */
  public final static native void delete_AbstractSelfEncryptedFileInputStream(long jarg1);
  public final static native long AbstractSelfEncryptedFileInputStream_Construct(long jarg1, NorraraInterface jarg1_, long jarg2, AbstractSelfEncryptedFile jarg2_);
  public final static native void delete_AbstractSelfEncryptedFileOutputStream(long jarg1);
  public final static native long AbstractSelfEncryptedFileOutputStream_Construct(long jarg1, NorraraInterface jarg1_, long jarg2, AbstractSelfEncryptedFile jarg2_);
  /**
   * Each secure-file input stream is built either from an existing NorraraSecureFile (__SWIG_0) or
   * from a path String (__SWIG_1).
   */
  public final static native long new_NorraraSecureFileInputStream__SWIG_0(long jarg1, NorraraSecureFile jarg1_);
  public final static native long new_NorraraSecureFileInputStream__SWIG_1(String jarg1);
  public final static native void delete_NorraraSecureFileInputStream(long jarg1);
  public final static native int NorraraSecureFileInputStream_Read__SWIG_0(long jarg1, NorraraSecureFileInputStream jarg1_);
  public final static native int NorraraSecureFileInputStream_Read__SWIG_1(long jarg1, NorraraSecureFileInputStream jarg1_, long jarg2, ByteVector jarg2_);
  public final static native int NorraraSecureFileInputStream_Read__SWIG_2(long jarg1, NorraraSecureFileInputStream jarg1_, long jarg2, ByteVector jarg2_, long jarg3, long jarg4);
  public final static native int NorraraSecureFileInputStream_Read__SWIG_3(long jarg1, NorraraSecureFileInputStream jarg1_, byte[] jarg2);
  public final static native void NorraraSecureFileInputStream_Close(long jarg1, NorraraSecureFileInputStream jarg1_);
  public final static native int NorraraSecureFileInputStream_Available(long jarg1, NorraraSecureFileInputStream jarg1_);
  public final static native long NorraraSecureFileInputStream_Skip(long jarg1, NorraraSecureFileInputStream jarg1_, long jarg2);
  /**
   * The output-stream constructors add a boolean to each form; which write mode it selects is
   * decided on the native side.
   */
  public final static native long new_NorraraSecureFileOutputStream__SWIG_0(long jarg1, NorraraSecureFile jarg1_, boolean jarg2);
  public final static native long new_NorraraSecureFileOutputStream__SWIG_1(String jarg1, boolean jarg2);
  public final static native void delete_NorraraSecureFileOutputStream(long jarg1);
  public final static native void NorraraSecureFileOutputStream_Write__SWIG_0(long jarg1, NorraraSecureFileOutputStream jarg1_, short jarg2);
  public final static native void NorraraSecureFileOutputStream_Write__SWIG_1(long jarg1, NorraraSecureFileOutputStream jarg1_, long jarg2, ByteVector jarg2_);
  public final static native void NorraraSecureFileOutputStream_Write__SWIG_2(long jarg1, NorraraSecureFileOutputStream jarg1_, long jarg2, ByteVector jarg2_, long jarg3, long jarg4);
  public final static native void NorraraSecureFileOutputStream_Write__SWIG_3(long jarg1, NorraraSecureFileOutputStream jarg1_, byte[] jarg2);
  public final static native void NorraraSecureFileOutputStream_Flush(long jarg1, NorraraSecureFileOutputStream jarg1_);
  public final static native void NorraraSecureFileOutputStream_Close(long jarg1, NorraraSecureFileOutputStream jarg1_);
  /**
   * The Bndry store mirrors PersistentStoreInterface, but every fallible call also takes an
   * IoResult pair, so status can be reported through that object instead of only through the
   * return value. ReleaseObjects and the two Release*Stream entries take no IoResult.
   */
  public final static native void delete_BndryPersistentStoreInterface(long jarg1);
  public final static native long BndryPersistentStoreInterface_GetObjects(long jarg1, BndryPersistentStoreInterface jarg1_, String jarg2, String jarg3, long jarg4, IoResult jarg4_);
  public final static native void BndryPersistentStoreInterface_ReleaseObjects(long jarg1, BndryPersistentStoreInterface jarg1_, long jarg2, PersistedObjectInterfaceVector jarg2_);
  public final static native long BndryPersistentStoreInterface_GetInputStream__SWIG_0(long jarg1, BndryPersistentStoreInterface jarg1_, long jarg2, PersistedObjectInterface jarg2_, long jarg3, IoResult jarg3_);
  public final static native long BndryPersistentStoreInterface_GetInputStream__SWIG_1(long jarg1, BndryPersistentStoreInterface jarg1_, String jarg2, String jarg3, long jarg4, IoResult jarg4_);
  public final static native void BndryPersistentStoreInterface_ReleaseInputStream(long jarg1, BndryPersistentStoreInterface jarg1_, long jarg2, BndryInputStreamInterface jarg2_);
  public final static native long BndryPersistentStoreInterface_GetOutputStream__SWIG_0(long jarg1, BndryPersistentStoreInterface jarg1_, long jarg2, PersistedObjectInterface jarg2_, long jarg3, IoResult jarg3_);
  public final static native long BndryPersistentStoreInterface_GetOutputStream__SWIG_1(long jarg1, BndryPersistentStoreInterface jarg1_, String jarg2, String jarg3, long jarg4, IoResult jarg4_);
  public final static native void BndryPersistentStoreInterface_ReleaseOutputStream(long jarg1, BndryPersistentStoreInterface jarg1_, long jarg2, BndryOutputStreamInterface jarg2_);
  public final static native void BndryPersistentStoreInterface_DeleteObject__SWIG_0(long jarg1, BndryPersistentStoreInterface jarg1_, long jarg2, PersistedObjectInterface jarg2_, long jarg3, IoResult jarg3_);
  public final static native void BndryPersistentStoreInterface_DeleteObject__SWIG_1(long jarg1, BndryPersistentStoreInterface jarg1_, String jarg2, String jarg3, long jarg4, IoResult jarg4_);
  public final static native long new_BndryPersistentStoreInterface();
  public final static native void BndryPersistentStoreInterface_director_connect(BndryPersistentStoreInterface obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void BndryPersistentStoreInterface_change_ownership(BndryPersistentStoreInterface obj, long cptr, boolean take_or_release);
  /**
   * ConstructNetworkShareManager takes a NorraraInterface and returns a manager address. The
   * manager's CreateNetworkShare and GetNetworkShare each take two strings and a
   * BndryPersistentStoreInterface.
   */
  public final static native long new_BndryNetworkShareManagerFactory();
  public final static native void delete_BndryNetworkShareManagerFactory(long jarg1);
  public final static native long BndryNetworkShareManagerFactory_ConstructNetworkShareManager(long jarg1, BndryNetworkShareManagerFactory jarg1_, long jarg2, NorraraInterface jarg2_);
  public final static native void delete_BndryNetworkShareManagerInterface(long jarg1);
  public final static native long BndryNetworkShareManagerInterface_CreateNetworkShare(long jarg1, BndryNetworkShareManagerInterface jarg1_, String jarg2, String jarg3, long jarg4, BndryPersistentStoreInterface jarg4_);
  public final static native long BndryNetworkShareManagerInterface_GetNetworkShare(long jarg1, BndryNetworkShareManagerInterface jarg1_, String jarg2, String jarg3, long jarg4, BndryPersistentStoreInterface jarg4_);
  public final static native void delete_BndryNetworkShareInterface(long jarg1);
  /**
   * Membership is changed by contact through AddMember and RemoveMember, and DeleteShare removes
   * the whole share.
   */
  public final static native void BndryNetworkShareInterface_AddMember(long jarg1, BndryNetworkShareInterface jarg1_, long jarg2, NorraraContact jarg2_);
  public final static native void BndryNetworkShareInterface_RemoveMember(long jarg1, BndryNetworkShareInterface jarg1_, long jarg2, NorraraContact jarg2_);
  public final static native void BndryNetworkShareInterface_DeleteShare(long jarg1, BndryNetworkShareInterface jarg1_);
  /**
   * GetEncryptStream takes a BndryOutputStreamInterface and GetDecryptStream takes a
   * BndryInputStreamInterface. Each returns an address for a stream of the same kind layered on
   * the one passed in.
   */
  public final static native long BndryNetworkShareInterface_GetEncryptStream(long jarg1, BndryNetworkShareInterface jarg1_, long jarg2, BndryOutputStreamInterface jarg2_);
  public final static native long BndryNetworkShareInterface_GetDecryptStream(long jarg1, BndryNetworkShareInterface jarg1_, long jarg2, BndryInputStreamInterface jarg2_);
  public final static native void delete_BndryInputStreamInterface(long jarg1);
  /**
   * Every Bndry stream call carries an IoResult. Read returns an int, and Skip takes and returns a
   * long. Both stream kinds can be implemented in Java.
   */
  public final static native int BndryInputStreamInterface_Read__SWIG_0(long jarg1, BndryInputStreamInterface jarg1_, long jarg2, IoResult jarg2_);
  public final static native int BndryInputStreamInterface_Read__SWIG_1(long jarg1, BndryInputStreamInterface jarg1_, byte[] jarg2, long jarg3, IoResult jarg3_);
  public final static native void BndryInputStreamInterface_Close(long jarg1, BndryInputStreamInterface jarg1_, long jarg2, IoResult jarg2_);
  public final static native int BndryInputStreamInterface_Available(long jarg1, BndryInputStreamInterface jarg1_, long jarg2, IoResult jarg2_);
  public final static native long BndryInputStreamInterface_Skip(long jarg1, BndryInputStreamInterface jarg1_, long jarg2, long jarg3, IoResult jarg3_);
  public final static native long new_BndryInputStreamInterface();
  public final static native void BndryInputStreamInterface_director_connect(BndryInputStreamInterface obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void BndryInputStreamInterface_change_ownership(BndryInputStreamInterface obj, long cptr, boolean take_or_release);
  public final static native void delete_BndryOutputStreamInterface(long jarg1);
  public final static native void BndryOutputStreamInterface_Write__SWIG_0(long jarg1, BndryOutputStreamInterface jarg1_, short jarg2, long jarg3, IoResult jarg3_);
  public final static native void BndryOutputStreamInterface_Write__SWIG_1(long jarg1, BndryOutputStreamInterface jarg1_, byte[] jarg2, long jarg3, IoResult jarg3_);
  public final static native void BndryOutputStreamInterface_Flush(long jarg1, BndryOutputStreamInterface jarg1_, long jarg2, IoResult jarg2_);
  public final static native void BndryOutputStreamInterface_Close(long jarg1, BndryOutputStreamInterface jarg1_, long jarg2, IoResult jarg2_);
  public final static native long new_BndryOutputStreamInterface();
  public final static native void BndryOutputStreamInterface_director_connect(BndryOutputStreamInterface obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void BndryOutputStreamInterface_change_ownership(BndryOutputStreamInterface obj, long cptr, boolean take_or_release);
  /**
   * IoResult is a record with an int result and a String msg, each with a getter and a setter. It
   * is the channel through which the Bndry calls and their Java overrides can report status.
   */
  public final static native long new_IoResult();
  public final static native int IoResult_result(long jarg1, IoResult jarg1_);
  public final static native void IoResult_set_result(long jarg1, IoResult jarg1_, int jarg2);
  public final static native String IoResult_msg(long jarg1, IoResult jarg1_);
  public final static native void IoResult_set_msg(long jarg1, IoResult jarg1_, String jarg2);
  public final static native void delete_IoResult(long jarg1);
  public final static native void delete_NorraraVolumeServiceInterface(long jarg1);
  /**
   * ListVolumes returns an address, and CreateVolume takes an int, two strings and a long.
   * SetDefaultVolume returns a boolean, and GetVolumeBlockSize returns a long.
   */
  public final static native long NorraraVolumeServiceInterface_ListVolumes(long jarg1, NorraraVolumeServiceInterface jarg1_);
  public final static native long NorraraVolumeServiceInterface_CreateVolume(long jarg1, NorraraVolumeServiceInterface jarg1_, int jarg2, String jarg3, String jarg4, long jarg5);
  public final static native void NorraraVolumeServiceInterface_RemoveVolume(long jarg1, NorraraVolumeServiceInterface jarg1_, long jarg2, NorraraVolumeInterface jarg2_);
  public final static native boolean NorraraVolumeServiceInterface_SetDefaultVolume(long jarg1, NorraraVolumeServiceInterface jarg1_, long jarg2, NorraraVolumeInterface jarg2_);
  public final static native String NorraraVolumeServiceInterface_GetDefaultVolumeCurrentDir(long jarg1, NorraraVolumeServiceInterface jarg1_);
  public final static native long NorraraVolumeServiceInterface_GetVolumeBlockSize(long jarg1, NorraraVolumeServiceInterface jarg1_);
  public final static native void delete_NorraraVolumeInterface(long jarg1);
  /**
   * GetVolumeType returns an int, and Mount takes an int, presumably a mode. IsMountable and
   * IsMounted report state before and after Mount and Unmount.
   */
  public final static native int NorraraVolumeInterface_GetVolumeType(long jarg1, NorraraVolumeInterface jarg1_);
  public final static native boolean NorraraVolumeInterface_IsMounted(long jarg1, NorraraVolumeInterface jarg1_);
  public final static native boolean NorraraVolumeInterface_IsMountable(long jarg1, NorraraVolumeInterface jarg1_);
  public final static native void NorraraVolumeInterface_Mount(long jarg1, NorraraVolumeInterface jarg1_, int jarg2);
  public final static native void NorraraVolumeInterface_Unmount(long jarg1, NorraraVolumeInterface jarg1_);
  public final static native String NorraraVolumeInterface_GetRootPath(long jarg1, NorraraVolumeInterface jarg1_);
  public final static native String NorraraVolumeInterface_GetLabel(long jarg1, NorraraVolumeInterface jarg1_);
  public final static native boolean NorraraVolumeInterface_SetCurrentDirectory(long jarg1, NorraraVolumeInterface jarg1_, String jarg2);
  /**
   * GetPathSeparator is static, with no receiver pair. Path strings passed to the
   * NorraraSecureFile constructors and RenameTo are joined with this separator.
   */
  public final static native String NorraraSecureFile_GetPathSeparator();
  /**
   * A secure file is built from a path (__SWIG_0) or from a parent NorraraSecureFile plus a child
   * name (__SWIG_1).
   */
  public final static native long new_NorraraSecureFile__SWIG_0(String jarg1);
  public final static native long new_NorraraSecureFile__SWIG_1(long jarg1, NorraraSecureFile jarg1_, String jarg2);
  public final static native void delete_NorraraSecureFile(long jarg1);
  public final static native boolean NorraraSecureFile_Create(long jarg1, NorraraSecureFile jarg1_);
  public final static native String NorraraSecureFile_GetPath(long jarg1, NorraraSecureFile jarg1_);
  public final static native boolean NorraraSecureFile_Delete(long jarg1, NorraraSecureFile jarg1_);
  public final static native boolean NorraraSecureFile_Exists(long jarg1, NorraraSecureFile jarg1_);
  public final static native String NorraraSecureFile_GetName(long jarg1, NorraraSecureFile jarg1_);
  public final static native boolean NorraraSecureFile_IsDirectory(long jarg1, NorraraSecureFile jarg1_);
  public final static native boolean NorraraSecureFile_IsFile(long jarg1, NorraraSecureFile jarg1_);
  public final static native java.math.BigInteger NorraraSecureFile_LastModified(long jarg1, NorraraSecureFile jarg1_);
  public final static native java.math.BigInteger NorraraSecureFile_Length(long jarg1, NorraraSecureFile jarg1_);
  public final static native long NorraraSecureFile_List(long jarg1, NorraraSecureFile jarg1_);
  public final static native long NorraraSecureFile_ListFiles(long jarg1, NorraraSecureFile jarg1_);
  public final static native boolean NorraraSecureFile_Mkdir(long jarg1, NorraraSecureFile jarg1_);
  public final static native boolean NorraraSecureFile_Mkdirs(long jarg1, NorraraSecureFile jarg1_);
  public final static native boolean NorraraSecureFile_RenameTo(long jarg1, NorraraSecureFile jarg1_, String jarg2);
  public final static native long new_NorraraFactory();
  public final static native void delete_NorraraFactory(long jarg1);
  /**
   * ConstructLocalNorrara takes a LogSinkManagerInterface and returns an address, as
   * NorraraProxy_Construct does.
   */
  public final static native long NorraraFactory_ConstructLocalNorrara(long jarg1, NorraraFactory jarg1_, long jarg2, LogSinkManagerInterface jarg2_);
  /**
   * CertificatePermission is set only through its constructor (an int action and two booleans) and
   * read through three getters. With no setters, a permission cannot be changed after it is built.
   */
  public final static native long new_CertificatePermission(int jarg1, boolean jarg2, boolean jarg3);
  public final static native void delete_CertificatePermission(long jarg1);
  public final static native int CertificatePermission_action(long jarg1, CertificatePermission jarg1_);
  public final static native boolean CertificatePermission_can_delegate(long jarg1, CertificatePermission jarg1_);
  public final static native boolean CertificatePermission_can_perform(long jarg1, CertificatePermission jarg1_);
  public final static native void delete_NorraraPublicKeyInterface(long jarg1);
  public final static native long NorraraPublicKeyInterface_GetEncoding(long jarg1, NorraraPublicKeyInterface jarg1_);
  public final static native long new_NorraraPublicKeyInterface();
  public final static native void NorraraPublicKeyInterface_director_connect(NorraraPublicKeyInterface obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NorraraPublicKeyInterface_change_ownership(NorraraPublicKeyInterface obj, long cptr, boolean take_or_release);
  /**
   * NorraraStoreInterface is a key-value store that Java can implement. WriteToStore and
   * ReadFromStore take a String key and a ByteVector, with the read filling the vector passed in.
   * GetAllKeys returns a StringVector address.
   */
  public final static native void delete_NorraraStoreInterface(long jarg1);
  public final static native void NorraraStoreInterface_Initialize(long jarg1, NorraraStoreInterface jarg1_);
  public final static native void NorraraStoreInterface_WriteToStore(long jarg1, NorraraStoreInterface jarg1_, String jarg2, long jarg3, ByteVector jarg3_);
  public final static native void NorraraStoreInterface_ReadFromStore(long jarg1, NorraraStoreInterface jarg1_, String jarg2, long jarg3, ByteVector jarg3_);
  public final static native long NorraraStoreInterface_GetAllKeys(long jarg1, NorraraStoreInterface jarg1_);
  public final static native void NorraraStoreInterface_Sanitize(long jarg1, NorraraStoreInterface jarg1_);
  public final static native long new_NorraraStoreInterface();
  public final static native void NorraraStoreInterface_director_connect(NorraraStoreInterface obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NorraraStoreInterface_change_ownership(NorraraStoreInterface obj, long cptr, boolean take_or_release);
  public final static native void delete_NorraraProxy(long jarg1);
  /**
   * NorraraProxy combines the management, messaging, volume-service and logging entries under one
   * receiver type, and adds contact lookup and secure-session handling. It is created through the
   * static Construct entry, which takes a LogSinkManagerInterface.
   */
  public final static native long NorraraProxy_Construct(long jarg1, LogSinkManagerInterface jarg1_);
  public final static native long NorraraProxy_GetAllContacts(long jarg1, NorraraProxy jarg1_);
  public final static native long NorraraProxy_GetContactByAlias(long jarg1, NorraraProxy jarg1_, String jarg2);
  public final static native long NorraraProxy_GetContactByName(long jarg1, NorraraProxy jarg1_, String jarg2);
  public final static native void NorraraProxy_SynchronizeContacts(long jarg1, NorraraProxy jarg1_);
  public final static native int NorraraProxy_Initialize__SWIG_0(long jarg1, NorraraProxy jarg1_, String jarg2);
  public final static native int NorraraProxy_Initialize__SWIG_1(long jarg1, NorraraProxy jarg1_, String jarg2, long jarg3, StringVector jarg3_, long jarg4, ShortVector jarg4_, boolean jarg5);
  public final static native int NorraraProxy_GetState(long jarg1, NorraraProxy jarg1_);
  public final static native void NorraraProxy_GenerateSmCsr__SWIG_0(long jarg1, NorraraProxy jarg1_, long jarg2, DistinguishedName jarg2_, String jarg3, long jarg4, NorraraAddressVector jarg4_, long jarg5, CertificateSigningRequest jarg5_);
  public final static native void NorraraProxy_GenerateSmCsr__SWIG_1(long jarg1, NorraraProxy jarg1_, long jarg2, DistinguishedName jarg2_, String jarg3, long jarg4, CertificateSigningRequest jarg4_);
  public final static native long NorraraProxy_MakeSignature(long jarg1, NorraraProxy jarg1_, long jarg2, ByteVector jarg2_);
  public final static native boolean NorraraProxy_ValidateSignature(long jarg1, NorraraProxy jarg1_, long jarg2, NorraraContact jarg2_, long jarg3, ByteVector jarg3_, long jarg4, ByteVector jarg4_, java.math.BigInteger jarg5);
  public final static native boolean NorraraProxy_IsUnlocked(long jarg1, NorraraProxy jarg1_);
  public final static native void NorraraProxy_Unlock(long jarg1, NorraraProxy jarg1_, String jarg2);
  public final static native void NorraraProxy_Lock(long jarg1, NorraraProxy jarg1_);
  public final static native void NorraraProxy_ChangeCredential(long jarg1, NorraraProxy jarg1_, String jarg2, String jarg3);
  public final static native void NorraraProxy_SetUserCredential(long jarg1, NorraraProxy jarg1_, String jarg2);
  public final static native void NorraraProxy_AddPasswordResetListener(long jarg1, NorraraProxy jarg1_, long jarg2, PasswordResetListenerInterface jarg2_);
  public final static native void NorraraProxy_RemovePasswordResetListener(long jarg1, NorraraProxy jarg1_, long jarg2, PasswordResetListenerInterface jarg2_);
  public final static native void NorraraProxy_AddContactListListener(long jarg1, NorraraProxy jarg1_, long jarg2, ContactListUpdateListenerInterface jarg2_);
  public final static native void NorraraProxy_RemoveContactListListener(long jarg1, NorraraProxy jarg1_, long jarg2, ContactListUpdateListenerInterface jarg2_);
  public final static native void NorraraProxy_Teardown(long jarg1, NorraraProxy jarg1_);
  public final static native void NorraraProxy_UpdateNorraraData(long jarg1, NorraraProxy jarg1_);
  public final static native void NorraraProxy_EnablePresence(long jarg1, NorraraProxy jarg1_);
  public final static native void NorraraProxy_DisablePresence(long jarg1, NorraraProxy jarg1_);
  public final static native int NorraraProxy_GetSubscriptionState(long jarg1, NorraraProxy jarg1_);
  public final static native void NorraraProxy_Subscribe(long jarg1, NorraraProxy jarg1_);
  public final static native void NorraraProxy_Unsubscribe(long jarg1, NorraraProxy jarg1_);
  public final static native String NorraraProxy_SendMessage(long jarg1, NorraraProxy jarg1_, long jarg2, ByteVector jarg2_, String jarg3, long jarg4, NorraraContact jarg4_, long jarg5, long jarg6, boolean jarg7);
  public final static native void NorraraProxy_GetMessages(long jarg1, NorraraProxy jarg1_, String jarg2, long jarg3, NorraraMessageDataVector jarg3_);
  public final static native void NorraraProxy_GetConfirmationReceipts(long jarg1, NorraraProxy jarg1_, long jarg2, StringVector jarg2_, long jarg3, StringVector jarg3_);
  /**
   * ConstructSecureSession and both Accept forms return session addresses, and
   * ReleaseSecureSession takes one back. The second Accept form adds an int argument.
   */
  public final static native long NorraraProxy_ConstructSecureSession(long jarg1, NorraraProxy jarg1_);
  public final static native long NorraraProxy_Accept__SWIG_0(long jarg1, NorraraProxy jarg1_);
  public final static native long NorraraProxy_Accept__SWIG_1(long jarg1, NorraraProxy jarg1_, int jarg2);
  public final static native void NorraraProxy_ReleaseSecureSession(long jarg1, NorraraProxy jarg1_, long jarg2, NorraraSecureSessionInterface jarg2_);
  public final static native void NorraraProxy_SetNorraraLogLevel(long jarg1, NorraraProxy jarg1_, int jarg2);
  public final static native long NorraraProxy_GetLogger(long jarg1, NorraraProxy jarg1_, String jarg2);
  public final static native long NorraraProxy_ListVolumes(long jarg1, NorraraProxy jarg1_);
  public final static native long NorraraProxy_CreateVolume(long jarg1, NorraraProxy jarg1_, int jarg2, String jarg3, String jarg4, long jarg5);
  public final static native void NorraraProxy_RemoveVolume(long jarg1, NorraraProxy jarg1_, long jarg2, NorraraVolumeInterface jarg2_);
  public final static native boolean NorraraProxy_SetDefaultVolume(long jarg1, NorraraProxy jarg1_, long jarg2, NorraraVolumeInterface jarg2_);
  public final static native String NorraraProxy_GetDefaultVolumeCurrentDir(long jarg1, NorraraProxy jarg1_);
  public final static native long NorraraProxy_GetVolumeBlockSize(long jarg1, NorraraProxy jarg1_);
  /**
   * norrara_ptr returns an address from the proxy, separate from the proxy's own address.
   */
  public final static native long NorraraProxy_norrara_ptr(long jarg1, NorraraProxy jarg1_);
  public final static native void delete_NorraraInternalProxy(long jarg1);
  /**
   * NorraraInternalProxy is created through its own Construct entry, which also takes a
   * LogSinkManagerInterface. Its overloads use suffixes such as __SWIG_0_0, which still name
   * distinct native symbols.
   */
  public final static native long NorraraInternalProxy_Construct(long jarg1, LogSinkManagerInterface jarg1_);
  public final static native String NorraraInternalProxy_SendMessage__SWIG_0_0(long jarg1, NorraraInternalProxy jarg1_, long jarg2, ByteVector jarg2_, String jarg3, long jarg4, NorraraContact jarg4_, long jarg5, long jarg6, boolean jarg7);
  /**
   * The second SendMessage form addresses a NorraraPublicKeyInterface instead of a NorraraContact,
   * and has one extra boolean.
   */
  public final static native String NorraraInternalProxy_SendMessage__SWIG_1(long jarg1, NorraraInternalProxy jarg1_, long jarg2, ByteVector jarg2_, String jarg3, long jarg4, NorraraPublicKeyInterface jarg4_, long jarg5, long jarg6, boolean jarg7, boolean jarg8);
  public final static native long NorraraInternalProxy_GetPublicKey(long jarg1, NorraraInternalProxy jarg1_, long jarg2, ByteVector jarg2_);
  public final static native long NorraraInternalProxy_GetFingerprint(long jarg1, NorraraInternalProxy jarg1_, long jarg2, NorraraPublicKeyInterface jarg2_);
  public final static native long NorraraInternalProxy_GetMyCertificateChain(long jarg1, NorraraInternalProxy jarg1_);
  /**
   * SignCertificateRequest takes a ByteVector, two plain longs, a PermissionVector and a
   * BigInteger, and returns an address.
   */
  public final static native long NorraraInternalProxy_SignCertificateRequest(long jarg1, NorraraInternalProxy jarg1_, long jarg2, ByteVector jarg2_, long jarg3, long jarg4, long jarg5, PermissionVector jarg5_, java.math.BigInteger jarg6);
  public final static native long NorraraInternalProxy_GetLeafCertificate(long jarg1, NorraraInternalProxy jarg1_, long jarg2, ByteVector jarg2_);
  public final static native long NorraraInternalProxy_KeyUnwrapAsymmetricToBytes(long jarg1, NorraraInternalProxy jarg1_, long jarg2, ByteVector jarg2_, long jarg3, NorraraPublicKeyInterface jarg3_);
  public final static native int NorraraInternalProxy_Initialize__SWIG_0_0(long jarg1, NorraraInternalProxy jarg1_, String jarg2);
  public final static native int NorraraInternalProxy_Initialize__SWIG_0_1(long jarg1, NorraraInternalProxy jarg1_, String jarg2, long jarg3, StringVector jarg3_, long jarg4, ShortVector jarg4_, boolean jarg5);
  /**
   * The third Initialize form takes a NorraraStoreInterface in place of the String, so a
   * Java-implemented store can take part in initialization.
   */
  public final static native int NorraraInternalProxy_Initialize__SWIG_1(long jarg1, NorraraInternalProxy jarg1_, long jarg2, NorraraStoreInterface jarg2_, long jarg3, StringVector jarg3_, long jarg4, ShortVector jarg4_, boolean jarg5);
  /**
   * SubscribeForWorkQueue, UnsubscribeFromWorkQueue and GetWorkSubscriptionState are keyed by a
   * queue name String. SendWorkRequest sends to a vector of public keys.
   */
  public final static native void NorraraInternalProxy_SubscribeForWorkQueue(long jarg1, NorraraInternalProxy jarg1_, String jarg2);
  public final static native void NorraraInternalProxy_UnsubscribeFromWorkQueue(long jarg1, NorraraInternalProxy jarg1_, String jarg2);
  public final static native int NorraraInternalProxy_GetWorkSubscriptionState(long jarg1, NorraraInternalProxy jarg1_, String jarg2);
  public final static native String NorraraInternalProxy_SendWorkRequest(long jarg1, NorraraInternalProxy jarg1_, long jarg2, ByteVector jarg2_, String jarg3, String jarg4, long jarg5, NorraraPublicKeyInterfaceVector jarg5_, long jarg6, long jarg7, boolean jarg8, boolean jarg9);
  /**
   * Each SWIGUpcast converts a derived object's address to its base-class address. With multiple
   * inheritance the two addresses can differ, so passing the derived address where a base is
   * expected without this conversion could point at the wrong part of the object.
   */
  public final static native long NorraraInterface_SWIGUpcast(long jarg1);
  public final static native long AbstractSelfEncryptedFile_SWIGUpcast(long jarg1);
  public final static native long AbstractSelfEncryptedFileInputStream_SWIGUpcast(long jarg1);
  public final static native long AbstractSelfEncryptedFileOutputStream_SWIGUpcast(long jarg1);
  public final static native long NorraraSecureFileInputStream_SWIGUpcast(long jarg1);
  public final static native long NorraraSecureFileOutputStream_SWIGUpcast(long jarg1);
  public final static native long NorraraSecureFile_SWIGUpcast(long jarg1);
  public final static native long NorraraProxy_SWIGUpcast(long jarg1);
  public final static native long NorraraInternalProxy_SWIGUpcast(long jarg1);

  /**
   * Target of a native-to-Java upcall for a Java InputStreamInterface; it calls the no-argument
   * Read on self and returns its int unchanged. Native code locates these static methods by name
   * and signature, so their names, parameters and modifiers must stay exactly as they are.
   */
  public final static int SwigDirector_InputStreamInterface_Read__SWIG_0(InputStreamInterface self) {
    return self.Read();
  }

  /**
   * The byte[] goes straight to the override. Anything the override writes into it is visible to
   * the native caller only through that array.
   */
  public final static int SwigDirector_InputStreamInterface_Read__SWIG_1(InputStreamInterface self, byte[] buffer_ptr) {
    return self.Read(buffer_ptr);
  }

  public final static void SwigDirector_InputStreamInterface_Close(InputStreamInterface self) {
    self.Close();
  }

  public final static int SwigDirector_InputStreamInterface_Available(InputStreamInterface self) {
    return self.Available();
  }

  public final static long SwigDirector_InputStreamInterface_Skip(InputStreamInterface self, long n) {
    return self.Skip(n);
  }

  public final static void SwigDirector_OutputStreamInterface_Write__SWIG_0(OutputStreamInterface self, short b) {
    self.Write(b);
  }

  public final static void SwigDirector_OutputStreamInterface_Write__SWIG_1(OutputStreamInterface self, byte[] buffer_ptr) {
    self.Write(buffer_ptr);
  }

  public final static void SwigDirector_OutputStreamInterface_Flush(OutputStreamInterface self) {
    self.Flush();
  }

  public final static void SwigDirector_OutputStreamInterface_Close(OutputStreamInterface self) {
    self.Close();
  }

  /**
   * Returns whatever String the Java GetName gives back; the native side receives it as a Java
   * string.
   */
  public final static String SwigDirector_PersistedObjectInterface_GetName(PersistedObjectInterface self) {
    return self.GetName();
  }

  /**
   * Calls the Java GetObjects and converts the returned vector to its native address with getCPtr.
   * Native code therefore receives the address of a Java-side wrapper's object.
   */
  public final static long SwigDirector_PersistentStoreInterface_GetObjects(PersistentStoreInterface self, String storage_path, String prefix) {
    return PersistedObjectInterfaceVector.getCPtr(self.GetObjects(storage_path, prefix));
  }

  /**
   * Wraps objects with a false second argument and, unlike the stream entries, with no zero test.
   * The override therefore always receives a non-null wrapper, even when the address is 0.
   */
  public final static void SwigDirector_PersistentStoreInterface_ReleaseObjects(PersistentStoreInterface self, long objects) {
    self.ReleaseObjects(new PersistedObjectInterfaceVector(objects, false));
  }

  /**
   * An address of 0 becomes null, and any other address becomes a new wrapper with a false flag.
   * Under the usual wrapper convention, that flag means Java does not delete the native object.
   * The returned stream goes back to native code as an address.
   */
  public final static long SwigDirector_PersistentStoreInterface_GetInputStream__SWIG_0(PersistentStoreInterface self, long object_ptr) {
    return InputStreamInterface.getCPtr(self.GetInputStream((object_ptr == 0) ? null : new PersistedObjectInterface(object_ptr, false)));
  }

  public final static long SwigDirector_PersistentStoreInterface_GetInputStream__SWIG_1(PersistentStoreInterface self, String storage_path, String name) {
    return InputStreamInterface.getCPtr(self.GetInputStream(storage_path, name));
  }

  /**
   * The released stream arrives as an address and reaches the override as a wrapper, or as null
   * when the address is 0. The override must not keep the wrapper after releasing the stream,
   * since its native object belongs to the caller.
   */
  public final static void SwigDirector_PersistentStoreInterface_ReleaseInputStream(PersistentStoreInterface self, long io_stream_ptr) {
    self.ReleaseInputStream((io_stream_ptr == 0) ? null : new InputStreamInterface(io_stream_ptr, false));
  }

  public final static long SwigDirector_PersistentStoreInterface_GetOutputStream__SWIG_0(PersistentStoreInterface self, long object_ptr) {
    return OutputStreamInterface.getCPtr(self.GetOutputStream((object_ptr == 0) ? null : new PersistedObjectInterface(object_ptr, false)));
  }

  public final static long SwigDirector_PersistentStoreInterface_GetOutputStream__SWIG_1(PersistentStoreInterface self, String storage_path, String name) {
    return OutputStreamInterface.getCPtr(self.GetOutputStream(storage_path, name));
  }

  public final static void SwigDirector_PersistentStoreInterface_ReleaseOutputStream(PersistentStoreInterface self, long io_stream_ptr) {
    self.ReleaseOutputStream((io_stream_ptr == 0) ? null : new OutputStreamInterface(io_stream_ptr, false));
  }

  /**
   * Same 0-to-null mapping as the stream getters. The path-and-name form that follows needs no
   * conversion, because strings cross as java.lang.String.
   */
  public final static void SwigDirector_PersistentStoreInterface_DeleteObject__SWIG_0(PersistentStoreInterface self, long object_ptr) {
    self.DeleteObject((object_ptr == 0) ? null : new PersistedObjectInterface(object_ptr, false));
  }

  public final static void SwigDirector_PersistentStoreInterface_DeleteObject__SWIG_1(PersistentStoreInterface self, String storage_path, String name) {
    self.DeleteObject(storage_path, name);
  }

  /**
   * The listener upcalls pass nothing and return nothing, and simply invoke the Java override on
   * self.
   */
  public final static void SwigDirector_ContactListUpdateListenerInterface_ContactListUpdated(ContactListUpdateListenerInterface self) {
    self.ContactListUpdated();
  }

  public final static void SwigDirector_PasswordResetListenerInterface_PasswordResetProcessed(PasswordResetListenerInterface self) {
    self.PasswordResetProcessed();
  }

  /**
   * swigToEnum converts the int severity to a NorraraLogLevel before the override runs. For
   * example, a severity matching the enum's third constant reaches Consume as that constant, not
   * as a number.
   */
  public final static void SwigDirector_LogSinkInterface_Consume(LogSinkInterface self, int severity, String message) {
    self.Consume(LogSinkInterface.NorraraLogLevel.swigToEnum(severity), message);
  }

  /**
   * io_result goes through the same 0-to-null mapping as the object addresses. An override that
   * gets null has no IoResult to report into.
   */
  public final static long SwigDirector_BndryPersistentStoreInterface_GetObjects(BndryPersistentStoreInterface self, String storage_path, String prefix, long io_result) {
    return PersistedObjectInterfaceVector.getCPtr(self.GetObjects(storage_path, prefix, (io_result == 0) ? null : new IoResult(io_result, false)));
  }

  /**
   * Like the plain store, ReleaseObjects wraps the vector without a zero test.
   */
  public final static void SwigDirector_BndryPersistentStoreInterface_ReleaseObjects(BndryPersistentStoreInterface self, long objects) {
    self.ReleaseObjects(new PersistedObjectInterfaceVector(objects, false));
  }

  public final static long SwigDirector_BndryPersistentStoreInterface_GetInputStream__SWIG_0(BndryPersistentStoreInterface self, long object_ptr, long io_result) {
    return BndryInputStreamInterface.getCPtr(self.GetInputStream((object_ptr == 0) ? null : new PersistedObjectInterface(object_ptr, false), (io_result == 0) ? null : new IoResult(io_result, false)));
  }

  public final static long SwigDirector_BndryPersistentStoreInterface_GetInputStream__SWIG_1(BndryPersistentStoreInterface self, String storage_path, String name, long io_result) {
    return BndryInputStreamInterface.getCPtr(self.GetInputStream(storage_path, name, (io_result == 0) ? null : new IoResult(io_result, false)));
  }

  /**
   * A zero stream address reaches the override as null, while any other address reaches it as a
   * non-owning BndryInputStreamInterface.
   */
  public final static void SwigDirector_BndryPersistentStoreInterface_ReleaseInputStream(BndryPersistentStoreInterface self, long io_stream_ptr) {
    self.ReleaseInputStream((io_stream_ptr == 0) ? null : new BndryInputStreamInterface(io_stream_ptr, false));
  }

  public final static long SwigDirector_BndryPersistentStoreInterface_GetOutputStream__SWIG_0(BndryPersistentStoreInterface self, long object_ptr, long io_result) {
    return BndryOutputStreamInterface.getCPtr(self.GetOutputStream((object_ptr == 0) ? null : new PersistedObjectInterface(object_ptr, false), (io_result == 0) ? null : new IoResult(io_result, false)));
  }

  public final static long SwigDirector_BndryPersistentStoreInterface_GetOutputStream__SWIG_1(BndryPersistentStoreInterface self, String storage_path, String name, long io_result) {
    return BndryOutputStreamInterface.getCPtr(self.GetOutputStream(storage_path, name, (io_result == 0) ? null : new IoResult(io_result, false)));
  }

  public final static void SwigDirector_BndryPersistentStoreInterface_ReleaseOutputStream(BndryPersistentStoreInterface self, long io_stream_ptr) {
    self.ReleaseOutputStream((io_stream_ptr == 0) ? null : new BndryOutputStreamInterface(io_stream_ptr, false));
  }

  public final static void SwigDirector_BndryPersistentStoreInterface_DeleteObject__SWIG_0(BndryPersistentStoreInterface self, long object_ptr, long io_result) {
    self.DeleteObject((object_ptr == 0) ? null : new PersistedObjectInterface(object_ptr, false), (io_result == 0) ? null : new IoResult(io_result, false));
  }

  public final static void SwigDirector_BndryPersistentStoreInterface_DeleteObject__SWIG_1(BndryPersistentStoreInterface self, String storage_path, String name, long io_result) {
    self.DeleteObject(storage_path, name, (io_result == 0) ? null : new IoResult(io_result, false));
  }

  /**
   * The Read, Close, Available and Skip upcalls wrap io_result in the same way. Return values pass
   * through unchanged.
   */
  public final static int SwigDirector_BndryInputStreamInterface_Read__SWIG_0(BndryInputStreamInterface self, long io_result) {
    return self.Read((io_result == 0) ? null : new IoResult(io_result, false));
  }

  public final static int SwigDirector_BndryInputStreamInterface_Read__SWIG_1(BndryInputStreamInterface self, byte[] buffer_ptr, long io_result) {
    return self.Read(buffer_ptr, (io_result == 0) ? null : new IoResult(io_result, false));
  }

  public final static void SwigDirector_BndryInputStreamInterface_Close(BndryInputStreamInterface self, long io_result) {
    self.Close((io_result == 0) ? null : new IoResult(io_result, false));
  }

  public final static int SwigDirector_BndryInputStreamInterface_Available(BndryInputStreamInterface self, long io_result) {
    return self.Available((io_result == 0) ? null : new IoResult(io_result, false));
  }

  public final static long SwigDirector_BndryInputStreamInterface_Skip(BndryInputStreamInterface self, long n, long io_result) {
    return self.Skip(n, (io_result == 0) ? null : new IoResult(io_result, false));
  }

  /**
   * These output upcalls name their status address result instead of io_result, but wrap it the
   * same way. For example, a value of 0 reaches Write as a null IoResult.
   */
  public final static void SwigDirector_BndryOutputStreamInterface_Write__SWIG_0(BndryOutputStreamInterface self, short b, long result) {
    self.Write(b, (result == 0) ? null : new IoResult(result, false));
  }

  public final static void SwigDirector_BndryOutputStreamInterface_Write__SWIG_1(BndryOutputStreamInterface self, byte[] buffer_ptr, long result) {
    self.Write(buffer_ptr, (result == 0) ? null : new IoResult(result, false));
  }

  public final static void SwigDirector_BndryOutputStreamInterface_Flush(BndryOutputStreamInterface self, long result) {
    self.Flush((result == 0) ? null : new IoResult(result, false));
  }

  public final static void SwigDirector_BndryOutputStreamInterface_Close(BndryOutputStreamInterface self, long result) {
    self.Close((result == 0) ? null : new IoResult(result, false));
  }

  /**
   * Returns the key encoding to native code as the address of the ByteVector the Java override
   * produced.
   */
  public final static long SwigDirector_NorraraPublicKeyInterface_GetEncoding(NorraraPublicKeyInterface self) {
    return ByteVector.getCPtr(self.GetEncoding());
  }

  public final static void SwigDirector_NorraraStoreInterface_Initialize(NorraraStoreInterface self) {
    self.Initialize();
  }

  /**
   * data is wrapped with no zero test, so WriteToStore always receives a non-null ByteVector
   * wrapper. The wrapper's false flag leaves the native vector with the native caller.
   */
  public final static void SwigDirector_NorraraStoreInterface_WriteToStore(NorraraStoreInterface self, String key, long data) {
    self.WriteToStore(key, new ByteVector(data, false));
  }

  /**
   * ReadFromStore fills the vector behind output_ptr, or receives null when the address is 0. The
   * native caller sees the data only through that vector.
   */
  public final static void SwigDirector_NorraraStoreInterface_ReadFromStore(NorraraStoreInterface self, String key, long output_ptr) {
    self.ReadFromStore(key, (output_ptr == 0) ? null : new ByteVector(output_ptr, false));
  }

  /**
   * GetAllKeys returns a Java StringVector, which reaches native code as its address.
   */
  public final static long SwigDirector_NorraraStoreInterface_GetAllKeys(NorraraStoreInterface self) {
    return StringVector.getCPtr(self.GetAllKeys());
  }

  public final static void SwigDirector_NorraraStoreInterface_Sanitize(NorraraStoreInterface self) {
    self.Sanitize();
  }

  /**
   * Native module setup. It runs from the static block below, after the library loads, because it
   * is itself a native method and needs the libraries to be present.
   */
  private final static native void swig_module_init();
  static {
    // Only UnsatisfiedLinkError is caught. Any other Throwable from loadLibrary, such as a
    // SecurityException, escapes the initializer as an ExceptionInInitializerError instead.
    try {
    	// Libraries are loaded in this fixed order: roxml, then CecCryptoEngine, then norrara.
    	// Changing the order can break the load if a later library relies on an earlier one
    	// already being in the process.
    	System.loadLibrary("roxml");
    	System.loadLibrary("CecCryptoEngine");
    	System.loadLibrary("norrara");
    } catch (UnsatisfiedLinkError e) {
      // Prints the error to standard error before exiting, which is the only report of which
      // library failed to load.
      System.err.println("Native code library failed to load. \n" + e);
      // Exits the JVM with status 1 rather than leaving the class half-initialized. No native
      // entry can be used after a failed load.
      System.exit(1);
    }
    
    // Runs only after all three loads succeed. It completes before any other static member of this
    // class can be used.
    swig_module_init();
  }}
