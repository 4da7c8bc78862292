// Stand-in for the native Norrara engine: NOT the real engine. Volumes and secure files: a volume
// is a plain directory that holds its files as they are (nothing is encrypted); a secure file is a
// path that counts only inside a mounted volume. Also the AbstractFile*Interface stream natives,
// which call the virtual functions of files.h.
#include "files.h"

#include <sys/stat.h>

#include <algorithm>
#include <filesystem>
#include <fstream>

namespace fs = std::filesystem;

struct Volume {
  Engine* engine;
  int type;
  std::string root, label, current;  // root and current: absolute, normalized
  bool mounted = false;
};

struct VolumeState {
  std::vector<Volume*> volumes;
  Volume* default_volume = nullptr;
};
static std::map<const Engine*, VolumeState> g_volumes;
// The default volume set last by any engine: relative secure file paths resolve against it.
static Volume* g_default = nullptr;

static std::string normalize(const fs::path& path) {
  std::error_code ec;
  return fs::weakly_canonical(fs::absolute(path, ec), ec).string();
}

static bool inside(const std::string& path, const std::string& root) {
  return path == root || path.rfind(root + "/", 0) == 0;
}

// ---- Volume service -------------------------------------------------------------------------------
JNIFN(jlong, NorraraProxy_1GetVolumeBlockSize)(JNIEnv*, jclass, jlong, jobject) { return 4096; }

JNIFN(jlong, NorraraProxy_1ListVolumes)(JNIEnv*, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  return addr(new std::vector<Volume*>(g_volumes[ptr<Engine>(p)].volumes));
}

JNIFN(jlong, NorraraProxy_1CreateVolume)(JNIEnv* env, jclass, jlong p, jobject, jint type,
                                         jstring volume_file, jstring label, jlong) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  if (!engine->require_unlocked(env)) return 0;
  std::string dir = str(env, volume_file);
  std::error_code ec;
  if (fs::exists(dir, ec) || !fs::create_directory(dir, ec)) {
    raise(env, IO_EX, "Cannot create the volume " + dir);
    return 0;
  }
  Volume* volume = new Volume{engine, type, normalize(dir), str(env, label), normalize(dir)};
  g_volumes[engine].volumes.push_back(volume);
  return addr(volume);
}

// The Volume object stays allocated: Java wrappers of it may outlive the removal.
JNIFN(void, NorraraProxy_1RemoveVolume)(JNIEnv*, jclass, jlong p, jobject, jlong v, jobject) {
  Lock lock(engine_lock());
  VolumeState& state = g_volumes[ptr<Engine>(p)];
  Volume* volume = ptr<Volume>(v);
  auto found = std::find(state.volumes.begin(), state.volumes.end(), volume);
  if (found == state.volumes.end()) return;
  state.volumes.erase(found);
  volume->mounted = false;
  if (state.default_volume == volume) state.default_volume = nullptr;
  if (g_default == volume) g_default = nullptr;
  std::error_code ec;
  fs::remove_all(volume->root, ec);
}

JNIFN(jboolean, NorraraProxy_1SetDefaultVolume)(JNIEnv*, jclass, jlong p, jobject, jlong v, jobject) {
  Lock lock(engine_lock());
  Volume* volume = ptr<Volume>(v);
  if (!volume || !volume->mounted || volume->engine != ptr<Engine>(p)) return false;
  g_volumes[volume->engine].default_volume = g_default = volume;
  return true;
}

JNIFN(jstring, NorraraProxy_1GetDefaultVolumeCurrentDir)(JNIEnv* env, jclass, jlong p, jobject) {
  Lock lock(engine_lock());
  Volume* volume = g_volumes[ptr<Engine>(p)].default_volume;
  return jstr(env, volume ? volume->current : "");
}

