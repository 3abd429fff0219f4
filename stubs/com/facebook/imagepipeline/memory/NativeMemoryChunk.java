// Stand-in for Fresco 1.5.0's NativeMemoryChunk, whose memory lives in libimagepipeline.so, a library
// built for Android devices only: here the chunk's bytes live on the Java heap. The build keeps
// Fresco's own class out of target/classes (pom.xml), so the pipeline runs through this one.
package com.facebook.imagepipeline.memory;

import java.io.Closeable;

/**
 * A fixed-size block of memory that Fresco's byte buffers read and write; the called members only.
 */
public class NativeMemoryChunk implements Closeable {

    private final byte[] mBytes;
    private boolean mClosed;

    public NativeMemoryChunk(int size) {
        mBytes = new byte[size];
    }

    public synchronized void close() {
        mClosed = true;
    }

    public synchronized boolean isClosed() {
        return mClosed;
    }

    public int getSize() {
        return mBytes.length;
    }

    /** Copies up to count bytes in at offset; returns how many fitted. */
    public synchronized int write(int offset, byte[] byteArray, int byteArrayOffset, int count) {
        int actual = Math.min(Math.max(0, mBytes.length - offset), count);
        System.arraycopy(byteArray, byteArrayOffset, mBytes, offset, actual);
        return actual;
    }

    /** Copies up to count bytes out from offset; returns how many there were. */
    public synchronized int read(int offset, byte[] byteArray, int byteArrayOffset, int count) {
        int actual = Math.min(Math.max(0, mBytes.length - offset), count);
        System.arraycopy(mBytes, offset, byteArray, byteArrayOffset, actual);
        return actual;
    }

    public synchronized byte read(int offset) {
        return mBytes[offset];
    }

    public void copy(int offset, NativeMemoryChunk other, int otherOffset, int count) {
        synchronized (other) {
            synchronized (this) {
                System.arraycopy(mBytes, offset, other.mBytes, otherOffset, count);
            }
        }
    }

    /** There is no native address: only the decoders of Android 4.4 and older ask for one. */
    public long getNativePtr() {
        return 0;
    }
}
