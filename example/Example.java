/*
 * Shows the call order an engine needs: initialize with a storage directory, then generateSmCsr to
 * enrol a name with a credential, then unlock with that same credential. The logger is obtained
 * from the engine, so its lines go through the console sink passed to the factory.
 */
import com.norrara.Norrara;
import com.norrara.NorraraFactory;
import com.norrara.logging.LogSinkFactory;
import com.norrara.logging.Logger;
import com.norrara.management.DistinguishedName;
import java.nio.file.Files;

/** Constructs Norrara with a console log sink, enrols in a temporary folder and logs the state. */
public class Example {
    public static void main(String[] args) throws Exception {
        Norrara norrara = NorraraFactory.constructNorrara(LogSinkFactory.constructConsoleSinkManager());
        Logger logger = norrara.getLogger("example");
        logger.info("Norrara constructed");

        norrara.initialize(Files.createTempDirectory("norrara").toString());
        norrara.generateSmCsr(new DistinguishedName("alice"), "initial-credential");
        norrara.unlock("initial-credential");
        logger.info("state " + norrara.getState() + ", unlocked " + norrara.isUnlocked());
    }
}
