// Stand-in for the native Norrara engine: NOT the real engine. It implements, in plain C++, only
// the JNI entry points of com.norrara.lib.bindings.norrara_adapter_libJNI that the Java jobs
// reach. All engines of one process share one in-process directory that stands in for the
// Norrara servers. See ../../README.md.
#ifndef NORRARA_STANDIN_COMMON_H
#define NORRARA_STANDIN_COMMON_H

#include <jni.h>

#include <condition_variable>
#include <cstdint>
#include <map>
#include <memory>
#include <mutex>
#include <string>
#include <vector>

// Declares the JNI function of the native method NAME, already JNI-mangled ('_' written as '_1').
#define JNIFN(ret, name) \
  extern "C" JNIEXPORT ret JNICALL Java_com_norrara_lib_bindings_norrara_1adapter_1libJNI_##name

typedef std::vector<uint8_t> Bytes;
typedef std::vector<std::string> Strings;
typedef std::vector<uint16_t> Shorts;

// ---- JNI helpers ----------------------------------------------------------------------------
template <class T> inline T* ptr(jlong address) { return reinterpret_cast<T*>(address); }
template <class T> inline jlong addr(T* object) { return reinterpret_cast<jlong>(object); }
std::string str(JNIEnv* env, jstring s);
jstring jstr(JNIEnv* env, const std::string& s);
Bytes bytes(JNIEnv* env, jbyteArray array);
jobject big_integer(JNIEnv* env, uint64_t value);
uint64_t from_big_integer(JNIEnv* env, jobject value);
// Throws CLS (a JNI class name such as "java/io/IOException", or a short name below) in Java.
// The native function must return right after it.
void raise(JNIEnv* env, const char* cls, const std::string& message);
#define MANAGEMENT_STATE_EX "com/norrara/management/InvalidManagementStateException"
#define CREDENTIAL_EX "com/norrara/crypto/internal/InvalidCredentialException"
#define UNLOCK_EX "com/norrara/management/UnlockRequiredException"
#define NO_CONTACT_EX "com/norrara/contacts/NoSuchContactException"
#define PRESENCE_EX "com/norrara/sessions/PresenceRequiredException"
#define SESSION_TIMEOUT_EX "com/norrara/sessions/SessionTimeoutException"
#define SESSION_STATE_EX "com/norrara/sessions/InvalidSessionState"
#define SHARE_EXISTS_EX "com/norrara/dar/NetworkShareExistsException"
#define NO_SHARE_EX "com/norrara/dar/NetworkShareDoesNotExistException"
#define NOT_ALLOWED_EX "com/norrara/NotAllowedException"
#define IO_EX "java/io/IOException"
#define FILE_NOT_FOUND_EX "java/io/FileNotFoundException"

// The JNIEnv of the calling thread (attached when needed).
JNIEnv* current_env();
// Guards all shared state of the stand-in. Wait on it with a std::condition_variable_any.
std::recursive_mutex& engine_lock();
typedef std::unique_lock<std::recursive_mutex> Lock;