// ---- Volume -------------------------------------------------------------------------------------------
JNIFN(jint, NorraraVolumeInterface_1GetVolumeType)(JNIEnv*, jclass, jlong v, jobject) {
  return ptr<Volume>(v)->type;
}
JNIFN(jboolean, NorraraVolumeInterface_1IsMounted)(JNIEnv*, jclass, jlong v, jobject) {
  Lock lock(engine_lock());
  return ptr<Volume>(v)->mounted;
}
JNIFN(jboolean, NorraraVolumeInterface_1IsMountable)(JNIEnv*, jclass, jlong v, jobject) {
  std::error_code ec;
  return fs::is_directory(ptr<Volume>(v)->root, ec);
}
JNIFN(void, NorraraVolumeInterface_1Mount)(JNIEnv* env, jclass, jlong v, jobject, jint) {
  Lock lock(engine_lock());
  Volume* volume = ptr<Volume>(v);
  if (!volume->engine->require_unlocked(env)) return;
  std::error_code ec;
  if (!fs::is_directory(volume->root, ec)) return raise(env, IO_EX, "The volume is gone: " + volume->root);
  volume->mounted = true;
}
JNIFN(void, NorraraVolumeInterface_1Unmount)(JNIEnv*, jclass, jlong v, jobject) {
  Lock lock(engine_lock());
  ptr<Volume>(v)->mounted = false;
}
JNIFN(jstring, NorraraVolumeInterface_1GetRootPath)(JNIEnv* env, jclass, jlong v, jobject) {
  return jstr(env, ptr<Volume>(v)->root);
}
JNIFN(jstring, NorraraVolumeInterface_1GetLabel)(JNIEnv* env, jclass, jlong v, jobject) {
  return jstr(env, ptr<Volume>(v)->label);
}
JNIFN(jboolean, NorraraVolumeInterface_1SetCurrentDirectory)(JNIEnv* env, jclass, jlong v, jobject, jstring path) {
  Lock lock(engine_lock());
  Volume* volume = ptr<Volume>(v);
  std::string dir = normalize(fs::path(volume->current) / str(env, path));
  std::error_code ec;
  if (!inside(dir, volume->root) || !fs::is_directory(dir, ec)) return false;
  volume->current = dir;
  return true;
}

// ---- Secure files ------------------------------------------------------------------------------------------
struct SecureFile : FileObject {
  std::string path;  // as given
  explicit SecureFile(const std::string& path) : path(path) {}
  // The absolute path, or "" when it lies in no mounted volume.
  std::string where() const {
    Lock lock(engine_lock());
    fs::path full(path);
    if (full.is_relative() && g_default) full = fs::path(g_default->current) / full;
    std::string resolved = normalize(full);
    for (auto& state : g_volumes)
      for (Volume* volume : state.second.volumes)
        if (volume->mounted && inside(resolved, volume->root)) return resolved;
    return "";
  }
};

static SecureFile* file(jlong p) { return ptr<SecureFile>(p); }

JNIFN(jlong, new_1NorraraSecureFile_1_1SWIG_10)(JNIEnv* env, jclass, jstring path) {
  return addr(new SecureFile(str(env, path)));
}
JNIFN(jlong, new_1NorraraSecureFile_1_1SWIG_11)(JNIEnv* env, jclass, jlong parent, jobject, jstring path) {
  return addr(new SecureFile(file(parent)->path + "/" + str(env, path)));
}
JNIFN(void, delete_1NorraraSecureFile)(JNIEnv*, jclass, jlong p) { delete file(p); }

JNIFN(jboolean, NorraraSecureFile_1Create)(JNIEnv* env, jclass, jlong p, jobject) {
  std::string where = file(p)->where();
  std::error_code ec;
  if (where.empty()) return raise(env, IO_EX, file(p)->path + " is in no mounted volume"), false;
  if (fs::exists(where, ec)) return false;
  if (!std::ofstream(where)) return raise(env, IO_EX, "Cannot create " + file(p)->path), false;
  return true;
}
JNIFN(jstring, NorraraSecureFile_1GetPath)(JNIEnv* env, jclass, jlong p, jobject) {
  return jstr(env, file(p)->path);
}
JNIFN(jboolean, NorraraSecureFile_1Delete)(JNIEnv*, jclass, jlong p, jobject) {
  std::string where = file(p)->where();
  std::error_code ec;
  return !where.empty() && fs::remove(where, ec);
}
JNIFN(jboolean, NorraraSecureFile_1Exists)(JNIEnv*, jclass, jlong p, jobject) {
  std::string where = file(p)->where();
  std::error_code ec;
  return !where.empty() && fs::exists(where, ec);
}
JNIFN(jstring, NorraraSecureFile_1GetName)(JNIEnv* env, jclass, jlong p, jobject) {
  std::string path = file(p)->path;
  while (path.size() > 1 && path.back() == '/') path.pop_back();
  return jstr(env, path.substr(path.rfind('/') + 1));
}
JNIFN(jboolean, NorraraSecureFile_1IsDirectory)(JNIEnv*, jclass, jlong p, jobject) {
  std::string where = file(p)->where();
  std::error_code ec;
  return !where.empty() && fs::is_directory(where, ec);
}
JNIFN(jboolean, NorraraSecureFile_1IsFile)(JNIEnv*, jclass, jlong p, jobject) {
  std::string where = file(p)->where();
  std::error_code ec;
  return !where.empty() && fs::is_regular_file(where, ec);
}

