// Stand-in for the native Norrara engine: NOT the real engine. The internal part: the
// store-backed initialize, certificates (short text records, a chain is leaf first), public keys,
// key unwrapping, sending to a public key, and work queues; sending rides on messaging.cpp.
#include "messaging.h"

#include <set>

namespace {

struct InternalState {
  std::map<std::string, std::unique_ptr<PublicKey>> keys;  // handed to Java unowned; by hex bytes
  std::set<std::string> work_queues;                       // the queues this engine subscribed to
};

std::map<const Engine*, InternalState>& states() {
  static std::map<const Engine*, InternalState> all;
  return all;
}

const char* const ACTIONS[] = {"CERTIFICATE_SIGNATURE", "REVOCATION_LIST_SIGNATURE",
                               "REVOCATION_SIGNATURE", "LICENSE_SIGNATURE"};

// The issuer of every engine's own certificate.
const Identity& root() {
  static Identity identity = make_identity("Norrara Root");
  return identity;
}

std::string subject_of(const std::string& common_name) { return "CN=" + common_name; }

// The value of the first line of TEXT that starts with NAME=, or "" when there is none.
std::string field(const std::string& text, const std::string& name) {
  std::string label = name + "=";
  size_t at = text.compare(0, label.size(), label) == 0 ? 0 : text.find("\n" + label);
  if (at == std::string::npos) return "";
  at += at == 0 ? label.size() : label.size() + 1;
  return text.substr(at, text.find('\n', at) - at);
}

// A certificate: its fields, then the issuer's signature over them.
std::string certificate(const std::string& subject, const Bytes& key, const Identity& issuer,
                        uint64_t serial, uint64_t not_before, long days, const std::string& permissions) {
  std::string body = "subject=" + subject + "\nkey=" + hex(key) + "\nissuer=" + subject_of(issuer.name) +
                     "\nserial=" + std::to_string(serial) + "\nnot_before=" + std::to_string(not_before) +
                     "\nvalidity_days=" + std::to_string(days) + "\n" + permissions;
  return body + "signature=" + hex(digest(issuer.secret, to_bytes(body))) + "\n";
}

std::string text(const Bytes& data) { return std::string(data.begin(), data.end()); }

jlong java_bytes(const std::string& s) { return addr(new Bytes(to_bytes(s))); }

Bytes fingerprint_of(jlong key) { return digest(Bytes(), ptr<PublicKey>(key)->encoding); }

}  // namespace

JNIFN(jint, NorraraInternalProxy_1Initialize_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jlong store,
                                                        jobject, jlong hosts, jobject, jlong ports, jobject, jboolean) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  int state = initialize_engine(env, engine, "", ptr<NorraraStore>(store), hosts ? *ptr<Strings>(hosts) : Strings(),
                                ports ? *ptr<Shorts>(ports) : Shorts());
  return state < 0 ? engine->state : state;
}

JNIFN(jlong, NorraraInternalProxy_1GetMyCertificateChain)(JNIEnv* env, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (!engine->require_enrolled(env)) return 0;
  const Identity& me = engine->identity;
  return java_bytes(certificate(subject_of(me.name), me.public_key, root(), 1, 0, 36500, "") +
                    certificate(subject_of(root().name), root().public_key, root(), 0, 0, 36500, ""));
}

JNIFN(jlong, NorraraInternalProxy_1GetLeafCertificate)(JNIEnv* env, jclass, jlong, jobject, jlong chain, jobject) {
  std::string all = text(*ptr<Bytes>(chain));
  size_t signature = all.compare(0, 10, "signature=") == 0 ? 0 : all.find("\nsignature=");
  if (signature == std::string::npos) {
    raise(env, "java/lang/IllegalArgumentException", "Not a certificate chain");
    return 0;
  }
  size_t end = all.find('\n', signature + 1);
  return java_bytes(all.substr(0, end == std::string::npos ? end : end + 1));
}

JNIFN(jlong, NorraraInternalProxy_1GetPublicKey)(JNIEnv* env, jclass, jlong p, jobject, jlong cert, jobject) {
  Lock lock(engine_lock());
  if (!ptr<Engine>(p)->require_initialized(env)) return 0;
  std::string key = field(text(*ptr<Bytes>(cert)), "key");
  if (key.empty()) {
    raise(env, "java/lang/IllegalArgumentException", "Not a certificate");
    return 0;
  }
  std::unique_ptr<PublicKey>& kept = states()[ptr<Engine>(p)].keys[key];
  if (!kept) {
    kept.reset(new PublicKey());
    kept->encoding = unhex(key);
  }
  return addr(kept.get());
}

JNIFN(jlong, NorraraInternalProxy_1GetFingerprint)(JNIEnv* env, jclass, jlong p, jobject, jlong key, jobject) {
  Lock lock(engine_lock());
  if (!ptr<Engine>(p)->require_initialized(env)) return 0;
  return addr(new Bytes(fingerprint_of(key)));
}

