/*
 * Presents an OutputStreamInterface as a java.io.OutputStream by direct delegation. Slices are
 * turned into standalone arrays and then sent through write(byte[]), the single path to the
 * interface's array Write.
 */
package com.norrara.io.impl;

import com.norrara.lib.bindings.OutputStreamInterface;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

//this wraps an interface in the JNI boundary wrapper and wraps around the output stream
public class NorraraOutputStreamWrapper extends OutputStream{

    private final OutputStreamInterface jniOutputStream;
    private final ClientOutputStreamWrapper clientWrapper;

    public NorraraOutputStreamWrapper(OutputStreamInterface jniOs, ClientOutputStreamWrapper streamWrapper) {
        this.jniOutputStream=jniOs;
        this.clientWrapper=streamWrapper;
    }

    @Override
    public void close() throws IOException {
        jniOutputStream.Close();
    }

    @Override
    public void flush() throws IOException {
        jniOutputStream.Flush();
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // For example, off 2 and len 3 copy b[2], b[3] and b[4] into a 3-byte array. A negative
        // len makes copyOfRange throw IllegalArgumentException.
        byte[] justTheBytes = Arrays.copyOfRange(b,off,off+len);
        write(justTheBytes);
    }

    @Override
    public void write(byte[] b) throws IOException {
        jniOutputStream.Write(b);
    }

    @Override
    public void write(int b) throws IOException {
        // The cast keeps the low 16 bits, so 200 stays 200 and 65601 (0x10041) becomes 65.
        jniOutputStream.Write((short)b);
    }
}
