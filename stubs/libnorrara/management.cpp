// Stand-in for the native Norrara engine: NOT the real engine. Management: initialize and
// teardown, enrolment (GenerateSmCsr), credentials, password-reset listeners, presence, and the
// engine's data kept in a file in its folder or in the client's NorraraStore.
#include "common.h"

#include <sys/stat.h>

#include <algorithm>
#include <fstream>
#include <sstream>

static const char* DATA_FILE = "/norrara.dat";
static const char* DATA_KEY = "norrara-data";

static std::string credential_check(const std::string& credential) {
  return hex(digest(to_bytes("credential"), to_bytes(credential)));
}

// ---- NorraraStore director --------------------------------------------------------------------------
void NorraraStore::Initialize() {
  JNIEnv* env = current_env();
  static jmethodID m = method(env, "NorraraStoreInterface_Initialize",
                              "(Lcom/norrara/lib/bindings/NorraraStoreInterface;)V");
  env->CallStaticVoidMethod(adapter_class(), m, self);
}

void NorraraStore::WriteToStore(const std::string& key, const Bytes& data) {
  JNIEnv* env = current_env();
  static jmethodID m = method(env, "NorraraStoreInterface_WriteToStore",
                              "(Lcom/norrara/lib/bindings/NorraraStoreInterface;Ljava/lang/String;J)V");
  Bytes copy = data;
  env->CallStaticVoidMethod(adapter_class(), m, self, jstr(env, key), addr(&copy));
}

Bytes NorraraStore::ReadFromStore(const std::string& key) {
  JNIEnv* env = current_env();
  static jmethodID m = method(env, "NorraraStoreInterface_ReadFromStore",
                              "(Lcom/norrara/lib/bindings/NorraraStoreInterface;Ljava/lang/String;J)V");
  Bytes out;
  env->CallStaticVoidMethod(adapter_class(), m, self, jstr(env, key), addr(&out));
  return out;
}

DIRECTOR_NATIVES(NorraraStoreInterface, NorraraStore)

// ---- The engine's data ----------------------------------------------------------------------------
static Bytes data_of(const Engine* engine) {
  std::ostringstream out;
  out << "name=" << engine->identity.name << "\nsecret=" << hex(engine->identity.secret)
      << "\ncredential=" << engine->credential << "\n";
  return to_bytes(out.str());
}

static void restore(Engine* engine, const Bytes& data) {
  std::istringstream in(std::string(data.begin(), data.end()));
  std::map<std::string, std::string> fields;
  for (std::string line; std::getline(in, line);) {
    size_t eq = line.find('=');
    if (eq != std::string::npos) fields[line.substr(0, eq)] = line.substr(eq + 1);
  }
  if (fields["secret"].empty()) return;
  engine->identity = identity_from(fields["name"], unhex(fields["secret"]));
  engine->credential = fields["credential"];
  enroll(engine->identity);
}

// Writes the engine's data to its store; raises IOException and returns false when it can't.
static bool save(JNIEnv* env, Engine* engine) {
  if (engine->store) {
    engine->store->WriteToStore(DATA_KEY, data_of(engine));
    return !env->ExceptionCheck();
  }
  Bytes data = data_of(engine);
  std::ofstream out(engine->dir + DATA_FILE, std::ios::binary | std::ios::trunc);
  out.write(reinterpret_cast<const char*>(data.data()), data.size());
  if (out) return true;
  raise(env, IO_EX, "Cannot write the Norrara data in " + engine->dir);
  return false;
}

static bool make_dirs(const std::string& dir) {
  for (size_t slash = 1; slash != std::string::npos; slash = dir.find('/', slash + 1))
    mkdir(dir.substr(0, slash).c_str(), 0700);
  mkdir(dir.c_str(), 0700);
  struct stat info;
  return stat(dir.c_str(), &info) == 0 && S_ISDIR(info.st_mode);
}

int initialize_engine(JNIEnv* env, Engine* engine, const std::string& dir, NorraraStore* store,
                      const Strings& hosts, const Shorts& ports) {
  Lock lock(engine_lock());
  if (engine->state == STATE_INITIALIZED) {
    raise(env, MANAGEMENT_STATE_EX, "Norrara is initialized already");
    return -1;
  }
  engine->hosts = hosts;
  engine->ports = ports;
  engine->dir = dir;
  engine->store = store;
  Bytes data;
  if (store) {
    store->Initialize();
    if (!env->ExceptionCheck()) data = store->ReadFromStore(DATA_KEY);
    if (env->ExceptionCheck()) return engine->state = STATE_ERROR;
  } else {
    if (dir.empty() || !make_dirs(dir)) return engine->state = STATE_ERROR;
    std::ifstream in(dir + DATA_FILE, std::ios::binary);
    data.assign(std::istreambuf_iterator<char>(in), std::istreambuf_iterator<char>());
  }
  restore(engine, data);
  engine->state = STATE_INITIALIZED;
  engine->log(LOG_INFO, "management", "Norrara initialized");
  return engine->state;
}

static int initialize(JNIEnv* env, jlong p, jstring dir, jlong hosts, jlong ports) {
  return initialize_engine(env, ptr<Engine>(p), str(env, dir), nullptr,
                           hosts ? *ptr<Strings>(hosts) : Strings(), ports ? *ptr<Shorts>(ports) : Shorts());
}

