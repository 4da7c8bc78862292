// Stand-in for the native Norrara engine: NOT the real engine. Self-encrypted files: the owner's
// fingerprint as a header, then the content XORed with a keystream of the owner's secret (see
// crypto.cpp: no real cryptography). The streams run over the stream bases of files.h.
#include "files.h"

#include <sys/stat.h>

#include <algorithm>
#include <cstdio>
#include <fstream>

static const size_t HEADER = 32;  // the owner's fingerprint

struct SefFile : FileObject {
  Engine* engine;
  std::string path;
  SefFile(Engine* engine, const std::string& path) : engine(engine), path(path) {}
};

static SefFile* sef(jlong p) { return ptr<SefFile>(p); }

static bool read_file(const std::string& path, Bytes& data) {
  std::ifstream in(path, std::ios::binary);
  if (!in) return false;
  data.assign(std::istreambuf_iterator<char>(in), std::istreambuf_iterator<char>());
  return true;
}

// The content of PATH decrypted for ENGINE, which must be unlocked and own the file; false after
// raising the Java exception otherwise.
static bool open_content(JNIEnv* env, Engine* engine, const std::string& path, Bytes* content) {
  Lock lock(engine_lock());
  if (!engine->require_unlocked(env)) return false;
  Bytes data;
  if (!read_file(path, data)) return raise(env, IO_EX, "Cannot read " + path), false;
  if (data.size() < HEADER || !std::equal(data.begin(), data.begin() + HEADER, engine->identity.fingerprint.begin()))
    return raise(env, IO_EX, path + " is no self-encrypted file of this identity"), false;
  if (content) {
    content->assign(data.begin() + HEADER, data.end());
    xor_keystream(engine->identity.secret, *content);
  }
  return true;
}

JNIFN(jlong, NorraraProxy_1norrara_1ptr)(JNIEnv*, jclass, jlong p, jobject) { return p; }

JNIFN(jlong, AbstractSelfEncryptedFile_1ConstructNewFile)(JNIEnv* env, jclass, jlong p, jobject, jstring dir,
                                                          jstring name) {
  return addr(new SefFile(ptr<Engine>(p), str(env, dir) + "/" + str(env, name)));
}
JNIFN(jlong, AbstractSelfEncryptedFile_1ConstructExistingFile)(JNIEnv* env, jclass, jlong p, jobject, jstring path) {
  if (!open_content(env, ptr<Engine>(p), str(env, path), nullptr)) return 0;
  return addr(new SefFile(ptr<Engine>(p), str(env, path)));
}
JNIFN(void, delete_1AbstractSelfEncryptedFile)(JNIEnv*, jclass, jlong p) { delete sef(p); }

// Creates the file holding the header alone; false when it exists already.
JNIFN(jboolean, AbstractSelfEncryptedFile_1Create)(JNIEnv* env, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  SefFile* file = sef(p);
  if (!file->engine->require_enrolled(env)) return false;
  struct stat st;
  if (stat(file->path.c_str(), &st) == 0) return false;
  std::FILE* out = std::fopen(file->path.c_str(), "wbx");
  if (!out) return raise(env, IO_EX, "Cannot create " + file->path), false;
  bool written = std::fwrite(file->engine->identity.fingerprint.data(), 1, HEADER, out) == HEADER;
  if (std::fclose(out) != 0 || !written) return raise(env, IO_EX, "Cannot write " + file->path), false;
  return true;
}
JNIFN(jstring, AbstractSelfEncryptedFile_1GetPath)(JNIEnv* env, jclass, jlong p, jobject) {
  return jstr(env, sef(p)->path);
}
JNIFN(jboolean, AbstractSelfEncryptedFile_1Delete)(JNIEnv*, jclass, jlong p, jobject) {
  return std::remove(sef(p)->path.c_str()) == 0;
}
JNIFN(jboolean, AbstractSelfEncryptedFile_1Exists)(JNIEnv*, jclass, jlong p, jobject) {
  struct stat st;
  return stat(sef(p)->path.c_str(), &st) == 0;
}
JNIFN(jstring, AbstractSelfEncryptedFile_1GetName)(JNIEnv* env, jclass, jlong p, jobject) {
  const std::string& path = sef(p)->path;
  return jstr(env, path.substr(path.rfind('/') + 1));
}
JNIFN(jboolean, AbstractSelfEncryptedFile_1IsDirectory)(JNIEnv*, jclass, jlong p, jobject) {
  struct stat st;
  return stat(sef(p)->path.c_str(), &st) == 0 && S_ISDIR(st.st_mode);
}
JNIFN(jboolean, AbstractSelfEncryptedFile_1IsFile)(JNIEnv*, jclass, jlong p, jobject) {
  struct stat st;
  return stat(sef(p)->path.c_str(), &st) == 0 && S_ISREG(st.st_mode);
}
JNIFN(jobject, AbstractSelfEncryptedFile_1LastModified)(JNIEnv* env, jclass, jlong p, jobject) {
  struct stat st;
  if (stat(sef(p)->path.c_str(), &st) != 0) return raise(env, IO_EX, sef(p)->path + " not found"), nullptr;
  return big_integer(env, uint64_t(st.st_mtim.tv_sec) * 1000 + st.st_mtim.tv_nsec / 1000000);
}
JNIFN(jobject, AbstractSelfEncryptedFile_1Length)(JNIEnv* env, jclass, jlong p, jobject) {
  struct stat st;
  if (stat(sef(p)->path.c_str(), &st) != 0) return raise(env, IO_EX, sef(p)->path + " not found"), nullptr;
  return big_integer(env, size_t(st.st_size) > HEADER ? st.st_size - HEADER : 0);
}
// Like java.io.File#renameTo, this object keeps its path.
JNIFN(jboolean, AbstractSelfEncryptedFile_1RenameTo)(JNIEnv* env, jclass, jlong p, jobject, jstring path) {
  return std::rename(sef(p)->path.c_str(), str(env, path).c_str()) == 0;
}

