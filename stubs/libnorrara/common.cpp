// Stand-in for the native Norrara engine: NOT the real engine. Common helpers, module set-up,
// upcasts, and the vectors and records that the Java proxies and TypeConverters use.
#include "common.h"

#include <cstring>

static JavaVM* g_vm = nullptr;
static jclass g_adapter = nullptr;

std::recursive_mutex& engine_lock() {
  static std::recursive_mutex lock;
  return lock;
}

JNIEnv* current_env() {
  JNIEnv* env = nullptr;
  if (g_vm->GetEnv(reinterpret_cast<void**>(&env), JNI_VERSION_1_6) != JNI_OK)
    g_vm->AttachCurrentThread(reinterpret_cast<void**>(&env), nullptr);
  return env;
}

std::string str(JNIEnv* env, jstring s) {
  if (!s) return std::string();
  const char* chars = env->GetStringUTFChars(s, nullptr);
  std::string result(chars);
  env->ReleaseStringUTFChars(s, chars);
  return result;
}

jstring jstr(JNIEnv* env, const std::string& s) { return env->NewStringUTF(s.c_str()); }

Bytes bytes(JNIEnv* env, jbyteArray array) {
  Bytes result;
  if (!array) return result;
  result.resize(env->GetArrayLength(array));
  if (!result.empty())
    env->GetByteArrayRegion(array, 0, result.size(), reinterpret_cast<jbyte*>(result.data()));
  return result;
}

jobject big_integer(JNIEnv* env, uint64_t value) {
  jclass cls = env->FindClass("java/math/BigInteger");
  jmethodID ctor = env->GetMethodID(cls, "<init>", "(Ljava/lang/String;)V");
  return env->NewObject(cls, ctor, jstr(env, std::to_string(value)));
}

uint64_t from_big_integer(JNIEnv* env, jobject value) {
  if (!value) return 0;
  jclass cls = env->GetObjectClass(value);
  jmethodID to_string = env->GetMethodID(cls, "toString", "()Ljava/lang/String;");
  return std::stoull(str(env, static_cast<jstring>(env->CallObjectMethod(value, to_string))));
}

void raise(JNIEnv* env, const char* cls, const std::string& message) {
  if (env->ExceptionCheck()) return;
  jclass exception = env->FindClass(cls);
  if (exception) env->ThrowNew(exception, message.c_str());
}

Director::~Director() {
  if (self) current_env()->DeleteGlobalRef(self);
}

void Director::connect(JNIEnv* env, jobject object) {
  if (self) env->DeleteGlobalRef(self);
  self = env->NewGlobalRef(object);
}

jclass Director::adapter_class() { return g_adapter; }

jmethodID Director::method(JNIEnv* env, const char* name, const char* sig) {
  return env->GetStaticMethodID(g_adapter, (std::string("SwigDirector_") + name).c_str(), sig);
}

JNIFN(void, swig_1module_1init)(JNIEnv* env, jclass cls) {
  env->GetJavaVM(&g_vm);
  g_adapter = static_cast<jclass>(env->NewGlobalRef(cls));
}

// ---- Upcasts: every engine class is the one Engine object, every file class its own object -------
JNIFN(jlong, NorraraInterface_1SWIGUpcast)(JNIEnv*, jclass, jlong p) { return p; }
JNIFN(jlong, NorraraProxy_1SWIGUpcast)(JNIEnv*, jclass, jlong p) { return p; }
JNIFN(jlong, NorraraInternalProxy_1SWIGUpcast)(JNIEnv*, jclass, jlong p) { return p; }
JNIFN(jlong, AbstractSelfEncryptedFile_1SWIGUpcast)(JNIEnv*, jclass, jlong p) { return p; }
JNIFN(jlong, AbstractSelfEncryptedFileInputStream_1SWIGUpcast)(JNIEnv*, jclass, jlong p) { return p; }
JNIFN(jlong, AbstractSelfEncryptedFileOutputStream_1SWIGUpcast)(JNIEnv*, jclass, jlong p) { return p; }
JNIFN(jlong, NorraraSecureFileInputStream_1SWIGUpcast)(JNIEnv*, jclass, jlong p) { return p; }
JNIFN(jlong, NorraraSecureFileOutputStream_1SWIGUpcast)(JNIEnv*, jclass, jlong p) { return p; }
JNIFN(jlong, NorraraSecureFile_1SWIGUpcast)(JNIEnv*, jclass, jlong p) { return p; }