// Stats the file; raises IOException and returns false when it is not found.
static bool stat_file(JNIEnv* env, jlong p, struct stat* st) {
  std::string where = file(p)->where();
  if (!where.empty() && stat(where.c_str(), st) == 0) return true;
  raise(env, IO_EX, file(p)->path + " not found");
  return false;
}
JNIFN(jobject, NorraraSecureFile_1LastModified)(JNIEnv* env, jclass, jlong p, jobject) {
  struct stat st;
  if (!stat_file(env, p, &st)) return nullptr;
  return big_integer(env, uint64_t(st.st_mtim.tv_sec) * 1000 + st.st_mtim.tv_nsec / 1000000);
}
JNIFN(jobject, NorraraSecureFile_1Length)(JNIEnv* env, jclass, jlong p, jobject) {
  struct stat st;
  if (!stat_file(env, p, &st)) return nullptr;
  return big_integer(env, S_ISREG(st.st_mode) ? st.st_size : 0);
}

// The names in the directory, sorted, or null after raising IOException when it is none.
static Strings* entries(JNIEnv* env, jlong p, bool full_paths) {
  std::string where = file(p)->where();
  std::error_code ec;
  if (where.empty() || !fs::is_directory(where, ec)) {
    raise(env, IO_EX, file(p)->path + " is no directory");
    return nullptr;
  }
  Strings* names = new Strings();
  for (auto& entry : fs::directory_iterator(where, ec))
    names->push_back(full_paths ? entry.path().string() : entry.path().filename().string());
  std::sort(names->begin(), names->end());
  return names;
}
JNIFN(jlong, NorraraSecureFile_1List)(JNIEnv* env, jclass, jlong p, jobject) {
  return addr(entries(env, p, false));
}
JNIFN(jlong, NorraraSecureFile_1ListFiles)(JNIEnv* env, jclass, jlong p, jobject) {
  return addr(entries(env, p, true));
}
JNIFN(jboolean, NorraraSecureFile_1Mkdir)(JNIEnv*, jclass, jlong p, jobject) {
  std::string where = file(p)->where();
  std::error_code ec;
  return !where.empty() && fs::create_directory(where, ec);
}
JNIFN(jboolean, NorraraSecureFile_1Mkdirs)(JNIEnv*, jclass, jlong p, jobject) {
  std::string where = file(p)->where();
  std::error_code ec;
  return !where.empty() && fs::create_directories(where, ec);
}
JNIFN(jboolean, NorraraSecureFile_1RenameTo)(JNIEnv* env, jclass, jlong p, jobject, jstring path) {
  std::string from = file(p)->where(), to = SecureFile(str(env, path)).where();
  std::error_code ec;
  if (from.empty() || to.empty() || !fs::exists(from, ec)) return false;
  fs::rename(from, to, ec);
  return !ec;
}

// ---- Secure file streams: the file's bytes as they are ----------------------------------------------------
struct SecureInputStream : InputStreamObject {
  std::ifstream in;
  int read(JNIEnv* env, uint8_t* buf, int len) override {
    if (!in.is_open()) return raise(env, IO_EX, "The stream is closed"), -1;
    in.read(reinterpret_cast<char*>(buf), len);
    int n = in.gcount();
    in.clear();
    return n > 0 ? n : -1;
  }
  int available(JNIEnv* env) override {
    if (!in.is_open()) return raise(env, IO_EX, "The stream is closed"), 0;
    std::streampos at = in.tellg();
    in.seekg(0, std::ios::end);
    std::streampos end = in.tellg();
    in.seekg(at);
    return end - at;
  }
  int64_t skip(JNIEnv* env, int64_t n) override {
    n = std::min<int64_t>(std::max<int64_t>(n, 0), available(env));
    in.seekg(n, std::ios::cur);
    return n;
  }
  void close(JNIEnv*) override { in.close(); }
};

struct SecureOutputStream : FileOutputStream {};

static jlong open_input(JNIEnv* env, const SecureFile& secure_file) {
  std::string where = secure_file.where();
  std::error_code ec;
  SecureInputStream* stream = new SecureInputStream();
  if (!where.empty() && fs::is_regular_file(where, ec)) stream->in.open(where, std::ios::binary);
  if (stream->in.is_open()) return addr(stream);
  delete stream;
  raise(env, FILE_NOT_FOUND_EX, secure_file.path + " not found");
  return 0;
}
JNIFN(jlong, new_1NorraraSecureFileInputStream_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject) {
  return open_input(env, *file(p));
}
JNIFN(jlong, new_1NorraraSecureFileInputStream_1_1SWIG_11)(JNIEnv* env, jclass, jstring path) {
  return open_input(env, SecureFile(str(env, path)));
}
JNIFN(void, delete_1NorraraSecureFileInputStream)(JNIEnv*, jclass, jlong p) {
  delete ptr<SecureInputStream>(p);
}

