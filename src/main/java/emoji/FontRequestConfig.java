package emoji;

/** An emoji configuration that loads its font from a font provider: loader is its metadata loader. */
public class FontRequestConfig {
    public final MetadataLoader loader;

    public FontRequestConfig(MetadataLoader loader) {
        this.loader = loader;
    }
}
