/*
 * Function0 that reads one line per call from a BufferedReader and also stores it in a shared
 * Ref.ObjectRef. A loop can then test the returned value and read the same line from the holder.
 */
package app.network.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Reads the next line into the holder and returns it; null at the end.
 */
final class LineReader implements Function0 {
    private final Ref.ObjectRef holder;
    private final BufferedReader reader;

    LineReader(Ref.ObjectRef holder, BufferedReader reader) {
        this.holder = holder;
        this.reader = reader;
    }

    @Override
    public final Object invoke() {
        try {
            holder.element = reader.readLine();
        } catch (IOException e) {
            // Wrapped because invoke cannot declare the checked IOException.
            throw new UncheckedIOException(e);
        }
        return holder.element;
    }
}
