/*
 * Gson adapter that forwards every read and write to the adapter in the public delegate field,
 * which is assigned after construction. Until that field is set, both calls end in
 * Checks.throwIllegalState.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class DelegatingTypeAdapter extends TypeAdapter {
    public TypeAdapter delegate;

    public DelegatingTypeAdapter() {
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter != null) {
            return typeAdapter.read(jsonReader);
        }
        Checks.throwIllegalState();
        // Reached only if Checks.throwIllegalState returns normally, in which case the read yields
        // null.
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter != null) {
            typeAdapter.write(jsonWriter, value);
        } else {
            Checks.throwIllegalState();
        }
    }
}
