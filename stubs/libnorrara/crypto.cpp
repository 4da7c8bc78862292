// Stand-in for the native Norrara engine: NOT the real engine. This is no real cryptography:
// a keyed FNV-1a digest and an XOR keystream built on it, enough to let the Java jobs run.
#include "common.h"

#include <chrono>
#include <random>

static uint64_t fnv1a(uint64_t hash, const Bytes& data) {
  for (uint8_t b : data) {
    hash ^= b;
    hash *= 1099511628211ULL;
  }
  return hash;
}

Bytes digest(const Bytes& key, const Bytes& data) {
  Bytes out;
  for (uint64_t round = 0; round < 4; ++round) {
    uint64_t h = fnv1a(14695981039346656037ULL ^ round, key);
    h = fnv1a(h ^ 0x9e3779b97f4a7c15ULL, data);
    h = fnv1a(h, Bytes(reinterpret_cast<uint8_t*>(&round), reinterpret_cast<uint8_t*>(&round) + 8));
    for (int i = 0; i < 8; ++i) out.push_back(static_cast<uint8_t>(h >> (8 * i)));
  }
  return out;
}

void xor_keystream(const Bytes& key, Bytes& data, uint64_t offset) {
  Bytes block;
  uint64_t block_index = UINT64_MAX;
  for (size_t i = 0; i < data.size(); ++i) {
    uint64_t position = offset + i;
    if (position / 32 != block_index) {
      block_index = position / 32;
      block = digest(key, Bytes(reinterpret_cast<uint8_t*>(&block_index),
                                reinterpret_cast<uint8_t*>(&block_index) + 8));
    }
    data[i] ^= block[position % 32];
  }
}

Bytes random_bytes(size_t n) {
  static std::random_device device;
  Bytes out(n);
  for (auto& b : out) b = static_cast<uint8_t>(device());
  return out;
}

std::string hex(const Bytes& data) {
  static const char* digits = "0123456789abcdef";
  std::string out;
  for (uint8_t b : data) {
    out += digits[b >> 4];
    out += digits[b & 15];
  }
  return out;
}

Bytes unhex(const std::string& text) {
  Bytes out;
  for (size_t i = 0; i + 1 < text.size(); i += 2) out.push_back(std::stoi(text.substr(i, 2), nullptr, 16));
  return out;
}

Bytes to_bytes(const std::string& s) { return Bytes(s.begin(), s.end()); }

uint64_t now_millis() {
  return std::chrono::duration_cast<std::chrono::milliseconds>(
             std::chrono::system_clock::now().time_since_epoch()).count();
}
