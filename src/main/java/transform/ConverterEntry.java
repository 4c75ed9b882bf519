/*
 * Immutable entry that pairs an API class and a bean class with the Transformer tied to them.
 */
package transform;

public final class ConverterEntry {
    public final Class apiClass;
    public final Class beanClass;
    public final Transformer converter;

    public ConverterEntry(Class apiClass, Class beanClass, Transformer converter) {
        this.apiClass = apiClass;
        this.beanClass = beanClass;
        this.converter = converter;
    }
}
