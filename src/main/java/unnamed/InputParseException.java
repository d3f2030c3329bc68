package unnamed;

/**
 * This class is used to report a syntax error during parsing.
 */
public class InputParseException extends BaseException {
    /**
     * Only the message reaches the superclass. Input must not be null, because toString is called
     * on it.
     */
    public InputParseException( String message, CharSequence input, int position ) {
        super(message);
        input.toString();
    }
    
    public InputParseException( String message, CharSequence input, int position, Throwable cause ) {
        
        super(message, cause);
        input.toString();
    }
    
}
