/*
 * Empty abstract class that declares nothing and cannot be instantiated directly.
 */
package view;

public abstract class ViewHelper {
}
