package com.norrara.dar.impl;

import com.google.common.base.Preconditions;
import com.norrara.dar.PersistedObject;
import com.norrara.dar.PersistentStore;
import com.norrara.io.impl.BndryInputStreamWrapper;
import com.norrara.io.impl.BndryOutputStreamWrapper;
import com.norrara.io.impl.ClientInputStreamWrapper;
import com.norrara.io.impl.ClientOutputStreamWrapper;
import com.norrara.lib.bindings.BndryInputStreamInterface;
import com.norrara.lib.bindings.BndryOutputStreamInterface;
import com.norrara.lib.bindings.BndryPersistentStoreInterface;
import com.norrara.lib.bindings.IoResult;
import com.norrara.lib.bindings.PersistedObjectInterface;
import com.norrara.lib.bindings.PersistedObjectInterfaceVector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper that matches the PersistentStore interface implemented by a DAR client to the
 * BndryPersistentStoreInterface defined for the JNI bindings.  This allows users of the
 * Norrara Client API to supply their own implementation of the PersistentStore class that
 * Norrara will invoke as necessary to store files persistently.
 * 
 * @see PersistentStore
 * @see PersistedObject
 */
public class ClientPersistentStoreWrapper extends BndryPersistentStoreInterface {
    /** The client's PersistentStore that, at runtime, manages persistent norrara files */
    private final PersistentStore clientPersistentStore;
    
    /**
     * Constructs a new ClientPersistentStoreWrapper backed by the supplied PersistentStore
     * 
     * @param store the PersistentStore to delegate operations to
     */
    public ClientPersistentStoreWrapper(PersistentStore store) {
        Preconditions.checkNotNull(store);
        clientPersistentStore = store;
    }