JNIFN(jint, NorraraProxy_1Initialize_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject, jstring dir) {
  return initialize(env, p, dir, 0, 0);
}
JNIFN(jint, NorraraProxy_1Initialize_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jstring dir,
                                                 jlong hosts, jobject, jlong ports, jobject, jboolean) {
  return initialize(env, p, dir, hosts, ports);
}
JNIFN(jint, NorraraInternalProxy_1Initialize_1_1SWIG_10_10)(JNIEnv* env, jclass, jlong p, jobject, jstring dir) {
  return initialize(env, p, dir, 0, 0);
}
JNIFN(jint, NorraraInternalProxy_1Initialize_1_1SWIG_10_11)(JNIEnv* env, jclass, jlong p, jobject, jstring dir,
                                                            jlong hosts, jobject, jlong ports, jobject, jboolean) {
  return initialize(env, p, dir, hosts, ports);
}

JNIFN(jint, NorraraProxy_1GetState)(JNIEnv*, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  return ptr<Engine>(p)->state;
}

JNIFN(void, NorraraProxy_1Teardown)(JNIEnv* env, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (!engine->require_initialized(env)) return;
  engine->state = STATE_UNINITIALIZED;
  engine->identity = Identity();
  engine->credential.clear();
  engine->unlocked = engine->presence = false;
  engine->store = nullptr;
}

// ---- Enrolment ---------------------------------------------------------------------------------------
JNIFN(void, NorraraProxy_1GenerateSmCsr_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jlong dn_ptr, jobject,
                                                    jstring initial_credential, jlong csr_ptr, jobject) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (!engine->require_initialized(env)) return;
  std::string credential = str(env, initial_credential);
  if (credential.empty()) return raise(env, CREDENTIAL_EX, "The initial credential is empty");
  const DistinguishedName& dn = *ptr<DistinguishedName>(dn_ptr);
  engine->identity = make_identity(dn.common_name);
  engine->credential = credential_check(credential);
  engine->unlocked = false;
  enroll(engine->identity);
  if (!save(env, engine)) return;

  std::string text = "CN=" + dn.common_name;
  const std::pair<const char*, const std::string*> fields[] = {
      {"C", &dn.country_name}, {"ST", &dn.state_name}, {"L", &dn.locality_name},
      {"O", &dn.organization_name}, {"OU", &dn.organizational_unit}};
  for (auto& field : fields)
    if (!field.second->empty()) text += std::string(",") + field.first + "=" + *field.second;
  CertificateSigningRequest* csr = ptr<CertificateSigningRequest>(csr_ptr);
  csr->csr = text + ";key=" + hex(engine->identity.public_key);
  csr->time_stamp = now_millis();
  engine->log(LOG_INFO, "management", "Enrolled " + dn.common_name);
}

// ---- Credentials --------------------------------------------------------------------------------------
JNIFN(jboolean, NorraraProxy_1IsUnlocked)(JNIEnv* env, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  return engine->require_initialized(env) && engine->unlocked;
}

JNIFN(void, NorraraProxy_1Unlock)(JNIEnv* env, jclass, jlong p, jobject, jstring credential) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (!engine->require_initialized(env)) return;
  if (engine->credential.empty() || engine->credential != credential_check(str(env, credential)))
    return raise(env, CREDENTIAL_EX, "Wrong credential");
  engine->unlocked = true;
}

JNIFN(void, NorraraProxy_1Lock)(JNIEnv* env, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (engine->require_initialized(env)) engine->unlocked = false;
}

JNIFN(void, NorraraProxy_1ChangeCredential)(JNIEnv* env, jclass, jlong p, jobject, jstring old_credential,
                                            jstring new_credential) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (!engine->require_initialized(env)) return;
  if (engine->credential.empty() || engine->credential != credential_check(str(env, old_credential)))
    return raise(env, CREDENTIAL_EX, "Wrong credential");
  engine->credential = credential_check(str(env, new_credential));
  save(env, engine);
}

JNIFN(void, NorraraProxy_1SetUserCredential)(JNIEnv* env, jclass, jlong p, jobject, jstring credential) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (!engine->require_initialized(env)) return;
  engine->credential = credential_check(str(env, credential));
  if (!save(env, engine)) return;
  static jmethodID processed = Director::method(
      env, "PasswordResetListenerInterface_PasswordResetProcessed",
      "(Lcom/norrara/lib/bindings/PasswordResetListenerInterface;)V");
  for (PasswordResetListener* listener : engine->password_listeners)
    if (!env->ExceptionCheck()) env->CallStaticVoidMethod(Director::adapter_class(), processed, listener->self);
}

JNIFN(void, NorraraProxy_1UpdateNorraraData)(JNIEnv* env, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (engine->require_initialized(env)) save(env, engine);
}

// ---- Password-reset listeners -------------------------------------------------------------------------
DIRECTOR_NATIVES(PasswordResetListenerInterface, PasswordResetListener)

JNIFN(void, NorraraProxy_1AddPasswordResetListener)(JNIEnv*, jclass, jlong p, jobject, jlong listener, jobject) {
  Lock lock(engine_lock());
  ptr<Engine>(p)->password_listeners.push_back(ptr<PasswordResetListener>(listener));
}

JNIFN(void, NorraraProxy_1RemovePasswordResetListener)(JNIEnv*, jclass, jlong p, jobject, jlong listener, jobject) {
  Lock lock(engine_lock());
  auto& listeners = ptr<Engine>(p)->password_listeners;
  listeners.erase(std::remove(listeners.begin(), listeners.end(), ptr<PasswordResetListener>(listener)),
                  listeners.end());
}

// ---- Presence -------------------------------------------------------------------------------------------
JNIFN(void, NorraraProxy_1EnablePresence)(JNIEnv* env, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (engine->require_unlocked(env)) engine->presence = true;
}

JNIFN(void, NorraraProxy_1DisablePresence)(JNIEnv*, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  ptr<Engine>(p)->presence = false;
}
