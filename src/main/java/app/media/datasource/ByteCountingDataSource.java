/*
 * Sits between a Media3 caller and another DataSource, forwarding every call and recording what it
 * sees. open stores the requested URI first and then the URI and headers the inner source reports,
 * while read adds the size of each chunk to a running total. Neither open nor close resets the
 * total, so it spans every read since construction.
 */
package app.media.datasource;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/** Wraps a data source, counting the bytes read and keeping the last opened URI and headers. */
public final class ByteCountingDataSource implements DataSource {

    public final DataSource dataSource;

    /**
     * Start as Uri.EMPTY and empty headers until the first open.
     */
    public Uri lastUri;
    public Map lastResponseHeaders;
    public long bytesRead;

    public ByteCountingDataSource(DataSource dataSource) {
        dataSource.getClass();
        this.dataSource = dataSource;
        this.lastUri = Uri.EMPTY;
        this.lastResponseHeaders = Collections.emptyMap();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.dataSource.addTransferListener(transferListener);
    }

    @Override
    public final void close() throws IOException {
        this.dataSource.close();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.dataSource.getResponseHeaders();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        Uri uri = dataSpec.uri;
        this.lastUri = uri;
        // Headers are cleared before opening, so a failed open leaves the requested URI paired
        // with no headers from any earlier source.
        this.lastResponseHeaders = Collections.emptyMap();
        long length = this.dataSource.open(dataSpec);
        Uri openedUri = this.dataSource.getUri();
        openedUri.getClass();
        this.lastUri = openedUri;
        this.lastResponseHeaders = this.dataSource.getResponseHeaders();
        return length;
    }

    @Override
    public final Uri getUri() {
        return this.dataSource.getUri();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int count = this.dataSource.read(buffer, offset, length);
        // -1 marks the end of input in Media3 and is not counted: reading 4096 bytes twice and
        // then reaching the end leaves bytesRead at 8192.
        if (count != -1) {
            this.bytesRead += (long)count;
        }
        return count;
    }
}