    /**
     * Gets a list of PersistedObjects whose path and name matches the prefix
     * 
     * @param storage_path the path of the persistent storage area to access
     * @param prefix a prefix used to filter the search for objects
     * specified by the given storage_path
     * @param io_result an out variable used to indicate various conditions/errors associated
     * with the operations success or failure. 
     * 
     * @return a collection of PersistedObjectWrapper objects, where each object wraps a 
     * client PersistedObject.
     */
    @Override
    public PersistedObjectInterfaceVector GetObjects(
            String storage_path, String prefix, IoResult io_result) {
        // The vector is created before the try so that a failure still returns a non-null,
        // possibly partly filled, collection alongside the error in io_result.
        PersistedObjectInterfaceVector objectVector = new PersistedObjectInterfaceVector();
        
        try {
            // SUCCESS is set first and only overwritten on failure, so io_result always carries a
            // result when the method returns.
            io_result.set_result(IoResult.ResultType.SUCCESS);
            
            List<PersistedObject> objects = clientPersistentStore.getObjects(storage_path, prefix);
            for (PersistedObject object : objects) {
                // Each client object is wrapped so the native side sees a PersistedObjectInterface
                // whose GetName delegates back to the client object.
                objectVector.add(new PersistedObjectWrapper(object));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            io_result.set_result(IoResult.ResultType.IOEXCEPTION);
            io_result.set_msg(e.getMessage());
        }

        return objectVector;
    }

    /**
     * Releases the supplied object collection to the PersistentStore back-end for proper clean up
     * @param objects objects that were previously gotten from this class'
     * GetObjects method.
     */
    @Override
    public void ReleaseObjects(PersistedObjectInterfaceVector objects) {
        // The vector size is cast to int for the list capacity; the loop below reads it again each
        // pass.
        List<PersistedObject> toRelease = new ArrayList<PersistedObject>((int)objects.size());
        for (int i = 0; i < objects.size(); i++) {
            PersistedObjectInterface object = objects.get(i);
            // Objects handed back from the native side are rewrapped as PersistedObject, so the
            // client receives new wrapper instances rather than the ones it returned from
            // getObjects.
            toRelease.add(new PersistedObjectInterfaceWrapper(object));
        }
        
        // No try here: any exception from the client store propagates to the caller, unlike the
        // Get and Delete methods.
        clientPersistentStore.releaseObjects(toRelease);
    }

    /**
     * Gets an input stream for a given persisted object contained by a norrara file
     * @param object_ptr the persisted object to stream from
     * @param io_result an out variable used to indicate various conditions/errors associated
     * with the operations success or failure.
     * 
     * @return the InputStream to read the persisted object from
     */
    @Override
    public BndryInputStreamInterface GetInputStream(PersistedObjectInterface object_ptr,
            IoResult io_result) {
        io_result.set_result(IoResult.ResultType.SUCCESS);

        try {
            PersistedObjectInterfaceWrapper wrappedObject = 
                    new PersistedObjectInterfaceWrapper(object_ptr);
            InputStream is = clientPersistentStore.getInputStream(wrappedObject);
            return new ClientInputStreamWrapper(is);
        } catch (Throwable e) {
            io_result.set_result(IoResult.ResultType.IOEXCEPTION);
            io_result.set_msg(e.getMessage());
            // On failure the native caller gets null together with IOEXCEPTION in io_result; it
            // must check io_result before using the stream.
            return null;
        }
    }

    /**
     * Gets an input stream for a given persisted object contained by a file whose storage_path
     * matches and with the given name
     * @param storage_path the persistent storage area whose object shall be streamed from
     * @param name name of the persisted object to stream from
     * @param io_result an out variable used to indicate various conditions/errors associated
     * with the operations success or failure.
     * 
     * @return the InputStream to read the persisted object from
     */
    @Override
    public BndryInputStreamInterface GetInputStream(String storage_path,
            String name, IoResult io_result) {
        io_result.set_result(IoResult.ResultType.SUCCESS);
        
        try {
            InputStream is = clientPersistentStore.getInputStream(storage_path, name);
            return new ClientInputStreamWrapper(is);
        } catch (Throwable e) {
            io_result.set_result(IoResult.ResultType.IOEXCEPTION);
            io_result.set_msg(e.getMessage());
            return null;
        }
    }

    /**
     * Releases a client input stream.
     * @param is_stream_ptr InputStream that was previously retrieved from either this classes
     * GetInputStream methods.
     */
    @Override
    public void ReleaseInputStream(BndryInputStreamInterface is_stream_ptr) {
        // The stream is wrapped again on release, so the client sees a wrapper object, not the
        // InputStream it originally returned.
        BndryInputStreamWrapper wrapper = new BndryInputStreamWrapper(is_stream_ptr);
        clientPersistentStore.releaseInputStream(wrapper);
    }

    /**
     * Gets an OutputStream for a given persisted object stored in a norrara file.
     * @param object_ptr the persisted object to retrieve an OutputStream for.
     * @param io_result an out variable used to indicate various conditions/errors associated
     * with the operations success or failure.
     * 
     * @return the OutputStream.
     */
    @Override
    public BndryOutputStreamInterface GetOutputStream(
            PersistedObjectInterface object_ptr, IoResult io_result) {
        io_result.set_result(IoResult.ResultType.SUCCESS);
        
        try {
            PersistedObjectInterfaceWrapper wrappedObject = 
                    new PersistedObjectInterfaceWrapper(object_ptr);
            OutputStream os = clientPersistentStore.getOutputStream(wrappedObject);
            return new ClientOutputStreamWrapper(os);
        } catch (Throwable e) {
            io_result.set_result(IoResult.ResultType.IOEXCEPTION);
            io_result.set_msg(e.getMessage());
            return null;
        }
    }

    /**
     * Gets an OutputStream for a given persisted object stored in a file with a matching path.
     * @param storage_path the file where the object is to be stored/retrieved
     * @param name the name of the object to be streamed
     * @param io_result an out variable used to indicate various conditions/errors associated
     * with the operations success or failure.
     * 
     * @return the OutputStream.
     */
    @Override
    public BndryOutputStreamInterface GetOutputStream(
            String storage_path, String name, IoResult io_result) {
        io_result.set_result(IoResult.ResultType.SUCCESS);
        
        try {
            OutputStream os = clientPersistentStore.getOutputStream(storage_path, name);
            return new ClientOutputStreamWrapper(os);
        } catch (Throwable e) {
            io_result.set_result(IoResult.ResultType.IOEXCEPTION);
            io_result.set_msg(e.getMessage());
            return null;
        }
    }
    
    /**
     * Releases a client's OutputStream
     * @param os_stream_ptr the OutputStream to release
     */
    @Override
    public void ReleaseOutputStream(
            BndryOutputStreamInterface os_stream_ptr) {
        // As with input streams, the release call passes a new wrapper to the client, not the
        // original OutputStream.
        BndryOutputStreamWrapper wrapper = new BndryOutputStreamWrapper(os_stream_ptr);
        clientPersistentStore.releaseOutputStream(wrapper);
    }
    
    /**
     * Removes a persisted object from persistent storage
     * @param object_ptr the object to delete.
     * @param io_result an out variable used to indicate various conditions/errors associated
     * with the operations success or failure.
     */
    @Override
    public void DeleteObject(PersistedObjectInterface object_ptr, IoResult io_result) {
        io_result.set_result(IoResult.ResultType.SUCCESS);
        
        // The wrapper is built outside the try; a failure here is not reported through io_result.
        PersistedObjectInterfaceWrapper wrapper = new PersistedObjectInterfaceWrapper(object_ptr);
        try {
            clientPersistentStore.deleteObject(wrapper);
        } catch (Throwable e) {
            io_result.set_result(IoResult.ResultType.IOEXCEPTION);
            io_result.set_msg(e.getMessage());
        }
    }
    
    /**
     * Removes a persisted object from persistent storage
     * @param storage_path the file the object to remove is stored in
     * @param name the name of the object within the file that is to be deleted.
     * @param io_result an out variable used to indicate various conditions/errors associated
     * with the operations success or failure.
     */
    @Override
    public void DeleteObject(String storage_path, String name, IoResult io_result) {
        // Only IOException is caught in this overload; runtime exceptions from the client store
        // propagate to the caller.
        io_result.set_result(IoResult.ResultType.SUCCESS);
        try {
            clientPersistentStore.deleteObject(storage_path, name);
        } catch (IOException e) {
            io_result.set_result(IoResult.ResultType.IOEXCEPTION);
            io_result.set_msg(e.getMessage());
        }
    }
}
