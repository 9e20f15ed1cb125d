// Stand-in for the app's data hider, whose real code is not part of this project. Like Bunker it
// decodes nothing: every decode gives no bytes, so the encoded region data (cnzones.dat, not
// supplied either) yields an empty list and the app's own fallbacks decide.
package unnamed;

public final class DataCodec {

    public static byte[] decode(String encoded) {
        return new byte[0];
    }
}
