/*
 * BaseException subclass with the three usual constructors, message, message plus cause, and cause
 * alone, each passing straight through.
 */
package unnamed;

public final class FlagConfigException extends BaseException
{
    public FlagConfigException(final String message) {
        super(message);
    }
    
    public FlagConfigException(final String message, final Throwable cause) {
        super(message, cause);
    }
    
    public FlagConfigException(final Throwable cause) {
        super(cause);
    }
}