// ---- ByteVector -------------------------------------------------------------------------------------
JNIFN(jlong, new_1ByteVector_1_1SWIG_11)(JNIEnv*, jclass, jlong n) { return addr(new Bytes(n)); }
JNIFN(jlong, ByteVector_1size)(JNIEnv*, jclass, jlong p, jobject) { return ptr<Bytes>(p)->size(); }
JNIFN(jint, ByteVector_1ToByteArray)(JNIEnv* env, jclass, jlong p, jobject, jint len, jbyteArray buf) {
  Bytes* v = ptr<Bytes>(p);
  jint n = std::min<jlong>(std::min<jlong>(v->size(), len), env->GetArrayLength(buf));
  if (n > 0) env->SetByteArrayRegion(buf, 0, n, reinterpret_cast<const jbyte*>(v->data()));
  return n;
}
JNIFN(jint, ByteVector_1FromByteArray)(JNIEnv* env, jclass, jlong p, jobject, jint len, jbyteArray buf) {
  Bytes all = bytes(env, buf);
  all.resize(std::min<size_t>(all.size(), std::max(len, 0)));
  *ptr<Bytes>(p) = all;
  return all.size();
}
JNIFN(void, delete_1ByteVector)(JNIEnv*, jclass, jlong p) { delete ptr<Bytes>(p); }

// ---- StringVector / ShortVector -------------------------------------------------------------------------
JNIFN(jlong, new_1StringVector_1_1SWIG_10)(JNIEnv*, jclass) { return addr(new Strings()); }
JNIFN(jlong, StringVector_1size)(JNIEnv*, jclass, jlong p, jobject) { return ptr<Strings>(p)->size(); }
JNIFN(void, StringVector_1add)(JNIEnv* env, jclass, jlong p, jobject, jstring s) {
  ptr<Strings>(p)->push_back(str(env, s));
}
JNIFN(jstring, StringVector_1get)(JNIEnv* env, jclass, jlong p, jobject, jint i) {
  return jstr(env, ptr<Strings>(p)->at(i));
}
JNIFN(void, delete_1StringVector)(JNIEnv*, jclass, jlong p) { delete ptr<Strings>(p); }
JNIFN(jlong, new_1ShortVector_1_1SWIG_10)(JNIEnv*, jclass) { return addr(new Shorts()); }
JNIFN(void, ShortVector_1add)(JNIEnv*, jclass, jlong p, jobject, jint value) {
  ptr<Shorts>(p)->push_back(value);
}
JNIFN(void, delete_1ShortVector)(JNIEnv*, jclass, jlong p) { delete ptr<Shorts>(p); }

// ---- NorraraContact and its vector ----------------------------------------------------------------------
JNIFN(jlong, new_1NorraraContact)(JNIEnv*, jclass) { return addr(new NorraraContact()); }
JNIFN(void, delete_1NorraraContact)(JNIEnv*, jclass, jlong p) { delete ptr<NorraraContact>(p); }
JNIFN(jstring, NorraraContact_1name)(JNIEnv* env, jclass, jlong p, jobject) {
  return jstr(env, ptr<NorraraContact>(p)->name);
}
JNIFN(void, NorraraContact_1set_1name)(JNIEnv* env, jclass, jlong p, jobject, jstring s) {
  ptr<NorraraContact>(p)->name = str(env, s);
}
JNIFN(jlong, NorraraContact_1fingerprint)(JNIEnv*, jclass, jlong p, jobject) {
  return addr(&ptr<NorraraContact>(p)->fingerprint);
}
JNIFN(void, NorraraContact_1set_1fingerprint)(JNIEnv*, jclass, jlong p, jobject, jlong v, jobject) {
  ptr<NorraraContact>(p)->fingerprint = *ptr<Bytes>(v);
}
JNIFN(jlong, NorraraContactVector_1size)(JNIEnv*, jclass, jlong p, jobject) {
  return ptr<std::vector<NorraraContact>>(p)->size();
}
JNIFN(jlong, NorraraContactVector_1get)(JNIEnv*, jclass, jlong p, jobject, jint i) {
  return addr(&ptr<std::vector<NorraraContact>>(p)->at(i));
}
JNIFN(void, delete_1NorraraContactVector)(JNIEnv*, jclass, jlong p) {
  delete ptr<std::vector<NorraraContact>>(p);
}

