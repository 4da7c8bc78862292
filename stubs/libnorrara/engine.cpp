// Stand-in for the native Norrara engine: NOT the real engine. The engine object behind
// NorraraProxy.Construct and NorraraInternalProxy.Construct, and the in-process directory of
// enrolled identities that stands in for the Norrara servers.
#include "common.h"

std::map<std::string, Identity>& directory() {
  static std::map<std::string, Identity> identities;
  return identities;
}

Identity identity_from(const std::string& name, const Bytes& secret) {
  Identity identity;
  identity.name = name;
  identity.secret = secret;
  identity.public_key = digest(Bytes(), identity.secret);
  identity.fingerprint = digest(Bytes(), identity.public_key);
  return identity;
}

Identity make_identity(const std::string& name) { return identity_from(name, random_bytes(32)); }

void enroll(const Identity& identity) {
  Lock lock(engine_lock());
  directory()[hex(identity.fingerprint)] = identity;
}

const Identity* find_identity(const Bytes& fingerprint) {
  Lock lock(engine_lock());
  auto found = directory().find(hex(fingerprint));
  return found == directory().end() ? nullptr : &found->second;
}

const Identity* find_identity_by_name(const std::string& name) {
  Lock lock(engine_lock());
  for (auto& entry : directory())
    if (entry.second.name == name) return &entry.second;
  return nullptr;
}

const Identity* identity_of(const NorraraContact* contact) {
  if (!contact) return nullptr;
  const Identity* identity = find_identity(contact->fingerprint);
  return identity ? identity : find_identity_by_name(contact->name);
}

NorraraContact contact_of(const Identity& identity) {
  NorraraContact contact;
  contact.name = identity.name;
  contact.fingerprint = identity.fingerprint;
  return contact;
}

bool Engine::require_initialized(JNIEnv* env) {
  if (state == STATE_INITIALIZED) return true;
  raise(env, MANAGEMENT_STATE_EX, "Norrara is not initialized");
  return false;
}

bool Engine::require_enrolled(JNIEnv* env) {
  if (!require_initialized(env)) return false;
  if (identity.valid()) return true;
  raise(env, MANAGEMENT_STATE_EX, "Norrara is not enrolled");
  return false;
}

bool Engine::require_unlocked(JNIEnv* env) {
  if (!require_enrolled(env)) return false;
  if (unlocked) return true;
  raise(env, UNLOCK_EX, "Norrara is locked");
  return false;
}

JNIFN(jlong, NorraraProxy_1Construct)(JNIEnv*, jclass, jlong sinks, jobject) {
  Engine* engine = new Engine();
  engine->sinks = ptr<LogSinkManager>(sinks);
  return addr(engine);
}

JNIFN(jlong, NorraraInternalProxy_1Construct)(JNIEnv*, jclass, jlong sinks, jobject) {
  Engine* engine = new Engine();
  engine->internal = true;
  engine->sinks = ptr<LogSinkManager>(sinks);
  return addr(engine);
}