// ---- Streams --------------------------------------------------------------------------------------
// Reads the content decrypted when the stream is opened.
struct SefInputStream : InputStreamObject {
  Bytes content;
  size_t at = 0;
  bool open = true;
  int read(JNIEnv* env, uint8_t* buf, int len) override {
    if (!open) return raise(env, IO_EX, "The stream is closed"), -1;
    if (at == content.size()) return -1;
    int n = std::min<size_t>(len, content.size() - at);
    std::copy(content.begin() + at, content.begin() + at + n, buf);
    at += n;
    return n;
  }
  int available(JNIEnv* env) override {
    if (!open) return raise(env, IO_EX, "The stream is closed"), 0;
    return content.size() - at;
  }
  int64_t skip(JNIEnv* env, int64_t n) override {
    n = std::min<int64_t>(std::max<int64_t>(n, 0), available(env));
    at += n;
    return n;
  }
  void close(JNIEnv*) override { open = false; }
};

// Rewrites the file: the header, then each write encrypted at its offset.
struct SefOutputStream : FileOutputStream {
  Bytes secret;
  uint64_t offset = 0;
  void write(JNIEnv* env, const uint8_t* data, size_t len) override {
    Bytes block(data, data + len);
    xor_keystream(secret, block, offset);
    offset += len;
    FileOutputStream::write(env, block.data(), len);
  }
};

JNIFN(jlong, AbstractSelfEncryptedFileInputStream_1Construct)(JNIEnv* env, jclass, jlong p, jobject, jlong f, jobject) {
  SefInputStream* stream = new SefInputStream();
  if (open_content(env, ptr<Engine>(p), sef(f)->path, &stream->content)) return addr(stream);
  delete stream;
  return 0;
}
JNIFN(void, delete_1AbstractSelfEncryptedFileInputStream)(JNIEnv*, jclass, jlong p) {
  delete ptr<SefInputStream>(p);
}

JNIFN(jlong, AbstractSelfEncryptedFileOutputStream_1Construct)(JNIEnv* env, jclass, jlong p, jobject, jlong f, jobject) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (!engine->require_unlocked(env)) return 0;
  SefOutputStream* stream = new SefOutputStream();
  stream->secret = engine->identity.secret;
  stream->out.open(sef(f)->path, std::ios::binary | std::ios::trunc);
  if (stream->out.write(reinterpret_cast<const char*>(engine->identity.fingerprint.data()), HEADER))
    return addr(stream);
  delete stream;
  raise(env, IO_EX, "Cannot write " + sef(f)->path);
  return 0;
}
JNIFN(void, delete_1AbstractSelfEncryptedFileOutputStream)(JNIEnv*, jclass, jlong p) {
  delete ptr<SefOutputStream>(p);
}
