// Stand-in for the native Norrara engine: NOT the real engine. Contacts (the other enrolled
// identities of the in-process directory), signatures (keyed digests) and messaging (queues of
// the in-process directory, one per recipient identity).
#include "messaging.h"

#include <algorithm>
#include <set>

enum { UNSUBSCRIBED, SUBSCRIBING, SUBSCRIBED_UNAUTHENTICATED, SUBSCRIBED_AUTHENTICATED };

struct EngineState {
  std::vector<NorraraContact> contacts;  // as taken at the last SynchronizeContacts
  int subscription = UNSUBSCRIBED;
};
static std::map<const Engine*, EngineState> states;

struct Message {
  std::string id;
  NorraraMessageData data;
  uint64_t expires = 0;  // milliseconds; 0: never
  bool confirm = false;
};
static std::map<std::string, std::vector<Message>> queues;      // by recipient's hex fingerprint
static std::map<std::string, std::set<std::string>> receipts;  // by sender's hex fingerprint

std::string post_message(const Identity& sender, const Identity& recipient, const Bytes& message,
                         const std::string& type, long time_to_live_secs, bool confirmation_requested) {
  Lock lock(engine_lock());
  Message m;
  m.id = hex(random_bytes(16));
  m.data.message_bytes = message;
  m.data.message_type = type;
  m.data.sender = contact_of(sender);
  m.expires = time_to_live_secs > 0 ? now_millis() + time_to_live_secs * 1000ULL : 0;
  m.confirm = confirmation_requested;
  queues[hex(recipient.fingerprint)].push_back(m);
  return m.id;
}

// ---- Contacts -----------------------------------------------------------------------------------------
JNIFN(jlong, NorraraProxy_1GetAllContacts)(JNIEnv* env, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  if (!ptr<Engine>(p)->require_initialized(env)) return 0;
  return addr(new std::vector<NorraraContact>(states[ptr<Engine>(p)].contacts));
}

JNIFN(jlong, NorraraProxy_1GetContactByName)(JNIEnv* env, jclass, jlong p, jobject, jstring name) {
  Lock lock(engine_lock());
  if (!ptr<Engine>(p)->require_initialized(env)) return 0;
  std::string wanted = str(env, name);
  for (const NorraraContact& contact : states[ptr<Engine>(p)].contacts)
    if (contact.name == wanted) return addr(new NorraraContact(contact));
  raise(env, NO_CONTACT_EX, "No contact named " + wanted);
  return 0;
}

JNIFN(void, NorraraProxy_1SynchronizeContacts)(JNIEnv* env, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (!engine->require_initialized(env)) return;
  std::vector<NorraraContact> contacts;
  for (auto& entry : directory())
    if (entry.second.fingerprint != engine->identity.fingerprint) contacts.push_back(contact_of(entry.second));
  std::vector<NorraraContact>& old = states[engine].contacts;
  bool changed = old.size() != contacts.size();
  for (size_t i = 0; !changed && i < old.size(); ++i)
    changed = old[i].name != contacts[i].name || old[i].fingerprint != contacts[i].fingerprint;
  if (!changed) return;
  old = contacts;
  static jmethodID updated = Director::method(
      env, "ContactListUpdateListenerInterface_ContactListUpdated",
      "(Lcom/norrara/lib/bindings/ContactListUpdateListenerInterface;)V");
  for (ContactListListener* listener : std::vector<ContactListListener*>(engine->contact_listeners))
    if (!env->ExceptionCheck()) env->CallStaticVoidMethod(Director::adapter_class(), updated, listener->self);
}

DIRECTOR_NATIVES(ContactListUpdateListenerInterface, ContactListListener)

JNIFN(void, NorraraProxy_1AddContactListListener)(JNIEnv*, jclass, jlong p, jobject, jlong listener, jobject) {
  Lock lock(engine_lock());
  ptr<Engine>(p)->contact_listeners.push_back(ptr<ContactListListener>(listener));
}

JNIFN(void, NorraraProxy_1RemoveContactListListener)(JNIEnv*, jclass, jlong p, jobject, jlong listener, jobject) {
  Lock lock(engine_lock());
  auto& listeners = ptr<Engine>(p)->contact_listeners;
  listeners.erase(std::remove(listeners.begin(), listeners.end(), ptr<ContactListListener>(listener)), listeners.end());
}

