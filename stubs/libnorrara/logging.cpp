// Stand-in for the native Norrara engine: NOT the real engine. Logging: console, file and custom
// (Java director) sinks, the engine's loggers and its level filter.
#include "common.h"

#include <cstdio>
#include <fstream>
#include <iostream>

static const char* level_name(int level) {
  static const char* names[] = {"TRACE", "DEBUG", "INFO", "WARNING", "ERROR"};
  return level >= 0 && level <= LOG_ERROR ? names[level] : "?";
}

struct ConsoleSink : LogSinkManager {
  void write(int level, const std::string& logger, const std::string& message) override {
    std::cout << level_name(level) << ' ' << logger << ": " << message << std::endl;
  }
};

struct FileSink : LogSinkManager {
  std::ofstream out;
  void write(int level, const std::string& logger, const std::string& message) override {
    out << level_name(level) << ' ' << logger << ": " << message << std::endl;
  }
};

// Native side of a Java LogSinkInterface subclass.
struct CustomLogSink : Director {};

struct CustomSink : LogSinkManager {
  CustomLogSink* sink;
  void write(int level, const std::string& logger, const std::string& message) override {
    JNIEnv* env = current_env();
    static jmethodID consume = Director::method(
        env, "LogSinkInterface_Consume", "(Lcom/norrara/lib/bindings/LogSinkInterface;ILjava/lang/String;)V");
    jstring text = jstr(env, logger + ": " + message);
    env->CallStaticVoidMethod(Director::adapter_class(), consume, sink->self, level, text);
    env->DeleteLocalRef(text);
  }
};

void Engine::log(int level, const std::string& logger, const std::string& message) {
  Lock lock(engine_lock());
  if (sinks && level >= log_level) sinks->write(level, logger, message);
}

JNIFN(jlong, new_1LogSinkFactory)(JNIEnv*, jclass) { return addr(new char); }
JNIFN(void, delete_1LogSinkFactory)(JNIEnv*, jclass, jlong p) { delete ptr<char>(p); }

JNIFN(jlong, LogSinkFactory_1CreateConsoleSink)(JNIEnv*, jclass, jlong, jobject) {
  return addr<LogSinkManager>(new ConsoleSink());
}

JNIFN(jlong, LogSinkFactory_1CreateFileSink)(JNIEnv* env, jclass, jlong, jobject, jstring base_name) {
  FileSink* sink = new FileSink();
  sink->out.open(str(env, base_name), std::ios::app);
  if (!sink->out) {
    delete sink;
    raise(env, IO_EX, "Cannot open log file " + str(env, base_name));
    return 0;
  }
  return addr<LogSinkManager>(sink);
}

JNIFN(jlong, LogSinkFactory_1CreateCustomSink)(JNIEnv*, jclass, jlong, jobject, jlong sink, jobject) {
  CustomSink* manager = new CustomSink();
  manager->sink = ptr<CustomLogSink>(sink);
  return addr<LogSinkManager>(manager);
}

DIRECTOR_NATIVES(LogSinkInterface, CustomLogSink)

JNIFN(void, NorraraProxy_1SetNorraraLogLevel)(JNIEnv*, jclass, jlong p, jobject, jint level) {
  Lock lock(engine_lock());
  ptr<Engine>(p)->log_level = level;
}

JNIFN(jlong, NorraraProxy_1GetLogger)(JNIEnv* env, jclass, jlong p, jobject, jstring name) {
  Lock lock(engine_lock());
  Engine* engine = ptr<Engine>(p);
  std::unique_ptr<Logger>& logger = engine->loggers[str(env, name)];
  if (!logger) logger.reset(new Logger{engine, str(env, name)});
  return addr(logger.get());
}

#define LOGGER_CALL(Method, level)                                                        \
  JNIFN(void, LoggerInterface_1##Method)(JNIEnv* env, jclass, jlong p, jobject, jstring msg) { \
    Logger* logger = ptr<Logger>(p);                                                      \
    logger->engine->log(level, logger->name, str(env, msg));                              \
  }
LOGGER_CALL(Error, LOG_ERROR)
LOGGER_CALL(Warning, LOG_WARNING)
LOGGER_CALL(Info, LOG_INFO)
LOGGER_CALL(Debug, LOG_DEBUG)
LOGGER_CALL(Trace, LOG_TRACE)
