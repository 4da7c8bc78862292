// Stand-in for the native Norrara engine: NOT the real engine. Secure sessions: an engine with
// presence accepts for its identity; a session of another engine connects to that identity; the
// pair then carries bytes both ways through two in-process pipes.
#include "common.h"

#include <chrono>
#include <deque>

struct Session {
  NorraraContact self;   // this engine's identity
  NorraraContact peer;   // set on connect; empty fingerprint until then
  bool connected = false;
  Session* other = nullptr;  // the peer's session while both are open
  std::deque<uint8_t> inbox;
};

// Sessions waiting in Accept, by hex fingerprint of the accepting identity.
static std::map<std::string, std::deque<Session*>> accepting;

// Signalled on every change of a session; waited on with engine_lock() held.
static std::condition_variable_any& changed() {
  static std::condition_variable_any cv;
  return cv;
}

static std::chrono::steady_clock::time_point deadline(int secs) {
  return std::chrono::steady_clock::now() + std::chrono::seconds(secs);
}

// A new session of ENGINE, or 0 after raising the exception when the engine has no presence.
static Session* new_session(JNIEnv* env, Engine* engine) {
  if (!engine->require_enrolled(env)) return nullptr;
  if (!engine->presence) {
    raise(env, PRESENCE_EX, "Presence is not enabled");
    return nullptr;
  }
  Session* session = new Session();
  session->self = contact_of(engine->identity);
  return session;
}

JNIFN(jlong, NorraraProxy_1ConstructSecureSession)(JNIEnv* env, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  return addr(new_session(env, ptr<Engine>(p)));
}

// Waits (forever when SECS < 0) for a session to connect to ENGINE's identity; 0 when none did.
static jlong accept_session(JNIEnv* env, Engine* engine, int secs) {
  Lock lock(engine_lock());
  Session* session = new_session(env, engine);
  if (!session) return 0;
  std::deque<Session*>& waiting = accepting[hex(session->self.fingerprint)];
  waiting.push_back(session);
  changed().notify_all();
  auto connected = [session] { return session->connected; };
  if (secs < 0) changed().wait(lock, connected);
  else changed().wait_until(lock, deadline(secs), connected);
  if (session->connected) return addr(session);
  for (auto it = waiting.begin(); it != waiting.end(); ++it)
    if (*it == session) {
      waiting.erase(it);
      break;
    }
  delete session;
  return 0;
}

JNIFN(jlong, NorraraProxy_1Accept_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject) {
  return accept_session(env, ptr<Engine>(p), -1);
}

JNIFN(jlong, NorraraProxy_1Accept_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jint secs) {
  return accept_session(env, ptr<Engine>(p), secs);
}

static void close_session(Session* session) {
  session->connected = false;
  if (session->other) session->other->other = nullptr;
  session->other = nullptr;
  changed().notify_all();
}

JNIFN(void, NorraraProxy_1ReleaseSecureSession)(JNIEnv*, jclass, jlong, jobject, jlong s, jobject) {
  Lock lock(engine_lock());
  Session* session = ptr<Session>(s);
  if (!session) return;
  close_session(session);
  delete session;
}

JNIFN(jboolean, NorraraSecureSessionInterface_1IsConnected)(JNIEnv*, jclass, jlong s, jobject) {
  Lock lock(engine_lock());
  return ptr<Session>(s)->connected;
}

JNIFN(void, NorraraSecureSessionInterface_1Connect)(JNIEnv* env, jclass, jlong s, jobject, jlong c, jobject, jint, jint secs) {
  Lock lock(engine_lock());
  Session* session = ptr<Session>(s);
  NorraraContact* contact = ptr<NorraraContact>(c);
  if (!session->peer.fingerprint.empty()) {
    raise(env, SESSION_STATE_EX, "The session has been connected already");
    return;
  }
  const Identity* identity = identity_of(contact);
  if (!identity) {
    raise(env, NO_CONTACT_EX, "No such contact");
    return;
  }
  std::string name = identity->name;
  std::deque<Session*>& waiting = accepting[hex(identity->fingerprint)];
  if (!changed().wait_until(lock, deadline(secs), [&waiting] { return !waiting.empty(); })) {
    raise(env, SESSION_TIMEOUT_EX, name + " did not accept in time");
    return;
  }
  Session* other = waiting.front();
  waiting.pop_front();
  session->peer = other->self;
  other->peer = session->self;
  session->other = other;
  other->other = session;
  session->connected = other->connected = true;
  changed().notify_all();
}

JNIFN(jlong, NorraraSecureSessionInterface_1GetPeer)(JNIEnv* env, jclass, jlong s, jobject) {
  Lock lock(engine_lock());
  Session* session = ptr<Session>(s);
  if (session->peer.fingerprint.empty()) {
    raise(env, SESSION_STATE_EX, "The session is not connected");
    return 0;
  }
  return addr(&session->peer);
}

JNIFN(void, NorraraSecureSessionInterface_1Close)(JNIEnv*, jclass, jlong s, jobject) {
  Lock lock(engine_lock());
  close_session(ptr<Session>(s));
}

JNIFN(void, NorraraSecureSessionInterface_1Write)(JNIEnv* env, jclass, jlong s, jobject, jlong data, jobject) {
  Lock lock(engine_lock());
  Session* session = ptr<Session>(s);
  if (!session->other) {
    raise(env, IO_EX, "The session is not connected");
    return;
  }
  const Bytes& bytes = *ptr<Bytes>(data);
  session->other->inbox.insert(session->other->inbox.end(), bytes.begin(), bytes.end());
  changed().notify_all();
}

JNIFN(void, NorraraSecureSessionInterface_1Read)(JNIEnv* env, jclass, jlong s, jobject, jlong out, jobject, jlong max, jint secs) {
  Lock lock(engine_lock());
  Session* session = ptr<Session>(s);
  Bytes* buffer = ptr<Bytes>(out);
  buffer->clear();
  changed().wait_until(lock, deadline(secs),
                       [session] { return !session->inbox.empty() || !session->other; });
  if (session->inbox.empty()) {
    if (session->other) raise(env, SESSION_TIMEOUT_EX, "Nothing arrived in time");
    else raise(env, IO_EX, "The session is not connected");
    return;
  }
  size_t n = std::min<size_t>(session->inbox.size(), std::max<jlong>(max, 0));
  buffer->assign(session->inbox.begin(), session->inbox.begin() + n);
  session->inbox.erase(session->inbox.begin(), session->inbox.begin() + n);
}

JNIFN(jlong, NorraraSecureSessionInterface_1Available)(JNIEnv*, jclass, jlong s, jobject) {
  Lock lock(engine_lock());
  return ptr<Session>(s)->inbox.size();
}
