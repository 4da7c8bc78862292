/*
 * Implements BndryInputStreamInterface on top of a Java InputStream, forwarding each call to the
 * stream's own method and reporting failure through the IoResult argument instead of throwing.
 * Each method first marks the result SUCCESS. On IOException it switches the result to IOEXCEPTION
 * with the exception's message and returns a fallback value: -1 for reads and 0 for available and
 * skip.
 */
package com.norrara.io.impl;

import com.norrara.lib.bindings.BndryInputStreamInterface;
import com.norrara.lib.bindings.IoResult;

import java.io.IOException;
import java.io.InputStream;

public class ClientInputStreamWrapper extends BndryInputStreamInterface {
    private final InputStream clientIs;

    public InputStream getClientIs() {
        return clientIs;
    }

    public ClientInputStreamWrapper(InputStream is) {
        this.clientIs = is;
    }

    @Override
    public int Read(IoResult result) {
        // This is set before the call so that a result object still carrying an earlier failure
        // reads SUCCESS when this call works.
        result.set_result(IoResult.ResultType.SUCCESS);

        try {
            // Only IOException is caught, so an unchecked exception from the stream propagates out
            // of this method.
            return clientIs.read();
        } catch (IOException e) {
            result.set_result(IoResult.ResultType.IOEXCEPTION);
            result.set_msg(e.getMessage());
            // -1 is also the end-of-stream value, so callers must check the result status to tell
            // a failure from the end of data.
            return -1;
        }

    }

    @Override
    public int Read(byte[] buffer_ptr, IoResult result) {
        result.set_result(IoResult.ResultType.SUCCESS);

        try {
            // The stream fills from the start of buffer_ptr and returns its count, or -1 at end of
            // stream.
            return clientIs.read(buffer_ptr);
        } catch (IOException e) {
            result.set_result(IoResult.ResultType.IOEXCEPTION);
            result.set_msg(e.getMessage());
            return -1;
        }
    }

    @Override
    public void Close(IoResult result) {
        result.set_result(IoResult.ResultType.SUCCESS);

        try {
            clientIs.close();
        } catch (IOException e) {
            result.set_result(IoResult.ResultType.IOEXCEPTION);
            result.set_msg(e.getMessage());
        }
    }

    @Override
    public int Available(IoResult result) {
        result.set_result(IoResult.ResultType.SUCCESS);

        try {
            return clientIs.available();
        } catch (IOException e) {
            result.set_result(IoResult.ResultType.IOEXCEPTION);
            result.set_msg(e.getMessage());
            // A failure returns the same 0 as "nothing available", so only the status separates
            // the two cases.
            return 0;
        }
    }

    @Override
    public long Skip(long n, IoResult result) {
        result.set_result(IoResult.ResultType.SUCCESS);

        try {
            return clientIs.skip(n);
        } catch (IOException e) {
            result.set_result(IoResult.ResultType.IOEXCEPTION);
            result.set_msg(e.getMessage());
            // As with Available, a failure returns 0, the same as skipping nothing.
            return 0;
        }
    }
}
