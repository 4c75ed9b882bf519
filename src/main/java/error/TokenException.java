/*
 * Checked exception that carries only a message string and no cause.
 */
package error;

public final class TokenException extends Exception
{
    public TokenException(String msg)
    {
        super(msg);
    }
}
