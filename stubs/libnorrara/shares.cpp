// Stand-in for the native Norrara engine: NOT the real engine. Network shares: a share's record
// (key, owner, members' fingerprints) is an object named by the share id in the client's
// PersistentStore; the share's streams XOR with the share key and pass the bytes through the
// client's stream.
#include "common.h"

#include <algorithm>
#include <sstream>

#define BINDING(cls) "Lcom/norrara/lib/bindings/" cls ";"

static bool ok(JNIEnv* env, const IoResult& io) { return !env->ExceptionCheck() && io.result == 0; }

// ---- Directors: the client's store and streams, reached through the SwigDirector_* methods -------
#define IN_STREAM "(" BINDING("BndryInputStreamInterface")
#define OUT_STREAM "(" BINDING("BndryOutputStreamInterface")
struct BndryInputStream : Director {
  int Read(JNIEnv* env, IoResult& io) {  // one byte, or -1 at the end
    static jmethodID m = method(env, "BndryInputStreamInterface_Read__SWIG_0", IN_STREAM "J)I");
    return env->CallStaticIntMethod(adapter_class(), m, self, addr(&io));
  }
  int Read(JNIEnv* env, jbyteArray buf, IoResult& io) {
    static jmethodID m = method(env, "BndryInputStreamInterface_Read__SWIG_1", IN_STREAM "[BJ)I");
    return env->CallStaticIntMethod(adapter_class(), m, self, buf, addr(&io));
  }
  int Available(JNIEnv* env, IoResult& io) {
    static jmethodID m = method(env, "BndryInputStreamInterface_Available", IN_STREAM "J)I");
    return env->CallStaticIntMethod(adapter_class(), m, self, addr(&io));
  }
  int64_t Skip(JNIEnv* env, int64_t n, IoResult& io) {
    static jmethodID m = method(env, "BndryInputStreamInterface_Skip", IN_STREAM "JJ)J");
    return env->CallStaticLongMethod(adapter_class(), m, self, jlong(n), addr(&io));
  }
  void Close(JNIEnv* env, IoResult& io) {
    static jmethodID m = method(env, "BndryInputStreamInterface_Close", IN_STREAM "J)V");
    env->CallStaticVoidMethod(adapter_class(), m, self, addr(&io));
  }
};

struct BndryOutputStream : Director {
  void Write(JNIEnv* env, jshort b, IoResult& io) {  // the low 8 bits of B
    static jmethodID m = method(env, "BndryOutputStreamInterface_Write__SWIG_0", OUT_STREAM "SJ)V");
    env->CallStaticVoidMethod(adapter_class(), m, self, b, addr(&io));
  }
  void Write(JNIEnv* env, const Bytes& data, IoResult& io) {
    static jmethodID m = method(env, "BndryOutputStreamInterface_Write__SWIG_1", OUT_STREAM "[BJ)V");
    jbyteArray array = env->NewByteArray(data.size());
    env->SetByteArrayRegion(array, 0, data.size(), reinterpret_cast<const jbyte*>(data.data()));
    env->CallStaticVoidMethod(adapter_class(), m, self, array, addr(&io));
    env->DeleteLocalRef(array);
  }
  void Flush(JNIEnv* env, IoResult& io) {
    static jmethodID m = method(env, "BndryOutputStreamInterface_Flush", OUT_STREAM "J)V");
    env->CallStaticVoidMethod(adapter_class(), m, self, addr(&io));
  }
  void Close(JNIEnv* env, IoResult& io) {
    static jmethodID m = method(env, "BndryOutputStreamInterface_Close", OUT_STREAM "J)V");
    env->CallStaticVoidMethod(adapter_class(), m, self, addr(&io));
  }
};