static jlong open_output(JNIEnv* env, const SecureFile& secure_file, bool append) {
  std::string where = secure_file.where();
  std::error_code ec;
  SecureOutputStream* stream = new SecureOutputStream();
  if (!where.empty() && !fs::is_directory(where, ec))
    stream->out.open(where, std::ios::binary | (append ? std::ios::app : std::ios::trunc));
  if (stream->out.is_open()) return addr(stream);
  delete stream;
  raise(env, FILE_NOT_FOUND_EX, "Cannot write " + secure_file.path);
  return 0;
}
JNIFN(jlong, new_1NorraraSecureFileOutputStream_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject, jboolean append) {
  return open_output(env, *file(p), append);
}
JNIFN(jlong, new_1NorraraSecureFileOutputStream_1_1SWIG_11)(JNIEnv* env, jclass, jstring path, jboolean append) {
  return open_output(env, SecureFile(str(env, path)), append);
}
JNIFN(void, delete_1NorraraSecureFileOutputStream)(JNIEnv*, jclass, jlong p) {
  delete ptr<SecureOutputStream>(p);
}

// ---- Stream natives, shared by the AbstractFile*StreamInterface classes and the secure streams -----------
static jint read_byte(JNIEnv* env, InputStreamObject* stream) {
  uint8_t b;
  return stream->read(env, &b, 1) == 1 ? b : -1;
}
static jint read_array(JNIEnv* env, InputStreamObject* stream, jbyteArray buf) {
  Bytes data(env->GetArrayLength(buf));
  if (data.empty()) return 0;
  int n = stream->read(env, data.data(), data.size());
  if (n > 0) env->SetByteArrayRegion(buf, 0, n, reinterpret_cast<const jbyte*>(data.data()));
  return n;
}
static void write_byte(JNIEnv* env, OutputStreamObject* stream, jshort b) {
  uint8_t byte = b;
  stream->write(env, &byte, 1);
}

#define INPUT_STREAM_NATIVES(Class, Type)                                                         \
  JNIFN(jint, Class##_1Read_1_1SWIG_10)(JNIEnv * env, jclass, jlong p, jobject) {                 \
    return read_byte(env, ptr<Type>(p));                                                          \
  }                                                                                               \
  JNIFN(jint, Class##_1Read_1_1SWIG_13)(JNIEnv * env, jclass, jlong p, jobject, jbyteArray buf) { \
    return read_array(env, ptr<Type>(p), buf);                                                    \
  }                                                                                               \
  JNIFN(jint, Class##_1Available)(JNIEnv * env, jclass, jlong p, jobject) {                       \
    return ptr<Type>(p)->available(env);                                                          \
  }                                                                                               \
  JNIFN(jlong, Class##_1Skip)(JNIEnv * env, jclass, jlong p, jobject, jlong n) {                  \
    return ptr<Type>(p)->skip(env, n);                                                            \
  }                                                                                               \
  JNIFN(void, Class##_1Close)(JNIEnv * env, jclass, jlong p, jobject) { ptr<Type>(p)->close(env); }
INPUT_STREAM_NATIVES(AbstractFileInputStreamInterface, InputStreamObject)
INPUT_STREAM_NATIVES(NorraraSecureFileInputStream, SecureInputStream)

#define OUTPUT_STREAM_NATIVES(Class, Type)                                                       \
  JNIFN(void, Class##_1Write_1_1SWIG_10)(JNIEnv * env, jclass, jlong p, jobject, jshort b) {     \
    write_byte(env, ptr<Type>(p), b);                                                            \
  }                                                                                              \
  JNIFN(void, Class##_1Flush)(JNIEnv * env, jclass, jlong p, jobject) { ptr<Type>(p)->flush(env); } \
  JNIFN(void, Class##_1Close)(JNIEnv * env, jclass, jlong p, jobject) { ptr<Type>(p)->close(env); }
OUTPUT_STREAM_NATIVES(AbstractFileOutputStreamInterface, OutputStreamObject)
OUTPUT_STREAM_NATIVES(NorraraSecureFileOutputStream, SecureOutputStream)

JNIFN(void, AbstractFileOutputStreamInterface_1Write_1_1SWIG_13)(JNIEnv* env, jclass, jlong p, jobject, jbyteArray buf) {
  Bytes data = bytes(env, buf);
  ptr<OutputStreamObject>(p)->write(env, data.data(), data.size());
}
JNIFN(void, NorraraSecureFileOutputStream_1Write_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject, jlong v, jobject) {
  Bytes* data = ptr<Bytes>(v);
  ptr<SecureOutputStream>(p)->write(env, data->data(), data->size());
}
JNIFN(void, NorraraSecureFileOutputStream_1Write_1_1SWIG_12)(JNIEnv* env, jclass, jlong p, jobject, jlong v, jobject,
                                                            jlong offset, jlong length) {
  Bytes* data = ptr<Bytes>(v);
  if (offset < 0 || length < 0 || uint64_t(offset + length) > data->size())
    return raise(env, IO_EX, "offset or length out of range");
  ptr<SecureOutputStream>(p)->write(env, data->data() + offset, length);
}
