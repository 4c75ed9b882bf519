/*
 * Checked IOException subclass that carries only a message string.
 */
package app.text;

import java.io.IOException;

public final class UnexpectedTokenException extends IOException {

    public UnexpectedTokenException(String s){
        super(s);
    }

}