#define STORE "(" BINDING("BndryPersistentStoreInterface")
struct BndryPersistentStore : Director {
  // The client's stream (BndryOutputStream when OUTPUT, else BndryInputStream) of object ID in
  // PATH, or 0.
  jlong GetStream(JNIEnv* env, bool output, const std::string& path, const std::string& id, IoResult& io) {
    static jmethodID in = method(env, "BndryPersistentStoreInterface_GetInputStream__SWIG_1",
                                 STORE "Ljava/lang/String;Ljava/lang/String;J)J");
    static jmethodID out = method(env, "BndryPersistentStoreInterface_GetOutputStream__SWIG_1",
                                  STORE "Ljava/lang/String;Ljava/lang/String;J)J");
    jstring jpath = jstr(env, path), jid = jstr(env, id);
    jlong stream = env->CallStaticLongMethod(adapter_class(), output ? out : in, self, jpath, jid, addr(&io));
    env->DeleteLocalRef(jpath);
    env->DeleteLocalRef(jid);
    return stream;
  }
  void ReleaseStream(JNIEnv* env, bool output, jlong stream) {
    static jmethodID in = method(env, "BndryPersistentStoreInterface_ReleaseInputStream", STORE "J)V");
    static jmethodID out = method(env, "BndryPersistentStoreInterface_ReleaseOutputStream", STORE "J)V");
    env->CallStaticVoidMethod(adapter_class(), output ? out : in, self, stream);
  }
  void DeleteObject(JNIEnv* env, const std::string& path, const std::string& id, IoResult& io) {
    static jmethodID m = method(env, "BndryPersistentStoreInterface_DeleteObject__SWIG_1",
                                STORE "Ljava/lang/String;Ljava/lang/String;J)V");
    jstring jpath = jstr(env, path), jid = jstr(env, id);
    env->CallStaticVoidMethod(adapter_class(), m, self, jpath, jid, addr(&io));
    env->DeleteLocalRef(jpath);
    env->DeleteLocalRef(jid);
  }
};

// ---- Shares and their records -------------------------------------------------------------------
struct ShareManager {
  Engine* engine;
};

struct Share {
  Engine* engine;
  std::string id, path;
  BndryPersistentStore* store;
};

struct Record {
  Bytes key;
  std::string owner;  // fingerprints in hex
  Strings members;
  bool has(const std::string& fingerprint) const {
    return fingerprint == owner || std::count(members.begin(), members.end(), fingerprint);
  }
};

// Reads SHARE's record from its store; false when the store cannot give it.
static bool read_record(JNIEnv* env, const Share& share, Record& record) {
  IoResult io;
  jlong stream = share.store->GetStream(env, false, share.path, share.id, io);
  if (!ok(env, io) || !stream) return false;
  BndryInputStream* in = ptr<BndryInputStream>(stream);
  std::string text;
  jbyteArray buf = env->NewByteArray(4096);
  for (int n; (n = in->Read(env, buf, io)) > 0;) {
    Bytes chunk(n);
    env->GetByteArrayRegion(buf, 0, n, reinterpret_cast<jbyte*>(chunk.data()));
    text.append(chunk.begin(), chunk.end());
  }
  env->DeleteLocalRef(buf);
  bool read = ok(env, io);
  if (!env->ExceptionCheck()) in->Close(env, io);
  if (!env->ExceptionCheck()) share.store->ReleaseStream(env, false, stream);
  if (!read || env->ExceptionCheck()) return false;
  std::istringstream fields(text);
  for (std::string field, value; fields >> field >> value;) {
    if (field == "key") record.key = unhex(value);
    if (field == "owner") record.owner = value;
    if (field == "member") record.members.push_back(value);
  }
  return true;
}

// Writes RECORD as SHARE's record; raises IOException and returns false when the store cannot.
static bool write_record(JNIEnv* env, const Share& share, const Record& record) {
  std::string text = "key " + hex(record.key) + "\nowner " + record.owner + "\n";
  for (auto& member : record.members) text += "member " + member + "\n";
  IoResult io;
  jlong stream = share.store->GetStream(env, true, share.path, share.id, io);
  bool written = ok(env, io) && stream;
  if (written) {
    BndryOutputStream* out = ptr<BndryOutputStream>(stream);
    out->Write(env, to_bytes(text), io);
    written = ok(env, io);
    if (!env->ExceptionCheck()) out->Close(env, io);
    written = written && ok(env, io);
    if (!env->ExceptionCheck()) share.store->ReleaseStream(env, true, stream);
  }
  if (!written) raise(env, IO_EX, "Cannot write network share " + share.id + ": " + io.msg);
  return written;
}

