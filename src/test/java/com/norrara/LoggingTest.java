/*
 * Checks that engine loggers route through the sink manager given to the factory, that the engine
 * level filters lines and that the file sink writes to its path. A custom sink records each line
 * as the severity name, a space and the message, where the message is the logger name, a colon and
 * the text.
 */
package com.norrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrara.logging.LogSink;
import com.norrara.logging.LogSinkFactory;
import com.norrara.logging.Logger;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoggingTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void logsThroughACustomSink() {
        List<String> lines = new ArrayList<>();
        LogSink sink = (severity, message) -> lines.add(severity + " " + message);
        Norrara norrara = NorraraFactory.constructNorrara(LogSinkFactory.constructCustomSink(sink));
        Logger logger = norrara.getLogger("app");

        logger.trace("t");
        logger.debug("d");
        logger.info("i");
        logger.warning("w");
        logger.error("e");

        // Each of the five levels passes unfiltered by default and keeps call order.
        assertEquals(List.of("NORRARA_LOG_TRACE app: t", "NORRARA_LOG_DEBUG app: d", "NORRARA_LOG_INFO app: i",
                "NORRARA_LOG_WARNING app: w", "NORRARA_LOG_ERROR app: e"), lines);
        // With a null sink manager, logging still returns without an exception.
        NorraraFactory.constructNorrara(null).getLogger("app").error("logged nowhere");
    }

    @Test
    public void levelFilterAndFileSink() throws Exception {
        List<String> lines = new ArrayList<>();
        LogSink sink = (severity, message) -> lines.add(severity + " " + message);
        Norrara norrara = NorraraFactory.constructNorrara(LogSinkFactory.constructCustomSink(sink));
        // At WARNING, info is dropped and error is kept, so only one line arrives.
        norrara.setNorraraLogLevel(LogSink.LogLevel.NORRARA_LOG_WARNING);
        norrara.getLogger("app").info("a");
        norrara.getLogger("app").error("b");
        assertEquals(List.of("NORRARA_LOG_ERROR app: b"), lines);

        File log = new File(folder.getRoot(), "norrara.log");
        Norrara fileLogged = NorraraFactory.constructNorrara(LogSinkFactory.constructFileSinkManager(log.getPath()));
        fileLogged.getLogger("app").warning("to the file");
        // The file holds more than the message; only the severity, logger name and text are
        // matched.
        assertTrue(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8)
                .contains("WARNING app: to the file"));
    }
}
