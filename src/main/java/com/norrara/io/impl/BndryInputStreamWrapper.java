/*
 * Adapts a BndryInputStreamInterface to java.io.InputStream. Each read, available, skip and close
 * call creates a fresh IoResult and passes it to the matching interface method. If the status is
 * anything other than SUCCESS, the call throws IOException carrying the result's message;
 * otherwise the interface's return value is passed straight through. Mark and reset are refused.
 */
package com.norrara.io.impl;

import com.google.common.base.Preconditions;
import com.norrara.lib.bindings.BndryInputStreamInterface;
import com.norrara.lib.bindings.IoResult;

import java.io.IOException;
import java.io.InputStream;

public class BndryInputStreamWrapper extends InputStream {
    private final BndryInputStreamInterface bndryIsInterface;

    public BndryInputStreamWrapper(BndryInputStreamInterface bndryIsInterface){
        // A null interface is rejected here with NullPointerException, so later calls never need
        // to check it.
        Preconditions.checkNotNull(bndryIsInterface);
        this.bndryIsInterface=bndryIsInterface;
    }


    @Override
    public synchronized void reset() throws IOException {
        // markSupported returns false, so callers following the InputStream contract should not
        // reach this; any that do get an IOException.
        throw new IOException("Reset not supported");
    }

    @Override
    public int read() throws IOException {
        IoResult result=new IoResult();
        // Once the status is SUCCESS the int is returned unchanged, so end of stream is whatever
        // value the interface reports.
        int byteRead = bndryIsInterface.Read(result);

        if (result.result()!=IoResult.ResultType.SUCCESS){
            throw new IOException(result.msg());
        }
        return byteRead;
    }

    @Override
    public int available() throws IOException {
        IoResult result=new IoResult();
        int bytesAvailable=bndryIsInterface.Available(result);

        if (result.result()!=IoResult.ResultType.SUCCESS){
            throw new IOException(result.msg());
        }

        return bytesAvailable;
    }

    @Override
    public void close() throws IOException {
        IoResult result=new IoResult();
        bndryIsInterface.Close(result);
        if (result.result()!=IoResult.ResultType.SUCCESS){
            throw new IOException(result.msg());
        }
    }

    @Override
    public boolean markSupported() {
        return false;
    }



    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        Preconditions.checkNotNull(b);
        IoResult result = new IoResult();
        // The interface Read fills a whole array, so a scratch array of exactly len bytes limits
        // the read. For example, len 8 with off 4 lets at most 8 bytes land in b[4..11]. A
        // negative len fails here with NegativeArraySizeException.
        byte[] tmpBuf = new byte[len];
        int bytesRead=bndryIsInterface.Read(tmpBuf, result);

        if (result.result()!=IoResult.ResultType.SUCCESS){
            throw new IOException(result.msg());
        }
        // Copies only the bytes read, so the rest of b is left as it was.
        if (bytesRead>0){
            System.arraycopy(tmpBuf,0, b, off, bytesRead);
        }
        return bytesRead;
    }

    @Override
    public int read(byte[] b) throws IOException {
        Preconditions.checkNotNull(b);
        IoResult result=new IoResult();
        // The whole of b is the target, so it is handed over directly with no scratch copy.
        int bytesRead= bndryIsInterface.Read(b, result);
        if (result.result()!=IoResult.ResultType.SUCCESS){
            throw new IOException(result.msg());
        }
        return bytesRead;
    }

    @Override
    public long skip(long n) throws IOException {
        IoResult result = new IoResult();
        // n is passed as given, including zero or negative values, and the count returned is
        // whatever the interface skipped.
        long bytesSkipped=bndryIsInterface.Skip(n,result);
        if (result.result()!=IoResult.ResultType.SUCCESS){
            throw new IOException(result.msg());
        }
        return bytesSkipped;
    }
}
