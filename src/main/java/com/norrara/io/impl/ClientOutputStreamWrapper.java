/*
 * Implements BndryOutputStreamInterface over a Java OutputStream, forwarding writes, flush and
 * close and recording the outcome in the IoResult argument. Unlike the input-side wrapper, it
 * catches Throwable. Unchecked exceptions and errors therefore also become an IOEXCEPTION status
 * instead of escaping.
 */
package com.norrara.io.impl;

import com.norrara.lib.bindings.BndryOutputStreamInterface;
import com.norrara.lib.bindings.IoResult;

import java.io.OutputStream;

//Wraps the client output stream within the JNI boundary wrapper, so that the jni lib knows
//what class to call on the client side.
public class ClientOutputStreamWrapper extends BndryOutputStreamInterface {

   private final OutputStream clientOs;

    public OutputStream getClientOs() {
        return clientOs;
    }

    public ClientOutputStreamWrapper(OutputStream os){
        this.clientOs=os;
    }

    @Override
    public void Write(short b, IoResult result) {
        result.set_result(IoResult.ResultType.SUCCESS);
        try {
            // OutputStream.write(int) keeps only the low 8 bits, so a short of -56 (0xFFC8) writes
            // the byte 0xC8.
            clientOs.write(b);
        } catch (Throwable e) {
            result.set_result(IoResult.ResultType.IOEXCEPTION);
            // getMessage can return null, and that null is stored as the message as is.
            result.set_msg(e.getMessage());
        }
    }

    @Override
    public void Write(byte[] b, IoResult result) {
        result.set_result(IoResult.ResultType.SUCCESS);

        try {
            clientOs.write(b);
        } catch (Throwable e) {
            result.set_result(IoResult.ResultType.IOEXCEPTION);
            result.set_msg(e.getMessage());
        }
    }

    @Override
    public void Flush(IoResult result) {
        result.set_result(IoResult.ResultType.SUCCESS);

        try {
            clientOs.flush();
        } catch (Throwable e) {
            result.set_result(IoResult.ResultType.IOEXCEPTION);
            result.set_msg(e.getMessage());
        }
    }

    @Override
    public void Close(IoResult result) {
        result.set_result(IoResult.ResultType.SUCCESS);

        try{
            clientOs.close();
        }
        catch (Throwable e){
            result.set_result(IoResult.ResultType.IOEXCEPTION);
            result.set_msg(e.getMessage());
        }
    }
}