// ---- Messages ---------------------------------------------------------------------------------------------
JNIFN(jlong, new_1NorraraMessageDataVector_1_1SWIG_10)(JNIEnv*, jclass) {
  return addr(new std::vector<NorraraMessageData>());
}
JNIFN(jlong, NorraraMessageDataVector_1size)(JNIEnv*, jclass, jlong p, jobject) {
  return ptr<std::vector<NorraraMessageData>>(p)->size();
}
JNIFN(jlong, NorraraMessageDataVector_1get)(JNIEnv*, jclass, jlong p, jobject, jint i) {
  return addr(&ptr<std::vector<NorraraMessageData>>(p)->at(i));
}
JNIFN(void, delete_1NorraraMessageDataVector)(JNIEnv*, jclass, jlong p) {
  delete ptr<std::vector<NorraraMessageData>>(p);
}
JNIFN(jlong, NorraraMessagingInterface_1NorraraMessageData_1message_1bytes_1get)(JNIEnv*, jclass, jlong p, jobject) {
  return addr(&ptr<NorraraMessageData>(p)->message_bytes);
}
JNIFN(jstring, NorraraMessagingInterface_1NorraraMessageData_1message_1type_1get)(JNIEnv* env, jclass, jlong p, jobject) {
  return jstr(env, ptr<NorraraMessageData>(p)->message_type);
}
JNIFN(jlong, NorraraMessagingInterface_1NorraraMessageData_1sender_1get)(JNIEnv*, jclass, jlong p, jobject) {
  return addr(&ptr<NorraraMessageData>(p)->sender);
}
JNIFN(void, delete_1NorraraMessagingInterface_1NorraraMessageData)(JNIEnv*, jclass, jlong p) {
  delete ptr<NorraraMessageData>(p);
}

// ---- DistinguishedName and CertificateSigningRequest -----------------------------------------------------
JNIFN(jlong, new_1DistinguishedName)(JNIEnv* env, jclass, jstring common_name) {
  DistinguishedName* dn = new DistinguishedName();
  dn->common_name = str(env, common_name);
  return addr(dn);
}
JNIFN(void, delete_1DistinguishedName)(JNIEnv*, jclass, jlong p) { delete ptr<DistinguishedName>(p); }
#define DN_SETTER(field, mangled)                                                            \
  JNIFN(void, DistinguishedName_1set_1##mangled)(JNIEnv* env, jclass, jlong p, jobject, jstring s) { \
    ptr<DistinguishedName>(p)->field = str(env, s);                                            \
  }
DN_SETTER(country_name, country_1name)
DN_SETTER(locality_name, locality_1name)
DN_SETTER(organization_name, organization_1name)
DN_SETTER(organizational_unit, organizational_1unit)
DN_SETTER(state_name, state_1name)
JNIFN(jlong, new_1CertificateSigningRequest)(JNIEnv*, jclass) {
  return addr(new CertificateSigningRequest());
}
JNIFN(void, delete_1CertificateSigningRequest)(JNIEnv*, jclass, jlong p) {
  delete ptr<CertificateSigningRequest>(p);
}
JNIFN(jlong, CertificateSigningRequest_1capabilities)(JNIEnv*, jclass, jlong p, jobject) {
  return addr(&ptr<CertificateSigningRequest>(p)->capabilities);
}
JNIFN(jstring, CertificateSigningRequest_1csr)(JNIEnv* env, jclass, jlong p, jobject) {
  return jstr(env, ptr<CertificateSigningRequest>(p)->csr);
}
JNIFN(jobject, CertificateSigningRequest_1time_1stamp)(JNIEnv* env, jclass, jlong p, jobject) {
  return big_integer(env, ptr<CertificateSigningRequest>(p)->time_stamp);
}

