package com.norrara;

import com.norrara.management.DistinguishedName;
import java.io.File;

/** Test support: Norrara engines initialized in a folder, enrolled and unlocked. */
final class Engines {

    static final String CREDENTIAL = "initial-credential";

    /** An engine initialized in folder/name, enrolled as name with CREDENTIAL, and unlocked. */
    static Norrara enrolled(File folder, String name) throws Exception {
        // A null sink manager means log output goes nowhere.
        Norrara norrara = NorraraFactory.constructNorrara(null);
        // Each name gets its own subfolder, so several engines can share one root folder.
        norrara.initialize(new File(folder, name).getPath());
        norrara.generateSmCsr(new DistinguishedName(name), CREDENTIAL);
        norrara.unlock(CREDENTIAL);
        return norrara;
    }

    private Engines() {
    }
}
