package androidx.appcompat.widget;

/**
 * Not appcompat: one of the app's merged classes that the build moved into this package. Each role
 * keeps its parts in the same untyped fields, and callers cast them.
 * Card binding (chat cards, conversation rows): for__3 the icon or row root, if__3 the title, goto__3
 * the description or source label, else__2 the image, try__3 / new__3 / case__3 the three buttons
 * (a row: new__3 the avatar, case__3 the name).
 */
public class x0_2 {
    public Object for__3;
    public Object if__3;
    public Object goto__3;
    public Object else__2;
    public Object try__3;
    public Object new__3;
    public Object case__3;

    public x0_2(Object icon, Object button, Object button1, Object button2, Object title, Object image, Object description) {
        this.for__3 = icon;
        this.try__3 = button;
        this.new__3 = button1;
        this.case__3 = button2;
        this.if__3 = title;
        this.else__2 = image;
        this.goto__3 = description;
    }
}
