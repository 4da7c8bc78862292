/*
 * Adapts a BndryOutputStreamInterface to java.io.OutputStream. Each write, flush and close hands a
 * fresh IoResult to the interface and throws IOException with its message unless the status is
 * SUCCESS. Slices are copied into their own array because the interface Write takes only whole
 * arrays.
 */
package com.norrara.io.impl;

import com.google.common.base.Preconditions;
import com.norrara.lib.bindings.BndryOutputStreamInterface;
import com.norrara.lib.bindings.IoResult;

import java.io.IOException;
import java.io.OutputStream;

public class BndryOutputStreamWrapper extends OutputStream {

    public final BndryOutputStreamInterface bndryOsInterface;

    public BndryOutputStreamWrapper(BndryOutputStreamInterface bndryOsInterface){
        this.bndryOsInterface=bndryOsInterface;
    }

    @Override
    public void close() throws IOException {
        IoResult result=new IoResult();

        bndryOsInterface.Close(result);

        if(result.result() != IoResult.ResultType.SUCCESS) {
            throw new IOException(result.msg());
        }
    }

    @Override
    public void flush() throws IOException {
        IoResult result = new IoResult();

        bndryOsInterface.Flush(result);

        if(result.result() != IoResult.ResultType.SUCCESS) {
            throw new IOException(result.msg());
        }
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        Preconditions.checkNotNull(b);
        IoResult result = new IoResult();
        // For example, b of 10 bytes with off 3 and len 4 gives a 4-byte array holding b[3..6]. An
        // out-of-range off or len makes arraycopy throw an IndexOutOfBoundsException before
        // anything reaches the interface.
        byte[] tmpBuf = new byte[len];
        //just copy bytes into an array within offset and len bounds
        System.arraycopy(b, off, tmpBuf, 0, len);
        bndryOsInterface.Write(tmpBuf, result);
        if (result.result()!= IoResult.ResultType.SUCCESS){
            throw new IOException(result.msg());
        }
    }

    @Override
    public void write(byte[] b) throws IOException {
        Preconditions.checkNotNull(b);
        IoResult result = new IoResult();
        // The whole array is the payload, so it is passed without copying.
        bndryOsInterface.Write(b,result);
        if (result.result()!= IoResult.ResultType.SUCCESS){
            throw new IOException(result.msg());
        }
    }

    @Override
    public void write(int b) throws IOException {
        IoResult result = new IoResult();
        //truncate to a signed byte before widening to short
        bndryOsInterface.Write((short) (byte) b,result);
        if (result.result()!= IoResult.ResultType.SUCCESS){
            throw new IOException(result.msg());
        }
    }
}