// Reads SHARE's record; raises IOException and returns false when it cannot.
static bool load(JNIEnv* env, const Share& share, Record& record) {
  if (read_record(env, share, record)) return true;
  raise(env, IO_EX, "Cannot read network share " + share.id);
  return false;
}

// The share key for SHARE's engine; raises IOException and returns false when it is no member.
static bool member_key(JNIEnv* env, const Share& share, Bytes& key) {
  Lock lock(engine_lock());
  Record record;
  if (!load(env, share, record)) return false;
  if (!record.has(hex(share.engine->identity.fingerprint))) {
    raise(env, IO_EX, "Not a member of network share " + share.id);
    return false;
  }
  key = record.key;
  return true;
}

// The enrolled identity of a contact handed in from Java: by fingerprint, else by name.
static const Identity* member_of(JNIEnv* env, jlong contact) {
  const Identity* identity = identity_of(ptr<NorraraContact>(contact));
  if (!identity) raise(env, IO_EX, "No such contact " + ptr<NorraraContact>(contact)->name);
  return identity;
}

// For a change of SHARE's members, which needs the engine unlocked: loads the record and returns the
// identity of CONTACT, or null after raising the Java exception.
static const Identity* changed_member(JNIEnv* env, const Share& share, jlong contact, Record& record) {
  if (!share.engine->require_unlocked(env) || !load(env, share, record)) return nullptr;
  return member_of(env, contact);
}

// ---- Manager --------------------------------------------------------------------------------------
JNIFN(jlong, new_1BndryNetworkShareManagerFactory)(JNIEnv*, jclass) { return addr(new char); }
JNIFN(void, delete_1BndryNetworkShareManagerFactory)(JNIEnv*, jclass, jlong p) { delete ptr<char>(p); }
JNIFN(jlong, BndryNetworkShareManagerFactory_1ConstructNetworkShareManager)(JNIEnv*, jclass, jlong, jobject,
                                                                             jlong engine, jobject) {
  return addr(new ShareManager{ptr<Engine>(engine)});
}
JNIFN(void, delete_1BndryNetworkShareManagerInterface)(JNIEnv*, jclass, jlong p) { delete ptr<ShareManager>(p); }

JNIFN(jlong, BndryNetworkShareManagerInterface_1CreateNetworkShare)(JNIEnv* env, jclass, jlong p, jobject, jstring id,
                                                                      jstring path, jlong store, jobject) {
  Lock lock(engine_lock());
  Engine* engine = ptr<ShareManager>(p)->engine;
  Share share{engine, str(env, id), str(env, path), ptr<BndryPersistentStore>(store)};
  if (!engine->identity.valid()) {
    raise(env, IO_EX, "Norrara is not enrolled");
    return 0;
  }
  Record record;
  if (read_record(env, share, record)) raise(env, SHARE_EXISTS_EX, "Network share " + share.id + " exists");
  if (env->ExceptionCheck()) return 0;
  record.key = random_bytes(32);
  record.owner = hex(engine->identity.fingerprint);
  if (!write_record(env, share, record)) return 0;
  return addr(new Share(share));
}

JNIFN(jlong, BndryNetworkShareManagerInterface_1GetNetworkShare)(JNIEnv* env, jclass, jlong p, jobject, jstring id,
                                                                   jstring path, jlong store, jobject) {
  Lock lock(engine_lock());
  Share share{ptr<ShareManager>(p)->engine, str(env, id), str(env, path), ptr<BndryPersistentStore>(store)};
  Record record;
  if (!read_record(env, share, record)) {
    raise(env, NO_SHARE_EX, "Network share " + share.id + " does not exist");
    return 0;
  }
  return addr(new Share(share));
}

// ---- Share ------------------------------------------------------------------------------------------
JNIFN(void, delete_1BndryNetworkShareInterface)(JNIEnv*, jclass, jlong p) { delete ptr<Share>(p); }

JNIFN(void, BndryNetworkShareInterface_1AddMember)(JNIEnv* env, jclass, jlong p, jobject, jlong contact, jobject) {
  Lock lock(engine_lock());
  Share& share = *ptr<Share>(p);
  Record record;
  const Identity* member = changed_member(env, share, contact, record);
  if (!member) return;
  if (!record.has(hex(member->fingerprint))) record.members.push_back(hex(member->fingerprint));
  write_record(env, share, record);
}

