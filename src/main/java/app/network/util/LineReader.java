package app.network.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;

import pc5c855e2.pc5c855e2.pfdaa4c40.pc5c855e2.pc5c855e2_2;
import pc5c855e2.pc5c855e2.pfdaa4c40.pfdaa4c40.p4fa06f4f$pc5c855e2;

/**
 * Reads the next line into the holder and returns it; null at the end.
 */
final class LineReader implements pc5c855e2_2 {
    private final p4fa06f4f$pc5c855e2 holder;
    private final BufferedReader reader;

    LineReader(p4fa06f4f$pc5c855e2 holder, BufferedReader reader) {
        this.holder = holder;
        this.reader = reader;
    }

    @Override
    public final Object a() {
        try {
            holder.f8e2dcfd7 = reader.readLine();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return holder.f8e2dcfd7;
    }
}
