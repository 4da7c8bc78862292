// Stand-in for the native Norrara engine: NOT the real engine. The native file and stream objects
// behind AbstractFileInterface, AbstractFileInputStreamInterface and
// AbstractFileOutputStreamInterface. Each concrete file or stream class (secure files in
// volumes.cpp, self-encrypted files in sef.cpp) derives from one of these bases by single
// inheritance, base first, so that the *_SWIGUpcast functions can return the same address. The
// AbstractFile*Interface natives, in volumes.cpp, call the virtual functions below.
#ifndef NORRARA_STANDIN_FILES_H
#define NORRARA_STANDIN_FILES_H

#include "common.h"

#include <fstream>

// Root of the file objects. Every file binding class overrides all AbstractFileInterface methods
// with its own natives, so no AbstractFileInterface_* native is reached and this base has no
// further members.
struct FileObject {
  virtual ~FileObject() {}
};

struct InputStreamObject {
  virtual ~InputStreamObject() {}
  // Reads up to LEN (> 0) bytes into BUF and returns their count, or -1 at the end of the stream.
  // On failure it raises a Java exception and returns -1.
  virtual int read(JNIEnv* env, uint8_t* buf, int len) = 0;
  virtual int available(JNIEnv* env) = 0;  // bytes left
  virtual int64_t skip(JNIEnv* env, int64_t n) = 0;  // returns the bytes skipped
  virtual void close(JNIEnv* env) = 0;
};

struct OutputStreamObject {
  virtual ~OutputStreamObject() {}
  // Each raises a Java exception on failure.
  virtual void write(JNIEnv* env, const uint8_t* data, size_t len) = 0;
  virtual void flush(JNIEnv* env) = 0;
  virtual void close(JNIEnv* env) = 0;
};

// An output stream that writes the bytes given to it into a file.
struct FileOutputStream : OutputStreamObject {
  std::ofstream out;
  void write(JNIEnv* env, const uint8_t* data, size_t len) override {
    if (!out.is_open()) return raise(env, IO_EX, "The stream is closed");
    if (!out.write(reinterpret_cast<const char*>(data), len)) raise(env, IO_EX, "Write failed");
  }
  void flush(JNIEnv*) override { out.flush(); }
  void close(JNIEnv*) override { out.close(); }
};

#endif