JNIFN(void, BndryNetworkShareInterface_1RemoveMember)(JNIEnv* env, jclass, jlong p, jobject, jlong contact, jobject) {
  Lock lock(engine_lock());
  Share& share = *ptr<Share>(p);
  Record record;
  const Identity* member = changed_member(env, share, contact, record);
  if (!member) return;
  if (hex(member->fingerprint) == record.owner) {
    raise(env, NOT_ALLOWED_EX, "The owner of network share " + share.id + " cannot be removed");
    return;
  }
  record.members.erase(std::remove(record.members.begin(), record.members.end(), hex(member->fingerprint)),
                       record.members.end());
  write_record(env, share, record);
}

JNIFN(void, BndryNetworkShareInterface_1DeleteShare)(JNIEnv* env, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  Share& share = *ptr<Share>(p);
  IoResult io;
  share.store->DeleteObject(env, share.path, share.id, io);
  if (!ok(env, io)) raise(env, IO_EX, "Cannot delete network share " + share.id + ": " + io.msg);
}

// ---- The share's streams ------------------------------------------------------------------------------
struct ShareStream {
  Bytes key;
  Director* black;  // the client's stream
  uint64_t offset = 0;
  BndryOutputStream* out() { return static_cast<BndryOutputStream*>(black); }
  BndryInputStream* in() { return static_cast<BndryInputStream*>(black); }
  // XORs DATA, the stream's next bytes, with the keystream at the stream's offset and moves past it.
  void crypt(Bytes& data) {
    xor_keystream(key, data, offset);
    offset += data.size();
  }
};

static ShareStream* stream(jlong p) { return ptr<ShareStream>(p); }

// Raises IOException with the client stream's message when IO reports a failure.
static void check(JNIEnv* env, const IoResult& io) {
  if (!ok(env, io)) raise(env, IO_EX, io.msg);
}

JNIFN(jlong, BndryNetworkShareInterface_1GetEncryptStream)(JNIEnv* env, jclass, jlong p, jobject, jlong black, jobject) {
  Bytes key;
  if (!member_key(env, *ptr<Share>(p), key)) return 0;
  return addr(new ShareStream{key, ptr<BndryOutputStream>(black)});
}

JNIFN(jlong, BndryNetworkShareInterface_1GetDecryptStream)(JNIEnv* env, jclass, jlong p, jobject, jlong black, jobject) {
  Bytes key;
  if (!member_key(env, *ptr<Share>(p), key)) return 0;
  return addr(new ShareStream{key, ptr<BndryInputStream>(black)});
}

JNIFN(void, OutputStreamInterface_1Write_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject, jshort b) {
  Bytes data{uint8_t(b)};
  stream(p)->crypt(data);
  IoResult io;
  stream(p)->out()->Write(env, jshort(data[0]), io);
  check(env, io);
}

JNIFN(void, OutputStreamInterface_1Write_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray buf) {
  Bytes data = bytes(env, buf);
  stream(p)->crypt(data);
  IoResult io;
  stream(p)->out()->Write(env, data, io);
  check(env, io);
}

JNIFN(void, OutputStreamInterface_1Flush)(JNIEnv* env, jclass, jlong p, jobject) {
  IoResult io;
  stream(p)->out()->Flush(env, io);
  check(env, io);
}

JNIFN(void, OutputStreamInterface_1Close)(JNIEnv* env, jclass, jlong p, jobject) {
  IoResult io;
  stream(p)->out()->Close(env, io);
  check(env, io);
}

JNIFN(void, delete_1OutputStreamInterface)(JNIEnv*, jclass, jlong p) { delete stream(p); }

JNIFN(jint, InputStreamInterface_1Read_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject) {
  IoResult io;
  int b = stream(p)->in()->Read(env, io);
  if (!ok(env, io)) return raise(env, IO_EX, io.msg), -1;
  if (b < 0) return -1;
  Bytes data{uint8_t(b)};
  stream(p)->crypt(data);
  return data[0];
}

