/*
 * One facade that merges management, contacts, messaging, sessions, volumes and crypto into a
 * single interface. It adds control of the library log level and hands out a logger for each named
 * subsystem.
 */
package com.norrara;

import com.norrara.contacts.NorraraContactService;
import com.norrara.crypto.CryptoService;
import com.norrara.dar.SecureVolumeService;
import com.norrara.logging.LogSink;
import com.norrara.logging.Logger;
import com.norrara.management.ManagementService;
import com.norrara.messaging.SecureMessageService;
import com.norrara.sessions.SecureSessionService;

public interface Norrara extends ManagementService, NorraraContactService, SecureMessageService, SecureSessionService, SecureVolumeService, CryptoService {

    public void setNorraraLogLevel(LogSink.LogLevel logLevel);
    
    public Logger getLogger(String subSystem);

}