// ---- Signatures: keyed digest of the data with the signer's secret ------------------------------------
JNIFN(jlong, NorraraProxy_1MakeSignature)(JNIEnv* env, jclass, jlong p, jobject, jlong data, jobject) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (!engine->require_enrolled(env)) return 0;
  return addr(new Bytes(digest(engine->identity.secret, *ptr<Bytes>(data))));
}

JNIFN(jboolean, NorraraProxy_1ValidateSignature)(JNIEnv* env, jclass, jlong p, jobject, jlong contact, jobject,
                                                 jlong data, jobject, jlong signature, jobject, jobject) {
  Lock lock(engine_lock());
  if (!ptr<Engine>(p)->require_initialized(env)) return false;
  const Identity* signer = identity_of(ptr<NorraraContact>(contact));
  if (!signer) {
    raise(env, NO_CONTACT_EX, "Unknown signer");
    return false;
  }
  return digest(signer->secret, *ptr<Bytes>(data)) == *ptr<Bytes>(signature);
}

// ---- Messaging --------------------------------------------------------------------------------------------
JNIFN(jint, NorraraProxy_1GetSubscriptionState)(JNIEnv*, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  return states[ptr<Engine>(p)].subscription;
}

JNIFN(void, NorraraProxy_1Subscribe)(JNIEnv*, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  bool enrolled = engine->state == STATE_INITIALIZED && engine->identity.valid();
  states[engine].subscription = enrolled ? SUBSCRIBED_AUTHENTICATED : SUBSCRIBED_UNAUTHENTICATED;
}

JNIFN(void, NorraraProxy_1Unsubscribe)(JNIEnv*, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  states[ptr<Engine>(p)].subscription = UNSUBSCRIBED;
}

static jstring send_message(JNIEnv* env, jlong p, jlong msg, jstring type, jlong contact, jlong ttl,
                            jboolean confirm) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (!engine->require_enrolled(env)) return nullptr;
  const Identity* recipient = identity_of(ptr<NorraraContact>(contact));
  if (!recipient) {
    raise(env, NO_CONTACT_EX, "No such contact");
    return nullptr;
  }
  return jstr(env, post_message(engine->identity, *recipient, *ptr<Bytes>(msg), str(env, type), ttl, confirm));
}

JNIFN(jstring, NorraraProxy_1SendMessage)(JNIEnv* env, jclass, jlong p, jobject, jlong msg, jobject, jstring type,
                                          jlong contact, jobject, jlong ttl, jlong, jboolean confirm) {
  return send_message(env, p, msg, type, contact, ttl, confirm);
}

JNIFN(jstring, NorraraInternalProxy_1SendMessage_1_1SWIG_10_10)(JNIEnv* env, jclass, jlong p, jobject, jlong msg,
                                                                jobject, jstring type, jlong contact, jobject,
                                                                jlong ttl, jlong, jboolean confirm) {
  return send_message(env, p, msg, type, contact, ttl, confirm);
}

JNIFN(void, NorraraProxy_1GetMessages)(JNIEnv* env, jclass, jlong p, jobject, jstring type, jlong out, jobject) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  std::vector<NorraraMessageData>& messages = *ptr<std::vector<NorraraMessageData>>(out);
  messages.clear();
  if (states[engine].subscription != SUBSCRIBED_AUTHENTICATED || !engine->identity.valid()) return;
  std::vector<Message>& queue = queues[hex(engine->identity.fingerprint)];
  std::string wanted = str(env, type);
  uint64_t now = now_millis();
  for (auto it = queue.begin(); it != queue.end();) {
    bool expired = it->expires && it->expires < now;
    if (!expired && it->data.message_type != wanted) {
      ++it;
      continue;
    }
    if (!expired) {
      messages.push_back(it->data);
      if (it->confirm) receipts[hex(it->data.sender.fingerprint)].insert(it->id);
    }
    it = queue.erase(it);
  }
}

JNIFN(void, NorraraProxy_1GetConfirmationReceipts)(JNIEnv*, jclass, jlong p, jobject, jlong ids, jobject,
                                                   jlong out, jobject) {
  Lock lock(engine_lock());
  std::set<std::string>& confirmed = receipts[hex(ptr<Engine>(p)->identity.fingerprint)];
  Strings& list = *ptr<Strings>(out);
  list.clear();
  for (const std::string& id : *ptr<Strings>(ids))
    if (confirmed.count(id)) list.push_back(id);
}