JNIFN(jint, InputStreamInterface_1Read_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray buf) {
  IoResult io;
  int n = stream(p)->in()->Read(env, buf, io);
  if (!ok(env, io)) return raise(env, IO_EX, io.msg), -1;
  if (n > 0) {
    Bytes data(n);
    env->GetByteArrayRegion(buf, 0, n, reinterpret_cast<jbyte*>(data.data()));
    stream(p)->crypt(data);
    env->SetByteArrayRegion(buf, 0, n, reinterpret_cast<const jbyte*>(data.data()));
  }
  return n;
}

JNIFN(jint, InputStreamInterface_1Available)(JNIEnv* env, jclass, jlong p, jobject) {
  IoResult io;
  int n = stream(p)->in()->Available(env, io);
  check(env, io);
  return n;
}

// The skipped bytes are not read, so the keystream moves past them too.
JNIFN(jlong, InputStreamInterface_1Skip)(JNIEnv* env, jclass, jlong p, jobject, jlong n) {
  IoResult io;
  int64_t skipped = stream(p)->in()->Skip(env, n, io);
  if (!ok(env, io)) return raise(env, IO_EX, io.msg), 0;
  stream(p)->offset += skipped;
  return skipped;
}

JNIFN(void, InputStreamInterface_1Close)(JNIEnv* env, jclass, jlong p, jobject) {
  IoResult io;
  stream(p)->in()->Close(env, io);
  check(env, io);
}

JNIFN(void, delete_1InputStreamInterface)(JNIEnv*, jclass, jlong p) { delete stream(p); }

// ---- Java's calls on a client stream (as in the BndryInputStreamWrapper and BndryOutputStreamWrapper
// that the client's PersistentStore gets on release): each reaches the stream's own Java override ------
static BndryInputStream* in_stream(jlong p) { return ptr<BndryInputStream>(p); }
static BndryOutputStream* out_stream(jlong p) { return ptr<BndryOutputStream>(p); }
static IoResult& io_result(jlong p) { return *ptr<IoResult>(p); }

JNIFN(jint, BndryInputStreamInterface_1Read_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject, jlong r, jobject) {
  return in_stream(p)->Read(env, io_result(r));
}
JNIFN(jint, BndryInputStreamInterface_1Read_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray buf, jlong r,
                                                          jobject) {
  return in_stream(p)->Read(env, buf, io_result(r));
}
JNIFN(jint, BndryInputStreamInterface_1Available)(JNIEnv* env, jclass, jlong p, jobject, jlong r, jobject) {
  return in_stream(p)->Available(env, io_result(r));
}
JNIFN(jlong, BndryInputStreamInterface_1Skip)(JNIEnv* env, jclass, jlong p, jobject, jlong n, jlong r, jobject) {
  return in_stream(p)->Skip(env, n, io_result(r));
}
JNIFN(void, BndryInputStreamInterface_1Close)(JNIEnv* env, jclass, jlong p, jobject, jlong r, jobject) {
  in_stream(p)->Close(env, io_result(r));
}
JNIFN(void, BndryOutputStreamInterface_1Write_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject, jshort b, jlong r,
                                                            jobject) {
  out_stream(p)->Write(env, b, io_result(r));
}
JNIFN(void, BndryOutputStreamInterface_1Write_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray buf,
                                                            jlong r, jobject) {
  out_stream(p)->Write(env, bytes(env, buf), io_result(r));
}
JNIFN(void, BndryOutputStreamInterface_1Flush)(JNIEnv* env, jclass, jlong p, jobject, jlong r, jobject) {
  out_stream(p)->Flush(env, io_result(r));
}
JNIFN(void, BndryOutputStreamInterface_1Close)(JNIEnv* env, jclass, jlong p, jobject, jlong r, jobject) {
  out_stream(p)->Close(env, io_result(r));
}

// ---- Director natives -------------------------------------------------------------------------------
DIRECTOR_NATIVES(BndryPersistentStoreInterface, BndryPersistentStore)
DIRECTOR_NATIVES(BndryInputStreamInterface, BndryInputStream)
DIRECTOR_NATIVES(BndryOutputStreamInterface, BndryOutputStream)
