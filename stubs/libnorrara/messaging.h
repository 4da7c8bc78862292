// Stand-in for the native Norrara engine: NOT the real engine. What the messaging part
// (messaging.cpp) offers the other parts.
#ifndef NORRARA_STANDIN_MESSAGING_H
#define NORRARA_STANDIN_MESSAGING_H

#include "common.h"

// Queues MESSAGE of TYPE from SENDER at RECIPIENT's queue and returns the new message id.
std::string post_message(const Identity& sender, const Identity& recipient, const Bytes& message,
                         const std::string& type, long time_to_live_secs, bool confirmation_requested);

#endif