// ---- Directors ----------------------------------------------------------------------------------
// Native side of a Java subclass of a director class: director_connect keeps a global reference to
// the Java object; the native side calls its overrides through the static SwigDirector_* methods of
// norrara_adapter_libJNI.
struct Director {
  jobject self = nullptr;
  virtual ~Director();
  void connect(JNIEnv* env, jobject object);
  // The static method SwigDirector_NAME of norrara_adapter_libJNI, with JNI signature SIG.
  static jmethodID method(JNIEnv* env, const char* name, const char* sig);
  static jclass adapter_class();
};
// The new_*, *_director_connect and delete_* natives of the director class CLASS, whose native side
// is the Director subclass TYPE.
#define DIRECTOR_NATIVES(Class, Type)                                                                     \
  JNIFN(jlong, new_1##Class)(JNIEnv*, jclass) { return addr(new Type()); }                               \
  JNIFN(void, Class##_1director_1connect)(JNIEnv* env, jclass, jobject obj, jlong p, jboolean, jboolean) { \
    ptr<Type>(p)->connect(env, obj);                                                                    \
  }                                                                                                     \
  JNIFN(void, delete_1##Class)(JNIEnv*, jclass, jlong p) { delete ptr<Type>(p); }

// ---- Stand-in "crypto" ---------------------------------------------------------------------------
// This is no real cryptography: a keyed FNV-1a digest and an XOR keystream built on it.
Bytes digest(const Bytes& key, const Bytes& data);          // 32 bytes
void xor_keystream(const Bytes& key, Bytes& data, uint64_t offset = 0);
Bytes random_bytes(size_t n);
std::string hex(const Bytes& data);
Bytes unhex(const std::string& text);
Bytes to_bytes(const std::string& s);
uint64_t now_millis();

// ---- Records (binding value types) -----------------------------------------------------------------
struct NorraraContact {
  std::string alias, name;
  Bytes fingerprint;
  Strings capabilities;
};
struct DistinguishedName {
  std::string common_name, country_name, locality_name, organization_name, organizational_unit,
      state_name;
};
struct CertificateSigningRequest {
  Strings capabilities;
  std::string csr, uid;
  uint64_t time_stamp = 0;
};
struct CertificatePermission {
  int action = 0;
  bool can_delegate = false, can_perform = false;
};
struct IoResult {
  int result = 0;
  std::string msg;
};
struct NorraraMessageData {
  Bytes message_bytes;
  std::string message_type;
  NorraraContact sender;
};

// Objects that cross in vectors; their areas define them further.
struct PublicKey {
  Bytes encoding;  // the key bytes
};
struct PersistedObject : Director {
  virtual std::string GetName();
};
struct Volume;

// ---- Logging ------------------------------------------------------------------------------------------
enum { LOG_TRACE, LOG_DEBUG, LOG_INFO, LOG_WARNING, LOG_ERROR };
struct LogSinkManager {
  virtual ~LogSinkManager() {}
  virtual void write(int level, const std::string& logger, const std::string& message) = 0;
};
struct Engine;
struct Logger {
  Engine* engine;
  std::string name;
};

// ---- Listener directors ----------------------------------------------------------------------------
struct PasswordResetListener : Director {};
struct ContactListListener : Director {};

// ---- The in-process directory (stands in for the Norrara servers) -----------------------------------
struct Identity {
  std::string name;   // common name
  Bytes secret;       // random; never leaves the engine except into its own store
  Bytes public_key;   // digest of the secret
  Bytes fingerprint;  // digest of the public key
  bool valid() const { return !public_key.empty(); }
};
// Every enrolled identity of this process, by hex fingerprint.
std::map<std::string, Identity>& directory();
void enroll(const Identity& identity);
Identity make_identity(const std::string& name);
Identity identity_from(const std::string& name, const Bytes& secret);
const Identity* find_identity(const Bytes& fingerprint);
const Identity* find_identity_by_name(const std::string& name);
// The identity of a contact handed in from Java: by fingerprint, else by name; null when none.
const Identity* identity_of(const NorraraContact* contact);
NorraraContact contact_of(const Identity& identity);

// ---- The engine object (NorraraInternalProxy, NorraraProxy, NorraraInterface and
// NorraraManagementInterface are this one object) ----------------------------------------------------
enum { STATE_UNINITIALIZED, STATE_UNKEYED, STATE_INITIALIZED, STATE_ERROR };
// Native side of a Java NorraraStoreInterface subclass (the client's store of the engine's data).
struct NorraraStore : Director {
  void Initialize();
  void WriteToStore(const std::string& key, const Bytes& data);
  Bytes ReadFromStore(const std::string& key);  // empty when the key holds nothing
};
struct Engine {
  bool internal = false;
  LogSinkManager* sinks = nullptr;
  int log_level = LOG_TRACE;
  std::map<std::string, std::unique_ptr<Logger>> loggers;

  int state = STATE_UNINITIALIZED;
  std::string dir;          // Initialize(dir): where the engine's data file lives
  NorraraStore* store = nullptr;  // Initialize(store, ...): where the engine's data lives
  Strings hosts;
  Shorts ports;

  Identity identity;        // set by GenerateSmCsr or restored from the data
  std::string credential;
  bool unlocked = false;
  bool presence = false;
  std::vector<PasswordResetListener*> password_listeners;
  std::vector<ContactListListener*> contact_listeners;

  void log(int level, const std::string& logger, const std::string& message);
  // Throw the Java exception and return false when the engine is not in that condition.
  bool require_initialized(JNIEnv* env);
  bool require_enrolled(JNIEnv* env);
  bool require_unlocked(JNIEnv* env);  // also requires INITIALIZED
};

// Management (management.cpp): initializes ENGINE on DIR, or on STORE when that is given, and
// restores the engine's data kept there. Returns the new state, or -1 after raising
// InvalidManagementStateException when the engine is initialized already.
int initialize_engine(JNIEnv* env, Engine* engine, const std::string& dir, NorraraStore* store,
                      const Strings& hosts, const Shorts& ports);

#endif