// ---- CertificatePermission, IoResult --------------------------------------------------------------------
JNIFN(jlong, new_1CertificatePermission)(JNIEnv*, jclass, jint action, jboolean perform, jboolean delegate) {
  CertificatePermission* permission = new CertificatePermission();
  permission->action = action;
  permission->can_perform = perform;
  permission->can_delegate = delegate;
  return addr(permission);
}
JNIFN(void, delete_1CertificatePermission)(JNIEnv*, jclass, jlong p) {
  delete ptr<CertificatePermission>(p);
}
JNIFN(jlong, new_1PermissionVector)(JNIEnv*, jclass) {
  return addr(new std::vector<CertificatePermission>());
}
JNIFN(void, PermissionVector_1add)(JNIEnv*, jclass, jlong p, jobject, jlong v, jobject) {
  ptr<std::vector<CertificatePermission>>(p)->push_back(*ptr<CertificatePermission>(v));
}
JNIFN(void, delete_1PermissionVector)(JNIEnv*, jclass, jlong p) {
  delete ptr<std::vector<CertificatePermission>>(p);
}
JNIFN(jlong, new_1IoResult)(JNIEnv*, jclass) { return addr(new IoResult()); }
JNIFN(jint, IoResult_1result)(JNIEnv*, jclass, jlong p, jobject) { return ptr<IoResult>(p)->result; }
JNIFN(void, IoResult_1set_1result)(JNIEnv*, jclass, jlong p, jobject, jint r) { ptr<IoResult>(p)->result = r; }
JNIFN(jstring, IoResult_1msg)(JNIEnv* env, jclass, jlong p, jobject) { return jstr(env, ptr<IoResult>(p)->msg); }
JNIFN(void, IoResult_1set_1msg)(JNIEnv* env, jclass, jlong p, jobject, jstring s) {
  ptr<IoResult>(p)->msg = str(env, s);
}
JNIFN(void, delete_1IoResult)(JNIEnv*, jclass, jlong p) { delete ptr<IoResult>(p); }

// ---- Vectors of interface objects (the vector holds pointers; it owns none of them) -------------------
JNIFN(jlong, NorraraVolumeInterfaceVector_1size)(JNIEnv*, jclass, jlong p, jobject) {
  return ptr<std::vector<Volume*>>(p)->size();
}
JNIFN(jlong, NorraraVolumeInterfaceVector_1get)(JNIEnv*, jclass, jlong p, jobject, jint i) {
  return addr(ptr<std::vector<Volume*>>(p)->at(i));
}
JNIFN(void, delete_1NorraraVolumeInterfaceVector)(JNIEnv*, jclass, jlong p) {
  delete ptr<std::vector<Volume*>>(p);
}
JNIFN(jlong, new_1NorraraPublicKeyInterfaceVector_1_1SWIG_10)(JNIEnv*, jclass) {
  return addr(new std::vector<PublicKey*>());
}
JNIFN(void, NorraraPublicKeyInterfaceVector_1add)(JNIEnv*, jclass, jlong p, jobject, jlong v, jobject) {
  ptr<std::vector<PublicKey*>>(p)->push_back(ptr<PublicKey>(v));
}
JNIFN(void, delete_1NorraraPublicKeyInterfaceVector)(JNIEnv*, jclass, jlong p) {
  delete ptr<std::vector<PublicKey*>>(p);
}
JNIFN(jlong, new_1PersistedObjectInterfaceVector_1_1SWIG_10)(JNIEnv*, jclass) {
  return addr(new std::vector<PersistedObject*>());
}
JNIFN(jlong, PersistedObjectInterfaceVector_1size)(JNIEnv*, jclass, jlong p, jobject) {
  return ptr<std::vector<PersistedObject*>>(p)->size();
}
JNIFN(void, PersistedObjectInterfaceVector_1add)(JNIEnv*, jclass, jlong p, jobject, jlong v, jobject) {
  ptr<std::vector<PersistedObject*>>(p)->push_back(ptr<PersistedObject>(v));
}
JNIFN(jlong, PersistedObjectInterfaceVector_1get)(JNIEnv*, jclass, jlong p, jobject, jint i) {
  return addr(ptr<std::vector<PersistedObject*>>(p)->at(i));
}
JNIFN(void, delete_1PersistedObjectInterfaceVector)(JNIEnv*, jclass, jlong p) {
  delete ptr<std::vector<PersistedObject*>>(p);
}

// ---- PublicKey and the PersistedObject director ------------------------------------------------------------
std::string PersistedObject::GetName() {
  JNIEnv* env = current_env();
  static jmethodID m = method(env, "PersistedObjectInterface_GetName",
                              "(Lcom/norrara/lib/bindings/PersistedObjectInterface;)Ljava/lang/String;");
  return str(env, static_cast<jstring>(env->CallStaticObjectMethod(adapter_class(), m, self)));
}
// Keys are the engine's (GetPublicKey); Java owns none of them.
JNIFN(jlong, NorraraPublicKeyInterface_1GetEncoding)(JNIEnv*, jclass, jlong p, jobject) {
  return addr(&ptr<PublicKey>(p)->encoding);
}
DIRECTOR_NATIVES(PersistedObjectInterface, PersistedObject)
JNIFN(jstring, PersistedObjectInterface_1GetName)(JNIEnv* env, jclass, jlong p, jobject) {
  return jstr(env, ptr<PersistedObject>(p)->GetName());
}
