// Stands in for the SVGA player library's SVGAVideoEntity (obfuscated package h.u.a; the library is not on Maven Central).
package h.u.a;

/** A parsed SVGA file: this stand-in keeps the file's bytes and does not decode its frames. */
public final class SVGAVideoEntity {

    private final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
