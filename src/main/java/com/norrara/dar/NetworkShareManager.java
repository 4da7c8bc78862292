package com.norrara.dar;

import com.google.common.base.Preconditions;
import com.norrara.Norrara;
import com.norrara.dar.impl.ClientPersistentStoreWrapper;
import com.norrara.dar.impl.NetworkShareImpl;
import com.norrara.impl.NorraraImpl;
import com.norrara.lib.bindings.BndryNetworkShareInterface;
import com.norrara.lib.bindings.BndryNetworkShareManagerFactory;
import com.norrara.lib.bindings.BndryNetworkShareManagerInterface;

import java.io.IOException;

/**
 * Creates or opens network shares through a native manager bound to one Norrara instance.
 */
public class NetworkShareManager {
    
private final BndryNetworkShareManagerInterface bndryNetworkShareManager;
    
    public NetworkShareManager(Norrara norrara){
        // Only NorraraImpl exposes the native proxy pointer needed below.
        Preconditions.checkArgument(norrara != null && norrara instanceof NorraraImpl );
        NorraraImpl norraraImpl = (NorraraImpl) norrara;
        BndryNetworkShareManagerFactory bndryManagerFactory = new BndryNetworkShareManagerFactory();
        // The native manager receives the raw Norrara pointer, so it depends on that Norrara instance
        // for its lifetime.
        bndryNetworkShareManager = bndryManagerFactory.ConstructNetworkShareManager(norraraImpl.getJniNorraraProxy().norrara_ptr());
    }

    /**
     * Each call wraps the store anew; the same wrapper goes to the native share and the Java
     * share.
     */
    public NetworkShare createNetworkShare(String shareId, String storagePath, PersistentStore persistentStore) throws IOException, NetworkShareExistsException {
        ClientPersistentStoreWrapper storeWrapper = new ClientPersistentStoreWrapper(persistentStore);
        BndryNetworkShareInterface bndryNetShare = bndryNetworkShareManager.CreateNetworkShare(shareId, storagePath, storeWrapper);
        return new NetworkShareImpl(bndryNetShare, storeWrapper);
    }

    /**
     * Same as createNetworkShare, but opens an existing share instead of making one.
     */
    public NetworkShare getNetworkShare(String shareId, String storagePath, PersistentStore persistentStore) throws IOException, NetworkShareDoesNotExistException {
        ClientPersistentStoreWrapper storeWrapper = new ClientPersistentStoreWrapper(persistentStore);
        BndryNetworkShareInterface bndryNetShare = bndryNetworkShareManager.GetNetworkShare(shareId, storagePath, storeWrapper);
        return new NetworkShareImpl(bndryNetShare, storeWrapper);
    }
}
