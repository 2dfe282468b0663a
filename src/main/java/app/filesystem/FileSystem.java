/*
 * Abstracts file operations on java.io.File behind one interface, returning Okio Source and Sink
 * streams for reads, writes and appends, so another implementation can be swapped in.
 */
package app.filesystem;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Sink;
import okio.Source;

public interface FileSystem {
    /**
     * Shared instance, created once when the interface is initialized.
     */
    FileSystem DEFAULT = new DefaultFileSystem();

    public abstract void mkdirs(File file);

    public abstract Source openSource(File file)
            throws FileNotFoundException;

    public abstract Sink openSink(File file);

    public abstract void delete(File file);

    public abstract Sink appendSink(File file);

    public abstract boolean exists(File file);

    public abstract void rename(File from, File to);

    public abstract long size(File file);
}