JNIFN(jlong, NorraraInternalProxy_1SignCertificateRequest)(JNIEnv* env, jclass, jlong p, jobject, jlong csr, jobject,
                                                          jlong days, jlong serial, jlong permissions, jobject,
                                                          jobject timestamp) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (!engine->require_enrolled(env)) return 0;
  std::string request = text(*ptr<Bytes>(csr));  // "CN=name,O=...;key=hex" (GenerateSmCsr)
  size_t split = request.rfind(";key=");
  if (request.compare(0, 3, "CN=") != 0 || split == std::string::npos) {
    raise(env, "java/lang/IllegalArgumentException", "Not a certificate signing request");
    return 0;
  }
  std::string granted;
  for (const CertificatePermission& permission : *ptr<std::vector<CertificatePermission>>(permissions))
    granted += std::string("permission=") + ACTIONS[permission.action & 3] +
               (permission.can_perform ? " perform" : "") + (permission.can_delegate ? " delegate" : "") + "\n";
  return java_bytes(certificate(request.substr(0, split), unhex(request.substr(split + 5)), engine->identity, serial, from_big_integer(env, timestamp),
                                days, granted));
}

JNIFN(jlong, NorraraInternalProxy_1KeyUnwrapAsymmetricToBytes)(JNIEnv* env, jclass, jlong p, jobject, jlong wrapped,
                                                              jobject, jlong key, jobject) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (!engine->require_enrolled(env)) return 0;
  Bytes mine = engine->identity.public_key, theirs = ptr<PublicKey>(key)->encoding;
  Bytes both = std::min(mine, theirs);
  Bytes second = std::max(mine, theirs);
  both.insert(both.end(), second.begin(), second.end());
  Bytes* data = new Bytes(*ptr<Bytes>(wrapped));
  xor_keystream(both, *data);
  return addr(data);
}

JNIFN(jstring, NorraraInternalProxy_1SendMessage_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jlong msg, jobject,
                                                           jstring type, jlong key, jobject, jlong ttl, jlong,
                                                           jboolean confirm, jboolean) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (!engine->require_enrolled(env)) return nullptr;
  const Identity* recipient = find_identity(fingerprint_of(key));
  if (!recipient) {
    raise(env, IO_EX, "No Norrara identity has that key");
    return nullptr;
  }
  Identity to = *recipient;
  return jstr(env, post_message(engine->identity, to, *ptr<Bytes>(msg), str(env, type), ttl, confirm));
}

JNIFN(void, NorraraInternalProxy_1SubscribeForWorkQueue)(JNIEnv* env, jclass, jlong p, jobject, jstring queue) {
  Lock lock(engine_lock());
  states()[ptr<Engine>(p)].work_queues.insert(str(env, queue));
}

JNIFN(void, NorraraInternalProxy_1UnsubscribeFromWorkQueue)(JNIEnv* env, jclass, jlong p, jobject, jstring queue) {
  Lock lock(engine_lock());
  states()[ptr<Engine>(p)].work_queues.erase(str(env, queue));
}

JNIFN(jint, NorraraInternalProxy_1GetWorkSubscriptionState)(JNIEnv* env, jclass, jlong p, jobject, jstring queue) {
  enum { UNSUBSCRIBED, SUBSCRIBING, SUBSCRIBED_UNAUTHENTICATED, SUBSCRIBED_AUTHENTICATED };
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (!states()[engine].work_queues.count(str(env, queue))) return UNSUBSCRIBED;
  bool enrolled = engine->state == STATE_INITIALIZED && engine->identity.valid();
  return enrolled ? SUBSCRIBED_AUTHENTICATED : SUBSCRIBED_UNAUTHENTICATED;
}

// Posts the request to every enrolled subscriber of the queue, or to those of them whose key is
// listed; returns the id of the first message posted ("" when nobody subscribes).
JNIFN(jstring, NorraraInternalProxy_1SendWorkRequest)(JNIEnv* env, jclass, jlong p, jobject, jlong msg, jobject,
                                                    jstring type, jstring queue, jlong keys, jobject, jlong ttl,
                                                    jlong, jboolean confirm, jboolean) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (!engine->require_enrolled(env)) return nullptr;
  std::set<std::string> listed, posted;
  for (PublicKey* key : *ptr<std::vector<PublicKey*>>(keys)) listed.insert(hex(fingerprint_of(addr(key))));
  std::string id;
  for (auto& entry : states()) {
    const Identity& subscriber = entry.first->identity;
    std::string fingerprint = hex(subscriber.fingerprint);
    if (!entry.second.work_queues.count(str(env, queue)) || !subscriber.valid() ||
        (!listed.empty() && !listed.count(fingerprint)) || !posted.insert(fingerprint).second)
      continue;
    std::string posted_id = post_message(engine->identity, subscriber, *ptr<Bytes>(msg), str(env, type), ttl, confirm);
    if (id.empty()) id = posted_id;
  }
  return jstr(env, id);
}
